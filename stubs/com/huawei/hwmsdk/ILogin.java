// Stand-in for the meeting SDK class com.huawei.hwmsdk.ILogin (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class ILogin {
    public void addLoginNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback arg0) {
    }

    public void applyObsJsonConfigFromDB() {
    }

    public void cancelDownloadUpgrade(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public void downloadUpgradeFile(com.huawei.hwmsdk.model.result.DownloadUpgradeInfo arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public com.huawei.hwmsdk.model.param.CorpConfigParam getCorpConfigInfo() {
        return null;
    }

    public com.huawei.hwmsdk.model.result.LoginStateInfo getLoginStateInfo() {
        return null;
    }

    public void logout(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public com.huawei.hwmsdk.model.result.VersionInfo queryVersionInfo(com.huawei.hwmsdk.model.result.VersionInfo arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.QueryVersionInfoResult> arg1) {
        return null;
    }

    public void removeLoginNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback arg0) {
    }

    public void switchToBackground() {
    }

    public void switchToForeground() {
    }
}
