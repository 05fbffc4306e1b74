// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AskHelpType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AskHelpType {
    ASK_TYPE_CANCEL(0),
    ASK_TYPE_HELP(1);

    private final int value;

    AskHelpType(int value) {
        this.value = value;
    }
}
