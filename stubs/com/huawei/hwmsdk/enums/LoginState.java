// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LoginState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LoginState {
    LOGIN_STATUS_UN_LOGIN(0),
    LOGIN_STATUS_LOGINING(1),
    LOGIN_STATUS_LOGINED(2),
    LOGIN_STATUS_LOGOUTING(3);

    private final int value;

    LoginState(int value) {
        this.value = value;
    }
}
