/*
 * Sends audio-router log calls at five levels either to an AudioRouterLoggerHandler writing under
 * the account provider's log path, or to CrashReporter when no provider was registered. The choice
 * is made once in the constructor and never revisited, so a provider registered later is not
 * picked up. In the fallback, d goes to reportEvent, w to reportNotice and e to reportWarning.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.AccountProvider;

import audio.router.AudioLogger;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

public class AudioRouterLogger implements AudioLogger {
    public static final String TAG = "AudioRouterLogger";

    /**
     * Set only in the constructor and only when a provider exists; while it is null, every level
     * method reports through CrashReporter instead.
     */
    public AudioRouterLoggerHandler audioRouterLoggerHandler;

    public AudioRouterLogger() {
        AccountProvider provider = Injection.getAccountProvider();

        if (provider != null) {
            this.audioRouterLoggerHandler = new AudioRouterLoggerHandler(provider.getLogPath());
            // Runs after the handler is assigned, so this line goes to the log file; without a
            // provider nothing is logged at construction.
            i(TAG, "init AudioRouterLogger");
        }
    }

    public void v(String module, String message) {
        if (audioRouterLoggerHandler != null) {
            audioRouterLoggerHandler.v(module, message);
        } else {
            CrashReporter.reportVerbose(module, message);
        }
    }

    public void d(String module, String message) {
        if (audioRouterLoggerHandler != null) {
            audioRouterLoggerHandler.d(module, message);
        } else {
            CrashReporter.reportEvent(module, message);
        }
    }

    @Override
    public void i(String module, String message) {
        if (audioRouterLoggerHandler != null) {
            audioRouterLoggerHandler.i(module, message);
        } else {
            CrashReporter.reportInfo(module, message);
        }
    }

    public void w(String module, String message) {
        if (audioRouterLoggerHandler != null) {
            audioRouterLoggerHandler.w(module, message);
        } else {
            CrashReporter.reportNotice(module, message);
        }
    }

    @Override
    public void e(String module, String message) {
        if (audioRouterLoggerHandler != null) {
            audioRouterLoggerHandler.e(module, message);
        } else {
            // The fallback for errors is reportWarning, not a separate error report.
            CrashReporter.reportWarning(module, message);
        }
    }

}
