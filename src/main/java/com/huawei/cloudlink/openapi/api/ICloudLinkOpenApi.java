/*
 * Declares the operations an embedding app uses to activate, log in and out, create, join, leave
 * and end conferences, start calls, P2P conferences and projection, and adjust language,
 * incoming-call notice, floating window and in-meeting bars and menus. Operations that may take
 * time report through a callback instead of a return value, so a caller learns the outcome only
 * when that callback fires. Setters for language, floating window and in-meeting UI act without
 * any callback. getHWMUserState, getPairCode and isActivated return their answer directly.
 */
package com.huawei.cloudlink.openapi.api;

import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;

import app.auth2.AppIdAuthRequest;
import app.auth2.AuthServerInfo;
import app.confinfo.ConfSummary;
import feedback2.LoginResultCache;
import feedback2.TripleHolder;

import params.CallConfig;
import params.CallParam;
import params.ConfJoinParam;
import params.StartP2PConfParam;
import params.JoinConfParam;
import params.LanguageType;
import params.LoginParam;
import params.MenuParam;

import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;

public interface ICloudLinkOpenApi extends UnClearableApi {
    void activeByCode(String activeCode, ResultCallback<Void> resultCallback);

    void changeInComingNotice(boolean isEnableVibrate, boolean isEnableRing, ResultCallback<Boolean> resultCallback);

    void createConf(CallConfig callConfig, CallbackWithError<ConfSummary> callbackWithError);

    void deactivate(ResultCallback<Void> resultCallback);

    void endConf(ResultCallback<Integer> resultCallback);

    /**
     * In the implementation, an active call takes precedence over an active conference when both
     * are true.
     */
    HWMUserState getHWMUserState();

    String getPairCode();

    boolean isActivated();

    void joinConf(ConfJoinParam confJoinParam, CallbackWithError<Void> callbackWithError);

    /**
     * In the implementation this callback is passed on unwrapped, unlike the one given to
     * joinConf.
     */
    void joinPairConf(JoinConfParam joinConfParam, ResultCallback<Void> resultCallback);

    void leaveConf(ResultCallback<Integer> resultCallback);

    void login(LoginParam loginParam, ResultCallback<LoginResultCache> resultCallback);

    void loginByAppId(AppIdAuthRequest appIdAuthRequest, ResultCallback<LoginResultCache> resultCallback);

    void loginBySSO(AuthServerInfo authServerInfo, ResultCallback<LoginResultCache> resultCallback);

    void logout(ResultCallback<TripleHolder> resultCallback);

    void setFloatWindowInitialOrientation(int initialOrientation);

    /**
     * In the implementation, -1 for both coordinates clears the stored position instead of saving
     * it.
     */
    void setFloatWindowInitialPosition(int initialX, int initialY);

    void setLanguage(LanguageType languageType, String customizedLanguage);

    void setMenuVisible(MenuParam menuParam, boolean isVisible);

    void showConfToolBar(boolean isShow);

    void showConfTopBar(boolean isShow);

    /**
     * In the implementation this looks up the user's own profile and then goes through
     * startP2PConf.
     */
    @Deprecated
    void startCall(CallParam callParam, CallbackWithError<Void> callbackWithError);

    void startP2PConf(StartP2PConfParam confJoinParam2, CallbackWithError<ConfSummary> callbackWithError);

    void startProjection(StartProjectionParam startProjectionParam, ProjectionCallback<Void, StartProjectionFailedInfo> projectionCallback);
}
