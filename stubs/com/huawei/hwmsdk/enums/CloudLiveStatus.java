// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CloudLiveStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CloudLiveStatus {
    CLOUD_LIVE_RUNNING(0);

    private final int value;

    CloudLiveStatus(int value) {
        this.value = value;
    }

    public static CloudLiveStatus enumOf(int value) {
        for (CloudLiveStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
