package logging2;

import android.util.Log;

/**
 * A log level of the meeting side's loggers. Its value is the Android log priority, so a level
 * passes a threshold when its value is at least the threshold's.
 */
public enum Filter {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    FATAL(Log.ASSERT);

    private final int value;

    Filter(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The level named by the text (any case, "warning" for WARN), or null when none is. */
    public static Filter get(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim().toUpperCase(java.util.Locale.ROOT);
        if ("WARNING".equals(key)) {
            return WARN;
        }
        for (Filter level : values()) {
            if (level.name().equals(key)) {
                return level;
            }
        }
        return null;
    }
}
