/*
 * Routes debug, info and error messages through one shared static printer. That printer starts as
 * the silent one and can be replaced at any time with setSink. Each level method passes its tag
 * and message unchanged to the matching method of whatever printer is current at the time of the
 * call.
 */
package app.trace;

import com.huawei.media.video.LogFile;

public class Logger {

    public static LogPrinter sink = new SilentLogPrinter();

    public static void debug(String tag, String msg) {
        sink.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        sink.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        sink.e(tag, msg);
    }

    public static void setSink(LogPrinter log) {
        // Null restores the silent printer, so this method never stores a null sink.
        if (log == null) {
            sink = new SilentLogPrinter();
        } else {
            sink = log;
        }
    }

    /**
     * Any printer set through setSink receives all three levels. Logger applies no filtering of
     * its own.
     */
    public interface LogPrinter {
        void d(String tag, String msg);

        void i(String tag, String msg);

        void e(String tag, String msg);
    }

    // Only queries the logcat switch; prints nothing.
    public static class SilentLogPrinter implements LogPrinter {

        @Override
        public void d(String tag, String msg) {
            LogFile.isOpenLogcat();
        }

        @Override
        public void i(String tag, String msg) {
            LogFile.isOpenLogcat();
        }

        @Override
        public void e(String tag, String msg) {
            LogFile.isOpenLogcat();
        }
    }

}
