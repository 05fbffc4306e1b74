package system;

import android.os.Build;

/**
 * System UI capabilities the base screens ask about.
 */
public final class SystemUiUtils {
    private SystemUiUtils() {
    }

    /** The light status bar flag (dark status bar icons) exists from Android 6.0 on. */
    public static boolean isLightStatusBarDisabled() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
