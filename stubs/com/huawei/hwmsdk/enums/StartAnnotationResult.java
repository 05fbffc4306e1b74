// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.StartAnnotationResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum StartAnnotationResult {
    START_ANNOTATION_SUCCESS(0),
    START_ANNOTATION_BUTT(1),
    START_ANNOTATION_MAX_COUNT_EXCEED(2);

    private final int value;

    StartAnnotationResult(int value) {
        this.value = value;
    }

    public static StartAnnotationResult enumOf(int value) {
        for (StartAnnotationResult e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
