// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfEndInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfEndInfo {
    public String confId;
    public boolean isClosedByOtherHost;
    public Object otherHost;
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

    public boolean getIsClosedByOtherHost() {
        return isClosedByOtherHost;
    }

    public Object getOtherHost() {
        return otherHost;
    }
}
