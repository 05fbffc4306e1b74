// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CallType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CallType {
    AUDIO(0),
    VIDEO(1);

    private final int value;

    CallType(int value) {
        this.value = value;
    }
}
