// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.PenWidthLevelType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum PenWidthLevelType {
    PEN_WIDTHLEVEL_3(0);

    private final int value;

    PenWidthLevelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
