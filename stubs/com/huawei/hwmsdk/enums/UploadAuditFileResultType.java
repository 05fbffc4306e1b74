// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UploadAuditFileResultType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UploadAuditFileResultType {
    UPLOAD_RESULT_NEED_AUDIT(0),
    UPLOAD_RESULT_NOT_NEED_AUDIT(1);

    private final int value;

    UploadAuditFileResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UploadAuditFileResultType enumOf(int value) {
        for (UploadAuditFileResultType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
