// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CommercialStatusType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CommercialStatusType {
    COMMERCIAL_STATUS_ACTIVATE(0),
    COMMERCIAL_STATUS_INACTIVE(1);

    private final int value;

    CommercialStatusType(int value) {
        this.value = value;
    }

    public static CommercialStatusType enumOf(int value) {
        for (CommercialStatusType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
