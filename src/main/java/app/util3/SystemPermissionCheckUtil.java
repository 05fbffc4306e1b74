/*
 * Reads the permissions that the running app requests in its own package info and answers whether
 * a given permission string is among them. It checks only what is declared, not what the user has
 * granted. Any lookup failure is reported as a warning and treated as "no permissions".
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log3.CrashReporter;
import java.util.Arrays;
import java.util.List;

public class SystemPermissionCheckUtil {
    public static final String TAG = "SystemPermissionCheckUtil";

    public static List<String> getManifestPermissions(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<String> manifestPermissions;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Arrays.asList gives a fixed-size list backed by the requestedPermissions array, so
            // callers cannot add to or remove from it.
            manifestPermissions = Arrays.asList(packageInfo.requestedPermissions);
        } catch (Exception exception) {
            manifestPermissions = null;
            CrashReporter.reportWarning(TAG, "fail to getManifestPermissions");
        }
        return manifestPermissions;
    }

    public static boolean hasPermission(Context context, String permission) {
        List<String> manifestPermissions = SystemPermissionCheckUtil.getManifestPermissions(context);
        // A failed lookup (null) and an empty list both answer false. Otherwise the result is true
        // only for an exact, case-sensitive match.
        if (manifestPermissions == null || manifestPermissions.size() == 0) {
            return false;
        }
        return manifestPermissions.contains(permission);
    }
}
