// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoFrameFormat (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoFrameFormat {
    UNKNOWN(0);

    private final int value;

    VideoFrameFormat(int value) {
        this.value = value;
    }

    public static VideoFrameFormat enumOf(int value) {
        for (VideoFrameFormat e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
