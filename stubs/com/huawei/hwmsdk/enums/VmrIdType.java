// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VmrIdType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VmrIdType {
    RANDOM_ID(0);

    private final int value;

    VmrIdType(int value) {
        this.value = value;
    }

    public static VmrIdType enumOf(int value) {
        for (VmrIdType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
