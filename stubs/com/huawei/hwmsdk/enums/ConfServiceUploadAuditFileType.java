// Stand-in for the meeting SDK class com.huawei.hwmsdk.enums.ConfServiceUploadAuditFileType (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.enums;

public enum ConfServiceUploadAuditFileType {
    CONF_SERVICE_UPLOAD_AUDIT_FILE_IMAGE(0);

    private final int value;

    ConfServiceUploadAuditFileType(int value) {
        this.value = value;
    }
}
