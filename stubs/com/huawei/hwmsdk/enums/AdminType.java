// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AdminType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AdminType {
    ADMIN_DEFAULT(0),
    ADMIN_NORMAL(1);

    private final int value;

    AdminType(int value) {
        this.value = value;
    }
}
