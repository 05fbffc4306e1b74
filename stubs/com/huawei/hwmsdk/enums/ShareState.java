// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareState {
    CONF_SHARE_STATE_OPEN(0);

    private final int value;

    ShareState(int value) {
        this.value = value;
    }
}
