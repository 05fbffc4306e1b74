/*
 * Static logging facade that forwards messages to the LogSink set through setLogger, always under
 * the tag "ThreadLogger". Each method returns -1 while no sink is set.
 */
package task;

public class ThreadLogger {
    public static boolean enabled = false;
    public static LogSink logger;

    public static int info(String msg) {
        if (enabled) checkMessage(msg);
        if (logger != null) return logger.info("ThreadLogger", checkMessage(msg));
        return -1;
    }

    public static int warn(String msg) {
        if (logger != null) return logger.warn("ThreadLogger", msg);
        return -1;
    }

    public static int error(String msg) {
        if (logger != null) return logger.error("ThreadLogger", msg);
        return -1;
    }

    /**
     * Replaces a null message with a fixed error text. info passes its message through this before
     * forwarding it.
     */
    public static String checkMessage(String msg) {
        if (null == msg) return "PARAM ERROR, MSG CANNOT BE NULL";

        return msg;
    }

    public static void setLogger(LogSink l) {
        logger = l;
    }
}
