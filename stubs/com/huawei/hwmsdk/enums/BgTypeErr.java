// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.BgTypeErr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum BgTypeErr {
    BG_ERROR_IMG_PATH(0),
    BG_ERROR_IMG_TYPE(1),
    BG_ERROR_IMG_SIZE(2),
    BG_ERROR_SEGMENT_PATH(3),
    BG_ERROR_LOADING_SEGMENT_PROCESS(4),
    BG_ERROR_RELOADING_SEGMENT(5),
    BG_STATUS_LOADING_MODEL_SUCCESS(6),
    BG_STATUS_LOADING_MODEL_OVERTIME(7),
    BG_STATUS_LOADING_MODEL_FAILED(8),
    BG_STATUS_LOADING_MODEL(9),
    BG_STATUS_HANDLE_FRAME_OVERTIME(10);

    private final int value;

    BgTypeErr(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BgTypeErr enumOf(int value) {
        for (BgTypeErr e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
