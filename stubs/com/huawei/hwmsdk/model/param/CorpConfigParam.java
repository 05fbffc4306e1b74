// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.CorpConfigParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class CorpConfigParam {
    public boolean forceWatermark;
    public boolean corpEnableWatermark;
    public boolean corpEnableForbidScreenShots;
    public java.util.List<com.huawei.hwmsdk.model.result.CommonConfig> commonConfigs;
    public com.huawei.hwmsdk.enums.UserType userType;
    public boolean enableDetectMaxBWE;
    public boolean hasRecordPerm;
    public boolean isSMSEnable;
    public String pstnNumber;
    public boolean enablePstn;
    public com.huawei.hwmsdk.enums.AdminType adminType;
    public com.huawei.hwmsdk.enums.PncType pncTypeDataConf;
    public Object enableArAssist;
    public boolean enableAiConfRecord;
    public boolean enableConfNss;
    public int messageDisplayTime;
    public boolean enableNewP2P;
    public String corpName;
    public com.huawei.hwmsdk.enums.AdminType getAdminType() {
        return adminType;
    }

    public java.util.List<com.huawei.hwmsdk.model.result.CommonConfig> getCommonConfigs() {
        return commonConfigs;
    }

    public boolean getCorpEnableForbidScreenShots() {
        return corpEnableForbidScreenShots;
    }

    public boolean getCorpEnableWatermark() {
        return corpEnableWatermark;
    }

    public String getCorpName() {
        return corpName;
    }

    public boolean getEnableAiConfRecord() {
        return enableAiConfRecord;
    }

    public Object getEnableArAssist() {
        return enableArAssist;
    }

    public boolean getEnableConfNss() {
        return enableConfNss;
    }

    public boolean getEnableDetectMaxBWE() {
        return enableDetectMaxBWE;
    }

    public boolean getEnableNewP2P() {
        return enableNewP2P;
    }

    public boolean getEnablePstn() {
        return enablePstn;
    }

    public boolean getForceWatermark() {
        return forceWatermark;
    }

    public boolean getHasRecordPerm() {
        return hasRecordPerm;
    }

    public boolean getIsSMSEnable() {
        return isSMSEnable;
    }

    public int getMessageDisplayTime() {
        return messageDisplayTime;
    }

    public com.huawei.hwmsdk.enums.PncType getPncTypeDataConf() {
        return pncTypeDataConf;
    }

    public String getPstnNumber() {
        return pstnNumber;
    }

    public com.huawei.hwmsdk.enums.UserType getUserType() {
        return userType;
    }
}
