package net.calnovan;

import app.log3.CrashReporter;
import okhttp3.Response;

/**
 * Logs each answer of a meeting-side request: status, path and x-request-id, and the length of
 * what was read (the body text or the file it was written to), never its content.
 */
public final class ResponseLogger {
    public static final String TAG = "HTTPModule";

    private ResponseLogger() {
    }

    public static void logResponse(Response response, String result) {
        if (response == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, "[response] code: " + response.code()
                + "; path: " + response.request().url().encodedPath()
                + "; x-request-id: " + response.request().header("x-request-id")
                + "; length: " + (result == null ? 0 : result.length()));
    }
}
