// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DeviceOrient (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DeviceOrient {
    // The camera's picture turned clockwise by the index the app passes (CameraUtils.onOrientationChanged).
    ORIENT_0(0), ORIENT_90(1), ORIENT_180(2), ORIENT_270(3), ORIENT_AUTO(4);

    private final int value;

    DeviceOrient(int value) {
        this.value = value;
    }

    public static DeviceOrient enumOf(int value) {
        for (DeviceOrient e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
