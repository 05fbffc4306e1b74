/*
 * Lazily created singleton that prefixes each tag and passes error, info and debug lines to an
 * optional LogPrintListener. While no listener is set, every message is dropped.
 */
package conference.messages;

public class LogPrinter {
    public static LogPrinter instance;
    public LogPrintListener listener = null;
    public static LogPrinter getInstance() {
        if (instance == null) instance = new LogPrinter();
        return instance;
    }
    public void logError(String tag, String text) {
        // For example, the tag Annot becomes TUP_CONF_JAVA_Annot.
        String localTag = "TUP_CONF_JAVA_" + tag;
        if (listener != null) listener.e(localTag, text);
    }

    public void logInfo(String tag, String text) {
        String localTag = "TUP_CONF_JAVA_" + tag;
        if (listener != null) listener.i(localTag, text);
    }
    public void logDebug(String tag, String text) {
        String localTag = "TUP_CONF_JAVA_" + tag;
        if (listener != null) listener.d(localTag, text);
    }
    public void setLogPrintListener(LogPrintListener listener) {
        // Replaces any earlier listener; passing null turns logging off again.
        this.listener = listener;
    }
}
