// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CloudRecordState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CloudRecordState {
    CLOUD_RECORD_RUNNING(0),
    CLOUD_RECORD_STOPPED(1),
    CLOUD_RECORD_SUSPEND(2);

    private final int value;

    CloudRecordState(int value) {
        this.value = value;
    }
}
