// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ExcludeOriginalVoiceSubType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ExcludeOriginalVoiceSubType {
    EXCLUDE_ORIGINAL_ALWAYS_LAN_CHANNEL(0),
    EXCLUDE_ORIGINAL_BY_WORKING_STATE(1);

    private final int value;

    ExcludeOriginalVoiceSubType(int value) {
        this.value = value;
    }
}
