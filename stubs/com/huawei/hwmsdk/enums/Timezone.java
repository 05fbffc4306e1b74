// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.Timezone (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum Timezone {
    UNKNOWN(0);

    private final int value;

    Timezone(int value) {
        this.value = value;
    }

    public static Timezone enumOf(int value) {
        for (Timezone e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
