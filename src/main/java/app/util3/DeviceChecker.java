package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the files the app copies out of its assets (rings, certificates, SDK settings,
 * models) must be copied again over what is on the device: on the first start and on the first
 * start after an update to another version. The answer is worked out once per process, so every
 * copy of one start gets the same answer.
 */
public final class DeviceChecker {
    private static final String SP_NAME = "SP_VERSION";
    private static final String KEY_ASSET_VERSION = "ASSET_COPIED_VERSION";
    private static Boolean assetRefreshNeeded;

    private DeviceChecker() {
    }

    public static synchronized boolean isAssetReady(Context context) {
        if (assetRefreshNeeded == null) {
            String version = versionName(context);
            String copied = PreferenceUtils.getString(SP_NAME, KEY_ASSET_VERSION, null, context);
            assetRefreshNeeded = !version.equals(copied);
            if (assetRefreshNeeded) {
                PreferenceUtils.saveStringValue(SP_NAME, KEY_ASSET_VERSION, version, context);
            }
        }
        return assetRefreshNeeded;
    }

    /** The app's version name, or "" when the package cannot be read. */
    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
