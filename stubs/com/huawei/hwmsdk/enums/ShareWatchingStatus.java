// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareWatchingStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareWatchingStatus {
    SHARE_WATCHING_STATUS_ERROR(0),
    SHARE_WATCHING_STATUS_RECV(1),
    SHARE_WATCHING_STATUS_START(2),
    SHARE_WATCHING_STATUS_STOP(3);

    private final int value;

    ShareWatchingStatus(int value) {
        this.value = value;
    }

    public Object getDescription() {
        return null;
    }
}
