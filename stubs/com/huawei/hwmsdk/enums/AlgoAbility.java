// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AlgoAbility (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AlgoAbility {
    ALGO_ABILITY_MNN_CPU(0),
    ALGO_ABILITY_MNN_GPU_EVC(1),
    ALGO_ABILITY_MNN_GPU_IVC(2);

    private final int value;

    AlgoAbility(int value) {
        this.value = value;
    }

    public static AlgoAbility enumOf(int value) {
        for (AlgoAbility e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
