/*
 * Maps named permission groups to Android permission arrays and request codes, and checks whether
 * the app holds a group. hasPermission resolves the group through filterPermissions, which finds
 * the PermissionType set and loads the manifest's requested permissions once into a static cache.
 * filterPermissions drops only entries that are missing from the manifest and also listed in
 * extraPermissions, and the result goes to PermissionChecker.
 */
package permission2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;

import app.dao.holder.Injection;
import app.log3.CrashReporter;

public class PermissionHelper {
    public static final String TAG = "CLPermissionHelper";
    /**
     * Cache of the manifest's requested permissions, filled on first use. It stays null if loading
     * fails, so the load is retried on the next filterPermissions call.
     */
    public static String[] manifestPermissions;
    /**
     * Permissions listed here are removed, with a warning, when the manifest does not request
     * them. All other unlisted permissions are kept.
     */
    public static final String[] extraPermissions = {"android.permission.PROCESS_OUTGOING_CALLS"};

    /**
     * Each constant links a lookup key to a permission array and a request code. Lookups match
     * permissionTypeStr, not the enum name, so "PHONE_PERMISSION" finds PHONE_STATE. LAUNCH and
     * SDK_LAUNCH share code 107, so a code does not always identify one constant.
     */
    public enum PermissionType {
        NOTIFICATIONS("POST_NOTIFICATIONS", new String[]{"android.permission.POST_NOTIFICATIONS"}, 100),
        AUDIO("AUDIO_PERMISSION", new String[]{"android.permission.RECORD_AUDIO"}, 102),
        CAMERA("CAMERA_PERMISSION", new String[]{"android.permission.CAMERA"}, 101),
        FRONT_CAMERA("FRONT_CAMERA_PERMISSION", new String[]{"android.permission.CAMERA"}, 116),
        PHONE_STATE("PHONE_PERMISSION", new String[]{"android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"}, 103),
        STORAGE("STORAGE_PERMISSION", new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 104),
        AUDIO_CAMERA("AUDIO_AND_CAMERA_PERMISSION", new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 105),
        AUDIO_PHONE_STATE("AUDIO_PHONE_STATE_PERMISSION", new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"}, 112),
        AUDIO_CAMERA_PHONE_STATE("AUDIO_CAMERA_PHONE_STATE_PERMISSION", new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"}, 113),
        TAKE_CAMERA("TAKE_CAMERA_PERMISSION", new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 106),
        LAUNCH("LAUNCH_PERMISSION", new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS"}, 107),
        SDK_LAUNCH("SDK_LAUNCH_PERMISSION", new String[]{"android.permission.READ_PHONE_STATE", "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 107),
        TAKE_PICTURE("TAKE_PICTURE_PERMISSION", new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 114),
        READ_IMAGES("READ_MEDIA_IMAGES", new String[]{"android.permission.READ_MEDIA_IMAGES"}, 117),
        READ_VIDEO("READ_MEDIA_VIDEO", new String[]{"android.permission.READ_MEDIA_VIDEO"}, 118),
        READ_IMAGES_VIDEO("READ_MEDIA_IMAGES_AND_VIDEO", new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 119),
        HICAR_ACCESS("HICAR_ACCESS_PERMISSION", new String[]{"com.huawei.permission.DISTRIBUTED_VIRTUALDEVICE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 115);

        public String permissionTypeStr;
        public int permissionRequestCode;
        public String[] permissionTypeSet;

        PermissionType(String type, String[] set, int code) {
            this.permissionTypeStr = type;
            this.permissionTypeSet = set;
            this.permissionRequestCode = code;
        }

        /**
         * Linear scan that stops at the first key match and returns that constant's own array
         * object. A null, empty or unknown key returns null.
         */
        public static String[] typeToSet(String type) {
            if (TextUtils.isEmpty(type)) {
                return null;
            }
            PermissionType[] values = values();
            String[] typeSet = null;
            int i = 0;
            while (true) {
                if (i >= values.length) {
                    break;
                }
                PermissionType item = values[i];
                if (item.permissionTypeStr.equals(type)) {
                    typeSet = item.permissionTypeSet;
                    break;
                }
                i++;
            }
            return typeSet;
        }

        /**
         * Same scan as typeToSet but yields the request code. For example, "CAMERA_PERMISSION"
         * gives 101, and an empty or unknown key gives 0.
         */
        public static int typeToRequestCode(String type) {
            if (TextUtils.isEmpty(type)) {
                return 0;
            }
            PermissionType[] values = values();
            int reqCode = 0;
            int i = 0;
            while (true) {
                if (i >= values.length) {
                    break;
                }
                PermissionType item = values[i];
                if (item.permissionTypeStr.equals(type)) {
                    reqCode = item.permissionRequestCode;
                    break;
                }
                i++;
            }
            return reqCode;
        }
    }

    /**
     * Only null is rejected here. An empty or unknown string falls through and returns 0.
     */
    public static int getRequestCode(String permissionType) throws IllegalArgumentException {
        if (permissionType == null) {
            throw new IllegalArgumentException("permission type is null");
        }
        return PermissionType.typeToRequestCode(permissionType);
    }

    /**
     * Argument errors from filterPermissions, such as a null context or an empty type, are logged
     * and reported as not granted.
     */
    public static boolean hasPermission(Context context, String permissionType) {
        try {
            return PermissionChecker.checkPermissions(context, filterPermissions(context, permissionType));
        } catch (IllegalArgumentException e) {
            Injection.getThemeProvider().e(TAG, e.toString());
            return false;
        }
    }

    public static boolean checkPermissions(Context context, String permissionsType) {
        // Passes the string straight to PermissionChecker with no manifest filtering.
        return PermissionChecker.checkPermission(context, permissionsType);
    }

    /**
     * Throws for a null context or an empty type, and returns null for an unknown type. Otherwise
     * it returns the group's permissions, filtered against the manifest when the manifest list is
     * available.
     */
    public static String[] filterPermissions(Context context, String permissionType) throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (TextUtils.isEmpty(permissionType)) {
            throw new IllegalArgumentException("permission type is null");
        }
        String[] typeSet = PermissionType.typeToSet(permissionType);
        if (typeSet == null) {
            return null;
        }
        // The lazy load runs only after the type is known to be valid, so invalid calls never
        // touch PackageManager.
        if (manifestPermissions == null) {
            initManifestPermissions(context);
        }
        String[] strArr = manifestPermissions;
        // A null or empty manifest list skips filtering, and the group's array is returned
        // unchanged.
        if (strArr != null && strArr.length != 0) {
            ArrayList<String> fliteredPermissions = new ArrayList<>();
            // Order is preserved. For example, PHONE_STATE with a manifest lacking
            // PROCESS_OUTGOING_CALLS yields only READ_PHONE_STATE, while a missing
            // READ_PHONE_STATE would still be kept.
            for (String permission : typeSet) {
                if (isInManifest(permission)) {
                    fliteredPermissions.add(permission);
                } else if (isExtraPermission(permission)) {
                    CrashReporter.reportWarning(TAG, permission + " is not defined in manifest");
                } else {
                    fliteredPermissions.add(permission);
                }
            }
            typeSet = new String[fliteredPermissions.size()];
            fliteredPermissions.toArray(typeSet);
        }
        return typeSet;
    }

    public static void initManifestPermissions(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions. That array
            // is null when the manifest requests none, and filterPermissions then skips filtering.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 4096);
            manifestPermissions = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the cache stays null, and the next filterPermissions call tries again.
            CrashReporter.reportWarning(TAG, "initPermissionsInManifest has exception");
        }
    }

    /**
     * Iterates the cache directly, so it relies on the caller having found manifestPermissions
     * non-null. filterPermissions checks this before calling.
     */
    public static boolean isInManifest(String permission) {
        for (String manifestPermission : manifestPermissions) {
            if (permission.equals(manifestPermission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isExtraPermission(String permission) {
        for (String extraPermission : extraPermissions) {
            if (permission.equals(extraPermission)) {
                return true;
            }
        }
        return false;
    }
}
