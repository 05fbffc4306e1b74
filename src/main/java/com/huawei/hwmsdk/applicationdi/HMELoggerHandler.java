package com.huawei.hwmsdk.applicationdi;

/** Writes the media engine's (HME) log lines to hme.txt in the log folder. */
public class HMELoggerHandler extends BaseLoggerHandler {
    public HMELoggerHandler(String path) {
        super(path, "hme.txt");
    }
}
