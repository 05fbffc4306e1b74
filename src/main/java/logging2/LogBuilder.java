package logging2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One log entry of the meeting side's logging: a level, a tag and the text appended to it. commit()
 * (or log()) hands it to the logger of its log file, else to the default logger, when that logger
 * takes the level for the tag. The default and the named loggers are kept here.
 */
public final class LogBuilder {
    private static final Map<String, BaseLogger> LOGGERS = new ConcurrentHashMap<>();
    private static volatile BaseLogger defaultLogger;
    private static volatile long defaultMaxSize;
    private static volatile int defaultMaxFiles = 2;

    public final String tag;
    public final Filter level;
    private final StringBuilder text = new StringBuilder();
    private String logFile;

    private LogBuilder(String tag, Filter level) {
        this.tag = tag == null ? "" : tag;
        this.level = level;
    }

    /** An error entry with no tag, for a caught exception. */
    public static LogBuilder create() {
        return new LogBuilder("", Filter.ERROR);
    }

    public static LogBuilder debugEntry() {
        return new LogBuilder("", Filter.DEBUG);
    }

    public static LogBuilder infoEntry() {
        return new LogBuilder("", Filter.INFO);
    }

    public static LogBuilder verbose(String tag) {
        return new LogBuilder(tag, Filter.VERBOSE);
    }

    public static LogBuilder debug(String tag) {
        return new LogBuilder(tag, Filter.DEBUG);
    }

    public static LogBuilder info(String tag) {
        return new LogBuilder(tag, Filter.INFO);
    }

    public static LogBuilder warn(String tag) {
        return new LogBuilder(tag, Filter.WARN);
    }

    public static LogBuilder error(String tag) {
        return new LogBuilder(tag, Filter.ERROR);
    }

    public static LogBuilder fatal(String tag) {
        return new LogBuilder(tag, Filter.FATAL);
    }

    public <T> LogBuilder append(T value) {
        text.append(value);
        return this;
    }

    public LogBuilder message(String message) {
        text.append(message);
        return this;
    }

    /** The entry goes to the logger registered under this name, if there is one. */
    public LogBuilder logFile(String name) {
        this.logFile = name;
        return this;
    }

    public LogBuilder withException(Throwable e) {
        return withCause(e);
    }

    public LogBuilder withCause(Throwable e) {
        if (e != null) {
            StringWriter out = new StringWriter();
            e.printStackTrace(new PrintWriter(out));
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(out);
        }
        return this;
    }

    public String getMessage() {
        return text.toString();
    }

    /** Time, level and tag, as each file line starts. */
    public String getPrefix() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        return time + " [" + level + "]" + (tag.isEmpty() ? "" : "[" + tag + "]") + " ";
    }

    public void log() {
        commit();
    }

    public void commit() {
        BaseLogger logger = logFile == null ? null : LOGGERS.get(logFile);
        if (logger == null) {
            logger = defaultLogger;
        }
        if (logger != null && logger.isLoggable(tag, level)) {
            logger.write(this);
        }
    }

    @Override
    public String toString() {
        return getPrefix() + getMessage();
    }

    /** The calling thread's name and id, with its stack when asked for. */
    public static String getContextInfo(boolean withStack) {
        Thread thread = Thread.currentThread();
        StringBuilder sb = new StringBuilder("thread=").append(thread.getName()).append('(').append(thread.getId()).append(')');
        if (withStack) {
            for (StackTraceElement element : thread.getStackTrace()) {
                sb.append("\n  at ").append(element);
            }
        }
        return sb.toString();
    }

    public static BaseLogger getDefaultLogger() {
        return defaultLogger;
    }

    public static void setDefaultLogger(BaseLogger logger) {
        defaultLogger = logger;
        if (logger != null) {
            if (defaultMaxSize > 0) {
                logger.setMaxSize(defaultMaxSize);
            }
            logger.setMaxFiles(defaultMaxFiles);
        }
    }

    public static void setDefaultMaxSize(long size) {
        defaultMaxSize = size;
        if (defaultLogger != null) {
            defaultLogger.setMaxSize(size);
        }
    }

    public static void setDefaultMaxFiles(int count) {
        defaultMaxFiles = count;
        if (defaultLogger != null) {
            defaultLogger.setMaxFiles(count);
        }
    }

    public static void setDefaultFilePath(String path) {
        if (defaultLogger != null) {
            defaultLogger.setFilePath(path);
        }
    }

    public static void setDefaultLevel(Filter level) {
        if (defaultLogger != null) {
            defaultLogger.setAllLevels(level);
        }
    }

    public static BaseLogger getLogger(String name) {
        return name == null ? null : LOGGERS.get(name);
    }

    public static void putLogger(String name, BaseLogger logger) {
        LOGGERS.put(name, logger);
    }
}
