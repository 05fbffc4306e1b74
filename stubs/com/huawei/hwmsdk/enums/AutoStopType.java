// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AutoStopType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AutoStopType {
    AUTO_STOP_BY_TIMEOUT(0);

    private final int value;

    AutoStopType(int value) {
        this.value = value;
    }
}
