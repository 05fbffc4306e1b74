/*
 * Writes log lines at five levels to one named log file through LogBuilder, after the constructor
 * has set up logging for that file under the given directory. Each level method first shortens the
 * tag with cutTag, then puts "[tag]" in front of the message when the tag is not empty, and builds
 * a record with the level, the tag, the file name and the message. The tag is therefore used
 * twice: as the record's tag and inside the text.
 */
package com.huawei.hwmsdk.applicationdi;

import android.os.Build;
import android.text.TextUtils;

import injection.Logger;

import logging2.EcsLogSetup;
import logging2.LogBuilder;

/*
 * 类名称：BaseLoggerHandler
 */
public class BaseLoggerHandler implements Logger {
    /**
     * Applied only on SDK levels up to N_MR1; newer levels keep the full tag.
     */
    public static final int MAX_TAG_LENGTH_FOR_ANDROID_7 = 23;
    public String logName;

    public BaseLoggerHandler(String path, String logName) {
        this.logName = logName;
        // Every construction repeats this setup with its own file name, passing the fixed values 5
        // * 1024 * 1024 (5,242,880) and 2.
        EcsLogSetup.initEcsLog(false, path, logName, 5 * 1024 * 1024, 2);
    }

    // Android 7.1 and below reject log tags longer than 23 characters
    public final String cutTag(String tag) {
        // A null or empty tag becomes "", so the callers' isEmpty check then leaves the message
        // without a prefix.
        if (TextUtils.isEmpty(tag)) {
            return "";
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return tag;
        } else {
            // Example: a 30-character tag on API 25 keeps its first 23 characters; a 20-character
            // tag is returned whole.
            return tag.length() > MAX_TAG_LENGTH_FOR_ANDROID_7 ? tag.substring(0, MAX_TAG_LENGTH_FOR_ANDROID_7) : tag;
        }
    }

    @Override
    public void v(String module, String message) {
        // Example: module "AudioRouter" and message "start" give "[AudioRouter]start" with tag
        // "AudioRouter"; a null module leaves the message as it is.
        module = cutTag(module);
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        // The shortened module, not the original, is passed as the record's tag.
        LogBuilder.verbose(module)
                .logFile(logName)
                .message(message)
                .log();
    }

    @Override
    public void d(String module, String message) {
        module = cutTag(module);
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogBuilder.debug(module)
                .logFile(logName)
                .message(message)
                .log();
    }

    @Override
    public void i(String module, String message) {
        module = cutTag(module);
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogBuilder.info(module)
                .logFile(logName)
                .message(message)
                .log();
    }

    @Override
    public void w(String module, String message) {
        module = cutTag(module);
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogBuilder.warn(module)
                .logFile(logName)
                .message(message)
                .log();
    }

    @Override
    public void e(String module, String message) {
        module = cutTag(module);
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogBuilder.error(module)
                .logFile(logName)
                .message(message)
                .log();
    }

    public void fatal(String module, String message) {

    }

    public void logUserClick(String module, String message) {

    }

}
