// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AudioState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AudioState {
    AUDIO_STATE_CONNECTED(0),
    AUDIO_STATE_DISCONNECTED(1);

    private final int value;

    AudioState(int value) {
        this.value = value;
    }

    public static AudioState enumOf(int value) {
        for (AudioState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
