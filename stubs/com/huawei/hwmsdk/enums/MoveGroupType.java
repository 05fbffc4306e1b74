// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.MoveGroupType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum MoveGroupType {
    MOVE_BY_FORCE(0);

    private final int value;

    MoveGroupType(int value) {
        this.value = value;
    }
}
