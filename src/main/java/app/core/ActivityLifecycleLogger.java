/*
 * Logs activity lifecycle events through CrashReporter and keeps ActivityTracker in step with
 * them. An activity is added to the tracker on create and removed on destroy, and resume and pause
 * are forwarded in between. Start is logged with reportEvent, while the other logged events use
 * reportInfo.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.log3.CrashReporter;
import app.router.ActivityTracker;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Resolves to "ActivityLifecycleLogger", the simple class name, so every entry this class
     * writes carries that tag.
     */
    public static final String TAG = ActivityLifecycleLogger.class.getSimpleName();
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG,activity + " onActivityCreated ");
        // Adding here pairs with the removal in onActivityDestroyed, so the tracker holds an
        // activity from its creation to its destruction.
        ActivityTracker.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CrashReporter.reportEvent(TAG,activity + " onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CrashReporter.reportInfo(TAG,activity + " onActivityResumed");
        // Resume and pause go to the tracker in callback order, so it sees each pause after the
        // matching resume.
        ActivityTracker.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CrashReporter.reportInfo(TAG,activity + " onActivityPaused");
        ActivityTracker.getInstance().onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CrashReporter.reportInfo(TAG,activity + " onActivityDestroyed ");
        ActivityTracker.getInstance().removeActivity(activity);
    }
}
