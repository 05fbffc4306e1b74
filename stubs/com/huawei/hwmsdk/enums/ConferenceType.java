// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConferenceType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConferenceType {
    CONF_TYPE_COMMON(0),
    CONF_TYPE_CYCLE(1);

    private final int value;

    ConferenceType(int value) {
        this.value = value;
    }
}
