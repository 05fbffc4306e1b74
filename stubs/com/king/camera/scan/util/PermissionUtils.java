// Stand-in for camera-scan's PermissionUtils (com.king.camera.scan, not served): permission checks of the scan screen.
package com.king.camera.scan.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether requestPermission is among the answered permissions and was granted. */
    public static boolean requestPermissionsResult(String requestPermission, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (requestPermission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
