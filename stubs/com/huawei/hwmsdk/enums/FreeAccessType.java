// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.FreeAccessType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum FreeAccessType {
    FREE_ACCESS_ALLOWED(0);

    private final int value;

    FreeAccessType(int value) {
        this.value = value;
    }
}
