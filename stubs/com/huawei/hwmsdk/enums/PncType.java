// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.PncType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum PncType {
    PNC_TYPE_HRTP(0),
    PNC_TYPE_NETATE(1);

    private final int value;

    PncType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
