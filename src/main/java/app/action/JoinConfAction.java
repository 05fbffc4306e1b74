/*
 * Drives one conference join from user input to the routed conference screen, choosing between a
 * signed-in join by ID, an anonymous join and a nonce-based join. joinConf validates the ID, waits
 * for a network check on the resumed activity, then calls doJoinConf, which picks a path from the
 * login state and whether a nonce was given. Each path builds an SDK parameter from joinInfo,
 * applies the server address and TLS settings, and calls the native conference manager. SDK
 * results are mapped into joinCallback outcomes, with password and verification errors turned into
 * specific codes or screens. The instance registers with EventBus at construction and must be
 * unregistered on every exit path.
 */
package app.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.avatar.AnonymousJoinConfFrozenDetector;
import app.avatar.PermissionUtil;
import app.avatar.PreMeetingCheck;
import callback.CallbackWithError;
import callback.ResultCallback;
import app.callback2.SharedLoginState;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conference.util.AppUtils;
import app.conference.util.JoinConfTimeoutPresenter;
import app.contact.cache.MyInfoCache;
import app.dao.ConfSysDaoImpl;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.error.ErrorCode;
import errormsg.ErrorMessageMapper;
import event.PermissionCancelEvent;
import app.init.SdkInitializer;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login2.LoginSettingCache;
import app.login2.LoginStatusCache;
import app.login3.LoginSettings;
import params.ConfJoinParam;
import params.ConfRandomJoinInfo;
import params.JoinConfByIdModel;
import app.router.ActivityTracker;
import app.router.Router;
import app.util3.DeviceUtil;
import app.util3.StringUtil;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.LoginClientType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.model.param.AnonymousJoinConfParam;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.param.NonceJoinConfParam;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.ServerInfo;

import conf.share.ConfErrorCode;

import enterprise.CorpConfigUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import nornerio.NorneRioManager;

public class JoinConfAction {
    /**
     * Log tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = "JoinConfAction";
    /**
     * Join request from the caller; the constructor casts the incoming ConfJoinParam to this type,
     * so any other subtype throws ClassCastException there. getNickname2 and joinWithNickname
     * write a resolved nickname back into it.
     */
    public JoinConfByIdModel joinInfo;
    /**
     * Receives the final outcome of the join; most paths check it for null before use, and the
     * success callbacks skip routing entirely when it is null.
     */
    public CallbackWithError<Void> joinCallback;
    /**
     * When non-null, doJoinConf takes the nonce path for a signed-out user instead of the
     * anonymous path.
     */
    public String nonce;
    /**
     * Overrides the configured server address when non-empty; applyServerConfig reads it directly
     * and joinConfByNonce also persists it.
     */
    public String serverAddress;
    /**
     * Shared by the anonymous path and onNicknameError, so SDK failures and a failed nickname
     * lookup both end in handleAnonymousJoinFailed.
     */
    public ResultCallback<JoinConfResultInfo> anonymousCallback = new ResultCallback<JoinConfResultInfo>() {
        @Override
        public void onSuccess(JoinConfResultInfo result) {
            CrashReporter.reportInfo(TAG, " anonymousJoinConf onSuccess ");

            // Routing to the conference happens only after the caller is told of success, and both
            // are skipped when no callback was given.
            if (joinCallback != null) {
                joinCallback.onSuccess(null);
                ConfRouter.joinAnonymously(result);
            }
        }

        @Override
        public void onFailed(int retCode, String errorCode) {
            handleAnonymousJoinFailed(retCode, errorCode);
        }
    };

    /**
     * Same shape as anonymousCallback but routes through the nonce entry of ConfRouter; failures
     * reuse the anonymous failure mapping.
     */
    public ResultCallback<JoinConfResultInfo> nonceCallback = new ResultCallback<JoinConfResultInfo>() {
        @Override
        public void onSuccess(JoinConfResultInfo result) {
            CrashReporter.reportInfo(TAG, "nonceJoinConf onSuccess ");

            if (joinCallback != null) {
                joinCallback.onSuccess(null);
                ConfRouter.joinNonceConf(result);
            }
        }

        @Override
        public void onFailed(int retCode, String errorCode) {
            handleAnonymousJoinFailed(retCode, errorCode);
        }
    };

