// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.AndroidAppIdeaHubCodeTableType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum AndroidAppIdeaHubCodeTableType {
    CODE_TABLE_TYPE_01(0);

    private final int value;

    AndroidAppIdeaHubCodeTableType(int value) {
        this.value = value;
    }
}
