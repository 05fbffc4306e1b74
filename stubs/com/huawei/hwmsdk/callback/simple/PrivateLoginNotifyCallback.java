// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateLoginNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateLoginNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateLoginNotifyCallback {
    public PrivateLoginNotifyCallback() {
    }

    public void onAppConfigChanged(String arg0) {
    }

    public void onConfigInfoChanged(String arg0) {
    }

    public void onCorpConfigInfoChanged(com.huawei.hwmsdk.model.param.CorpConfigParam arg0) {
    }

    public void onJoinCorpAuditing() {
    }

    public void onLoginPrivateStateInfoChanged(com.huawei.hwmsdk.model.result.LoginPrivateStateInfo arg0) {
    }

    public void onRequestPairCodeNotify(com.huawei.hwmsdk.model.result.ProjectionCodeInfo arg0) {
    }

    public void onServerDomainNameStrategyChanged(com.huawei.hwmsdk.model.result.ServerDomainStrategy arg0) {
    }

    public void onShareVmrInfoNotify(com.huawei.hwmsdk.model.result.ShareVmrInfo arg0) {
    }
}
