// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.UploadAuditFileType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum UploadAuditFileType {
    UPLOAD_AUDIT_FILE_IMAGE(0);

    private final int value;

    UploadAuditFileType(int value) {
        this.value = value;
    }
}
