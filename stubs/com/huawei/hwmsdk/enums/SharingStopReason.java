// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SharingStopReason (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SharingStopReason {
    NETWORK_ERROR(0),
    TOKEN_SNATCHED(1);

    private final int value;

    SharingStopReason(int value) {
        this.value = value;
    }
}
