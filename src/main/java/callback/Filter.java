package callback;

/**
 * Something that reports under its own log tag (the conference title bar's popup window).
 */
public interface Filter {
    String getLogTag();
}
