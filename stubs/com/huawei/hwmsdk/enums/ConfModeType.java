// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfModeType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfModeType {
    MODE_TYPE_BROADCAST(0),
    MODE_TYPE_FIXED(1),
    MODE_TYPE_FREE(2),
    MODE_TYPE_ROLLCALL(3);

    private final int value;

    ConfModeType(int value) {
        this.value = value;
    }

    public static ConfModeType enumOf(int value) {
        for (ConfModeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
