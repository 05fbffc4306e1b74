package app.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

/**
 * The pop-up front camera of vivo phones: whether the phone has one, and the permission manager's
 * state for it (0 allowed, -1 refused), read from the same provider PermissionUtil observes.
 */
public class VivoCameraHelper {
    public static final String TAG = "VivoCameraHelper";

    public static final Uri POP_CAMERA_URI =
            Uri.parse("content://com.vivo.permissionmanager.provider.permission/pop_camera_control");

    public static boolean hasPopUpCamera() {
        return RomUtils.isVivoBrand()
                && AppUtils.getApplication().getPackageManager().hasSystemFeature("vivo.hardware.popupcamera");
    }

    /**
     * Without a row for this app the camera counts as allowed.
     */
    public static int getPopUpCameraState(Context context) {
        try (Cursor cursor = context.getContentResolver().query(POP_CAMERA_URI, null, "pkgname=?",
                new String[] {context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("currentstate");
                return index < 0 ? 0 : cursor.getInt(index);
            }
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, "getPopUpCameraState " + e);
        }
        return 0;
    }
}
