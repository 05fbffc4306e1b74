// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AttendeeType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AttendeeType {
    ATTENDEE_TYPE_NORMAL(0);

    private final int value;

    AttendeeType(int value) {
        this.value = value;
    }

    public static AttendeeType enumOf(int value) {
        for (AttendeeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
