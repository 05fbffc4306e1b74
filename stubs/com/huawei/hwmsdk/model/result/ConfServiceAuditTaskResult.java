// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfServiceAuditTaskResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfServiceAuditTaskResult {
    public com.huawei.hwmsdk.enums.ConfServiceUploadAuditFileType type;
    public String fileId;
    public com.huawei.hwmsdk.enums.AuditTaskResultType result;
    public com.huawei.hwmsdk.enums.AuditTaskOperation operation;
    public String getFileId() {
        return fileId;
    }

    public com.huawei.hwmsdk.enums.AuditTaskOperation getOperation() {
        return operation;
    }

    public com.huawei.hwmsdk.enums.AuditTaskResultType getResult() {
        return result;
    }

    public com.huawei.hwmsdk.enums.ConfServiceUploadAuditFileType getType() {
        return type;
    }
}
