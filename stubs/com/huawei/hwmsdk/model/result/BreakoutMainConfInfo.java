// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.BreakoutMainConfInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class BreakoutMainConfInfo {
    public String displayID;
    public String title;
    public String generalPwd;
    public String chairPwd;
    public String confID;
    public String getChairPwd() {
        return chairPwd;
    }

    public String getConfID() {
        return confID;
    }

    public String getDisplayID() {
        return displayID;
    }

    public String getGeneralPwd() {
        return generalPwd;
    }

    public String getTitle() {
        return title;
    }
}
