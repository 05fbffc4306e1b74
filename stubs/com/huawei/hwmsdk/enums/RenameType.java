// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.RenameType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum RenameType {
    RENAME_TYPE_IN_CONF(0),
    RENAME_TYPE_IN_WAITING_ROOM(1);

    private final int value;

    RenameType(int value) {
        this.value = value;
    }
}
