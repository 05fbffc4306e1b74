// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ClientType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ClientType {
    CLIENT_ANDROID(0),
    CLIENT_ANDROID_PAD(1),
    CLIENT_SAMRTROOMS(2),
    CLIENT_TV(3);

    private final int value;

    ClientType(int value) {
        this.value = value;
    }
}
