// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CloudLiveType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CloudLiveType {
    CLOUD_LIVE_START(0),
    CLOUD_LIVE_STOP(1);

    private final int value;

    CloudLiveType(int value) {
        this.value = value;
    }
}
