/*
 * Detects device vendor, ROM and OS traits from Build fields, getprop output and reflection. Each
 * check runs on its own, and callers may use them in any order. isHarmonyOs is the only method
 * that keeps state: a static cache that is filled only after a successful reflective lookup. Every
 * failure is logged through CrashReporter and returns false.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.log3.CrashReporter;

public class RomUtils {
    public static final String TAG = "RomUtils";
    public static final String[] specialModels = {"ICSA-S106", "ICSVN61-HI"};

    public static boolean isMeizuRom() {
        // Both fields are lowercased with Locale.ENGLISH, so the default locale (for example
        // Turkish dotless i) cannot change the lowercase match done in containsMeizu.
        String brand = Build.BRAND.toLowerCase(Locale.ENGLISH);
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        return containsMeizu(brand, manufacturer);
    }

    public static boolean isMiuiRom() {
        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8), 1024)) {
                // TextUtils.isEmpty is true for both null and "", so the method reports true only
                // when the property printed a non-empty line.
                return !TextUtils.isEmpty(bufferedReader.readLine());
            } catch (IOException e) {
                CrashReporter.reportWarning(TAG, " Unable to read sysprop ");
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, " checkIsMiuiRom Exception");
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, " checkIsMiuiRom IOException ");
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " checkIsMiuiRom Exception");
        }
        return false;
    }

    public static boolean isVivoRomLowerThanV4() {
        try {
            // RELEASE is scaled by ten: "8.1" gives 81 and the checks continue, while "9" gives 90
            // and "10" gives 100, which both return false. A three-part value such as "8.1.0"
            // makes Double.valueOf throw; that is logged, and the vendor check still runs.
            int versionNumber = (int) (Double.valueOf(Build.VERSION.RELEASE) * 10);
            if (versionNumber >= 90) {
                return false;
            }
        } catch (NumberFormatException e) {
            CrashReporter.reportWarning(TAG, "failed to get android OS version " + Build.VERSION.RELEASE);
        }
        if (Build.MANUFACTURER.toLowerCase().contains("vivo")) {
            try {
                Process process = Runtime.getRuntime().exec("getprop ro.vivo.os.version");
                try (BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8), 1024)) {
                    String line = br.readLine();
                    if (line == null) {
                        return false;
                    }
                    // Major version is the part before the first dot
                    int roVersion = Integer.parseInt(line.contains(".") ? line.split("\\.")[0] : line);
                    // For example, "3.0" gives major 3, which is below 4, so the method returns
                    // true.
                    if (roVersion < 4) {
                        CrashReporter.reportInfo(TAG, "get ro.vivo.os.version " + line);
                        return true;
                    } else if (roVersion == 4) {
                        // For major version 4, the digit after the first dot decides
                        int versionCode = Integer.parseInt(line.substring(2, 3));
                        CrashReporter.reportInfo(TAG, "get ro.vivo.os.version " + line);
                        return versionCode < 5;
                    }
                    return false;
                } catch (Exception e) {
                    // This catches parse failures, such as a non-numeric line or a "4" with no
                    // third character. They fall through to the final false.
                    CrashReporter.reportWarning(TAG, " checkIsVivoRomLowerThanV4 Exception");
                }
            } catch (IOException e) {
                CrashReporter.reportWarning(TAG, " checkIsVivoRomLowerThanV4 IOException ");
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, " checkIsVivoRomLowerThanV4 Exception");
            }
        }
        return false;
    }

    public static boolean containsMeizu(String brand, String manufacturer) {
        // Either argument may be null. The match is case-sensitive, so callers must pass lowercase
        // text, as isMeizuRom does.
        return (brand != null && brand.contains("meizu")) || (manufacturer != null && manufacturer.contains("meizu"));
    }

    public static boolean isSpecialModel() {
        for (String model : specialModels) {
            if (TextUtils.equals(model, Build.MODEL)) {
                return true;
            }
        }
        // Also match other models named like "ICSxxx-yyy"
        return Build.MODEL.startsWith("ICS") && Build.MODEL.contains("-");
    }

    /**
     * Null means not yet determined. The cache is set only when reflection succeeds, so a failing
     * lookup is retried and logged again on every call.
     */
    public static Boolean harmonyOsCache = null;
    public static boolean isHarmonyOs() {
        if (harmonyOsCache != null) {
            return harmonyOsCache;
        }
        boolean result = false;
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            // equals is used so that a null or non-String return value yields false instead of
            // throwing.
            result = "harmony".equals(osBrand);
            if (harmonyOsCache == null) {
                harmonyOsCache = result;
            }
        } catch (ClassNotFoundException e) {
            CrashReporter.reportWarning(TAG, "Occurred ClassNotFoundException.");
        } catch (NoSuchMethodException e) {
            CrashReporter.reportWarning(TAG, "Occurred NoSuchMethodException.");
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, "Occur other problem.");
        }
        // This line is logged on every call that misses the cache, whether the lookup succeeded or
        // failed.
        CrashReporter.reportInfo(TAG, " isHarmonyOS result : " + result);
        return result;
    }

    public static boolean isVivoBrand() {
        // The match is case-sensitive and covers only these two spellings, unlike
        // isVivoRomLowerThanV4, which lowercases the field first.
        return Build.MANUFACTURER.contains("VIVO") || Build.MANUFACTURER.contains("vivo");
    }
}
