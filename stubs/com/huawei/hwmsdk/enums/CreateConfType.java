// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.CreateConfType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum CreateConfType {
    CREATE_CONF_P2P(0);

    private final int value;

    CreateConfType(int value) {
        this.value = value;
    }
}
