/*
 * Checks whether some installed activity can take an intent by querying the package manager, and
 * reports a null context as a warning instead of failing.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.log3.CrashReporter;

public class ActivityUtil {
    public final static String TAG = ActivityUtil.class.getSimpleName();

    /**
     * 判断是否有可以处理该Intent的Activity
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, "isIntentAvailable context is null ");
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
        // ones a plain startActivity call could reach.
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
