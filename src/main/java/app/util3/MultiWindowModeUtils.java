package app.util3;

import android.app.Activity;
import android.os.Build;

import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.dao.holder.Injection;

/**
 * Use this interface to judge whether the current activity is in multi-window mode.
 */
public class MultiWindowModeUtils {

    

    /**
     * Process-wide and not synchronized. It is set the first time multi-window mode is seen, so
     * the usage report is sent at most once per process in normal use.
     */
    public static boolean multiWindowUsed = false;

    /**
     * Logs and reports that multi-window mode was used.
     */
    public static void reportMultiWindowUsed() {
        //append log
        CrashReporter.reportInfo("MultiWindowModeUtils", " addUTMultiWindowModeUsed ");

        if(Injection.getNotificationProvider()!=null) {
            Injection.getNotificationProvider().addMultiWindowUsed();
        }
    }

    //return true:in multi window mode,false:not in multi window mode
    public static boolean isInMultiWindowMode() {
        // Checks the resumed activity. With none, or below API 24, the result is always false, and
        // nothing is reported.
        Activity currentActivity = ActivityTracker.getInstance().getResumeActivity();
        if (currentActivity == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean result = currentActivity.isInMultiWindowMode();
            //append log
            CrashReporter.reportInfo("MultiWindowModeUtils", " isInMultiWindowMode : " + result);
            //report only the first use
            if (result) {
                if (!multiWindowUsed) {
                    multiWindowUsed = true;

                    reportMultiWindowUsed();
                }
            }
            return result;
        }
        return false;
    }

    public static boolean isNotInMultiWindowMode() {
        return !isInMultiWindowMode();
    }
}
