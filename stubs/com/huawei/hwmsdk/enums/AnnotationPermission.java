// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AnnotationPermission (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AnnotationPermission {
    ANNOTATION_PERMISSION_ALL(0),
    ANNOTATION_PERMISSION_SHARER_AND_HOST(1);

    private final int value;

    AnnotationPermission(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AnnotationPermission enumOf(int value) {
        for (AnnotationPermission e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
