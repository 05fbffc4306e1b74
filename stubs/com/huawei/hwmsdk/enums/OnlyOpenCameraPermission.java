// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.OnlyOpenCameraPermission (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum OnlyOpenCameraPermission {
    ONLY_OPEN_CAMERA_APPLY_ALLOWED_FOR_SELF(0),
    ONLY_OPEN_CAMERA_APPLY_FORBIDDEN_FOR_SELF(1),
    ONLY_OPEN_CAMERA_APPLY_FORCE_FOR_ALL(2);

    private final int value;

    OnlyOpenCameraPermission(int value) {
        this.value = value;
    }
}
