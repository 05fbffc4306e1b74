// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VirtualBackgroundMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VirtualBackgroundMode {
    VIRTUAL_BACKGROUND_MODE_CLOSE(0),
    VIRTUAL_BACKGROUND_MODE_IMAGE(1),
    VIRTUAL_BACKGROUND_MODE_OPEN(2);

    private final int value;

    VirtualBackgroundMode(int value) {
        this.value = value;
    }

    public static VirtualBackgroundMode enumOf(int value) {
        for (VirtualBackgroundMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
