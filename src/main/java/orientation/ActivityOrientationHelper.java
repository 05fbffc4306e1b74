package orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import app.log3.CrashReporter;

import java.lang.reflect.Field;

/**
 * Android 8.0 (API 26) refuses a requested orientation to a translucent activity ("Only fullscreen
 * opaque activities can request orientation"). Callers run fixOrientation before the activity is
 * created on that release only: the activity's own ActivityInfo is set to unspecified.
 */
public final class ActivityOrientationHelper {
    public static final String TAG = "ActivityOrientationHelper";

    private ActivityOrientationHelper() {
    }

    public static void fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            CrashReporter.reportWarning(TAG, "fixOrientation failed: " + e.getClass().getSimpleName());
        }
    }
}
