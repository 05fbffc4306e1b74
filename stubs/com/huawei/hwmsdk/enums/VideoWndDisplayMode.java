// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoWndDisplayMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoWndDisplayMode {
    VIDEO_WND_DISPLAY_AUTO_ADAPT(0),
    VIDEO_WND_DISPLAY_BLACK_BORDER(1),
    VIDEO_WND_DISPLAY_CROP(2);

    private final int value;

    VideoWndDisplayMode(int value) {
        this.value = value;
    }
}
