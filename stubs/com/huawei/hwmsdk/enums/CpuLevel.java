// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CpuLevel (not served by any registry); members are those the app calls;
// the levels rise from super low to high, as the app compares their values.
package com.huawei.hwmsdk.enums;

public enum CpuLevel {
    CALL_CPU_LEVEL_SUPER_LOW(0),
    CALL_CPU_LEVEL_LOW(1),
    CALL_CPU_LEVEL_MIDDLE(2),
    CALL_CPU_LEVEL_HIGH(3);

    private final int value;

    CpuLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
