// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateLogin (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateLogin {
    public int checkControllerSlider(com.huawei.hwmsdk.model.result.CheckControllerSliderInfo arg0) {
        return 0;
    }

    public int getDeviceResource() {
        return 0;
    }

    public static IHwmPrivateLogin getInstance() {
        return null;
    }

    public String getLoginPrivateStateInfo() {
        return null;
    }

    public int getSSOAuthorizeUrl(String arg0) {
        return 0;
    }

    public String getUserConfigInfo() {
        return null;
    }

    public int loginByAccount(com.huawei.hwmsdk.model.result.AccountAuthInfo arg0) {
        return 0;
    }

    public int loginByAppIdPrivate(com.huawei.hwmsdk.model.result.AppIdAuthInfo arg0) {
        return 0;
    }

    public int loginBySSO(com.huawei.hwmsdk.model.result.SSOAuthInfo arg0) {
        return 0;
    }

    public int loginByUsgToken(com.huawei.hwmsdk.model.result.UsgTokenAuthInfo arg0) {
        return 0;
    }

    public int queryCorpApplicantList(com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam arg0) {
        return 0;
    }

    public int refreshAccessToken() {
        return 0;
    }

    public int requestControllerSlider(com.huawei.hwmsdk.model.result.RequestControllerSliderInfo arg0) {
        return 0;
    }

    public int requestPair(com.huawei.hwmsdk.model.result.RequestPairInfo arg0) {
        return 0;
    }

    public int scanPairCodeForJoin(com.huawei.hwmsdk.model.param.ScanJoinConfParam arg0) {
        return 0;
    }

    public void setPrivateLoginNotifyCallback(long arg0) {
    }

    public void setPrivateLoginResultCallback(Object arg0) {
    }
}
