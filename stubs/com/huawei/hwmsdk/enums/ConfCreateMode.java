// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfCreateMode (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfCreateMode {
    CONF_CREATE_MODE_LOCAL_PROJECT(0);

    private final int value;

    ConfCreateMode(int value) {
        this.value = value;
    }
}
