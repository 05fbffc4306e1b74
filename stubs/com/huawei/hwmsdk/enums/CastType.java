// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CastType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CastType {
    CAST_TYPE_SCREEN(0),
    CAST_TYPE_WIRED_HDMI(1),
    CAST_TYPE_WIRED_TYPEC(2),
    CAST_TYPE_WIRELESS(3);

    private final int value;

    CastType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
