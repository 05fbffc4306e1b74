// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfState {
    UNKNOWN(0);

    private final int value;

    ConfState(int value) {
        this.value = value;
    }
}
