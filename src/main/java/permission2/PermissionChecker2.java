package permission2;

import android.content.Context;

import permission.PermissionUtils;

/**
 * Runtime permission checks for PermissionHelper: one permission, or a set of which every one
 * must be granted.
 */
public final class PermissionChecker2 {
    private PermissionChecker2() {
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
}
