// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AutoMuteType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AutoMuteType {
    AUTO_MUTE_TYPE_DEFAULT(0),
    AUTO_MUTE_TYPE_MUTE(1);

    private final int value;

    AutoMuteType(int value) {
        this.value = value;
    }

    public Object getDescription() {
        return null;
    }
}
