/*
 * Classifies the device vendor by comparing the manufacturer and brand strings from DeviceInfo,
 * case-insensitively, against fixed names. Each comparison calls equalsIgnoreCase on the literal,
 * so a null manufacturer or brand simply fails to match.
 */
package app.util;

public class RomChecker {


    public static boolean isHuawei() {
        // Honor counts as this group only when it is the manufacturer, not the brand.
        if ("huawei".equalsIgnoreCase(getManufacturer()) ||
                "huawei".equalsIgnoreCase(getBrand()) ||
                "honor".equalsIgnoreCase(getManufacturer())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOppo() {
        // Realme and OnePlus count as this group under either field.
        if ("oppo".equalsIgnoreCase(getManufacturer()) ||
                "realme".equalsIgnoreCase(getManufacturer()) ||
                "oneplus".equalsIgnoreCase(getManufacturer()) ||
                "oppo".equalsIgnoreCase(getBrand()) ||
                "realme".equalsIgnoreCase(getBrand()) ||
                "oneplus".equalsIgnoreCase(getBrand())
        ) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isVivo() {
        if ("vivo".equalsIgnoreCase(getManufacturer()) ||
                "vivo".equalsIgnoreCase(getBrand())) {
            return true;
        } else {
            return false;
        }
    }



    public static String getManufacturer()
    {
        return DeviceInfo.getManufacturer();
    }

    public static String getBrand()
    {
        return DeviceInfo.getBrand();
    }

}
