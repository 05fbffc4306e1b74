// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfIMType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfIMType {
    CONF_IM_TYPE_CIM(0),
    CONF_IM_TYPE_RTM(1);

    private final int value;

    ConfIMType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
