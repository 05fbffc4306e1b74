/*
 * Null-safe string fallbacks for display: null becomes "--" or an empty string.
 */
package app.display;

public final class StringDefaultsKt {
    public static final String nullToDash(String value) {
        return value == null ? "--" : value;
    }

    public static final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
