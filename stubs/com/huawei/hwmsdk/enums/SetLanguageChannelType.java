// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.SetLanguageChannelType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum SetLanguageChannelType {
    UNKNOWN(0);

    private final int value;

    SetLanguageChannelType(int value) {
        this.value = value;
    }
}
