/*
 * Holds one process-wide Application reference, set by init or setApplication, and hands out a
 * Context that prefers the activity ActivityTracker reports on top, falling back to that
 * Application.
 */
package app.conference.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.log3.CrashReporter;
import app.router.ActivityTracker;

public final class AppUtils {
    private static final String TAG = "Utils";

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getContext() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            return activity;
        }
        // Null until init or setApplication has stored a value.
        return getApplication();
    }

    /**
     * Stores the application context rather than the one passed in, so passing an Activity does
     * not leave that Activity in the static field; a null context is only reported and keeps any
     * earlier value.
     */
    public static void init(final Context context) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, "context is null");
            return;
        }
        application = (Application) context.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    /** The application's context, whatever Activity is on top. */
    public static Context getAppContext() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
