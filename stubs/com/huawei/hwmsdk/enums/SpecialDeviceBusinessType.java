// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SpecialDeviceBusinessType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SpecialDeviceBusinessType {
    SPECIAL_DEVICE_BUSINESS_TYPE_VIRTUAL_BACKGROUND(0);

    private final int value;

    SpecialDeviceBusinessType(int value) {
        this.value = value;
    }
}
