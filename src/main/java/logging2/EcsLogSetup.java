/*
 * Prepares file logging under a directory. It creates the directory and an fr_exception folder,
 * installs a default logger and a named logger, then sets the default file and level. When the
 * flag is on, these are the named file at DEBUG; when it is off, they are meeting.txt at INFO.
 */
package logging2;

import android.text.TextUtils;

import java.io.File;

public final class EcsLogSetup {
    public static void initEcsLog(boolean hmeedLogEnabled, String ecsLogPath, String ecsLogName, int logSize, int logCount) {
        LogFacade.info("start initECSLog. path: " + ecsLogPath + " name:" + ecsLogName);

        configureEcsLog(hmeedLogEnabled, ecsLogPath, ecsLogName, logSize, logCount);
    }

    /**
     * An empty path or name skips everything. The exception folder is built by plain
     * concatenation, so "/data/logs/" gives "/data/logs/fr_exception/".
     */
    public static void configureEcsLog(boolean hmeedEnabled, String path, String name, int size, int count) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name)) {
            return;
        }

        File dir = new File(path);

        File dirException = new File(path + "fr_exception/");
        if (!dirException.mkdirs()) {
            LogFacade.debug("make fr_exception failed.");
        }

        // A directory that cannot be created stops setup, and no logger is installed.
        if (!dir.isDirectory()) {
            try {
                if (!dir.mkdirs()) {
                    return;
                }
            } catch (SecurityException e) {
                LogFacade.debug("logcat ecs error.");
                return;
            }
        }

        // The default logger and the named logger are created only once. Later calls keep their
        // size and count, but the default path and level are reset on every call.
        if (LogBuilder.getDefaultLogger() == null) {
            LogBuilder.setDefaultLogger(new AndroidLogger(hmeedEnabled));
            LogBuilder.setDefaultMaxSize(size);
            LogBuilder.setDefaultMaxFiles(count);
        }

        if (name != null && LogBuilder.getLogger(name) == null) {
            BaseLogger logger = new AndroidLogger(hmeedEnabled);
            logger.setFilePath(path + "/" + name);
            logger.setMaxSize(size);
            logger.setMaxFiles(count);
            LogBuilder.putLogger(name, logger);
        }

        if (hmeedEnabled) {
            LogBuilder.setDefaultFilePath(path + "/" + name);
            LogBuilder.setDefaultLevel(Filter.DEBUG);
            LogFacade.info("set Logcat ECS DEBUG");
        } else {
            LogBuilder.setDefaultFilePath(path + "/meeting.txt");
            LogBuilder.setDefaultLevel(Filter.INFO);
            LogFacade.info("set Logcat ECS ERROR");
        }
    }
}
