// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AccessAddrType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AccessAddrType {
    GLOBAL_PROXY(0),
    HTTP_PROXY(1),
    IM_PROXY(2),
    OBS_PROXY(3),
    REGION_PROXY(4);

    private final int value;

    AccessAddrType(int value) {
        this.value = value;
    }

    public static AccessAddrType enumOf(int value) {
        for (AccessAddrType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
