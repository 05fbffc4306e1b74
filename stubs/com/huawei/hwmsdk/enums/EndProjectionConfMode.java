// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.EndProjectionConfMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum EndProjectionConfMode {
    END_PROJECTION_MODE_BY_SENDER_WITH_MULTI_MEMBERS(0),
    END_PROJECTION_MODE_BY_SENDER_WITH_TWO_MEMBERS(1);

    private final int value;

    EndProjectionConfMode(int value) {
        this.value = value;
    }
}
