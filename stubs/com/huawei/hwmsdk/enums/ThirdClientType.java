// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ThirdClientType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ThirdClientType {
    THIRD_CLIENT_TYPE_MOBILE(0),
    THIRD_CLIENT_TYPE_PAD(1);

    private final int value;

    ThirdClientType(int value) {
        this.value = value;
    }
}
