// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.OnlyOpenCameraShowState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum OnlyOpenCameraShowState {
    ONLY_OPEN_CAMERA_FALSE(0),
    ONLY_OPEN_CAMERA_FORCE(1),
    ONLY_OPEN_CAMERA_NOT(2);

    private final int value;

    OnlyOpenCameraShowState(int value) {
        this.value = value;
    }

    public static OnlyOpenCameraShowState enumOf(int value) {
        for (OnlyOpenCameraShowState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
