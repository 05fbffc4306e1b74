// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.NetworkAccessType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum NetworkAccessType {
    ACCESS_TYPE_AUTO(0),
    ACCESS_TYPE_INNER(1);

    private final int value;

    NetworkAccessType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
