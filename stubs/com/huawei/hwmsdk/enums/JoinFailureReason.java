// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.JoinFailureReason (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum JoinFailureReason {
    JOIN_FAILURE_REASON_VMR_CONFLICT(0);

    private final int value;

    JoinFailureReason(int value) {
        this.value = value;
    }
}
