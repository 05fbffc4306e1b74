// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.StartAnnotationResultRole (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum StartAnnotationResultRole {
    UNKNOWN(0);

    private final int value;

    StartAnnotationResultRole(int value) {
        this.value = value;
    }

    public static StartAnnotationResultRole enumOf(int value) {
        for (StartAnnotationResultRole e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
