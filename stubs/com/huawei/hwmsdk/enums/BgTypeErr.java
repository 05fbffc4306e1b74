// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.BgTypeErr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum BgTypeErr {
    UNKNOWN(0);

    private final int value;

    BgTypeErr(int value) {
        this.value = value;
    }

    public static BgTypeErr enumOf(int value) {
        for (BgTypeErr e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
