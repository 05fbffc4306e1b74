// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutMainConfInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutMainConfInfo {
    public Object displayID;
    public Object title;
    public Object generalPwd;
    public Object chairPwd;
    public String confID;
    public Object getChairPwd() {
        return chairPwd;
    }

    public String getConfID() {
        return confID;
    }

    public Object getDisplayID() {
        return displayID;
    }

    public Object getGeneralPwd() {
        return generalPwd;
    }

    public Object getTitle() {
        return title;
    }
}
