// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfConnectedInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfConnectedInfo {
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public String confId;
    public String vmrConfId;
    public boolean isCallTransConf;
    public String confSubject;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfMediaType getConfMediaType() {
        return confMediaType;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return confServerType;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public boolean getIsCallTransConf() {
        return isCallTransConf;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }
}
