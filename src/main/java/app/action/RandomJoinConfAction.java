/*
 * Joins a one-key conference by conference id and random value, and reports each outcome to both
 * the caller's callback and the notification provider. userJoin first checks that no conference or
 * call exists and that the id and random are well formed. checkNetwork then waits for a network
 * status, and joinByRandom builds the join parameters and waits for the login settings.
 * joinWithLoginSetting sets TLS verification and the server details, then calls the SDK with a
 * JoinCallback, which returns through notifyJoinSuccess and notifyJoinFailed to handleJoinSuccess
 * and handleJoinFailed. useCloudLink is fixed at construction and picks both the report type (6 or
 * 3) and the route taken after success.
 */
package app.action;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.model.param.ConfJoinByRandomParam;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.init.SdkInitializer;

import conf.share.ConfErrorCode;

import params.ConfJoinParam;
import params.LinkConfParam;

import prinovia.JoinConfHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.avatar.PermissionUtil;
import app.avatar.PreMeetingCheck;

import app.util3.StringUtil;

import app.callback2.SharedLoginState;
import app.callback2.SdkFacade;

import app.login2.LoginSettingCache;
import app.login2.LoginStatusCache;

import app.login3.LoginSettings;

import app.dao.holder.MainThreadHandler;
import app.dao.holder.Injection;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;

import app.init2.TupConfig;
import app.init2.TupManager;

import app.log3.CrashReporter;

import app.conf.route.ConfRouter;

import app.error.ErrorCode;

import app.router.Router;

import app.conference.util.AppUtils;

import callback.CallbackWithError;

//加入一键入会会议
public class RandomJoinConfAction {
    /**
     * Also returned by getTag, so JoinCallback logs under the same tag.
     */
    public static final String TAG = JoinConfAction.class.getSimpleName();

    public final LinkConfParam confParam;
    public final CallbackWithError<Void> callback;
    public final boolean useCloudLink;

    public RandomJoinConfAction(ConfJoinParam confParam, CallbackWithError<Void> callback) {
        // Because of this cast, any ConfJoinParam that is not a LinkConfParam throws
        // ClassCastException here, before any check runs.
        this.confParam = (LinkConfParam) confParam;
        this.callback = callback;
        // Read only once, so a later change to auto-login does not affect this action's reports or
        // routing.
        useCloudLink = LoginStatusCache.isAutoLoginEnabled();
    }

    private void notifyNetworkDisconnected() {
        callback.onFailed(ErrorCode.Common_Network_Disconnected.getCode(),
                ErrorCode.Common_Network_Disconnected.getMessage());
    }

    private void onNetworkChecked(Boolean hasNetwork) throws Throwable {
        // A null status is treated the same as no network.
        if (hasNetwork != null && hasNetwork) {
            joinByRandom();
        } else {
            CrashReporter.reportInfo(TAG, "no network!");
            if (callback != null) {
                MainThreadHandler.getInstance().post(this::notifyNetworkDisconnected);
            }

            // The failed join is recorded with the conference id even when there is no callback.
            Injection.getNotificationProvider().addJoinConf(confParam.getConfId(), useCloudLink ? 6 : 3,
                    "", "检查网络连接失败");
        }
    }

