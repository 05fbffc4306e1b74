// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ClientDeviceType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ClientDeviceType {
    CLIENT_DEVICE_UNKNOWN(0),
    CLIENT_DEVICE_HARD(1),
    CLIENT_DEVICE_MOBILE(2),
    CLIENT_DEVICE_OTHER(3),
    CLIENT_DEVICE_PAD(4),
    CLIENT_DEVICE_PSTN(5),
    CLIENT_DEVICE_TYPE_THIRD(6),
    CLIENT_DEVICE_DESKTOP(7),
    CLIENT_DEVICE_WEB(8),
    CLIENT_DEVICE_MINI(9),
    CLIENT_DEVICE_SMARTROOM(10),
    CLIENT_DEVICE_TV(11);

    private final int value;

    ClientDeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
