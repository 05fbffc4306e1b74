package permission2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import permission.PermissionUtils;

/**
 * Runtime permission checks for PermissionHelper: one permission, or a set of which every one
 * must be granted. with(activity) asks the system for a permission type's set and hands each
 * permission's state to a PermissionCallback.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return PermissionUtils.hasPermission(context, permission);
    }

    /**
     * A null set (an unknown permission type) throws, which hasPermission reports as not granted.
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (permissions == null) {
            throw new IllegalArgumentException("permission set is null");
        }
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when a permission of the type is missing and the system would explain it before asking
     * again (it was refused once), so the app's own dialog comes first. An unknown type throws.
     */
    public static boolean shouldShowSettingDialog(Activity activity, String permissionType) {
        String[] permissions = PermissionHelper.filterPermissions(activity, permissionType);
        if (permissions == null) {
            throw new IllegalArgumentException("unknown permission type " + permissionType);
        }
        for (String permission : permissions) {
            if (!checkPermission(activity, permission)
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /**
     * One system request for a permission type's set; the states arrive with the request code.
     */
    public static final class Request {
        private final Activity activity;
        private String permissionType;
        private int requestCode;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request permission(String permissionType) {
            this.permissionType = permissionType;
            return this;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Granted permissions are not asked again. An activity that cannot take a result
         * (not a ComponentActivity) gets the current states without a prompt.
         */
        public void request(PermissionCallback callback) {
            String[] permissions = PermissionHelper.filterPermissions(activity, permissionType);
            if (permissions == null) {
                throw new IllegalArgumentException("unknown permission type " + permissionType);
            }
            if (checkPermissions(activity, permissions) || !(activity instanceof ComponentActivity)) {
                callback.deliver(currentStates(permissions), requestCode);
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "permission2_" + requestCode + "_" + System.nanoTime(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher[0].unregister();
                        callback.deliver(currentStates(permissions), requestCode);
                    });
            launcher[0].launch(permissions);
        }

        private Map<String, PermissionState> currentStates(String[] permissions) {
            Map<String, PermissionState> states = new HashMap<>();
            for (String permission : permissions) {
                states.put(permission, checkPermission(activity, permission)
                        ? PermissionState.GRANT : PermissionState.DENIED);
            }
            return states;
        }
    }
}
