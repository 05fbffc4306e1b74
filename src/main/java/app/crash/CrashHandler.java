/*
 * Acts as a thread's uncaught-exception handler. On a crash it appends a device and OS build
 * report to the throwable's stack trace and writes the result at debug level through AppLog.
 * Before that it logs a line with the signed-in user's id and name and the app version name. The
 * constructor only stores the handler it is given, in a public field.
 */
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
     * Stores the given handler as passed; null is not rejected.
     */
    public CrashHandler(Thread.UncaughtExceptionHandler defaultExceptionHandler) {
        mDefaultExceptionHandler = defaultExceptionHandler;
    }

    /**
     * Static, so the report can be built without a handler instance. It appends one KEY = value
     * line per Build field, then a second section for Build.VERSION, with every line ending in
     * CRLF; the leading blank lines set the report apart from the stack trace it follows.
     */
    public static String buildInfo() {
        String info = "";
        info = info + ("\r\n\r\n------Build------" + "\r\n");
        info = info + ("BOARD = " + Build.BOARD + "\r\n");
        info = info + ("BRAND = " + Build.BRAND + "\r\n");
        info = info + ("CPU_ABI = " + Build.CPU_ABI + "\r\n");
        info = info + ("DEVICE = " + Build.DEVICE + "\r\n");
        info = info + ("DISPLAY = " + Build.DISPLAY + "\r\n");
        info = info + ("FINGERPRINT = " + Build.FINGERPRINT + "\r\n");
        info = info + ("HOST = " + Build.HOST + "\r\n");
        info = info + ("ID = " + Build.ID + "\r\n");
        info = info + ("MANUFACTURER = " + Build.MANUFACTURER + "\r\n");
        info = info + ("PRODUCT = " + Build.PRODUCT + "\r\n");
        info = info + ("TAGS = " + Build.TAGS + "\r\n");
        info = info + ("TYPE = " + Build.TYPE + "\r\n");
        info = info + ("USER = " + Build.USER + "\r\n");
        info = info + ("TIME = " + Build.TIME + "\r\n");
        info = info + ("MODEL = " + Build.MODEL + "\r\n");
        info = info + ("\r\n------Build.VERSION------" + "\r\n");
        info = info + ("CODENAME = " + Build.VERSION.CODENAME + "\r\n");
        info = info + ("INCREMENTAL = " + Build.VERSION.INCREMENTAL + "\r\n");
        info = info + ("RELEASE = " + Build.VERSION.RELEASE + "\r\n");
        info = info + ("SDK = " + Build.VERSION.SDK + "\r\n");
        info = info + ("SDK_INT = " + Build.VERSION.SDK_INT + "\r\n");
        return info;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Log.getStackTraceString includes the cause chain, but returns an empty string when an
        // UnknownHostException is in it, leaving only the build report.
        String errorMessage = Log.getStackTraceString(throwable) + buildInfo();
        // No one may be signed in (getLoginUserInfo() is then null): the ids are logged as null, as
        // the app's other readers of the login user take it.
        GetLoginUserInfoResultParams user = UserSession.getLoginUserInfo();
        // The version name is read through AppManager's context; this line is logged before the
        // trace.
        AppLog.d("currentUserId = " + (user == null ? null : user.getId()) + " currentUserName = " + (user == null ? null : user.getUserName()) + " appVersion = " + AppVersion.helper.getVersionName(AppManager.getContext()));
        AppLog.d("APP uncaughtException : " + errorMessage);
    }
}
