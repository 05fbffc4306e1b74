// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.UploadAuditFileInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class UploadAuditFileInfo {
    public String taskId;
    public String filePath;
    public UploadAuditFileInfo() {
    }

    public void setFilePath(String arg0) {
        this.filePath = arg0;
    }

    public void setTaskId(String arg0) {
        this.taskId = arg0;
    }

    public void setType(Object arg0) {
    }
}
