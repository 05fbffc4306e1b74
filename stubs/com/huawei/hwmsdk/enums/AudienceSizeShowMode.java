// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AudienceSizeShowMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AudienceSizeShowMode {
    AUDIENCE_SHOW_MODE(0);

    private final int value;

    AudienceSizeShowMode(int value) {
        this.value = value;
    }
}
