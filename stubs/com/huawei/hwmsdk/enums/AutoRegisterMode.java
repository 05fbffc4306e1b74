// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AutoRegisterMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AutoRegisterMode {
    STATE_DISABLED(0);

    private final int value;

    AutoRegisterMode(int value) {
        this.value = value;
    }
}
