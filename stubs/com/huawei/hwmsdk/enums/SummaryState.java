// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SummaryState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SummaryState {
    UNKNOWN(0);

    private final int value;

    SummaryState(int value) {
        this.value = value;
    }

    public static SummaryState enumOf(int value) {
        for (SummaryState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
