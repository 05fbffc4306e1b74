package app.util3;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * The screen's state: off (the device is not interactive) or locked (the keyguard shows).
 */
public class ScreenUtil {
    public static boolean isScreenOff(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isInteractive();
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
