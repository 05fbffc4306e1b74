/*
 * Decides whether phone state can be listened to. It returns false for a null context or when
 * SystemPermissionCheckUtil.hasPermission reports READ_PHONE_STATE absent, and otherwise true
 * unless the runtime grant matters.
 */
package app.util3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.log3.CrashReporter;

public class PhoneStatePermissionUtils {

    public static boolean canListenPhoneState(Context context) {
        if (context == null) {
            CrashReporter.reportWarning("PhoneStatePermissionUtils", " canListenPhoneState context is null ");
            return false;
        }

        if (!SystemPermissionCheckUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            CrashReporter.reportInfo("PhoneStatePermissionUtils", " canListenPhoneState READ_PHONE_STATE is not in manifest ");
            return false;
        }

        boolean isTargetSSdkIsHigh = context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S;
        boolean isSystemSdkIsHigh = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        boolean isGrant = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;

        CrashReporter.reportInfo("PhoneStatePermissionUtils", " canListenPhoneState targetSdkIsAboveS : "
                + isTargetSSdkIsHigh + " , versionIsAboveS : " + isSystemSdkIsHigh + " , permissionIsGranted : " + isGrant);
        // The runtime grant decides only when both the target SDK and the running device are S or
        // newer. If either is older, the result is true even when the permission is not granted.
        if (isTargetSSdkIsHigh && isSystemSdkIsHigh) {
            return isGrant;
        }

        return true;
    }
}
