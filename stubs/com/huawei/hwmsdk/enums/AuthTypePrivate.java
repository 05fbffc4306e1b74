// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AuthTypePrivate (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AuthTypePrivate {
    AUTH_ACCOUNT_PRIVATE(0),
    AUTH_APPID_PRIVATE(1),
    AUTH_MIDDLE_TOKEN_PRIVATE(2),
    AUTH_SSO_PRIVATE(3),
    AUTH_USG_TOKEN_PRIVATE(4);

    private final int value;

    AuthTypePrivate(int value) {
        this.value = value;
    }
}
