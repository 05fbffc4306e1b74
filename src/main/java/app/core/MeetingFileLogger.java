/*
 * Routes Logger calls to LogFacade, which writes into "meeting.txt" under the given directory.
 */
package app.core;

import android.text.TextUtils;

import injection.Logger;

import logging2.EcsLogSetup;
import logging2.LogFacade;

/**
 * 文件日志
 */
public class MeetingFileLogger implements Logger {
    public MeetingFileLogger(String pathName) {
        // Sets the size argument to 5 × 1024 × 1024 = 5,242,880 bytes.
        EcsLogSetup.initEcsLog(false, pathName, "meeting.txt",
                1024 * 1024 * 5, 2);
    }

    @Override
    public void v(String tag, String text) {
        // A non-empty tag is added as a prefix. For example, tag "A" and text "b" give "[A]b", and
        // an empty tag leaves "b" unchanged.
        LogFacade.verbose(TextUtils.isEmpty(tag) ? text : "[" + tag + "]" + text);

    }

    @Override
    public void w(String tag, String text) {
        // Warnings are sent to LogFacade.fatal, and debug output shares verbose with v.
        LogFacade.fatal(TextUtils.isEmpty(tag) ? text : "[" + tag + "]" + text);
    }

    @Override
    public void d(String tag, String text) {
        LogFacade.verbose(TextUtils.isEmpty(tag) ? text : "[" + tag + "]" + text);
    }

    @Override
    public void i(String tag, String text) {
        LogFacade.info(TextUtils.isEmpty(tag) ? text : "[" + tag + "]" + text);
    }

    @Override
    public void e(String tag, String text) {
        LogFacade.error(TextUtils.isEmpty(tag) ? text : "[" + tag + "]" + text);
    }
}
