package app.display;

public final class StringDefaultsKt {
    /**
     * Only null becomes "--"; an empty string is returned as is.
     */
    public static final String nullToDash(String str) {
        return str == null ? "--" : str;
    }

    public static final String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
