// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AndroidAppInfoParamPrivate (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AndroidAppInfoParamPrivate {
    public String appId;
    public long publishTimestamp;
    public String deviceModel;
    public String osName;
    public com.huawei.hwmsdk.enums.ClientType clientType;
    public boolean isWelink;
    public String terminalType;
    public String cfgClientType;
    public AndroidAppAbilityPrivate androidAbility;
    public boolean enableExternalCapture;
    public String channelPartner;
    public int logKeepDays;
    public boolean enableRtc;
    public boolean isSupportMultiAppLogin;
    public AndroidAppInfoParamPrivate() {
    }

    public com.huawei.hwmsdk.enums.ClientType getClientType() {
        return clientType;
    }

    public void setAndroidAbility(AndroidAppAbilityPrivate arg0) {
        this.androidAbility = arg0;
    }

    public void setAppId(String arg0) {
        this.appId = arg0;
    }

    public void setAppVersion(Object arg0) {
    }

    public void setCfgClientType(String arg0) {
        this.cfgClientType = arg0;
    }

    public void setChannelPartner(String arg0) {
        this.channelPartner = arg0;
    }

    public void setClientType(com.huawei.hwmsdk.enums.ClientType arg0) {
        this.clientType = arg0;
    }

    public void setDefaultAvatarFilePath(Object arg0) {
    }

    public void setDeviceGuid(Object arg0) {
    }

    public void setDeviceModel(String arg0) {
        this.deviceModel = arg0;
    }

    public void setEnableExternalCapture(boolean arg0) {
        this.enableExternalCapture = arg0;
    }

    public void setEnableRtc(boolean arg0) {
        this.enableRtc = arg0;
    }

    public void setIsSupportMultiAppLogin(boolean arg0) {
        this.isSupportMultiAppLogin = arg0;
    }

    public void setIsWelink(boolean arg0) {
        this.isWelink = arg0;
    }

    public void setLogFolderPath(Object arg0) {
    }

    public void setLogKeepDays(int arg0) {
        this.logKeepDays = arg0;
    }

    public void setOsName(String arg0) {
        this.osName = arg0;
    }

    public void setPublishTimestamp(long arg0) {
        this.publishTimestamp = arg0;
    }

    public void setRingFolderPath(Object arg0) {
    }

    public void setServerMultipicType(Object arg0) {
    }

    public void setTerminalType(String arg0) {
        this.terminalType = arg0;
    }

    public void setUserDataFolderPath(Object arg0) {
    }
}
