// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.StopCountdownType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum StopCountdownType {
    STOP_NEED_COUNTDOWN(0),
    STOP_WITHOUT_COUNTDOWN(1);

    private final int value;

    StopCountdownType(int value) {
        this.value = value;
    }
}
