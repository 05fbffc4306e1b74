package app.util3;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's hardware class for choosing media quality: CPU cores and top frequency, total
 * memory, and the level they make (-1 super low, 0 low, 1 middle, 2 high).
 */
public class DeviceUtils {
    private static final long GB = 1024L * 1024L * 1024L;

    /** The highest frequency of the first CPU in kHz, or 0 when the system does not say. */
    public static long getCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? 0L : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
    }

    /** Total memory in bytes, or 0 when it can't be read. */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return 0L;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }

    /** Total memory in whole gigabytes, rounded up. */
    public static int getRam(Context context) {
        long total = getTotalMemory(context);
        return (int) ((total + GB - 1) / GB);
    }

    /** -1 below 2 GB or 4 cores, 0 below 4 GB or 8 cores, 1 below 6 GB, else 2. */
    public static int getDeviceLevel(Context context) {
        int cores = Runtime.getRuntime().availableProcessors();
        int ram = getRam(context);
        if (ram < 2 || cores < 4) {
            return -1;
        }
        if (ram < 4 || cores < 8) {
            return 0;
        }
        return ram < 6 ? 1 : 2;
    }
}
