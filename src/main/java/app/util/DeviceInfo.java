package app.util;

import android.os.Build;

/**
 * The device's maker and brand as the system reports them (RomChecker tells the phone makers'
 * systems apart by them).
 */
public final class DeviceInfo {
    private DeviceInfo() { }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
