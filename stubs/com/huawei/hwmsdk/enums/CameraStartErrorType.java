// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CameraStartErrorType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CameraStartErrorType {
    COMMON_FAILED(0);

    private final int value;

    CameraStartErrorType(int value) {
        this.value = value;
    }

    public static CameraStartErrorType enumOf(int value) {
        for (CameraStartErrorType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
