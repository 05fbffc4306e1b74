// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.NetConnectType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum NetConnectType {
    NET_CONNECT_AUTO(0);

    private final int value;

    NetConnectType(int value) {
        this.value = value;
    }
}
