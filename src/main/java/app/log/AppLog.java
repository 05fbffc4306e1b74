package app.log;

import com.orhanobut.logger.Logger;

/**
 * The app's log calls, written through the orhanobut Logger that MyApp sets up (its adapters decide
 * what is printed). log and debug are debug level, write and info info level, warn warning level,
 * error error level; tag(..).log(..) logs one debug line under its own tag.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void d(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void i(String message, Object... args) {
        Logger.i(message, args);
    }

    public static void w(String message, Object... args) {
        Logger.w(message, args);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }

    public static void log(String message) {
        Logger.d(message);
    }

    public static void debug(String message) {
        Logger.d(message);
    }

    public static void info(String message) {
        Logger.i(message);
    }

    public static void write(String message) {
        Logger.i(message);
    }

    public static void warn(String message) {
        Logger.w(message);
    }

    public static void error(String message) {
        Logger.e(message);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /**
     * One tag for the next line.
     */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Logger.t(tag).d(message);
        }
    }
}
