package conference.messages;

/** Receives the data-conference engine's log lines that LogPrinter passes on. */
public interface LogPrintListener {
    void i(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);
}
