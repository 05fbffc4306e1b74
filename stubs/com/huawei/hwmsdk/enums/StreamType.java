// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.StreamType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum StreamType {
    STREAM_TYPE_NONE(0),
    STREAM_TYPE_AUDIO_PICTURE(1),
    STREAM_TYPE_PICTURE(2),
    STREAM_TYPE_VIDEO(3);

    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static StreamType enumOf(int value) {
        for (StreamType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
