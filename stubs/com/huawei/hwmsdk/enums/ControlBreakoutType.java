// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ControlBreakoutType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ControlBreakoutType {
    BREAKOUT_CONF_STOP(0);

    private final int value;

    ControlBreakoutType(int value) {
        this.value = value;
    }
}
