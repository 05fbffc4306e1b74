/*
 * Logger that can send each entry to two sinks. The Android system log is used only when logcat
 * output was switched on and the platform reports the tag loggable. The inherited file output is
 * gated by the configured levels. The file copy carries the builder's prefix, while the logcat
 * copy is the bare message.
 */
package logging2;

import android.util.Log;

public class AndroidLogger extends BaseLogger {
    public boolean logcatEnabled = false;

    /**
     * Chains through the path constructor with a null path and a 1048576-byte (1 MiB) size limit,
     * so no file is written until setFilePath is called. The flag is stored afterwards.
     */
    public AndroidLogger(boolean isHmeedEnabled) {
        this(null);
        this.logcatEnabled = isHmeedEnabled;
    }

    @Override
    public boolean isLoggable(String name, Filter level) {
        // An entry passes if either the configured level threshold or Android's own tag check
        // allows it.
        return isLevelEnabled(name, level) || isAndroidLoggable(name, level);
    }

    public final boolean isAndroidLoggable(String name, Filter level) {
        return Log.isLoggable(name, level.value());
    }

    @Override
    public void write(LogBuilder builder) {
        // A null builder is ignored, so callers need no check of their own.
        if (builder == null) {
            return;
        }
        String content = builder.getMessage();

        printIfEnabled(builder.tag, builder.level, content);
        logIfEnabled(builder.tag, builder.level, builder.getPrefix() + content);
    }

    public final void printIfEnabled(String tag, Filter level, String text) {
        if (!logcatEnabled) {
            return;
        }

        if (!isAndroidLoggable(tag, level)) {
            return;
        }

        switch (level.value()) {
            case Log.ERROR:
                Log.e(tag, text);
                break;
            case Log.WARN:
                Log.w(tag, text);
                break;
            case Log.INFO:
                Log.i(tag, text);
                break;
            case Log.DEBUG:
                Log.d(tag, text);
                break;
            case Log.VERBOSE:
                Log.v(tag, text);
                break;
            // Levels without a matching Log method are still printed at their raw priority, with
            // the level's string form in brackets before the text.
            default:
                StringBuilder sbInner = new StringBuilder();
                sbInner.append("[");
                sbInner.append(level.toString());
                sbInner.append("] ");
                sbInner.append(text);
                Log.println(level.value(), tag, sbInner.toString());
                break;
        }

    }

    public AndroidLogger(String filePath) {
        this(filePath, 1048576L);
    }

    public AndroidLogger(String filePath, long maxSize) {
        super(filePath, maxSize);
    }
}
