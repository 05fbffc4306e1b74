/*
 * Read-only list of two names; calling add or set on it throws UnsupportedOperationException.
 */
package feedback3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LogFileNames {
    public static final List<String> logFileNames = Collections.unmodifiableList(
        Arrays.asList("dotdata", "sdk_key_log"));
}
