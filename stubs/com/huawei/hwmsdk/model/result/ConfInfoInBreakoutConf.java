// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfInfoInBreakoutConf {
    public String broadcastIMGroupID;
    public Object imType;
    public String cimGroupId;
    public BreakoutMainConfInfo mainConfInfo;
    public com.huawei.hwmsdk.enums.AllowReturnType allowReturn;
    public com.huawei.hwmsdk.enums.AllowReturnType getAllowReturn() {
        return allowReturn;
    }

    public String getBroadcastIMGroupID() {
        return broadcastIMGroupID;
    }

    public String getCimGroupId() {
        return cimGroupId;
    }

    public Object getImType() {
        return imType;
    }

    public BreakoutMainConfInfo getMainConfInfo() {
        return mainConfInfo;
    }
}
