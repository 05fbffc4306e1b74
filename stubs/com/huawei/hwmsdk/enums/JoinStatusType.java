// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.JoinStatusType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum JoinStatusType {
    JOIN_STATUS_AUDIENCE_PAUSE_INCONF(0),
    JOIN_STATUS_AUDIENCE_WAITING(1),
    JOIN_STATUS_BREAKOUT_SUB_CONF(2),
    JOIN_STATUS_GUEST_WAITING_BEFORE_CONF(3),
    JOIN_STATUS_INCONF(4),
    JOIN_STATUS_NOT_INCONF(5),
    JOIN_STATUS_RETURN_TO_MAIN_CONF(6),
    JOIN_STATUS_WAITINGROOM(7);

    private final int value;

    JoinStatusType(int value) {
        this.value = value;
    }

    public static JoinStatusType enumOf(int value) {
        for (JoinStatusType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public Object getDescription() {
        return null;
    }
}
