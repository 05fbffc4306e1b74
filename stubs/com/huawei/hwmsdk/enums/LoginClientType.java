// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LoginClientType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LoginClientType {
    LOGINLOGIC_E_CLOUDLINK_MOBILE(0),
    LOGINLOGIC_E_CLOUDLINK_PAD(1),
    LOGINLOGIC_E_TEMP_MOBILE(2),
    LOGINLOGIC_E_TEMP_PAD(3);

    private final int value;

    LoginClientType(int value) {
        this.value = value;
    }
}
