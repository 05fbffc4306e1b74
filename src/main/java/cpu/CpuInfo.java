package cpu;

import java.io.File;
import java.util.regex.Pattern;

/** The device's processor cores, as the engine sizes its threads: all cores, and those online now. */
public class CpuInfo {
    private static final Pattern CPU_DIR = Pattern.compile("cpu[0-9]+");

    /** Cores the kernel lists (/sys/devices/system/cpu/cpuN), or those the VM sees when it lists none. */
    public static int getNumberOfCores() {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles((dir, name) -> CPU_DIR.matcher(name).matches());
        return cpus == null || cpus.length == 0 ? getNumAvailableCores() : cpus.length;
    }

    public static int getNumAvailableCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
