// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.GeneralWatchType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum GeneralWatchType {
    AUTO_MAX_SPEAKER(0),
    AUX(1),
    AVC_PICTURE(2),
    NORMAL(3),
    SPECIFIED_SELECTION(4),
    WB(5);

    private final int value;

    GeneralWatchType(int value) {
        this.value = value;
    }
}
