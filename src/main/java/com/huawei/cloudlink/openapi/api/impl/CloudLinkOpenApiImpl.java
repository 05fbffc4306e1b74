/*
 * Implements the open API by turning each request into an action object or a native SDK call, and
 * by wrapping caller callbacks so failure codes are mapped. Conference callbacks are wrapped so
 * conference control data is reset after a failure or cancel. Each login entry point first rejects
 * a null callback and an already logged-in user; LoginStatusCache acts as the shared login flag,
 * which a successful logout or a failed login clears. Leave and end requests are posted to the
 * main looper, and on either outcome they run onLeaveOrEndConf, which releases conference UI, the
 * foreground service and audio state before closing the meeting screen. In-meeting UI toggles act
 * only when the top tracked activity is an InMeetingActivity.
 */
package com.huawei.cloudlink.openapi.api.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.cloudlink.openapi.api.ICloudLinkOpenApi;
import com.huawei.cloudlink.openapi.model.HWMUserState;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.LoginClientType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.huawei.hwmsdk.model.result.SSOAuthInfo;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import app.action.AppIdLoginAction;
import app.action.CreateConfAction;
import app.action.JoinConfAction;
import app.action.LoginAction;
import app.action.PairJoinConfAction;
import app.action.RandomJoinConfAction;
import app.action.SsoLoginAction;
import app.action.StartP2PConfAction;
import app.action.StartProjectionAction;

import app.auth2.AppIdAuthRequest;
import app.auth2.AuthServerInfo;
import app.avatar.ForegroundServiceUtil;
import app.callback2.ErrorCodeMap;
import app.callback2.SdkFacade;
import app.confinfo.ConfAccessInfo;
import app.confinfo.ConfMediaMode;
import app.confinfo.ConfSummary;
import app.confinfo.ExtendedInviteInfo;
import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.contact.cache.MyInfoCache;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.error.ErrorCode;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login2.LoginStatusCache;
import app.router.ActivityTracker;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import feedback2.LoginResultCache;
import feedback2.TripleHolder;

import params.CallParam;
import params.CallConfig;
import params.ConfJoinParam;
import params.StartP2PConfParam;
import params.JoinConfByIdModel;
import params.JoinConfParam;
import params.LanguageType;
import params.LinkConfParam;
import params.LoginParam;
import params.MenuParam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

import errormsg.ErrorMessageMapper;

import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;

public class CloudLinkOpenApiImpl implements ICloudLinkOpenApi {
    public static final int INVALID_POS = -1;
    public static final String TAG = "CloudLinkOpenApiImpl";
    /**
     * Set by the constructor; used as the context for password login and for the floating-window
     * preferences.
     */
    public Application application;
    /**
     * Bound to the main looper, so callbacks and teardown posted through it run on the UI thread
     * whatever thread the SDK answers on.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Decorator for conference callbacks: success passes through unchanged, failure codes are
     * mapped through ErrorCodeMap, and failure or cancel also resets conference control data. The
     * wrapped callback is called without a null check, so it must not be null.
     */
    public static class ConfCallbackWrapper<T> implements CallbackWithError<T> {
        public CallbackWithError<T> callback;

        public ConfCallbackWrapper(CallbackWithError<T> resultCallback) {
            this.callback = resultCallback;
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            this.callback.onFailed(ErrorCodeMap.mapErrorCode(errCode), errMsg);
            // The reset runs only after the caller's callback has returned, so the caller still
            // sees the conference data while handling the failure.
            PrivateApiFactory.getConfCtrlApi().resetConfData2();
        }

        @Override
        public void onSuccess(T data) {
            this.callback.onSuccess(data);
        }

        @Override
        public void onCancel() {
            this.callback.onCancel();
            PrivateApiFactory.getConfCtrlApi().resetConfData2();
        }
    }

    /**
     * Login callback decorator; when built with the no-argument constructor the wrapped callback
     * is null, so both outcomes are dropped, including the user-info reset on failure.
     */
    public static class LoginCallback implements ResultCallback<LoginResultCache> {
        public ResultCallback<LoginResultCache> callback;

        public LoginCallback() {
        }

        public LoginCallback(ResultCallback<LoginResultCache> resultCallback) {
            this.callback = resultCallback;
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            if (this.callback != null) {
                // Clears the cached login user before the mapped error is reported, so a failed
                // attempt leaves no user info behind.
                LoginStatusCache.setUserInfo(null);
                this.callback.onFailed(ErrorCodeMap.mapErrorCode(errCode), errMsg);
            }
        }

