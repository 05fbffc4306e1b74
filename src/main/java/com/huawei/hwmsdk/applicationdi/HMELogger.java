/*
 * Sends HME log calls at debug, info and error either to an HMELoggerHandler writing under the
 * account provider's log path, or to CrashReporter when no provider was registered when this was
 * built. In the fallback, d goes to reportEvent, i to reportInfo and e to reportWarning. Unlike
 * the other printers in this package, no init line is written on construction.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.AccountProvider;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import hme.HmeLog;

/*
 * 类名称：HMELogger
 */
public class HMELogger implements HmeLog.LogPrinter {
    /**
     * Null when no provider existed at construction, which sends every call to the fallback.
     */
    public HMELoggerHandler hmeLoggerHandler;

    public HMELogger() {
        AccountProvider provider = Injection.getAccountProvider();

        if (provider != null) {
            this.hmeLoggerHandler = new HMELoggerHandler(provider.getLogPath());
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
