// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.InviteOpenMicType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum InviteOpenMicType {
    OPEN_MIC_COMMON(0),
    OPEN_MIC_MUTE_ALL(1),
    OPEN_MIC_ROLLCALL(2);

    private final int value;

    InviteOpenMicType(int value) {
        this.value = value;
    }

    public static InviteOpenMicType enumOf(int value) {
        for (InviteOpenMicType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
