/*
 * Forwards log messages at five levels to the provider from Injection.getThemeProvider(). Each
 * message is first shortened by trimExceptionMessage, and it is silently dropped when the provider
 * is null. Because trimming runs before the null check, a null message throws NullPointerException
 * even when there is no provider.
 */
package app.log3;

import app.dao.holder.Injection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrashReporter {

    /**
     * List order matters: when a message contains several of these names, the name added later
     * decides where it is cut.
     */
    public static final List<String> exceptionNames = new ArrayList<String>() {{
        add("FileNotFoundException");
        add("JarException");
        add("MissingResourceException");
        add("NotOwnerException");
        add("ConcurrentModificationException");
        add("InsufficientResourcesException");
        add("BindException");
        add("OutOfMemoryError");
        add("StackOverflowError");
        add("SQLException");
        add("JSONException");
    }};

    public static void reportEvent(String tag, String msg) {
        String value = trimExceptionMessage(msg);
        if (Injection.getThemeProvider() == null) return;
        Injection.getThemeProvider().d(tag, value);
    }

    public static void reportWarning(String tag, String msg) {
        String value = trimExceptionMessage(msg);
        if (Injection.getThemeProvider() == null) return;
        Injection.getThemeProvider().e(tag, value);
    }

    public static void reportInfo(String tag, String msg) {
        String value = trimExceptionMessage(msg);
        if (Injection.getThemeProvider() == null) return;
        Injection.getThemeProvider().i(tag, value);
    }

    /**
     * Cuts the message off right after a known exception name it contains;
     * the last matching name in the list wins.
     */
    public static String trimExceptionMessage(String msg) {
        String trimmed = msg;
        for (Iterator i = exceptionNames.iterator(); i.hasNext(); ) {
            String name = (String) i.next();
            if (msg.contains(name)) {
                // Cuts after the first occurrence of this name. For
                // "java.io.FileNotFoundException: /x (No such file)" the result is
                // "java.io.FileNotFoundException". A message containing both SQLException and
                // JSONException is cut after JSONException, wherever each name appears.
                trimmed = msg.substring(0, msg.indexOf(name) + name.length());
            }
        }
        return trimmed;
    }

    public static void reportVerbose(String tag, String msg) {
        String value = trimExceptionMessage(msg);
        if (Injection.getThemeProvider() == null) return;
        Injection.getThemeProvider().v(tag, value);
    }

    public static void reportNotice(String tag, String msg) {
        String value = trimExceptionMessage(msg);
        if (Injection.getThemeProvider() == null) return;
        Injection.getThemeProvider().w(tag, value);
    }
}
