package net.calnovan;

import android.net.Uri;

import app.log3.CrashReporter;

/**
 * Logs a failed meeting-side request: its path and what went wrong.
 */
public final class NetLogger {
    public static final String TAG = "HTTPModule";

    private NetLogger() {
    }

    public static void logError(String url, Throwable error) {
        String path = url == null ? "" : Uri.parse(url).getPath();
        CrashReporter.reportWarning(TAG, "[request failed] path: " + path + "; error: " + error);
    }
}
