// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VideoResolutionMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VideoResolutionMode {
    VIDEO_RESOLUTION_MODE_180(0),
    VIDEO_RESOLUTION_MODE_360(1),
    VIDEO_RESOLUTION_MODE_720(2);

    private final int value;

    VideoResolutionMode(int value) {
        this.value = value;
    }
}
