// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.MultiShareType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum MultiShareType {
    MULTI_SHARE_TYPE_MULTI(0),
    MULTI_SHARE_TYPE_SINGAL(1);

    private final int value;

    MultiShareType(int value) {
        this.value = value;
    }

    public static MultiShareType enumOf(int value) {
        for (MultiShareType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
