// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CloudRecordType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CloudRecordType {
    CLOUD_RECORD_CONTINUE(0),
    CLOUD_RECORD_PAUSE(1),
    CLOUD_RECORD_START(2),
    CLOUD_RECORD_STOP(3);

    private final int value;

    CloudRecordType(int value) {
        this.value = value;
    }
}
