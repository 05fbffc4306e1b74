// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AuditTaskResult (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AuditTaskResult {
    public Object type;
    public String fileId;
    public Object result;
    public Object operation;
    public String getFileId() {
        return fileId;
    }

    public Object getOperation() {
        return operation;
    }

    public Object getResult() {
        return result;
    }

    public Object getType() {
        return type;
    }
}
