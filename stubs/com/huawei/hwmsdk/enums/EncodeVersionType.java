// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.EncodeVersionType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum EncodeVersionType {
    ENCODE_VERSION_TYPE_30(0);

    private final int value;

    EncodeVersionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
