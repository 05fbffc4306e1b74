/*
 * Serves as the trace Logger's printer, sending debug, info and error either to an
 * HMELoggerHandler under the account provider's log path, or to CrashReporter when no provider was
 * registered at construction. The handler is chosen once. In the fallback, d goes to reportEvent,
 * i to reportInfo and e to reportWarning.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.AccountProvider;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.trace.Logger;

public class MmrHMELogger implements Logger.LogPrinter {
    public static final String TAG = "MmrHMELogger";

    /**
     * Left null without a provider, so all three methods then report through CrashReporter.
     */
    public HMELoggerHandler hmeLoggerHandler;

    public MmrHMELogger() {
        AccountProvider provider = Injection.getAccountProvider();

        if (provider != null) {
            this.hmeLoggerHandler = new HMELoggerHandler(provider.getLogPath());
            // The handler is assigned before this call, so the init line is written to the log
            // file.
            i(TAG, "init MmrHMELogger");
        }
    }

    @Override
    public void d(String module, String message) {
        if (hmeLoggerHandler != null) {
            hmeLoggerHandler.d(module, message);
        } else {
            CrashReporter.reportEvent(module, message);
        }
    }

    @Override
    public void i(String module, String message) {
        if (hmeLoggerHandler != null) {
            hmeLoggerHandler.i(module, message);
        } else {
            CrashReporter.reportInfo(module, message);
        }
    }

    @Override
    public void e(String module, String message) {
        if (hmeLoggerHandler != null) {
            hmeLoggerHandler.e(module, message);
        } else {
            CrashReporter.reportWarning(module, message);
        }
    }

}
