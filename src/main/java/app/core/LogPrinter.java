package app.core;

import app.log3.CrashReporter;

import task.LogSink;

/**
 * Forwards task logs to CrashReporter: info to info, warn to notice, error to warning. Every call returns 0.
 */
public class LogPrinter implements LogSink {
    @Override
    public int info(String tag, String msg) {
        CrashReporter.reportInfo(tag, msg);
        return 0;
    }

    @Override
    public int warn(String tag, String msg) {
        CrashReporter.reportNotice(tag, msg);
        return 0;
    }

    @Override
    public int error(String tag, String msg) {
        CrashReporter.reportWarning(tag, msg);
        return 0;
    }
}
