package com.huawei.hwmsdk.applicationdi;

/** Writes the audio router's log lines to audiorouter.txt in the log folder. */
public class AudioRouterLoggerHandler extends BaseLoggerHandler {
    public AudioRouterLoggerHandler(String path) {
        super(path, "audiorouter.txt");
    }
}
