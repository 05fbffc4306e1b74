// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UploadAuditFileResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UploadAuditFileResult {
    public com.huawei.hwmsdk.enums.UploadAuditFileResultType result;
    public String fileId;
    public String taskId;
    public String getFileId() {
        return fileId;
    }

    public com.huawei.hwmsdk.enums.UploadAuditFileResultType getResult() {
        return result;
    }

    public String getTaskId() {
        return taskId;
    }
}
