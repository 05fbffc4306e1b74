/*
 * Keeps an activity only through a weak reference, so holding this object does not keep the
 * activity alive, and applies soft-input settings to its window while the activity still exists.
 */
package conf.ui;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * 功能描述：持有Activity的弱引用，用于设置其Window的软键盘模式
 */
public class ActivityWindowHolder {

    public WeakReference<Activity> activityWeakReference;

    public ActivityWindowHolder(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    public final Window getWindow() {
        // Yields null when the reference field is null or the activity has been collected, so
        // callers must handle a null window.
        Activity activity = activityWeakReference == null ? null : activityWeakReference.get();
        if (activity == null ) {
            return null;
        } else {
            return activity.getWindow();
        }

    }

    /**
     * 设置Activity的调整模式为调节主布局高度，并隐藏软键盘
     */
    public void setAdjustResizeMode() {
        Window window = getWindow();
        if (window != null) {
            // The window resizes for the keyboard and the keyboard starts hidden; once the
            // activity is gone, nothing happens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

}
