/*
 * Checks that a whole string is a dotted version of three or more numeric parts, such as "1.2.3";
 * only the first part may contain hyphens.
 */
package app.util3;

import java.util.regex.Pattern;

public class VersionUtil {
    public static final Pattern VERSION_PATTERN = Pattern.compile("^([0-9]|-)+\\.([0-9])+\\.([0-9])+(\\.([0-9])+)*");

    public static boolean isVersionString(String subscriptVersion) {
        if (subscriptVersion == null) return false;
        return VERSION_PATTERN.matcher(subscriptVersion).matches();
    }
}
