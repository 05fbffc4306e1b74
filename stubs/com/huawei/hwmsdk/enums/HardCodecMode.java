// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.HardCodecMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum HardCodecMode {
    HARD_CODEC_MODE_DEFAULT(0);

    private final int value;

    HardCodecMode(int value) {
        this.value = value;
    }
}
