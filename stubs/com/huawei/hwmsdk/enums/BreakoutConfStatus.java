// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.BreakoutConfStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum BreakoutConfStatus {
    BC_STATUS_IN(0),
    BC_STATUS_NOT_START(1),
    BC_STATUS_STOPPING(2);

    private final int value;

    BreakoutConfStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BreakoutConfStatus enumOf(int value) {
        for (BreakoutConfStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
