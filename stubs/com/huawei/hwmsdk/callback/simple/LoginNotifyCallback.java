// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.LoginNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class LoginNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback {
    public LoginNotifyCallback() {
    }

    public void onDeprecatedSDKCheckNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult arg1) {
    }

    public void onDownloadUpgradeFileProgressNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.model.result.DownloadProgressInfo arg1) {
    }

    public void onKickoutNotify(com.huawei.hwmsdk.enums.KickoutReason arg0, String arg1) {
    }

    public void onLoginInvalidNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onUserCorpInfoNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.enums.UserCorpInfoNotifyType arg1) {
    }
}
