package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Tells whether the app's dex files must be scanned again (RouterMap's route table): on the first
 * start and after each update to another version; between those the scan's cached result stands.
 */
public class MultiDexUtils {
    public static final String SP_NAME = "SP_VERSION";

    public static final String KEY_SCANNED_VERSION = "DEX_SCANNED_VERSION";

    /**
     * True when no scan was marked yet, or the last one was made under another version name.
     */
    public static boolean needScanDex(Context context) {
        String versionName = versionName(context);
        String scannedVersion = PreferenceUtils.getString(SP_NAME, KEY_SCANNED_VERSION, "", context);
        return TextUtils.isEmpty(scannedVersion) || !scannedVersion.equals(versionName);
    }

    /**
     * Records that the current version's dex files were scanned.
     */
    public static void markDexScanned(Context context) {
        String versionName = versionName(context);
        PreferenceUtils.saveStringValue(SP_NAME, KEY_SCANNED_VERSION, versionName, context);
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
