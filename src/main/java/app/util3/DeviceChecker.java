package app.util3;

import android.content.Context;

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
            String versionName = DeviceUtil.getVersionName(context);
            String version = versionName == null ? "" : versionName;
            String copied = PreferenceUtils.getString(SP_NAME, KEY_ASSET_VERSION, null, context);
            assetRefreshNeeded = !version.equals(copied);
            if (assetRefreshNeeded) {
                PreferenceUtils.saveStringValue(SP_NAME, KEY_ASSET_VERSION, version, context);
            }
        }
        return assetRefreshNeeded;
    }
}
