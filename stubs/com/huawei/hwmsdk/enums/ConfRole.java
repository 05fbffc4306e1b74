// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfRole (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfRole {
    ROLE_ATTENDEE(0),
    ROLE_AUDIENCE(1),
    ROLE_COHOST(2),
    ROLE_HOST(3),
    ROLE_WAITING(4);

    private final int value;

    ConfRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConfRole enumOf(int value) {
        for (ConfRole e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
