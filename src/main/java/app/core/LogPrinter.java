package app.core;

import app.log3.CrashReporter;

import task.LogSink;

/**
 * Forwards task logs to CrashReporter: i to info, w to notice, e to warning. Every call returns 0.
 */
public class LogPrinter implements LogSink {
    @Override
    public int i(String tag, String msg) {
        CrashReporter.reportInfo(tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        CrashReporter.reportNotice(tag, msg);
        return 0;
    }

    @Override
    public int e(String tag, String msg) {
        CrashReporter.reportWarning(tag, msg);
        return 0;
    }
}
