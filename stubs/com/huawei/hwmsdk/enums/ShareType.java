// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareType {
    SHARE_TYPE_PROGRAM(0),
    SHARE_TYPE_SCREEN(1),
    SHARE_TYPE_WHITEBOARD(2);

    private final int value;

    ShareType(int value) {
        this.value = value;
    }
}
