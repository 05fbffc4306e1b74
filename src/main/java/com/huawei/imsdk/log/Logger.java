/*
 * Static logging facade that turns any value into text and hands it to native log functions at
 * debug, info or error level. Each log method renders its content through StringBuilder.append,
 * which writes null as "null", and skips the native call only when the resulting text is empty.
 * The short names (error, warn, info, debug, trace) delegate to the longer ones. warn goes to the
 * info-level native call, and error folds the tag into the message because the native error call
 * takes no tag. initLogger passes level and path straight to native setup and returns its result.
 */
package com.huawei.imsdk.log;

import android.text.TextUtils;

public class Logger {
    /**
     * Example: logDebug("") is dropped, logDebug(null) logs "null", and logDebug(42) logs "42".
     */
    public static<T> void logDebug(T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyDebug(builder.toString());
        }
    }

    public static<T> void logDebugWithTag(String tag, T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyDebugWithTag(tag, builder.toString());
        }
    }

    public static<T> void logInfoTagged(String tag, T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyInfoWithTag(tag, builder.toString());
        }
    }

    /**
     * Takes the same path as logInfoTagged and logInfo: all three end in proxyInfoWithTag.
     */
    public static<T> void logInfoAlt(String tag, T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyInfoWithTag(tag, builder.toString());
        }
    }

    public static<T> void logInfo(String tag, T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyInfoWithTag(tag,builder.toString());
        }
    }

    public static<T> void logError(T content) {
        StringBuilder builder = new StringBuilder();
        builder.append(content);

        if (!TextUtils.isEmpty(builder)) {
            proxyError(builder.toString());
        }
    }


    /**
     * With tag "Net" and content null, the native error call receives "Net: null". The tag is part
     * of the text, so that string is never empty.
     */
    public static<T> void error(String tag, T content) {
        logError(tag + ": " + content);
    }

    /**
     * Warnings share the info-level native call, so they are not logged at a separate level.
     */
    public static<T> void warn(String tag, T content) {
        logInfoTagged(tag, content);
    }

    public static<T> void info(String tag, T content) {
        logInfo(tag, content);
    }

    public static<T> void debug(String tag, T content) {
        logDebugWithTag(tag, content);
    }

    public static<T> void trace(T content) {
        logDebug(content);
    }

    private static native void proxyDebugWithTag(String tag, String content );

    private static native void proxyInfoWithTag(String tag, String content );

    private static native void proxyError(String content );

    private static native void proxyDebug(String content );

    private static native boolean proxyInitLogger(int logLevel, String logPath );

    /**
     *
     * @param logLevel
     * 日志级别
     * @param logPath
     * 日志路径
     **/
    public static boolean initLogger(int logLevel, String logPath) {
        return proxyInitLogger(logLevel, logPath);
    }

}
