// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ArAssistState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ArAssistState {
    UNKNOWN(0);

    private final int value;

    ArAssistState(int value) {
        this.value = value;
    }

    public static ArAssistState enumOf(int value) {
        for (ArAssistState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