    /**
     * Convenience form with no nonce and no server override, which leads doJoinConf to the
     * anonymous path for signed-out users.
     */
    public JoinConfAction(ConfJoinParam param, CallbackWithError<Void> callback) {
        this(param, null, null, callback);
    }

    public JoinConfAction(ConfJoinParam param, String nonce, String serverAddress, CallbackWithError<Void> callback) {
        this.joinInfo = (JoinConfByIdModel) param;
        this.joinCallback = callback;
        this.nonce = nonce;
        this.serverAddress = serverAddress;

        CrashReporter.reportInfo(TAG, "on init with param : " + param.toString());

        // Registering lets a PermissionCancelEvent cancel this join. Registration is undone when
        // the join is refused, when the network check ends or when that event arrives.
        EventBus.getDefault().register(this);
    }

    /**
     * 入会前无网检测观察回调
     * @param aBoolean 网络检测是否通过
     * @throws Throwable 异常
     */
    private void onPermissionChecked(Boolean aBoolean) throws Throwable {
        // A null emission is treated the same as false, so only an explicit true starts the join.
        if (aBoolean != null && aBoolean) {
            // doJoinConf runs before unregistering, so a PermissionCancelEvent posted
            // synchronously during it is still delivered.
            doJoinConf();
            EventBus.getDefault().unregister(this);
        } else {
            // Records a network interrupt for the join feature, then reports a cancel rather than
            // a failure to the caller.
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                    ConfErrorCode.CONFID_NETWORK_ERROR.getErrorCode(),
                    ConfErrorCode.CONFID_NETWORK_ERROR.getErrorDesc());
            joinCallback.onCancel();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 入会前无网检测异常回调
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onPermissionError(Throwable throwable) throws Throwable {
        // An error from the network check is handled as a failed check, with the throwable only
        // logged.
        Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                ConfErrorCode.CONFID_NETWORK_ERROR.getErrorCode(),
                ConfErrorCode.CONFID_NETWORK_ERROR.getErrorDesc());
        joinCallback.onCancel();
        EventBus.getDefault().unregister(this);
        CrashReporter.reportWarning(TAG, "join conf failed: " + throwable.toString());
    }

    /**
     * 带昵称发起匿名入会
     */
    private void joinWithNickname(AnonymousJoinConfParam param, String nickName) throws Throwable {
        // Falls back to the device name when no nickname is stored, e.g. an empty saved value
        // yields the phone's model name.
        if (TextUtils.isEmpty(nickName)) {
            nickName = DeviceUtil.getDeviceName(AppUtils.getApplication());
        }
        param.setNickname(nickName);
        // Writes the resolved name back to joinInfo as well, so later reads see the same nickname
        // the SDK was given.
        joinInfo.setNickname(nickName);

        requestAnonymousJoin(param, anonymousCallback);
    }

