// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoWndOrientation (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoWndOrientation {
    VIDEO_WND_LANDSCAPE(0),
    VIDEO_WND_PORTRAIT(1);

    private final int value;

    VideoWndOrientation(int value) {
        this.value = value;
    }
}
