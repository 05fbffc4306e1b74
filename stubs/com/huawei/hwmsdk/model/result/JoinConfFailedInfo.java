// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.JoinConfFailedInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class JoinConfFailedInfo {
    public String confId;
    public String errMsg;
    public ConfConflictInfo conflictInfo;
    public String confPwd;
    public String getConfId() {
        return confId;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public ConfConflictInfo getConflictInfo() {
        return conflictInfo;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
