// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfMediaType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfMediaType {
    CONF_MEDIA_AUDIO(0),
    CONF_MEDIA_VIDEO(1);

    private final int value;

    ConfMediaType(int value) {
        this.value = value;
    }

    public static ConfMediaType enumOf(int value) {
        for (ConfMediaType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
