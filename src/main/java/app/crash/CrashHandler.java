package app.crash;

import android.os.Build;
import android.util.Log;

import app.log.AppLog;

import app.util.AppManager;

import app.util.AppVersion;

import app.di2.UserSession;

import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

/**
 * Customize the ‘Uncaught Exception Handler’ to handle uncaught exceptions
 *
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // Default Exception Handler
    public Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    /**
     * Keeps the handler passed in. Nothing shown here reads it again.
     */
    public CrashHandler(Thread.UncaughtExceptionHandler defaultExceptionHandler) {
        mDefaultExceptionHandler = defaultExceptionHandler;
    }

    /**
     * Builds a device report that is appended after a stack trace. Each line ends in CRLF. Each
     * section header starts with a blank line so it stands apart from the trace above it.
     */
    public static String buildInfo() {
        String str = "";
        str = str + ("\r\n\r\n------Build------" + "\r\n");
        str = str + ("BOARD = " + Build.BOARD + "\r\n");
        str = str + ("BRAND = " + Build.BRAND + "\r\n");
        str = str + ("CPU_ABI = " + Build.CPU_ABI + "\r\n");
        str = str + ("DEVICE = " + Build.DEVICE + "\r\n");
        str = str + ("DISPLAY = " + Build.DISPLAY + "\r\n");
        str = str + ("FINGERPRINT = " + Build.FINGERPRINT + "\r\n");
        str = str + ("HOST = " + Build.HOST + "\r\n");
        str = str + ("ID = " + Build.ID + "\r\n");
        str = str + ("MANUFACTURER = " + Build.MANUFACTURER + "\r\n");
        str = str + ("PRODUCT = " + Build.PRODUCT + "\r\n");
        str = str + ("TAGS = " + Build.TAGS + "\r\n");
        str = str + ("TYPE = " + Build.TYPE + "\r\n");
        str = str + ("USER = " + Build.USER + "\r\n");
        // Build.TIME is the build time in epoch milliseconds, printed as a raw number.
        str = str + ("TIME = " + Build.TIME + "\r\n");
        str = str + ("MODEL = " + Build.MODEL + "\r\n");
        str = str + ("\r\n------Build.VERSION------" + "\r\n");
        str = str + ("CODENAME = " + Build.VERSION.CODENAME + "\r\n");
        str = str + ("INCREMENTAL = " + Build.VERSION.INCREMENTAL + "\r\n");
        str = str + ("RELEASE = " + Build.VERSION.RELEASE + "\r\n");
        // SDK is the string form of the API level. SDK_INT below is the integer form.
        str = str + ("SDK = " + Build.VERSION.SDK + "\r\n");
        str = str + ("SDK_INT = " + Build.VERSION.SDK_INT + "\r\n");
        return str;
    }

    /**
     * Writes two log entries: the user and app version first, then the trace with the build
     * report.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String errorMessage = Log.getStackTraceString(throwable) + buildInfo();
        // No one may be signed in (getLoginUserInfo() is then null): the ids are logged as null, as
        // the app's other readers of the login user take it.
        GetLoginUserInfoResultParams user = UserSession.getLoginUserInfo();
        AppLog.d("currentUserId = " + (user == null ? null : user.getId()) + " currentUserName = " + (user == null ? null : user.getUserName()) + " appVersion = " + AppVersion.helper.getVersionName(AppManager.getContext()));
        AppLog.d("APP uncaughtException : " + errorMessage);
    }
}
