// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AllowReturnType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AllowReturnType {
    ALLOW_RETURN(0);

    private final int value;

    AllowReturnType(int value) {
        this.value = value;
    }
}
