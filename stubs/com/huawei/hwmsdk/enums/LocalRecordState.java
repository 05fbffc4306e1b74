// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LocalRecordState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LocalRecordState {
    LOCAL_RECORD_RUNNING(0),
    LOCAL_RECORD_STOPPED(1),
    LOCAL_RECORD_SUSPEND(2);

    private final int value;

    LocalRecordState(int value) {
        this.value = value;
    }

    public static LocalRecordState enumOf(int value) {
        for (LocalRecordState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
