// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum GeneralWatchResolutionLevel {
    WATCH_RESOLUTION_FUZZ(0),
    WATCH_RESOLUTION_HIGH(1),
    WATCH_RESOLUTION_SMOOTH(2),
    WATCH_RESOLUTION_STANDARD(3),
    WATCH_RESOLUTION_SUPER(4);

    private final int value;

    GeneralWatchResolutionLevel(int value) {
        this.value = value;
    }
}
