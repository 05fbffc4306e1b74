// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.AppInfoParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class AppInfoParam {
    public String userDataFolderPath;
    public String logFolderPath;
    public String appId;
    public String ringFolderPath;
    public Object defaultAvatarFilePath;
    public Object deviceGuid;
    public AppInfoParam() {
    }

    public String getAppId() {
        return appId;
    }

    public Object getDefaultAvatarFilePath() {
        return defaultAvatarFilePath;
    }

    public Object getDeviceGuid() {
        return deviceGuid;
    }

    public String getLogFolderPath() {
        return logFolderPath;
    }

    public String getRingFolderPath() {
        return ringFolderPath;
    }

    public String getUserDataFolderPath() {
        return userDataFolderPath;
    }

    public void setAppId(String arg0) {
        this.appId = arg0;
    }

    public void setDefaultAvatarFilePath(Object arg0) {
        this.defaultAvatarFilePath = arg0;
    }

    public void setDeviceGuid(Object arg0) {
        this.deviceGuid = arg0;
    }

    public void setLogFolderPath(String arg0) {
        this.logFolderPath = arg0;
    }

    public void setRingFolderPath(String arg0) {
        this.ringFolderPath = arg0;
    }

    public void setUserDataFolderPath(String arg0) {
        this.userDataFolderPath = arg0;
    }
}
