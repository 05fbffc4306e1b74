package injection;

/**
 * Injected into the meeting library through Injection (its theme provider): the log sink behind
 * CrashReporter, one method a level.
 */
public interface Logger {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
