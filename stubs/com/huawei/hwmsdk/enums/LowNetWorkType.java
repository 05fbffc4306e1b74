// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LowNetWorkType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LowNetWorkType {
    UNKNOWN(0);

    private final int value;

    LowNetWorkType(int value) {
        this.value = value;
    }

    public static LowNetWorkType enumOf(int value) {
        for (LowNetWorkType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
