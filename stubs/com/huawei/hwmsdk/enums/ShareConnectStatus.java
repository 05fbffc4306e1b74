// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ShareConnectStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ShareConnectStatus {
    SHARE_CONNECTED_SUCCESS(0),
    SHARE_CONNECTED_FAILED(1);

    private final int value;

    ShareConnectStatus(int value) {
        this.value = value;
    }
}
