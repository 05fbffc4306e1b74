// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareAudioState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareAudioState {
    SHARE_AUDIO_OPEN(0);

    private final int value;

    ShareAudioState(int value) {
        this.value = value;
    }

    public static ShareAudioState enumOf(int value) {
        for (ShareAudioState e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
