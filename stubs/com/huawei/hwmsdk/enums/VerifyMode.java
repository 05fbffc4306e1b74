// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.VerifyMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum VerifyMode {
    VERIFY_MODE_NONE(0),
    VERIFY_MODE_SERVER(1);

    private final int value;

    VerifyMode(int value) {
        this.value = value;
    }
}
