// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.InviteOpenCameraReason (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum InviteOpenCameraReason {
    INVITE_OPEN_CAMERA_BY_ONLY_CAMERA_ON_CONF(0),
    INVITE_OPEN_CAMERA_COMMOM(1);

    private final int value;

    InviteOpenCameraReason(int value) {
        this.value = value;
    }

    public static InviteOpenCameraReason enumOf(int value) {
        for (InviteOpenCameraReason e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
