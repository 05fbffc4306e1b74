// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LeaveConfMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LeaveConfMode {
    MODE_NORMAL(0),
    MODE_NOSTREAM(1);

    private final int value;

    LeaveConfMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LeaveConfMode enumOf(int value) {
        for (LeaveConfMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
