// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.KickoutReason (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum KickoutReason {
    UNKNOWN(0);

    private final int value;

    KickoutReason(int value) {
        this.value = value;
    }

    public static KickoutReason enumOf(int value) {
        for (KickoutReason e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
