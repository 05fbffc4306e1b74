// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoWndType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoWndType {
    VIDEO_WND_LOCAL(0),
    VIDEO_WND_REMOTE(1);

    private final int value;

    VideoWndType(int value) {
        this.value = value;
    }
}
