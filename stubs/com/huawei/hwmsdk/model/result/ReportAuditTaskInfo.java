// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ReportAuditTaskInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ReportAuditTaskInfo {
    public String fileId;
    public boolean isBackScan;
    public ReportAuditTaskInfo() {
    }

    public void setFileId(String arg0) {
        this.fileId = arg0;
    }

    public void setIsBackScan(boolean arg0) {
        this.isBackScan = arg0;
    }

    public void setType(Object arg0) {
    }
}
