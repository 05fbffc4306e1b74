// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DeviceFoldedStateType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DeviceFoldedStateType {
    DEVICE_FOLDED_STATE_FOLDED(0),
    DEVICE_FOLDED_STATE_PARALLEL_HORIZON(1),
    DEVICE_FOLDED_STATE_UNFOLDED(2);

    private final int value;

    DeviceFoldedStateType(int value) {
        this.value = value;
    }
}