    /**
     * 获取昵称失败回调
     * @param throwable 异常
     * @throws Throwable 异常
     */
    private void onNicknameError(Throwable throwable) throws Throwable {
        // Nickname lookup errors are reported as an interrupt and then fed into anonymousCallback
        // with a generic SDK error code, so handleAnonymousJoinFailed produces the caller-facing
        // message.
        CrashReporter.reportWarning(TAG, throwable.toString());
        Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                ConfErrorCode.JOIN_CONF_GET_NICKNAME_FAILED.getErrorCode(),
                ConfErrorCode.JOIN_CONF_GET_NICKNAME_FAILED.getErrorDesc());
        if (anonymousCallback != null) {
            anonymousCallback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), "getNickName failed:获取昵称失败");
        }
    }

    /**
     * Entry point: validates the request, then defers the real join until the network check
     * completes on the main thread.
     */
    public void joinConf() {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        // Random-link joins need either a random token or a conference ID; only when both are
        // empty is the request rejected.
        if (joinInfo instanceof ConfRandomJoinInfo) {
            ConfRandomJoinInfo joinInfo = (ConfRandomJoinInfo) this.joinInfo;
            if (TextUtils.isEmpty(joinInfo.getConfRandom()) && TextUtils.isEmpty(this.joinInfo.getConfId())) {
                CrashReporter.reportWarning(TAG, "lack of ConfId and conf Random");
                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorCode(),
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
                joinCallback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(),
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
                EventBus.getDefault().unregister(this);
                return;
            }
        } else {
            // The conference ID is masked before logging.
            CrashReporter.reportInfo(TAG, " userClick enter conf by id confId: " + StringUtil.maskGeneric(joinInfo.getConfId()));

            // Plain ID joins need an all-digit ID; for example "123 456" or "12a" is rejected here
            // before any network work.
            if (!StringUtil.isDigits(joinInfo.getConfId())) {
                CrashReporter.reportInfo(TAG, "confId contain other character");
                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf",
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorCode(),
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
                joinCallback.onFailed(ErrorCode.Common_Api_ArgsError.getCode(),
                        ConfErrorCode.JOIN_CONF_CONF_ID_INVALID.getErrorDesc());
                // Each early return unregisters from EventBus, since the constructor registered
                // and no later step will run.
                EventBus.getDefault().unregister(this);
                return;
            }
        }

        /**
         * 先检测网络, 防止还没有检测时开始会议流程
         */
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        // Uses the currently resumed activity; the join itself only continues from
        // onPermissionChecked or onPermissionError.
        PreMeetingCheck.getInstance().observeNetworkStatusFor(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPermissionChecked, this::onPermissionError);
    }

    /**
     * Must run before each SDK join call, because it pushes both the server endpoint and the TLS
     * settings into the native layer.
     */
    public final void applyServerConfig() {
        // 设置服务器地址
        ServerInfo serverInfo = new ServerInfo();
        // The per-instance address wins when non-empty; the port always comes from the global
        // config.
        String serverAddr = TextUtils.isEmpty(serverAddress) ? SdkInitializer.getConfig().getServerAddress() : serverAddress;
        serverInfo.setServerAddr(serverAddr);
        serverInfo.setServerPort(SdkInitializer.getConfig().getServerPort());
        NativeSDK.getNetworkApi().setServerAddress(serverInfo);

        // 设置服务器证书校验模式
        VerifyParam verifyParam = new VerifyParam();
        // Server certificates are verified only when the shared login provider asks for it; a null
        // certificate path is sent as an empty string.
        verifyParam.setVerifyMode(SharedLoginState.getProvider().isVerifyServer() ? VerifyMode.VERIFY_MODE_SERVER : VerifyMode.VERIFY_MODE_NONE);
        verifyParam.setCertPath(SharedLoginState.getProvider().getCertPath() == null ? "" : SharedLoginState.getProvider().getCertPath());
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);
    }

    /**
     * Signed-out join by conference ID, with optional random-link data, using the anonymous SDK
     * call.
     */
    public final void joinConfAnonymously() {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        CrashReporter.reportInfo(TAG, " anonymousJoinConf id: " + joinInfo.getConfId());
        AnonymousJoinConfParam param = new AnonymousJoinConfParam();
        param.setNickname(joinInfo.getNickname());
        param.setCorpTrustAppId(joinInfo.getCorpTrustAppId());
        param.setAliasCN(joinInfo.getAliasCN());
        param.setAliasEN(joinInfo.getAliasEN());
        // SMS verification need comes from the auto-register config, not from joinInfo.
        param.setIsNeedSmsVerify(ConfUI.getAutoRegisterConfig().isNeedSmsVerify());
        param.setConfId(joinInfo.getConfId());
        param.setConfPassword(joinInfo.getConfPassword());
        param.setIsCamOn(joinInfo.isCamOn());
        // The parameter always has the speaker on; the user's speaker choice is applied separately
        // through TupConfig.
        param.setIsSpkOn(true);
        param.setIsMicOn(joinInfo.isMicOn());
        param.setExtendedField(joinInfo.getExtendedField());

        // Random-link joins also carry the random token and app authorization info.
        if (joinInfo instanceof ConfRandomJoinInfo) {
            ConfRandomJoinInfo randomJoin = (ConfRandomJoinInfo) joinInfo;
            param.setConfRandom(randomJoin.getConfRandom());
            param.setAppAuthInfo(randomJoin.getAppAuthInfo());
        }

        TupConfig.setSpeakerOff(joinInfo.isSpeakerOff());

        // UI config is reset before the join so state from a previous conference does not leak
        // into this one.
        ConfUIConfig.getInstance().resetConfUIConfig();

        // With no nickname, the stored one is fetched asynchronously and the join continues in
        // joinWithNickname or onNicknameError on the main thread.
        if (StringUtil.isBlankOrNull(joinInfo.getNickname())) {
            ConfSysDaoImpl.getInstance(AppUtils.getApplication())
                    .getNickName()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> joinWithNickname(param, s), this::onNicknameError);
        } else {
            requestAnonymousJoin(param, anonymousCallback);
        }
    }

    /**
     * 匿名入会流程
     * @param param UI侧入会流程参数
     * @param callback 回调
     */
    public final void requestAnonymousJoin(AnonymousJoinConfParam param, ResultCallback<JoinConfResultInfo> callback) {
        //保存昵称
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).saveNickName(param.getNickname())
                .subscribe(optional -> CrashReporter.reportInfo(TAG, "saveNickName"),
                        e -> CrashReporter.reportWarning(TAG, e.toString()));

        // 设置服务器地址
        applyServerConfig();

        // Prepared before the SDK call so a failure can be classified by handleTimeout in
        // onFailed.
        JoinConfTimeoutPresenter.getInstance().prepare();

        NativeSDK.getConfMgrApi()
                .joinConfAnonymouslyById(param, new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                    @Override
                    public void onFailed(SDKERR sdkerr, JoinConfFailedInfo data) {
                        CrashReporter.reportInfo(TAG, " anonymousEnterConfWithConfId failed");
                        // Both outcomes are forwarded to this manager, with null standing for a
                        // failed join.
                        NorneRioManager.getInstance().handleJoinConfResult(null);
                        Injection.getNotificationProvider().addJoinConf(param.getConfId(), 2, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
                        // Failure data may be null, in which case no conference ID is passed on.
                        JoinConfTimeoutPresenter.getInstance().handleTimeout(2, sdkerr, data == null ? null : data.getConfId());
                        callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
                    }

                    @Override
                    public void onSuccess(JoinConfResultInfo data) {
                        CrashReporter.reportInfo(TAG, " anonymousEnterConfWithConfId success");
                        // The frozen-join detector is armed only when the configured app id
                        // differs from this fixed value.
                        if (!TextUtils.equals("HUAWEI CLOUD Meeting", SdkInitializer.getConfig().getAppId())) {
                            AnonymousJoinConfFrozenDetector.getInstance().prepare();
                        }
                        NorneRioManager.getInstance().handleJoinConfResult(data);
                        // A success without result data is recorded with an empty conference ID.
                        Injection.getNotificationProvider().addJoinConf(data != null ? data.getConfId() : "", 2, "0", "");
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same sequence as requestAnonymousJoin (save nickname, apply server config, call the SDK),
     * but without the timeout presenter and with the nickname taken from the nested base
     * parameter.
     */
    public final void requestNonceJoin(NonceJoinConfParam param, ResultCallback<JoinConfResultInfo> callback) {
        //保存昵称
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).saveNickName(param.getBaseJoinConfParam().getNickname())
                .subscribe(optional -> CrashReporter.reportInfo(TAG, "saveNickName"),
                        e -> CrashReporter.reportWarning(TAG, e.toString()));

        // 设置服务器地址
        applyServerConfig();

        PrivateApiFactory.getConfMgrApi().joinConfByNonce2(param, new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
            @Override
            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo data) {
                CrashReporter.reportInfo(TAG, " NonceEnterConfWithConfId failed");
                // Unlike the anonymous path, the failure record takes its conference ID from the
                // failure data, or empty when none.
                Injection.getNotificationProvider().addJoinConf(data != null ? data.getConfId() : "", 8, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
                callback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
            }

            @Override
            public void onSuccess(JoinConfResultInfo data) {
                CrashReporter.reportInfo(TAG, " nonceEnterConfWithConfId success");
                Injection.getNotificationProvider().addJoinConf(data != null ? data.getConfId() : "", 8, "0", "");
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Builds a signed-out join request authenticated by the nonce, with the ID-join fields nested
     * inside it.
     */
    public final void joinConfByNonce() {
        CrashReporter.reportInfo(TAG, " nonceJoinConf id: " + joinInfo.getConfId());
        NonceJoinConfParam nonceParam = new NonceJoinConfParam();
        JoinConfByIdParam param = new JoinConfByIdParam();
        param.setNickname(joinInfo.getNickname());
        param.setCorpTrustAppId(joinInfo.getCorpTrustAppId());
        param.setAliasCN(joinInfo.getAliasCN());
        param.setAliasEN(joinInfo.getAliasEN());
        param.setConfId(joinInfo.getConfId());
        param.setConfPassword(joinInfo.getConfPassword());
        // The nonce path, unlike the anonymous one, forwards the stop-conflicting-conference flag.
        param.setIsStopConflictConf(joinInfo.isStopConflictConf());
        param.setIsCamOn(joinInfo.isCamOn());
        param.setIsSpkOn(true);
        param.setIsMicOn(joinInfo.isMicOn());
        param.setExtendedField(joinInfo.getExtendedField());
        TupConfig.setSpeakerOff(joinInfo.isSpeakerOff());

        // The client type is fixed to the mobile value for nonce joins.
        nonceParam.setClientType(LoginClientType.LOGINLOGIC_E_CLOUDLINK_MOBILE);
        nonceParam.setNonce(nonce);
        nonceParam.setBaseJoinConfParam(param);

        // 保存服务器地址
        saveServerAddress(serverAddress);

        ConfUIConfig.getInstance().resetConfUIConfig();

        requestNonceJoin(nonceParam, nonceCallback);
    }

    /**
     * Persists a server address into login settings; an empty address is only logged and nothing
     * is changed.
     */
    public final void saveServerAddress(String confServerAddr) {
        if (TextUtils.isEmpty(confServerAddr)) {
            CrashReporter.reportNotice(TAG, "updateLoginSetting, confServerAddr is empty");
            return;
        }

        try {
            // Builds a one-entry settings array, e.g. for "conf.example" it becomes
            // [{"key":"serverAddress","value":"conf.example"}].
            JSONArray arr = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("key", "serverAddress").put("value", confServerAddr);
            arr.put(obj);

            // The settings update runs on the UI provider's sub-thread scheduler; the global
            // config is changed only after it succeeds, and a failure is only logged.
            LoginSettingCache.getInstance(AppUtils.getApplication())
                    .updateSettings(arr)
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .subscribe(objBool -> {
                        LoginSettings.setEdition(confServerAddr);
                        SdkInitializer.getConfig().setServerAddress(confServerAddr);
                        CrashReporter.reportInfo(TAG, "updateLoginSetting success.");
                    }, t -> CrashReporter.reportWarning(TAG, "updateLoginSetting " + t.toString()));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "updateLoginSetting JSONException. ");
        }
    }

    /**
     * Chooses the join path from login state. Needing a login means a private login state exists
     * with a non-zero login intent.
     */
    public final void doJoinConf() {
        LoginPrivateStateInfo loginPrivateStateInfo = PrivateApiFactory.getLoginApi().getLoginPrivateState();
        boolean needLogin = loginPrivateStateInfo != null && loginPrivateStateInfo.getLoginIntent() != 0;
        CrashReporter.reportInfo(TAG, "enter doJoinConf needLogin : " + needLogin);
        // Only a user who is neither logged in, nor has cached user info, nor needs a login goes
        // signed-out; for example, logged out with no user info and intent 0 and a null nonce
        // leads to joinConfAnonymously.
        if (!LoginStatusCache.isLoggedIn() && !LoginStatusCache.hasUserInfo() && !needLogin) {
            // An empty but non-null nonce still selects the nonce path.
            if (nonce != null) {
                joinConfByNonce();
            } else {
                // 未登录时走匿名入会
                joinConfAnonymously();
            }
        } else {
            // 已登录或需要登录时走实名入会
            joinConfById3();
        }
    }

    /**
     * 已登录或需要登录时按会议ID入会
     */
    public final void joinConfById3() {
        // Logs the conference ID split into groups of three digits.
        CrashReporter.reportInfo(TAG, "enter joinConfById " + StringUtil.insertSpacesEveryThree(joinInfo.getConfId()));

        boolean isSelfCascadingEnabled = CorpConfigUtil.isSelfCascadingMeetingEnabled();
        boolean isCrossCorpEnabled = CorpConfigUtil.isCrossCorpCascadingEnabled();
        // A cascading meeting request is refused outright when the corporate config disallows self
        // cascading; no SDK call is made.
        if (!isSelfCascadingEnabled && joinInfo.isCascadingMeeting()) {
            if (joinCallback != null) {
                joinCallback.onFailed(SDKERR.UISDK_API_INVALID_PARAMETERS.getValue(), "入会参数有误，请检查");
            }
            return;
        }

        JoinConfByIdParam idParam = new JoinConfByIdParam();
        // The camera is requested only if the user asked for it and the front camera permission is
        // already granted, e.g. camera on without permission joins with camera off.
        idParam.setConfPassword(joinInfo.getConfPassword())
                .setIsStopConflictConf(joinInfo.isStopConflictConf())
                .setConfId(joinInfo.getConfId())
                .setIsCamOn(joinInfo.isCamOn() && PermissionUtil.isFrontCameraGranted())
                .setIsMicOn(joinInfo.isMicOn())
                .setIsSpkOn(true)
                .setNickname(getNickname2())
                .setCorpTrustAppId(joinInfo.getCorpTrustAppId())
                .setAliasCN(joinInfo.getAliasCN())
                .setAliasEN(joinInfo.getAliasEN())
                .setConfPrefix(joinInfo.getConfPrefix())
                .setIsCascadingMeeting(joinInfo.isCascadingMeeting())
                .setExtendedField(joinInfo.getExtendedField());
        // Prepared before the SDK call so onFailed can hand the error to handleTimeout.
        JoinConfTimeoutPresenter.getInstance().prepare();
        TupConfig.setSpeakerOff(joinInfo.isSpeakerOff());

        // The cascading flag and conference prefix stay only if self cascading is enabled; the
        // prefix also needs cross-corporation cascading, so self enabled with cross disabled keeps
        // the flag but drops the prefix.
        if (!isSelfCascadingEnabled) {
            idParam.setIsCascadingMeeting(false);
            idParam.setConfPrefix(null);
        }

        if (!isCrossCorpEnabled) {
            idParam.setConfPrefix(null);
        }

        NativeSDK.getConfMgrApi()
                .joinConfById(idParam, new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                    @Override
                    public void onFailed(SDKERR sdkerr, JoinConfFailedInfo data) {
                        CrashReporter.reportInfo(TAG, " enterConfById onFailed retCode: " + sdkerr);
                        String confId = idParam != null ? idParam.getConfId() : "";

                        Injection.getNotificationProvider()
                                .addJoinConf(confId, 0, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
                        JoinConfTimeoutPresenter.getInstance().handleTimeout(0, sdkerr, confId);

                        // Password-related server errors get their own messages; every other error
                        // is passed to the caller with the SDK description.
                        if (sdkerr == SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD) {
                            handleNeedPassword();
                        } else if (sdkerr == SDKERR.CMS_CONF_DATA_NOT_FOUND ||
                                sdkerr == SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED) {
                            handlePasswordWrong();
                        } else {
                            if (joinCallback != null) {
                                joinCallback.onFailed(sdkerr.getValue(), sdkerr.getDescription());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(JoinConfResultInfo data) {
                        // Success handling, including notification and routing, lives in
                        // onJoinSuccess so it can use the parameters sent.
                        onJoinSuccess(idParam, data);
                    }
                });
    }

    /**
     * Resolves the nickname for signed-in joins: returns empty when there is no joinInfo,
     * otherwise fills an empty nickname from the cached own contact info and caches it in
     * joinInfo. It can still return an empty or null value when no contact info is cached.
     */
    public final String getNickname2() {
        if (joinInfo == null) {
            return "";
        }
        if (TextUtils.isEmpty(joinInfo.getNickname())) {
            CorporateContactInfoModel corporateContactInfoModel = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
            if (corporateContactInfoModel != null) {
                joinInfo.setNickname(corporateContactInfoModel.getName());
            }
        }
        return joinInfo.getNickname();
    }

    @SuppressLint("IfLackElseCheck")
    public final void handleAnonymousJoinFailed(int retCode, String desc) {
        CrashReporter.reportInfo(TAG, " handleAnonymousJoinConfFailed retCode: " + retCode + ", desc:" + desc);

        // An invalid UUID sends the user to phone verification: the resumed activity is finished
        // and the verification route opened, and joinCallback is not called.
        if (retCode == SDKERR.CMS_AUTH_INVALID_UUID.getValue()) {
            ActivityTracker.getInstance().getResumeActivity().finish();
            Router.openUrl("cloudlink://hwmeeting/conf?action=phoneverification");
            return;
        }

        // A required password is reported with a localized message under the same code.
        if (retCode == SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD.getValue()) {
            if (joinCallback != null) {
                joinCallback.onFailed(SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD.getValue(),
                        AppUtils.getContext().getString(R.string.velsaren_id_psd_not_exist));
            }
            return;
        }

        // Other codes use the mapped message when one exists, otherwise the generic join-failed
        // text.
        String stringByRetCode = ErrorMessageMapper.getErrorMessage(retCode);
        if (TextUtils.isEmpty(stringByRetCode)) {
            stringByRetCode = AppUtils.getContext().getString(R.string.velsaren_join_fail_tip);
        }

        if (joinCallback != null) {
            joinCallback.onFailed(retCode, stringByRetCode);
        }
    }

    /**
     * Reports success, records the join and routes to the conference, all only when a callback is
     * set.
     */
    public final void onJoinSuccess(JoinConfByIdParam param, JoinConfResultInfo resultJoinInfo) {
        CrashReporter.reportInfo(TAG, " enterConfById onSuccess ");
        if (joinCallback != null) {
            joinCallback.onSuccess(null);
            boolean isSelfCascadingMeeting = param != null && param.getIsCascadingMeeting();
            // Network availability in the UI config is set from whether this was a self-cascading
            // join.
            ConfUIConfig.getInstance().setNetworkAvailable(isSelfCascadingMeeting);
            String infoConfId = resultJoinInfo != null ? resultJoinInfo.getConfId() : "";
            String paramConfId = param != null ? param.getConfId() : "";
            // Cascading joins record the conference ID that was sent; other joins record the one
            // the server returned, or empty when there is no result.
            Injection.getNotificationProvider().addJoinConf(isSelfCascadingMeeting ? paramConfId : infoConfId, 0, "0", "");
            ConfRouter.joinById(resultJoinInfo);
        }
    }

    /**
     * Delivered on the main thread. A cancel from the permission flow ends this join attempt and
     * stops further events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberPermissionCancel(PermissionCancelEvent event) {
        CrashReporter.reportInfo(TAG, "subscriberPermissionCancel ：" + event.getDescription());
        if (this.joinCallback != null) {
            this.joinCallback.onCancel();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a password demand from the server: with no password supplied the caller is asked for
     * one; with one supplied it is treated as a wrong ID or password.
     */
    public final void handleNeedPassword() {
        CrashReporter.reportInfo(TAG, " handleJoinConfNeedPwdNotify ");
        if (TextUtils.isEmpty(joinInfo.getConfPassword())) {
            if (joinCallback != null) {
                joinCallback.onFailed(SDKERR.UISDK_JOINCONF_NEED_PASSWORD.getValue(), SDKERR.UISDK_JOINCONF_NEED_PASSWORD.getDescription());
            }
        } else {
            if (joinCallback != null) {
                joinCallback.onFailed(SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED.getValue(), "会议id或者密码错误");
            }
        }
    }

    /**
     * Reports a conference that was not found or failed authentication with a fixed ID-or-password
     * message.
     */
    public final void handlePasswordWrong() {
        CrashReporter.reportInfo(TAG, " handleJoinConfPwdErrorNotify ");
        if (joinCallback != null) {
            joinCallback.onFailed(SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED.getValue(), "会议ID或密码错误");
        }
    }
}
