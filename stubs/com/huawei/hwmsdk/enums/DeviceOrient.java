// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.DeviceOrient (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum DeviceOrient {
    UNKNOWN(0);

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