        @Override
        public void onSuccess(LoginResultCache data) {
            if (this.callback != null) {
                this.callback.onSuccess(data);
            }
        }
    }

    public CloudLinkOpenApiImpl(Application application) {
        this.application = application;
    }

    @Override
    public void createConf(CallConfig config, CallbackWithError<ConfSummary> callback) {
        // Failures and cancels reach the caller with mapped codes and reset conference data
        // through the wrapper.
        new CreateConfAction(config, new ConfCallbackWrapper(callback)).createConfIfAllowed();
    }

    @Override
    public void joinConf(ConfJoinParam param, CallbackWithError<Void> callback) {
        // The path is chosen by runtime type: LinkConfParam goes to RandomJoinConfAction,
        // JoinConfByIdModel to JoinConfAction; any other type, including null, is only logged and
        // the callback is never called.
        if (param instanceof LinkConfParam) {
            new RandomJoinConfAction(param, new ConfCallbackWrapper(callback)).userJoin();
        } else if (param instanceof JoinConfByIdModel) {
            new JoinConfAction(param, new ConfCallbackWrapper(callback)).joinConf();
        } else {
            CrashReporter.reportInfo(TAG, "JoinConfParam is illegal!");
        }
    }

    @Override
    public void joinPairConf(JoinConfParam param, ResultCallback<Void> callback) {
        // The callback is handed over unwrapped, so neither error mapping nor the conference reset
        // applies on this path.
        new PairJoinConfAction(param, callback).join();
    }

    @Override
    public void startProjection(StartProjectionParam param, ProjectionCallback<Void, StartProjectionFailedInfo> callback) {
        // The projection callback is also passed through without a wrapper.
        new StartProjectionAction(param, callback).startProjection2();
    }

