// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DeviceStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DeviceStatus {
    DEVICE_NONE(0),
    DEVICE_OFF(1),
    DEVICE_ON(2);

    private final int value;

    DeviceStatus(int value) {
        this.value = value;
    }

    public static DeviceStatus enumOf(int value) {
        for (DeviceStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
