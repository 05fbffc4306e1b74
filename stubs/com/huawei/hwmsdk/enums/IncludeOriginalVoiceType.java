// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.IncludeOriginalVoiceType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum IncludeOriginalVoiceType {
    INCLUDE_ORIGINAL_VOICE_INVALID(0),
    INCLUDE_ORIGINAL_VOICE_NO(1),
    INCLUDE_ORIGINAL_VOICE_YES(2);

    private final int value;

    IncludeOriginalVoiceType(int value) {
        this.value = value;
    }
}