    @Override
    public void logout(ResultCallback<TripleHolder> callback) {
        if (LoginStatusCache.hasUserInfo()) {
            // The logout result is taken before logoutAll runs, so success reports this snapshot
            // rather than state read afterwards.
            final TripleHolder result = LoginInfoCache.getInstance(AppUtils.getApplication()).getLogoutResult();
            final boolean inCallState = PrivateApiFactory.getCallApi().isInCall();
            final boolean inConfState = NativeSDK.getConfMgrApi().isInConf();
            // An active call or conference is torn down first; if both flags are true only the
            // call is ended, because handleLeaveCallOrConf receives inCallState. logoutAll is
            // issued right after, without waiting for the leave callback.
            if (inCallState || inConfState) {
                handleLeaveCallOrConf(inCallState);
            }
            SdkFacade.getLoginApi().logoutAll(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                    // User info is cleared before the success is posted, so the login flag is
                    // already false when the caller hears of it.
                    LoginStatusCache.setUserInfo(null);
                    CloudLinkOpenApiImpl.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                }

                @Override
                public void onFailed(final SDKERR error) {
                    CloudLinkOpenApiImpl.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The raw SDKERR value is passed on here, not mapped through
                            // ErrorCodeMap as the wrappers do.
                            callback.onFailed(error.getValue(), error.getDescription());
                        }
                    });
                }
            });
            return;
        }
        // Reached only when nobody is logged in; the failure is still posted to the main thread,
        // so both outcomes arrive asynchronously.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SDKERR error = SDKERR.UISDK_UNLOGIN_ERROR;
                callback.onFailed(error.getValue(), error.getDescription());
            }
        });
    }

    @Override
    public void login(LoginParam param, ResultCallback<LoginResultCache> callback) {
        // A null callback is only logged and no login starts.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback不能为空");
        } else if (LoginStatusCache.hasUserInfo()) {
            // A repeated login is rejected at once on the caller's thread with the raw SDK error
            // code.
            SDKERR error = SDKERR.UISDK_REPEATED_LOGIN_ERROR;
            callback.onFailed(error.getValue(), error.getDescription());
        } else {
            // LoginCallback maps failure codes and clears user info when this login fails.
            new LoginAction(this.application, param, new LoginCallback(callback)).login();
        }
    }

    @Override
    public void activeByCode(String activeCode, ResultCallback<Void> callback) {
        CrashReporter.reportNotice(TAG, " activeByCode api invalid");
    }

    @Override
    public void loginByAppId(AppIdAuthRequest request, ResultCallback<LoginResultCache> callback) {
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback不能为空");
            return;
        }
        // Checks Injection.getAppVersion(), rejecting null or more than 64 characters, before any
        // field of the request is looked at.
        if (Injection.getAppVersion() == null || Injection.getAppVersion().length() > 64) {
            callback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(), "The appid length is invalid." + ":appid长度不合法");
            return;
        }
        String error = validateAppidAuthParam(request);
        // An empty result means every field passed; only then is the repeated-login check made, so
        // an invalid request reports its argument error even while a user is logged in.
        if (TextUtils.isEmpty(error)) {
            if (LoginStatusCache.hasUserInfo()) {
                SDKERR sdkError = SDKERR.UISDK_REPEATED_LOGIN_ERROR;
                callback.onFailed(sdkError.getValue(), sdkError.getDescription());
            } else {
                new AppIdLoginAction(request, new LoginCallback(callback)).startLogin();
            }
        } else {
            callback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(), error);
        }
    }

    @Override
    public void deactivate(ResultCallback<Void> callback) {
        CrashReporter.reportNotice(TAG, " deactivate api invalid");
    }

    @Override
    public void loginBySSO(AuthServerInfo authServerInfo, ResultCallback<LoginResultCache> callback) {
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "callback不能为空");
        } else if (LoginStatusCache.hasUserInfo()) {
            SDKERR error = SDKERR.UISDK_REPEATED_LOGIN_ERROR;
            callback.onFailed(error.getValue(), error.getDescription());
        } else {
            // authServerInfo is read without a null check, so it must not be null once a callback
            // is given and nobody is logged in.
            SSOAuthInfo ssoAuthInfo = new SSOAuthInfo();
            ssoAuthInfo.setDomain(authServerInfo.getAuthAddress());
            ssoAuthInfo.setCode(authServerInfo.getAuthToken());
            ssoAuthInfo.setAuthServerType(authServerInfo.getAuthServerType());
            // Tablets log in as the pad client type, all other devices as the mobile type.
            ssoAuthInfo.setClientType(ScreenLayoutUtils.isTablet(AppUtils.getApplication()) ? LoginClientType.LOGINLOGIC_E_CLOUDLINK_PAD : LoginClientType.LOGINLOGIC_E_CLOUDLINK_MOBILE);
            ssoAuthInfo.setIsSupportSignPrivacy(false);
            new SsoLoginAction(ssoAuthInfo, new LoginCallback(callback)).startLogin();
        }
    }

    @Override
    public boolean isActivated() {
        return false;
    }

    /**
     * Returns an error message for invalid parameters, or an empty string when they are valid.
     */
    public final String validateAppidAuthParam(AppIdAuthRequest params) {
        // A null request fails with the generic argument-error message.
        if (params == null) {
            return ErrorCode.Common_Api_ArgsError.getMessage();
        }
        // Checks run in order and the first failure wins: userId must be non-blank and at most 64
        // characters, nonce 32 to 64 characters, and userName and userEmail may be null but at
        // most 64 and 255 characters.
        if (StringUtil.isBlankOrNull(params.getThirdUserId()) || params.getThirdUserId().length() > 64) {
            return "userId长度不合法";
        }
        // For example a 31-character nonce fails here even when userId is valid, and a null nonce
        // fails too.
        if (params.getNonce() == null || params.getNonce().length() < 32 || params.getNonce().length() > 64) {
            return "nonce长度不合法";
        }
        if (params.getUserName() != null && params.getUserName().length() > 64) {
            return "userName长度不合法";
        }
        if (params.getUserEmail() != null && params.getUserEmail().length() > 255) {
            return "userEmail长度不合法";
        }
        // Success sits in this branch: a null phone or one of up to 32 characters returns the
        // empty string, while a 33-character phone falls through to the phone error.
        if (params.getUserPhone() == null || params.getUserPhone().length() <= 32) {
            return "";
        }
        return "userPhone长度不合法";
    }

    @Override
    public String getPairCode() {
        return "";
    }

    @Override
    @Deprecated
    public void startCall(CallParam callParam, final CallbackWithError<Void> callback) {
        CrashReporter.reportInfo(TAG, "Start call with P2PConf mode!");
        // At least one of number or third-party account id is required; with neither it fails with
        // invalid parameters, or returns silently when callback is null. callParam itself must not
        // be null.
        if (TextUtils.isEmpty(callParam.getNumber()) && TextUtils.isEmpty(callParam.getThirdAccountId())) {
            CrashReporter.reportWarning(TAG, "Start call with empty number and third account id");
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_API_INVALID_PARAMETERS.getValue(), SDKERR.UISDK_API_INVALID_PARAMETERS.getDescription());
                return;
            }
            return;
        }
        // The own-profile cache is observed on the main thread; each profile it emits runs the
        // body below.
        MyInfoCache.getInstance(AppUtils.getApplication()).observe().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyInfoModel>() {
            @Override
            public void accept(MyInfoModel model) {
                // A null profile is treated as not logged in.
                if (model == null) {
                    CrashReporter.reportWarning(CloudLinkOpenApiImpl.TAG, "Start call with empty login cache");
                    if (callback != null) {
                        callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
                        return;
                    }
                    return;
                }
                // Going through startP2PConf applies the ConfCallbackWrapper mapping and reset; on
                // success the ConfSummary is dropped and null is passed to the caller.
                CloudLinkOpenApiImpl.this.startP2PConf(CloudLinkOpenApiImpl.this.buildStartP2PConfParam(callParam, model), new CallbackWithError<ConfSummary>() {
                    @Override
                    public void onFailed(int i, String s) {
                        if (callback != null) {
                            callback.onFailed(i, s);
                        }
                    }

                    @Override
                    public void onSuccess(ConfSummary confSummary) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failure while reading the profile is also reported as not logged in.
                CrashReporter.reportWarning(CloudLinkOpenApiImpl.TAG, "Start call error while getting login cache : " + throwable);
                if (callback != null) {
                    callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
                }
            }
        });
    }

    @Override
    public void startP2PConf(StartP2PConfParam param, CallbackWithError<ConfSummary> callback) {
        new StartP2PConfAction(param, new ConfCallbackWrapper(callback)).startP2PConf3();
    }

    public final StartP2PConfParam buildStartP2PConfParam(CallParam callParam, MyInfoModel myInfoModel) {
        StartP2PConfParam startP2PConfParam = new StartP2PConfParam();
        // With a null callParam an empty param is returned with no access, invite or media
        // settings; otherwise myInfoModel must not be null.
        if (callParam != null) {
            startP2PConfParam.setAccessInfo(new ConfAccessInfo(myInfoModel.getName()));
            // The own name goes into access info; the callee's display name, account id as email,
            // number and extra go into the invite, and the video flag picks video or audio media.
            ExtendedInviteInfo inviteInfo = new ExtendedInviteInfo(callParam.getDisplayName());
            inviteInfo.setEmail(callParam.getThirdAccountId());
            inviteInfo.setNumber(callParam.getNumber());
            inviteInfo.setExtra(callParam.getExtra());
            startP2PConfParam.setInviteInfo(inviteInfo);
            startP2PConfParam.setMediaMode(callParam.isVideoCall() ? ConfMediaMode.CONF_VIDEO : ConfMediaMode.CONF_AUDIO);
        }
        return startP2PConfParam;
    }

    @Override
    public void setLanguage(LanguageType languageType, String customizedLanguage) {
        // A null type is only logged, so no locale changes and the display-name refresh is
        // skipped.
        if (languageType == null) {
            CrashReporter.reportWarning(TAG, "languageType is null");
            return;
        }
        // Chinese and English set both the app locale and the native language tag; the customized
        // type applies the given string to the app locale but sets the native tag to en-US.
        switch (languageType) {
            case LANGUAGE_TYPE_CN_ZH:
                LanguageUtil.setLocale(AppUtils.getApplication(), Locale.SIMPLIFIED_CHINESE.getLanguage());
                NativeSDK.getConfMgrApi().setLocalLanguage("zh-CN");
                break;
            case LANGUAGE_TYPE_EN:
                LanguageUtil.setLocale(AppUtils.getApplication(), Locale.US.getLanguage());
                NativeSDK.getConfMgrApi().setLocalLanguage("en-US");
                break;
            case LANGUAGE_TYPE_CUSTOMIZED:
                LanguageUtil.setLocale(AppUtils.getApplication(), customizedLanguage);
                NativeSDK.getConfMgrApi().setLocalLanguage("en-US");
                break;
        }
        // Runs for any non-null type, including a type the switch does not handle.
        DisplayNameUtil.refreshLanguageTag();
    }

    @Override
    public void setFloatWindowInitialPosition(int initialX, int initialY) {
        // -1 for both coordinates clears the stored position
        if (initialX == -1 && initialY == -1) {
            PreferenceUtils.removeKey("mjet_preferences", "floating_window_initial_x", this.application);
            PreferenceUtils.removeKey("mjet_preferences", "floating_window_initial_y", this.application);
            return;
        }
        // Any other pair is stored as given, so (-1, 200) saves -1 as the x coordinate.
        PreferenceUtils.saveInt("mjet_preferences", "floating_window_initial_x", initialX, this.application);
        PreferenceUtils.saveInt("mjet_preferences", "floating_window_initial_y", initialY, this.application);
    }

    @Override
    public void setFloatWindowInitialOrientation(int initialOrientation) {
        // Stored in the same preference file as the position, with no range check on the value.
        PreferenceUtils.saveInt("mjet_preferences", "floating_window_initial_orientation", initialOrientation, this.application);
    }

    @Override
    public void changeInComingNotice(boolean isEnableVibrate, boolean isEnableRing, final ResultCallback<Boolean> callback) {
        // A null callback is only logged; without a logged-in user the unlogin error is returned
        // at once.
        if (callback == null) {
            CrashReporter.reportWarning(TAG, "changeInComingNotice callback is null");
        } else if (LoginStatusCache.hasUserInfo()) {
            // No observeOn is applied, so the callback runs on whatever thread the config
            // observable emits on.
            SdkFacade.getPrivateConfigApi().setCallComingVibrateAndRing(isEnableVibrate, isEnableRing).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    // A false result becomes a generic failure with the default code.
                    if (aBoolean.booleanValue()) {
                        callback.onSuccess(Boolean.valueOf(true));
                    } else {
                        callback.onFailed(ErrorMessageMapper.DEFAULT_CODE, SDKERR.UISDK_COMMON_ERROR.getDescription());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    callback.onFailed(ErrorMessageMapper.DEFAULT_CODE, throwable.toString());
                }
            });
        } else {
            callback.onFailed(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription());
        }
    }

    /**
     * Ends the call when isInCall, otherwise leaves the conference; every outcome clears
     * conference UI resources, and a failed leave also records a leave failure flagged false.
     */
    public final void handleLeaveCallOrConf(boolean isInCall) {
        if (isInCall) {
            PrivateApiFactory.getCallApi().endCall(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                    CrashReporter.reportInfo(CloudLinkOpenApiImpl.TAG, " endCall onSuccess ");
                    ConfUIConfig.getInstance().clearConfUIResource();
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportWarning(CloudLinkOpenApiImpl.TAG, " endCall onFailed ");
                    ConfUIConfig.getInstance().clearConfUIResource();
                }
            });
        } else {
            NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                    CrashReporter.reportInfo(CloudLinkOpenApiImpl.TAG, " leaveConf onSuccess ");
                    ConfUIConfig.getInstance().clearConfUIResource();
                }

                @Override
                public void onFailed(SDKERR error) {
                    CrashReporter.reportWarning(CloudLinkOpenApiImpl.TAG, " leaveConf onFailed ");
                    Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
                    ConfUIConfig.getInstance().clearConfUIResource();
                }
            });
        }
    }

    @Override
    public void setMenuVisible(MenuParam menu, boolean isVisible) {
        // menu must not be null; its id is read for the log before the activity check.
        CrashReporter.reportInfo(TAG, "setMenuVisible:" + menu.getMenuId() + "; isVisible:" + isVisible);
        // Acts only when the tracked top activity is an InMeetingActivity; otherwise it only logs
        // a warning.
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity instanceof InMeetingActivity) {
            int i;
            InMeetingActivity meetingActivity = (InMeetingActivity) activity;
            int menuId = menu.getMenuId();
            // 0 and 8 are the Android View.VISIBLE and View.GONE constants.
            if (isVisible) {
                i = 0;
            } else {
                i = 8;
            }
            meetingActivity.setMenuVisibility(menuId, i);
            return;
        }
        CrashReporter.reportWarning(TAG, "setMenuVisible while not in meeting");
    }

    @Override
    public void showConfToolBar(boolean isShow) {
        CrashReporter.reportInfo(TAG, "show conf toolbar:" + isShow);
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity instanceof InMeetingActivity) {
            int i;
            InMeetingActivity meetingActivity = (InMeetingActivity) activity;
            // Same visible/gone mapping as setMenuVisible, applied to the toolbar.
            if (isShow) {
                i = 0;
            } else {
                i = 8;
            }
            meetingActivity.updateToolbarVisibility(i);
            return;
        }
        CrashReporter.reportWarning(TAG, "showConfToolBar while not in meeting");
    }

    @Override
    public void showConfTopBar(boolean isShow) {
        CrashReporter.reportInfo(TAG, "show conf topbar:" + isShow);
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity instanceof InMeetingActivity) {
            int i;
            InMeetingActivity meetingActivity = (InMeetingActivity) activity;
            if (isShow) {
                i = 0;
            } else {
                i = 8;
            }
            // The top bar is toggled through updateMaskTop.
            meetingActivity.updateMaskTop(i);
            return;
        }
        CrashReporter.reportWarning(TAG, "showConfTopBar while not in meeting");
    }

    @Override
    public HWMUserState getHWMUserState() {
        HWMUserState state;
        boolean inCallState = PrivateApiFactory.getCallApi().isInCall();
        boolean inConfState = NativeSDK.getConfMgrApi().isInConf();
        // Call state wins: if both call and conference are active, IN_CALL is reported.
        if (inCallState) {
            state = HWMUserState.HWM_STATE_IN_CALL;
        } else if (inConfState) {
            state = HWMUserState.HWM_STATE_IN_CONF;
        } else {
            state = HWMUserState.HWM_STATE_IDLE;
        }
        CrashReporter.reportInfo(TAG, "getHWMUserState state: " + state.getDescription());
        return state;
    }

    @Override
    public void endConf(ResultCallback<Integer> callback) {
        // callback must not be null on the not-in-conference and not-host paths, which call it
        // directly.
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo(TAG, "endConf error : Conference not exist");
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), "Conference not exist:会议不存在");
        } else if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            final ResultCallback<Integer> resultCallback = callback;
            // The native endConf call is made from the main thread.
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NativeSDK.getConfCtrlApi().endConf(new SdkCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            CloudLinkOpenApiImpl.this.onLeaveOrEndConf();
                            if (resultCallback != null) {
                                resultCallback.onSuccess(Integer.valueOf(0));
                            }
                        }

                        @Override
                        public void onFailed(SDKERR error) {
                            // A failed end still runs the teardown, so the meeting screen closes
                            // either way; the failure notice is flagged true here and false for a
                            // leave.
                            Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), true);
                            CloudLinkOpenApiImpl.this.onLeaveOrEndConf();
                            if (resultCallback != null) {
                                resultCallback.onFailed(ErrorCodeMap.mapErrorCode(error.getValue()), error.getDescription());
                            }
                        }
                    });
                }
            });
        } else {
            CrashReporter.reportInfo(TAG, "endConf error : no permission to end conf");
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), "no permission to end conf:没有结束会议的权限");
        }
    }

    @Override
    public void leaveConf(ResultCallback<Integer> callback) {
        // Only an existing conference can be left; the leave call is posted to the main thread.
        if (NativeSDK.getConfMgrApi().isInConf()) {
            final ResultCallback<Integer> resultCallback = callback;
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            CloudLinkOpenApiImpl.this.onLeaveOrEndConf();
                            if (resultCallback != null) {
                                resultCallback.onSuccess(Integer.valueOf(0));
                            }
                        }

                        @Override
                        public void onFailed(SDKERR error) {
                            // As with endConf, a failed leave records a notice and still tears
                            // down the conference UI.
                            Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
                            CloudLinkOpenApiImpl.this.onLeaveOrEndConf();
                            if (resultCallback != null) {
                                resultCallback.onFailed(ErrorCodeMap.mapErrorCode(error.getValue()), error.getDescription());
                            }
                        }
                    });
                }
            });
            return;
        }
        CrashReporter.reportInfo(TAG, "leaveConf error : Conference not exist");
        // Unlike endConf, this rejection path checks the callback for null.
        if (callback != null) {
            callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), "Conference not exist:会议不存在");
        }
    }

    public final void onLeaveOrEndConf() {
        // Teardown order: conference UI resources, the foreground service and the audio
        // in-conference flag are released before finishConfUI closes the screen.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ConfUIConfig.getInstance().clearConfUIResource();
                ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
                HWAudioManager.getInstance().setInConference(false);
                CloudLinkOpenApiImpl.this.finishConfUI();
            }
        });
    }

    public final void finishConfUI() {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        // Only an InMeetingBaseActivity on top is finished; a null or other activity is left open
        // and logged.
        if (topActivity == null || !(topActivity instanceof InMeetingBaseActivity)) {
            CrashReporter.reportInfo(TAG, "no need to finish ui since activity is " + topActivity);
        } else {
            topActivity.finish();
        }
    }
}
