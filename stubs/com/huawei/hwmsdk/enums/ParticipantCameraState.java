// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ParticipantCameraState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ParticipantCameraState {
    PARTICIPANT_CAMERA_STATE_CLOSE(0),
    PARTICIPANT_CAMERA_STATE_NO_CAMERA(1),
    PARTICIPANT_CAMERA_STATE_OPEN(2),
    PARTICIPANT_CAMERA_STATE_UNKNOW(3);

    private final int value;

    ParticipantCameraState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
