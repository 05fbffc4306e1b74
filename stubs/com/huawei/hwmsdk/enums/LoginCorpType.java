// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.LoginCorpType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum LoginCorpType {
    LOGIN_CORP_TYPE_PUBLIC_REGISTER(0);

    private final int value;

    LoginCorpType(int value) {
        this.value = value;
    }

    public static LoginCorpType enumOf(int value) {
        for (LoginCorpType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
