/*
 * Serves as SmartRoomsMcuLog's printer, sending debug, info and error either to an
 * HMELoggerHandler under the account provider's log path, or to CrashReporter when no provider was
 * registered at construction. Providers added after construction are ignored because the lookup
 * happens once. In the fallback, d goes to reportEvent, i to reportInfo and e to reportWarning.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.AccountProvider;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import smartroomsmcu.SmartRoomsMcuLog;

public class SmartRoomsMcuHMELogger implements SmartRoomsMcuLog.LogPrinter {
    public static final String TAG = "SmartRoomsMcuHMELogger";

    /**
     * Null means the fallback path; it is only ever set in the constructor.
     */
    public HMELoggerHandler hmeLoggerHandler;

    public SmartRoomsMcuHMELogger() {
        AccountProvider provider = Injection.getAccountProvider();

        if (provider != null) {
            this.hmeLoggerHandler = new HMELoggerHandler(provider.getLogPath());
            // Written after the handler is assigned, so it goes to the log file and is skipped
            // entirely without a provider.
            i(TAG, "init SmartRoomsMcuHMELogger");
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
