// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UploadAuditFileResultType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UploadAuditFileResultType {
    UNKNOWN(0);

    private final int value;

    UploadAuditFileResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
