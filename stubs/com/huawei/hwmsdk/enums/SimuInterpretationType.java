// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SimuInterpretationType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SimuInterpretationType {
    CONFCTRL_INTER_AI(0);

    private final int value;

    SimuInterpretationType(int value) {
        this.value = value;
    }
}
