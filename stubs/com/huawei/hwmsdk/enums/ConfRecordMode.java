// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfRecordMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfRecordMode {
    CONF_RECORD_DISABLE(0),
    CONF_RECORD_LIVE(1),
    CONF_RECORD_LIVE_AND_RECORD(2),
    CONF_RECORD_RECORD(3);

    private final int value;

    ConfRecordMode(int value) {
        this.value = value;
    }
}
