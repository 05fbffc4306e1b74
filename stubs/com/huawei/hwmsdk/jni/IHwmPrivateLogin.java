// Stand-in for the meeting SDK's native private-login API: logging in by account opens the session on the stand-in
// cloud (HwmConfCloud) and answers through the result wrapper the Java layer registered; members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateLogin {
    public int checkControllerSlider(com.huawei.hwmsdk.model.result.CheckControllerSliderInfo arg0) {
        return 0;
    }

    public int getDeviceResource() {
        return 0;
    }

    private static final IHwmPrivateLogin INSTANCE = new IHwmPrivateLogin();

    public static IHwmPrivateLogin getInstance() {
        return INSTANCE;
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

    /**
     * The stand-in cloud signs in any account that gives a password (no account service can be had);
     * the result arrives asynchronously, as from native.
     */
    public int loginByAccount(com.huawei.hwmsdk.model.result.AccountAuthInfo arg0) {
        if (arg0 == null || android.text.TextUtils.isEmpty(arg0.account) || android.text.TextUtils.isEmpty(arg0.password)) {
            return com.huawei.hwmsdk.enums.SDKERR.UISDK_LOGIN_INVALID_PASSWORD_PARAMETER.getValue();
        }
        HwmConfCloud.login(arg0.account, arg0.account, null);
        com.huawei.hwmsdk.model.result.LoginPrivateResultInfo info = new com.huawei.hwmsdk.model.result.LoginPrivateResultInfo();
        info.uuid = arg0.account;
        info.refreshToken = HwmConfCloud.getAccessToken();
        String body = "{\"result\":0," + HwmConfCloud.json("loginPrivateResultInfo", info).substring(1);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateLoginResult", "onLoginByAccountResult", body));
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
        HwmConfCloud.setPointer("privateLogin", arg0);
    }

    public void setPrivateLoginResultCallback(long arg0) {
        HwmConfCloud.setPointer("privateLoginResult", arg0);
    }
}
