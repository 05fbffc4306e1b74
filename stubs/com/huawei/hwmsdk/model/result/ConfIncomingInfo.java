// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfIncomingInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfIncomingInfo {
    public String subject;
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public int confHandle;
    public boolean isP2PConf;
    public int cameraState;
    public com.huawei.hwmsdk.enums.ConfServerType confServerType;
    public String confId;
    public String vmrConfId;
    public String number;
    public String thirdUserId;
    public int getCameraState() {
        return cameraState;
    }

    public int getConfHandle() {
        return confHandle;
    }

    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfMediaType getConfMediaType() {
        return confMediaType;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return confServerType;
    }

    public boolean getIsP2PConf() {
        return isP2PConf;
    }

    public String getNumber() {
        return number;
    }

    public String getSubject() {
        return subject;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }
}
