// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.RecordType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum RecordType {
    RECORD_TYPE_CLOUD(0),
    RECORD_TYPE_LOCAL(1);

    private final int value;

    RecordType(int value) {
        this.value = value;
    }
}
