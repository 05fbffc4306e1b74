/*
 * After scheduleCoverCheck is called for the monitored login activity, it shows a warning toast
 * unless cancelCoverCheck runs within 500 ms. scheduleCoverCheck sets the covered flag and posts a
 * delayed check on the main looper. cancelCoverCheck clears the flag and removes the pending
 * check. The single lazily created instance keeps an application context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.log.AppLog;
import app.toast.AppToastUtils;

public class CoverMonitor {
    public static CoverMonitor instance;
    public Context context;
    public Handler handler;
    public boolean covered = false;
    public Runnable checkTask;

    /**
     * Double-checked creation. Later calls ignore the passed context unless the stored one is
     * null; in that case they store its application context.
     */
    public static CoverMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (CoverMonitor.class) {
                if (instance == null)
                    instance = new CoverMonitor(context);
            }
        }
        if (instance.context == null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    private CoverMonitor(Context context) {
        this.context = context.getApplicationContext();
        // The main-looper handler runs the check, and so shows the toast, on the UI thread,
        // whichever thread schedules it.
        handler = new Handler(Looper.getMainLooper());
        checkTask = new Runnable() {
            @Override
            public void run() {
                if (isCovered()) {
                    //遮盖，显示警告
                    AppLog.d("app is covered, show notify");
                    showCoveredHint();
                }
            }
        };
    }

    public synchronized void scheduleCoverCheck(Activity activity) {
        if (!isMonitoredActivity(activity)) {
            return;
        }
        // The flag is set before posting, so the delayed task still sees true unless
        // cancelCoverCheck clears it first.
        setCovered(true);
        // Removing first leaves at most one pending check; a repeated call restarts the 500 ms
        // delay.
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, 500);
    }

    public synchronized boolean isMonitoredActivity(Activity activity) {
        if (activity == null) {
            AppLog.w("activity == null, not notify");
            return false;
        }

        String activityName = activity.getClass().getName();
        if (TextUtils.isEmpty(activityName)) {
            AppLog.w("activity name is null, not notify");
            return false;
        }

        //is this a trackable activity?
        if (activityName.equals("com.privira.ruiyun.mvi.accountlogin.activity.AccountLoginActivity")) {
            return true;
        } else {
            return false;
        }
    }

    public synchronized void cancelCoverCheck() {
        // Acts only while a check is armed. The task also re-reads the flag when it runs, so
        // clearing the flag alone would already suppress the toast.
        if (isCovered()) {
            setCovered(false);
            handler.removeCallbacks(checkTask);
        }
    }

    public void showCoveredHint() {
        if (context == null) {
            AppLog.d("showCoveredHint---mContext == null");
            return;
        }
        AppToastUtils.show("您已不在示例应用的界面，请注意安全");
    }

    public boolean isCovered() {
        return covered;
    }

    public void setCovered(boolean covered) {
        this.covered = covered;
    }
}
