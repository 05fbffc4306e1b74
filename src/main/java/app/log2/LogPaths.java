package app.log2;

import android.app.Application;

import app.dao.holder.Injection;
import app.util3.FileUtil;

/**
 * 日志路径
 */
public class LogPaths {
    /**
     * 获取 kmc 日志文件路径
     *
     * @return kmc 日志文件路径
     */
    public static String getKmcLogFile(Application application) {
        // Resolved under the account provider's log path, while the folder below sits under the
        // app path, so the two can differ.
        return Injection.getAccountProvider().getLogPath() + "/kmc.txt";
    }

    /**
     * 获取 kmc 日志文件夹路径
     *
     * @return kmc 日志文件夹路径
     */
    public static String getKmcDirectory(Application application) {
        return FileUtil.getAppPath(application)
                + "/kmc";
    }
}
