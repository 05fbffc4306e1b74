// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfShareMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfShareMode {
    MODE_NOT_SUPPORT_SHARE(0),
    MODE_SHARE_NEED_TIPS(1);

    private final int value;

    ConfShareMode(int value) {
        this.value = value;
    }

    public static ConfShareMode enumOf(int value) {
        for (ConfShareMode e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
