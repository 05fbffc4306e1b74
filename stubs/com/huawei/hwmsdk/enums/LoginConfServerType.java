// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LoginConfServerType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LoginConfServerType {
    LOGIN_CONF_SERVER_TYPE_BUTT(0),
    LOGIN_CONF_SERVER_TYPE_MCU(1);

    private final int value;

    LoginConfServerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
