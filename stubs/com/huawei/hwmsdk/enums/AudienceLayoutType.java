// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AudienceLayoutType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AudienceLayoutType {
    AUDIENCE_GALLERY(0);

    private final int value;

    AudienceLayoutType(int value) {
        this.value = value;
    }

    public static AudienceLayoutType enumOf(int value) {
        for (AudienceLayoutType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
