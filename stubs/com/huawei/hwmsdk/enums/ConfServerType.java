// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfServerType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfServerType {
    MCU(0),
    MMR(1),
    RTC(2);

    private final int value;

    ConfServerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConfServerType enumOf(int value) {
        for (ConfServerType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
