// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.StopShareReason (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum StopShareReason {
    STOP_SHARE_BY_REJOIN_CONF(0);

    private final int value;

    StopShareReason(int value) {
        this.value = value;
    }
}
