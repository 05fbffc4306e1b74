// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.TerminalType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum TerminalType {
    TERMINAL_TYPE_HARD(0),
    TERMINAL_TYPE_SOFT(1);

    private final int value;

    TerminalType(int value) {
        this.value = value;
    }
}
