// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CameraMirrorType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CameraMirrorType {
    MIRROR_NONE(0),
    MIRROR_LEFT_RIGHT(1);

    private final int value;

    CameraMirrorType(int value) {
        this.value = value;
    }

    public static CameraMirrorType enumOf(int value) {
        for (CameraMirrorType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
