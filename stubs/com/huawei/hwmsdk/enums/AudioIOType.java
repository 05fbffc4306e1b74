// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AudioIOType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AudioIOType {
    AUDIO_IO_TYPE_DUPLEX(0),
    AUDIO_IO_TYPE_INPUT(1);

    private final int value;

    AudioIOType(int value) {
        this.value = value;
    }
}
