// Stand-in for the meeting SDK's native private-login API: logging in by account opens the session on the stand-in
// cloud (HwmConfCloud) and answers through the result wrapper the Java layer registered; so does an app-id login. A paired meeting-room device
// joins a conference on it. SSO, USG-token, slider and corporate-applicant services are not in the stand-in cloud and are not supported; members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateLogin {
    public int checkControllerSlider(com.huawei.hwmsdk.model.result.CheckControllerSliderInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int getDeviceResource() {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    private static final IHwmPrivateLogin INSTANCE = new IHwmPrivateLogin();

    public static IHwmPrivateLogin getInstance() {
        return INSTANCE;
    }

    /** The session's state on the stand-in cloud: logged in with its account and token, or not. */
    public String getLoginPrivateStateInfo() {
        return HwmConfCloud.json("loginPrivateStateInfo", loginState());
    }

    private static com.huawei.hwmsdk.model.result.LoginPrivateStateInfo loginState() {
        com.huawei.hwmsdk.model.result.LoginPrivateStateInfo state = new com.huawei.hwmsdk.model.result.LoginPrivateStateInfo();
        state.loginState = HwmConfCloud.isLoggedIn()
                ? com.huawei.hwmsdk.enums.LoginState.LOGIN_STATUS_LOGINED : com.huawei.hwmsdk.enums.LoginState.LOGIN_STATUS_UN_LOGIN;
        state.uuid = HwmConfCloud.getAccount();
        state.account = HwmConfCloud.getAccount();
        state.accessToken = HwmConfCloud.getAccessToken();
        if (HwmConfCloud.isLoggedIn()) {
            state.authServerAddr = HwmConfCloud.getServerAddress();
            state.authServerPort = HwmConfCloud.getServerPort();
        }
        return state;
    }

    /** After a login the engine tells the login listeners the new state, after the login's own answer. */
    private static void announceLoginState() {
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateLogin", "onLoginPrivateStateInfoChanged",
                HwmConfCloud.json("loginStatusInfo", loginState())));
    }

    public int getSSOAuthorizeUrl(String arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public String getUserConfigInfo() {
        return "{}";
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
        announceLoginState();
        return 0;
    }

    /**
     * An app-id login (the host app's signed user): as with accounts, the stand-in cloud cannot check the
     * host's signature, so any request naming its third-party user and carrying a signature opens that
     * user's session; the result arrives asynchronously, as from native.
     */
    public int loginByAppIdPrivate(com.huawei.hwmsdk.model.result.AppIdAuthInfo arg0) {
        if (arg0 == null || android.text.TextUtils.isEmpty(arg0.thirdUserId) || android.text.TextUtils.isEmpty(arg0.signature)) {
            return com.huawei.hwmsdk.enums.SDKERR.USG_APPID_AUTH_FAILED.getValue();
        }
        String name = android.text.TextUtils.isEmpty(arg0.userName) ? arg0.thirdUserId : arg0.userName;
        HwmConfCloud.login(arg0.thirdUserId, name, arg0.userPhone, arg0.corpId);
        com.huawei.hwmsdk.model.result.LoginPrivateResultInfo info = new com.huawei.hwmsdk.model.result.LoginPrivateResultInfo();
        info.uuid = arg0.thirdUserId;
        info.refreshToken = HwmConfCloud.getAccessToken();
        String body = "{\"result\":0," + HwmConfCloud.json("loginPrivateResultInfo", info).substring(1);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateLoginResult", "onLoginByAppIdResult", body));
        announceLoginState();
        return 0;
    }

    public int loginBySSO(com.huawei.hwmsdk.model.result.SSOAuthInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int loginByUsgToken(com.huawei.hwmsdk.model.result.UsgTokenAuthInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int queryCorpApplicantList(com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int refreshAccessToken() {
        return 0;
    }

    public int requestControllerSlider(com.huawei.hwmsdk.model.result.RequestControllerSliderInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int requestPair(com.huawei.hwmsdk.model.result.RequestPairInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    /** The meeting-room device paired by the scanned code joins the conference; the cloud answers whether it could. */
    public int scanPairCodeForJoin(com.huawei.hwmsdk.model.param.ScanJoinConfParam arg0) {
        com.huawei.hwmsdk.enums.SDKERR err = HwmConfCloud.deviceJoins(arg0.confId, arg0.confPassword, arg0.pairCode);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("privateLoginResult", "onScanPairCodeForJoinResult",
                "{\"result\":" + err.getValue() + "}"));
        return 0;
    }

    public void setPrivateLoginNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("privateLogin", arg0);
    }

    public void setPrivateLoginResultCallback(long arg0) {
        HwmConfCloud.setPointer("privateLoginResult", arg0);
    }
}