    /**
     * 一键入会
     */
    public void userJoin() {
        // This first failure calls the callback directly, while the later argument failures are
        // posted to the main thread.
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            if (callback != null) {
                callback.onFailed(SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL.getValue(),
                        "conf or call has existed:已存在会议或呼叫");
            }

            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.JOIN_CONF_CONF_OR_CALL_EXISTED
                    .getErrorCode(), ConfErrorCode.JOIN_CONF_CONF_OR_CALL_EXISTED.getErrorDesc());
            CrashReporter.reportInfo(TAG, "LinkJoinConfAction join conf failed since conf or call has existed");
            return;
        }
        CrashReporter.reportInfo(TAG, " userClick enter conf by id confId: " + StringUtil.maskGeneric(confParam.getConfId()));
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");

        if (!StringUtil.isDigits(confParam.getConfId())) {
            CrashReporter.reportInfo(TAG, "confId contain other character");

            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.JOIN_CONF_CONF_ID_INVALID
                    .getErrorCode(), ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
            if (callback != null) {
                MainThreadHandler.getInstance().post(this::notifyConfIdInvalid);
            }
            return;
        }

        // An empty random is allowed through. Only a non-empty random must pass
        // StringUtil.isAlphanumeric.
        if (!StringUtil.isAlphanumeric(confParam.getRandom()) && !TextUtils.isEmpty(confParam.getRandom())) {
            CrashReporter.reportInfo(TAG, "random contains illegal character!");

            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf", ConfErrorCode.JOIN_CONF_INVALID_RANDOM
                    .getErrorCode(), ConfErrorCode.JOIN_CONF_INVALID_RANDOM.getErrorDesc());

            if (callback != null) {
                MainThreadHandler.getInstance().post(this::notifyRandomInvalid);
            }
            return;
        }

        checkNetwork();
    }

    /**
     * Each status the stream emits is handled on the main thread by onNetworkChecked, so each
     * emission with a network present starts a join.
     */
    public final void checkNetwork() {
        // An error on the network stream is logged and reported to the callback as a failure.
        PreMeetingCheck.getInstance().observeNetworkStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkChecked, throwable -> {
                    CrashReporter.reportWarning(TAG,
                            "link join conf by random failed: " + throwable.toString());
                    if (callback != null) {
                        notifyNetworkDisconnected();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void joinByRandom() {
        ConfJoinByRandomParam param = new ConfJoinByRandomParam();
        // Camera and microphone are on only when they are both requested and permitted. The
        // speaker is always set on, while confParam's isSpeakerOff value goes to TupConfig
        // instead.
        param.setConfPwdMapVal(confParam.getRandom())
                .setHasLogined(LoginStatusCache.isLoggedIn())
                .setDomain(confParam.getDomain())
                .setIsCamOn(confParam.isCamOn() && PermissionUtil.isFrontCameraGranted())
                .setIsMicOn(confParam.isMicOn() && PermissionUtil.isPermissionGranted(
                        "AUDIO_PERMISSION"))
                .setIsSpkOn(true)
                .setNickname(confParam.getNickname())
                .setCorpTrustAppId(confParam.getCorpTrustAppId())
                .setAliasCN(confParam.getAliasCN())
                .setAliasEN(confParam.getAliasEN())
                .setConfId(confParam.getConfId())
                .setExtendedField(confParam.getExtendedField());
        TupConfig.setSpeakerOff(confParam.isSpeakerOff());
        TupManager.getInstance().init();

        // The login API is released before the join. Each login setting the cache emits then runs
        // joinWithLoginSetting on the main thread, and an error on the stream ends in a
        // common-error failure.
        SdkFacade.getLoginApi().release();
        LoginSettingCache.getInstance(AppUtils.getApplication()).observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginSetting -> joinWithLoginSetting(param, loginSetting),
                        e -> {
                            CrashReporter.reportInfo(TAG, " joinConfByRandom error " + e.toString());
                            if (callback != null) {
                                callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),
                                        SDKERR.UISDK_COMMON_ERROR.getDescription());
                            }
                        });
    }

    private void joinWithLoginSetting(ConfJoinByRandomParam param,
                                      LoginSettings loginSetting) throws Throwable {
        CrashReporter.reportInfo(TAG, " handleLinkJoinConfByRandom loginSetting ");
        VerifyParam verifyParam = new VerifyParam();
        // Same TLS setup as in LoginAction: server verification only when the provider enables it,
        // and a null cert path becomes an empty string.
        boolean enableVerifyServer = SharedLoginState.getProvider().isVerifyServer();
        VerifyMode verifyMode = enableVerifyServer ? VerifyMode.VERIFY_MODE_SERVER
                : VerifyMode.VERIFY_MODE_NONE;
        verifyParam.setVerifyMode(verifyMode);
        String caCertPath = SharedLoginState.getProvider().getCertPath() == null ? "" :
                SharedLoginState.getProvider().getCertPath();
        verifyParam.setCertPath(caCertPath);
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);
        // The server address and port come from the initializer's config at join time, not from
        // confParam.
        param.setServerPort(SdkInitializer.getConfig().getServerPort())
                .setServerUrl(SdkInitializer.getConfig().getServerAddress())
                .setIsNeedSmsVerify(ConfUI.getAutoRegisterConfig().isNeedSmsVerify());
        PrivateApiFactory.getConfMgrApi().joinConfByRandom2(param, new JoinCallback(this));
    }

    //处理一键入会成功的结果
    public final void handleJoinResult(JoinConfResultInfo result) {
        // Joins anonymously when auto-login was enabled at construction; otherwise uses the
        // one-key join.
        if (useCloudLink) {
            ConfRouter.joinAnonymously(result);
        } else {
            ConfRouter.joinOneKey(result);
        }
    }

    //处理通过随机数加入一键入会会议失败消息
    @SuppressLint("IfLackElseCheck")
    public final void handleJoinFailed(final SDKERR retCode, JoinConfFailedInfo errorInfo) {
        CrashReporter.reportInfo(TAG, " handleLinkJoinConfByRandomFailed retCode: " + retCode);
        // The notification gets the conference id from errorInfo, or "" when errorInfo is null,
        // plus the numeric code as a string and the SDKERR description.
        Injection.getNotificationProvider().addJoinConf(
                errorInfo == null ? "" : errorInfo.getConfId(), useCloudLink ? 6 : 3,
                String.valueOf(retCode.getValue()), retCode.getDescription());

        if (callback != null) {
            // The caller receives errorInfo's message, or "" when it is missing or empty, never
            // retCode's description. The result is posted to the main thread.
            String errMsg = (errorInfo != null && !TextUtils.isEmpty(errorInfo.getErrMsg())) ?
                    errorInfo.getErrMsg() : "";
            MainThreadHandler.getInstance().post(() -> notifyFailure(retCode, errMsg));
        }

        // After the caller is told, an invalid UUID opens phone verification, and a
        // communal-conference conflict is passed to the helper with errorInfo. Other codes need no
        // further step.
        if (retCode == SDKERR.CMS_AUTH_INVALID_UUID) {
            Router.openUrl("cloudlink://hwmeeting/conf?action=phoneverification");
        }
        else if (retCode == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
            JoinConfHelper.handleFailedConflict(errorInfo);
        }
    }

    public final void handleJoinSuccess(JoinConfResultInfo result) {
        CrashReporter.reportInfo(TAG, " handleLinkConfByRandomSuccess ");
        //一键入会埋点
        Injection.getNotificationProvider().addJoinConf(result == null ? "" : result.getConfId(),
                useCloudLink ? 6 : 3, "0", "");
        // The success report uses code "0" and an empty description. The caller is told before
        // handleJoinResult routes into the conference.
        if (callback != null) {
            callback.onSuccess(null);
        }
        handleJoinResult(result);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static entry points for JoinCallback. They only forward to the instance handlers.
     */
    public static void notifyJoinFailed(RandomJoinConfAction action,
                                        final SDKERR retCode, JoinConfFailedInfo errorInfo) {
        action.handleJoinFailed(retCode, errorInfo);
    }

    public static void notifyJoinSuccess(RandomJoinConfAction action, JoinConfResultInfo result) {
        action.handleJoinSuccess(result);
    }

    private void notifyConfIdInvalid() {
        callback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(),
                ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
    }

    private void notifyRandomInvalid() {
        callback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(), "Random只能由字母或数字组成！");
    }

    /**
     * Used for SDK failures, so the message is whatever handleJoinFailed chose, which may be
     * empty.
     */
    private void notifyFailure(SDKERR sdkerr, String msg) {
        callback.onFailed(sdkerr.getValue(), msg);
    }

}
