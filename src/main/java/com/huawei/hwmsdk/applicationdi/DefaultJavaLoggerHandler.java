/*
 * Sets up logging to the file "meeting.txt" under the given path, then sends each level to the
 * matching LogFacade call after putting "[module]" in front of the message. Tags are not shortened
 * here and no file name is passed per call. fatal goes to LogFacade.fatal. logUserClick adds a
 * "[UserClick]" marker and logs at info level.
 */
package com.huawei.hwmsdk.applicationdi;

import android.text.TextUtils;

import injection.Logger;

import logging2.EcsLogSetup;
import logging2.LogFacade;

public class DefaultJavaLoggerHandler implements Logger {
    public DefaultJavaLoggerHandler(String path) {
        // The file name is fixed, so every instance is set up for the same file, whatever path is
        // given.
        EcsLogSetup.initEcsLog(false, path, "meeting.txt", 5 * 1024 * 1024, 2);
    }

    @Override
    public void v(String module, String message) {
        // A null or empty module leaves the message unchanged; otherwise "x" with module "M"
        // becomes "[M]x".
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogFacade.verbose(message);
    }

    @Override
    public void d(String module, String message) {
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogFacade.debug(message);
    }

    @Override
    public void i(String module, String message) {
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogFacade.info(message);
    }

    @Override
    public void w(String module, String message) {
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogFacade.warn(message);
    }

    @Override
    public void e(String module, String message) {
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }

        LogFacade.error(message);
    }

    public void fatal(String module, String message) {
        if (!TextUtils.isEmpty(module)) {
            message = "[" + module + "]" + message;
        }
        LogFacade.fatal(message);
    }

    public void logUserClick(String module, String message) {
        // Example: module "Conf" and message "join" give "[Conf][UserClick]join"; an empty module
        // gives "[UserClick]join".
        if (TextUtils.isEmpty(module)) {
            message = "[UserClick]" + message;
        } else {
            message = "[" + module + "][UserClick]" + message;
        }

        // User clicks have no level of their own and are written as info.
        LogFacade.info(message);
    }
}
