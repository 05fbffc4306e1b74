// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.TMMBRMsgType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum TMMBRMsgType {
    TMMBR_MSG_CAMERA_OFF(0),
    TMMBR_MSG_CAMERA_ON(1);

    private final int value;

    TMMBRMsgType(int value) {
        this.value = value;
    }

    public static TMMBRMsgType enumOf(int value) {
        for (TMMBRMsgType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
