// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SimultaneousInterpretType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SimultaneousInterpretType {
    INTERPRET_TYPE_AI(0);

    private final int value;

    SimultaneousInterpretType(int value) {
        this.value = value;
    }

    public static SimultaneousInterpretType enumOf(int value) {
        for (SimultaneousInterpretType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
