// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AuditTaskResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AuditTaskResult {
    public com.huawei.hwmsdk.enums.UploadAuditFileType type;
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

    public com.huawei.hwmsdk.enums.UploadAuditFileType getType() {
        return type;
    }
}
