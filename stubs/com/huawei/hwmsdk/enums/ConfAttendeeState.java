// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfAttendeeState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfAttendeeState {
    CONF_ATTENDEE_STATE_CALLING(0),
    CONF_ATTENDEE_STATE_IN_CONF(1),
    CONF_ATTENDEE_STATE_JOINING(2),
    CONF_ATTENDEE_STATE_LEAVED(3),
    CONF_ATTENDEE_STATE_NO_EXIST(4),
    CONF_ATTENDEE_STATE_BUSY(5),
    CONF_ATTENDEE_STATE_NO_ANSWER(6),
    CONF_ATTENDEE_STATE_REJECT(7),
    CONF_ATTENDEE_STATE_CALL_FAILED(8);

    private final int value;

    ConfAttendeeState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
