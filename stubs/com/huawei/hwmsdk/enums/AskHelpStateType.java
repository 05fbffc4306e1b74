// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AskHelpStateType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AskHelpStateType {
    ASK_STATE_HELP(0),
    ASK_STATE_NO_HELP(1);

    private final int value;

    AskHelpStateType(int value) {
        this.value = value;
    }

    public static AskHelpStateType enumOf(int value) {
        for (AskHelpStateType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
