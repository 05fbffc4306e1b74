// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.WaitingState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum WaitingState {
    WAITING_STATE_JOINING(0),
    WAITING_STATE_WAITING(1);

    private final int value;

    WaitingState(int value) {
        this.value = value;
    }
}
