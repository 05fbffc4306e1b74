// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CameraPosition (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CameraPosition {
    CAMERA_POSITION_FRONT(0);

    private final int value;

    CameraPosition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
