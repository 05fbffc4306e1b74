package rom;

import android.content.Context;
import android.content.Intent;

import app.log3.CrashReporter;

/**
 * Overlay permission on Meizu ROMs, which grant it on their own security page rather than in the
 * system overlay settings.
 */
public class DeviceHelper {
    public static final String TAG = "DeviceHelper";

    /**
     * Opens the ROM's permission page for this app; a ROM without that page is only logged.
     */
    public static void requestOverlayPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " requestOverlayPermission error : " + e);
        }
    }
}
