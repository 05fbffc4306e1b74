// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ClientRecordMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ClientRecordMode {
    ALLOW_ALL_ATTENDEE(0),
    ALLOW_BUTT(1),
    ALLOW_ONLY_CHAIR(2),
    ALLOW_PART_ATTENDEE(3);

    private final int value;

    ClientRecordMode(int value) {
        this.value = value;
    }
}
