// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ServerMultiPicState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ServerMultiPicState {
    SERVER_MULTIPIC_STATE_START(0),
    SERVER_MULTIPIC_STATE_STOP(1);

    private final int value;

    ServerMultiPicState(int value) {
        this.value = value;
    }
}
