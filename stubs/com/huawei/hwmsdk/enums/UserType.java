// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UserType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UserType {
    USER_TYPE_REGISTERED(0);

    private final int value;

    UserType(int value) {
        this.value = value;
    }
}
