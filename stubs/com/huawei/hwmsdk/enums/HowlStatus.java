// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.HowlStatus (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum HowlStatus {
    IN_CALL_DETECT_HOWLS(0);

    private final int value;

    HowlStatus(int value) {
        this.value = value;
    }

    public static HowlStatus enumOf(int value) {
        for (HowlStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
