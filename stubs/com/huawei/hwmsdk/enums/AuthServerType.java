// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AuthServerType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AuthServerType {
    UNKNOWN(0);

    private final int value;

    AuthServerType(int value) {
        this.value = value;
    }
}
