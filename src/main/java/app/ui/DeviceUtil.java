/*
 * Reports whether the device model name contains "Pixel", compared case-sensitively.
 */
package app.ui;

import android.os.Build;

public class DeviceUtil {
    public static boolean isPixelDevice() {
        return Build.MODEL.contains("Pixel");
    }
}
