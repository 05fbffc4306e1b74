// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.PenStyle (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum PenStyle {
    PEN_STYLE_SOLID(0);

    private final int value;

    PenStyle(int value) {
        this.value = value;
    }
}
