/*
 * Listens for conference lifecycle notifications from the native SDK and its private extension,
 * and turns them into UI, storage and event-bus actions. A single shared instance registers itself
 * with both notifier APIs when it is built. Incoming calls flow through a contact lookup into the
 * ringing logic. Connect events set up media options, history and a network listener. End events
 * run a reason-specific branch followed by common cleanup. Between notifications it keeps the
 * retry counter, the last seen network type and the temporary anonymous-user marker, so connect,
 * end and temporary-user callbacks depend on one another's order.
 */
package prinovia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import app.conf.display.ConfRoleHelperRegistry;
import app.conf.display.ConfViewCallbacks;
import app.event.GoRouteOtherActivityEvent;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.velsaren.sdk.dao.model.ConfInfoDaoModel;
import com.huawei.velsaren.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.TmpUserInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import conference.model.IncomingCallType;

import app.dao.ConfSysDaoImpl;
import app.dao.ConfUserDaoImpl;

import app.chat.ImChatManager;

import feedback2.ConfEndHolder;
import feedback2.TextFlagHolder;
import feedback2.TextHolderP;
import feedback2.TokenHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.conf.route.ConfRouter;

import app.avatar.CallRingPlayer;
import app.avatar.ForegroundServiceUtil;

import app.chatlogin.ConfChatManager;

import app.toast.ToastBuilder;

import session.LogoutUtil;

import app.util3.StringUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

import app.callback2.SdkFacade;

import app.login2.LoginStatusCache;

import app.network.NetworkListener;
import app.network.NetworkType;
import app.network.NetworkUtils;

import app.conference.util.AppUtils;

import app.router.ActivityTracker;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.init2.TupConfig;

import app.log3.CrashReporter;

import app.spelling.ChineseSpelling;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import uievent.ConfCleanupEvent;
import confevent.ConfEndEvent;
import uievent.ConfErrorEvent;
import uievent.ConfStoppedEvent;
import uievent.ProjectionStartedEvent;
import uievent.VideoPlayStateEvent;

import floatwindow.FloatWindowManager;

import app.dialog3.DialogBuilder;

import config.cache.PrivateConfigCache;

import app.model.TextRecord;

import app.conf.util.ConfInfoUtil;
import app.conf.util.ErrorMsgHelper;

import apihook.ApiFactory;

import chat.filter.SensitiveWordFilter;

/**
 * Callback object for the conference manager; every override runs in response to an SDK
 * notification, and the shared state below is read and written across those notifications.
 */
public class ConfMgrObserver extends ConfMgrNotifyCallback {
    public static final String TAG = ConfMgrObserver.class.getSimpleName();

    /**
     * Counts delayed history-save retries while the join action is still unknown; reset to zero on
     * each connect so every conference gets its own retry budget.
     */
    public int joinConfRetryCount = 0;

    /**
     * Last network type seen, set on connect and updated by the listener below, so a toast is
     * shown only when the type actually changes to a metered one.
     */
    public NetworkType networkType;

    /**
     * Every constructed instance registers itself with both notifier APIs, so the holder below is
     * what keeps notifications going to a single object.
     */
    public ConfMgrObserver() {
        //注册SDK回调通知接口
        registerCallbacks();
    }

    /**
     * SDK回调通知注册
     */
    public final void registerCallbacks() {
        // The public SDK notifier delivers the overridden methods of this class, while the private
        // notifier delivers through the separate field callback.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(this);
        PrivateApiFactory.getConfMgrApi().addNotifyCallback(privateNotifyCallback);
    }

    /**
     * Holder idiom: the JVM builds INSTANCE, and so registers the callbacks, only when this nested
     * class is first touched, normally by the call in getSharedInstance.
     */
    public static class InstanceHolder {
        public static final ConfMgrObserver INSTANCE = new ConfMgrObserver();

        public static ConfMgrObserver getInstance() {
            return INSTANCE;
        }
    }

    public static ConfMgrObserver getSharedInstance() {
        return ConfMgrObserver.InstanceHolder.getInstance();
    }

    /**
     * Runs 2.5 s after a chair hangup and clears the chair-hangup flag that handleChairHangup set,
     * so the flag stays true only while the toast is pending.
     */
    private void showChairHangupToast() {
        showToast(AppUtils.getContext().getString(R.string.velsaren_reason_chair_hangup), 2000, Gravity.CENTER_VERTICAL | Gravity.CENTER);
        ConfUIConfig.getInstance().setChairHangup(false);
    }

    @Override
    public void onStartReJoinConfNotify(LeaveConfMode reason) {
        handleRecall(reason);
    }

    @Override
    public void onConfIncomingNotify(ConfIncomingInfo confIncomingInfo) {
        // A null notification is logged and ignored; nothing is rejected because there is no
        // handle to reject.
        if (confIncomingInfo == null) {
            CrashReporter.reportInfo(TAG, "receive conf but confIncomingInfo is null");
            return;
        }

        IncomingCallType incomingType = ConfUI.getIncomingTypeProvider().getConfIncomingType();
        CrashReporter.reportInfo(TAG, "recv onConfIncommingNotify "
            + "incomingAnswerType: " + incomingType
            + " confMediaType: " + confIncomingInfo.getConfMediaType());

        // Auto-decline rejects the call at once and stops here, so no page is closed, no invite
        // state is set and no ring is played; the callback only logs the outcome.
        if (IncomingCallType.HWM_IMCOMING_AUTO_DECLINE == incomingType) {
            NativeSDK.getConfMgrApi().rejectConf(confIncomingInfo.getConfHandle(), new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    CrashReporter.reportInfo(TAG, " rejectConf onSuccess ");
                }

                @Override
                public void onFailed(SDKERR retCode) {
                    CrashReporter.reportInfo(TAG, " rejectConf onFailed"
                        + " retCode: " + retCode);
                }
            });
            return;
        }

        // 如果当前是会议界面，关闭该界面
         Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
         if (currentActivity instanceof InMeetingBaseActivity) {
             currentActivity.finish();
         }
        // Marks an invitation as active; playCallRing later checks this flag before ringing.
        ConfUIConfig.getInstance().setInviteState(true);

        // For one specific application package the contact lookup is skipped and ringing starts
        // immediately.
        if (AppUtils.getApplication().getPackageName().equals("com.example.meetingapp")) {
            playCallRing(confIncomingInfo, incomingType);
            return;
        }

        // Builds the lookup key from the caller number and third-party user id, leaving the name
        // empty so the lookup relies on those two fields.
        TextRecord corporateContactInfoRecord = new TextRecord();
        corporateContactInfoRecord.setName(null);
        corporateContactInfoRecord.setCode(confIncomingInfo.getNumber());
        corporateContactInfoRecord.setSummary(confIncomingInfo.getThirdUserId());
        ConfUI.getInstance()
            .getContactInfoCallback().queryContactInfo(corporateContactInfoRecord)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(corpContactInfoModel -> {
                CrashReporter.reportInfo(TAG, "corporateContactInfoModel "
                    + String.format(corpContactInfoModel.getAccount()));
                ConfUI.getInstance().getContactInfoCallback().
                        notifyIncomingCaller(corpContactInfoModel.getAccount(), confIncomingInfo.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO);
            })
            .subscribe(new Consumer<CorporateContactInfoModel>() {
                @Override
                public void accept(CorporateContactInfoModel corporateContactInfoModel) throws Throwable {
                 continueIncomingRing(confIncomingInfo, incomingType, corporateContactInfoModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // If the contact lookup fails, the call is rejected with no result callback,
                    // so the caller is never left ringing without a UI.
                    NativeSDK.getConfMgrApi().rejectConf(confIncomingInfo.getConfHandle(), null);
                    CrashReporter.reportWarning(TAG, throwable.toString());
                }
            });
    }

    /**
     * The contact model is passed in but not read here; ringing depends only on the incoming info
     * and answer type.
     */
    private void continueIncomingRing(ConfIncomingInfo confIncomingInfo, IncomingCallType incomingType,
                                      CorporateContactInfoModel cti) throws Throwable {
        playCallRing(confIncomingInfo, incomingType);
    }
    /**
     * Lets the router take the call first; ringing happens only when the router accepted it, and
     * the ring settings are read asynchronously before the player starts.
     */
    public final void playCallRing(ConfIncomingInfo confIncomingInfo, IncomingCallType incomingType) {
        boolean isAutoAnswer = IncomingCallType.HWM_INCOMING_AUTO_ANSWER == incomingType;
        boolean isHandleIncoming = ConfRouter.handleIncomingConf(confIncomingInfo, isAutoAnswer);
        if (!isHandleIncoming) {
            CrashReporter.reportInfo(TAG, " do not ring since not in conf");
            return;
        }
        // With auto-answer the ring is skipped only while some activity is tracked and the screen
        // is on (handleIncomingConf drops auto-answer when it is off). Otherwise the ring plays.
        if (isAutoAnswer && !ScreenUtil.isScreenOff(AppUtils.getApplication())
                && ActivityTracker.getInstance().getCurrentActivity() != null) {
            CrashReporter.reportInfo(TAG, " do not ring since  isAutoAnswer is true");
            return;
        }
        // Reads the ring switch and then the vibration switch in a nested chain, so the player
        // gets both values together; a failure in either read is only logged.
        SdkFacade.getPrivateConfigApi().isCallCommingRing().subscribe(callComingRingEnable -> {
            SdkFacade.getPrivateConfigApi().isOpenShock().subscribe(openShock -> {
                // 正在来会且未播放过才需要播放
                if (ConfUIConfig.getInstance().isInviteActive() && !CallRingPlayer.getInstance().isPlaying()) {
                    CallRingPlayer.getInstance().playAppSettingRing(callComingRingEnable, openShock);
                } else {
                    CrashReporter.reportNotice(TAG, " playCallRing failed, not in conf coming or already played");
                }
            }, (Consumer<Throwable>) throwable -> CrashReporter.reportWarning(TAG, " isCallCommingRing "
                + throwable.toString()));
        }, (Consumer<Throwable>) throwable -> CrashReporter.reportWarning(TAG, " isCallCommingRing "
            + throwable.toString()));
    }

    @Override
    public void onConfConnectedNotify(ConfConnectedInfo info) {
        // Runs on every connect, including reconnects, so steps that must happen once are guarded
        // by the checks below.
        CrashReporter.reportInfo(TAG, " recv onConfConnectedNotify anonymousOfflineConfUuidState : " + anonymousOfflineUuidState);
        ConfUIConfig.getInstance().markConfConnected();
        // Only the first connect of a session stores a start time; on a reconnect the value is
        // already non-zero and the original start is kept.
        if (ConfUIConfig.getInstance().getSessionStartTime() == 0) {
            //记录会议连接成功时间
            ConfUIConfig.getInstance().setSessionStartTime(System.currentTimeMillis());
        }

        // Resets the retry budget before saveConfHistory runs further down, which may schedule
        // retries against this counter.
        joinConfRetryCount = 0;

        // init render helper
        RenderHelper.init(info);

        // Beauty and howling detection follow the stored private settings; each read is
        // asynchronous and a failure only logs and leaves the device setting untouched.
        SdkFacade.getPrivateConfigApi().isOpenBeauty().subscribe(enable -> {
            NativeSDK.getDeviceMgrApi().enableBeauty(enable);
        }, (Consumer<Throwable>) throwable -> {
            CrashReporter.reportWarning(TAG, "onConfConnectedNotify isOpenBeauty error " + throwable);
        });

        SdkFacade.getPrivateConfigApi().isHowlAutoMute().subscribe(enableHowl->{
            NativeSDK.getDeviceMgrApi().enableHowlingDetection(enableHowl);
        },throwable -> {
            CrashReporter.reportWarning(TAG, "isHowlAutoMute error " + throwable);
        });

        ConfUI.getInstance().getContactInfoCallback().setInConf(true);

        // Connection state and records are reset on each connect, after the contact callback has
        // been told the user is in a conference.
        ConfUIConfig.getInstance().resetConnectedState();
        ConfUIConfig.getInstance().resetConnectedRecords();

        // A P2P call starts no foreground service here; per the log message it is started
        // elsewhere once more than two attendees are present.
        if(ConfUIConfig.getInstance().isP2PConf()) {
            CrashReporter.reportInfo(TAG, " onConfConnectedNotify is p2p conf , start foreground service when attendee size above 2 ");
        }else{
            ForegroundServiceUtil.startForegroundServiceWithDefaults(AppUtils.getApplication());
        }

        if (info != null) {
            String confId;
            // The VMR id is preferred when present, so meetings joined through a virtual room are
            // saved and reported under that id rather than the per-session conf id.
            if (!TextUtils.isEmpty(info.getVmrConfId())) {
                confId = info.getVmrConfId();
            } else {
                confId = info.getConfId();
            }

            saveConfHistory(confId, info.getConfSubject());
            // The join report is sent only when the pending action is a new incoming conference.
            if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_NEW_INCOMING_CONF)) {
                //上报呼入响应事件;
                Injection.getNotificationProvider().addJoinConf(confId,
                    4, "0", "");
            }
        }

        // Leaving the waiting-room chat group happens only when cloud mode is enabled, since a
        // connected user is no longer in the waiting room.
        if (TupConfig.isCloudEnabled()) {
            ImChatManager.getInstance().leaveWaitingRoomGroup();
        }

        handleExperienceConf(info);

        // 开启美白
        enableBrightenIfNeeded();

        // When the UI config asks for it, the foreground service is restarted and a visible float
        // window is refreshed to match the new media state.
        if (ConfUIConfig.getInstance().isForegroundServiceUpdateNeeded()) {
            ForegroundServiceUtil.restartForegroundService(AppUtils.getApplication());
            if (FloatWindowManager.getInstance().isFloatWindowShowing()) {
                FloatWindowManager.getInstance().refreshVideoFloatWindow();
            }
        }

        //非WiFi toast提示
        networkType = NetworkUtils.getNetworkType(AppUtils.getApplication());
        // An unknown type or Wi-Fi shows no warning; any other known type, for example a mobile
        // network, shows the mobile-traffic toast once on connect.
        if (networkType != NetworkType.NETWORK_UNKNOWN && networkType != NetworkType.NETWORK_WIFI) {
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_using_mobile_traffic)).show();
        }
        // Guarded so repeated connects in one conference add the listener only once;
        // onConfEndedNotify removes it.
        if (!NetworkChangeReceiver.hasListener(networkChangeListener)) {
            NetworkChangeReceiver.addListener(networkChangeListener);
        }
        Injection.getNotificationProvider().
            addAudioStatus("joinconf_connect_audio",
                NativeSDK.getDeviceMgrApi().getAudioState() == AudioState.AUDIO_STATE_CONNECTED);
    }

    /**
     * 处理体验会议
     */
    public final void handleExperienceConf(ConfConnectedInfo confConnectedInfo){
        // Fetches base info for the conf id; the toggle below applies only when this is an
        // experience conference and the current user is its creator.
        ConfBaseInfo confBaseInfo = PrivateApiFactory.getConfMgrApi().getConfBaseInfo2(confConnectedInfo.getConfId());
        CrashReporter.reportInfo(TAG, "handExperienceConf getConfBaseInfo success " + confBaseInfo.getIsExperienceConf());
        if (confBaseInfo.getIsExperienceConf() && ConfInfoUtil.isCreator(confBaseInfo)) {
            // Posted sticky so a video-play screen created later still receives the stopped state.
            EventBus.getDefault().postSticky(new VideoPlayStateEvent(false));
            Injection.getNotificationProvider().
                addActionCounter("ut_event_join_experience_conf", null, confBaseInfo.getConfId());
        }
    }

    /**
     * Keeps the outer networkType in step with connectivity: a disconnect stores NETWORK_NO, so
     * the next connection always counts as a change.
     */
    public NetworkListener networkChangeListener = new NetworkListener() {
        @Override
        public void onNetworkDisconnected() {
            networkType = NetworkType.NETWORK_NO;
        }

        @Override
        public void onNetworkConnected(NetworkType networkType) {
            // The parameter shadows the field, hence the explicit outer reference; for example a
            // Wi-Fi to mobile switch shows the toast, while reconnecting to the same mobile type
            // does not.
            if (networkType == ConfMgrObserver.this.networkType) {
                return;
            }
            ConfMgrObserver.this.networkType = networkType;
            if (networkType == NetworkType.NETWORK_UNKNOWN || networkType == NetworkType.NETWORK_WIFI) {
                return;
            }
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                .setMessage(AppUtils.getContext().getString(R.string.velsaren_using_mobile_traffic)).show();
        }
    };

    /**
     * 开启美白
     */
    public final void enableBrightenIfNeeded() {
        // Anonymous users read the brighten switch from local preferences, defaulting to off;
        // signed-in users read it from the private config on the main thread.
        boolean selfIsAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        CrashReporter.reportInfo(TAG, "handleEnableBrighten isSelfAnonymous:" + selfIsAnonymous);
        if (selfIsAnonymous) {
            boolean openBrighten = PreferenceUtils.getBoolean("mjet_preferences",
                "enable_brighten", false, AppUtils.getApplication());
            NativeSDK.getDeviceMgrApi().enableBrighten(openBrighten);
        } else {
            SdkFacade.getPrivateConfigApi().isEnableBrighten().observeOn(AndroidSchedulers.mainThread())
                .subscribe(openBrighten -> {
                    NativeSDK.getDeviceMgrApi().enableBrighten(openBrighten);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "get isEnableBrighten error: " + throwable.getMessage());
                });
        }
    }

    @Override
    public void onWaitingRoomInfoNotify(WaitingRoomInfo waitingRoomInfo) {
        if (waitingRoomInfo == null) {
            CrashReporter.reportWarning(TAG, "waitingRoomInfo is null");
            return;
        }

        // Waiting-room details are forwarded to chat only while the join status is still the
        // waiting room; later notifications are logged and dropped.
        JoinStatusType joinStatus = NativeSDK.getConfStateApi().getJoinStatus();
        CrashReporter.reportInfo(TAG, "isInWaitingRoom joinStatusType : " + joinStatus);
        if (joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            ImChatManager.getInstance().updateWaitingRoomInfo(waitingRoomInfo);
        }
    }

    @Override
    public void onWaitingRoomDynamicInfoNotify(WaitingRoomDynamicInfo waitingRoomDynamicInfo) {
        if (waitingRoomDynamicInfo == null) {
            CrashReporter.reportWarning(TAG, "waitingRoomInfo is null");
            return;
        }
        // A non-empty group id is reported to the chat manager; an empty id means there is no
        // group, so any waiting-room group is left.
        String waitingRoomIMGroupId = ConfChatManager.getDynamicGroupId(waitingRoomDynamicInfo);
        CrashReporter.reportInfo(TAG, " onWaitingRoomDynamicInfoNotify, waitingRoomIMGroupId = " + waitingRoomIMGroupId);
        if (!TextUtils.isEmpty(waitingRoomIMGroupId)) {
            ImChatManager.getInstance().handleReportWaitingRoomGroupId(waitingRoomIMGroupId);
        } else {
            ImChatManager.getInstance().leaveWaitingRoomGroup();
        }
    }

    @Override
    public void onConfEndedNotify(SDKERR reason, String conflict, ConfEndInfo confEndInfo) {
        // Ends the conference in a fixed order: clear the spelling cache, mark not in conference,
        // run the reason handling and cleanup, handle the session token, then detach the network
        // listener and reset conference data.
        CrashReporter.reportInfo(TAG, " onConfEndedNotify reason: " + reason
            + " , anonymousOfflineConfUuidState : " + anonymousOfflineUuidState);
        clearCacheIfSupported();

        ConfUI.getInstance().getContactInfoCallback().setInConf(false);

        handleConfEnd(reason, confEndInfo);
        // When a session token exists, it is converted to an error code and broadcast, and the
        // counter records that code's value or an empty string when no code is found.
        if (LoginStatusCache.getSessionToken() != null) {
            SDKERR sdkerr = TokenHolder.tokenToSdkErr(LoginStatusCache.getSessionToken());
            EventBus.getDefault().post(new TokenHolder(LoginStatusCache.getSessionToken()));
            Injection.getNotificationProvider()
                .addActionCounter("leave_conf_invalid_token", sdkerr == null? "": String.valueOf(sdkerr.getValue()));
        }

        // Pairs with the addListener in onConfConnectedNotify so type-change toasts stop after the
        // meeting.
        NetworkChangeReceiver.removeListener(networkChangeListener);
        EventBus.getDefault().post(new ConfCleanupEvent());
        PrivateApiFactory.getConfCtrlApi().resetConfData2();
    }

    public final void clearCacheIfSupported(){
        // Looks up a public no-argument clearCache first; if the lookup throws
        // NoSuchMethodException the call is skipped and a warning is logged.
        try {
            ChineseSpelling.class.getMethod("clearCache", new Class[0]);
            ChineseSpelling.clearCache();
        } catch (NoSuchMethodException e) {
            CrashReporter.reportWarning(TAG, "no clearCache");
        }
    }

    /**
     * Only the final branch posts ConfStoppedEvent and the sticky ConfEndEvent. Chair hangup and
     * host-ended post their own non-sticky ConfEndEvent, the communal case posts ConfEndHolder,
     * and the timeout, no-stream and rejoin-failure cases only log. The cleanup after the chain,
     * which closes the meeting page (GoRouteOtherActivityEvent), runs for every reason. confEndInfo must be non-null because its conf ID is read at the end.
     */
    public final void handleConfEnd(final SDKERR reason, final ConfEndInfo confEndInfo) {
        // Reasons are tested in order and each SDKERR matches at most one branch; the common
        // cleanup after the chain runs in every case.
        if (reason == SDKERR.SDK_CONFCTRL_CONF_END_CHAIR_HANGUP) {
            handleChairHangup(reason);
        } else if (reason == SDKERR.SDK_CONFCTRL_CONF_END_STOP_CONF || reason == SDKERR.SDK_CONFCTRL_CONF_END_SELF_END) { // notify host has ended the meeting
            showHostEndedDialog(reason, confEndInfo);
        } else if (reason == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
            EventBus.getDefault().postSticky(new ConfEndHolder(confEndInfo));
        } else if (reason == SDKERR.SDK_NO_STREAM_END_CONF_NET_BREAK) {
            CrashReporter.reportInfo(TAG, "no stream end conf");
        } else if (reason == SDKERR.SDK_CONFCTRL_TIMEOUT){
            CrashReporter.reportInfo(TAG, "end conf since time out");
        } else if (reason == SDKERR.CMS_CTRL_HANGUP_MMR_REJOIN_FAILED
                || reason == SDKERR.SDK_CONF_END_MMR_REJOIN_FAIL) {
            CrashReporter.reportInfo(TAG, "end conf mmr rejoin failed");
        } else {
            // Inside the last branch, only these three reasons add a toast; all reasons that reach
            // this branch still post the stopped and end events.
            if (reason == SDKERR.CMS_CONF_NUM_OVER_MAX_ALLOWED){
                CrashReporter.reportInfo(TAG, "num over max allowed end conf");
                showToast(AppUtils.getContext().getString(R.string.velsaren_query_vmr_request_none), 2000,
                    Gravity.CENTER_VERTICAL | Gravity.CENTER);
            }

            if(reason == SDKERR.SDK_CONFCTRL_E_ERR_END_PROJECTION_BY_RECEIVER){
                showToast(AppUtils.getContext().getString(R.string.velsaren_host_has_stop_share), 2000,
                        Gravity.CENTER_VERTICAL | Gravity.CENTER);
            }

            if (reason == SDKERR.SDKERR_SUCCESS) {
                showToast(AppUtils.getContext().getString(R.string.velsaren_exit), 2000, Gravity.CENTER_VERTICAL | Gravity.CENTER);
            }
            EventBus.getDefault().post(new ConfStoppedEvent());
            EventBus.getDefault().postSticky(new ConfEndEvent(reason, ""));
            // Runs after the sticky end event, so an error event is added only for the listed
            // codes and only when the user is idle.
            notifyConfErrorIfIdle(reason);
        }
        // Carries the reason's numeric value so the receiver can decide where to route after the
        // meeting page closes.
        EventBus.getDefault().post(new GoRouteOtherActivityEvent(reason.getValue()));
        ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
        CallRingPlayer.getInstance().stopPlayback();
        // Clears UI resources before the sensitive-word list and temporary-user data are released.
        ConfUIConfig.getInstance().clearConfUIResource();
        // 清除敏感词名单
        SensitiveWordFilter.getInstance().setSensitiveWords("");
        // Must run before the next anonymous join, because onTmpUserInfoNotify replaces the marker
        // that this call clears.
        releasePrevTmpUuid();
        // notify show conf nss
        notifyShowConfNss(confEndInfo.getConfId());
        // clear all cache
        runCacheClearers();
        // clear eventbus sticky event
        EventBus.getDefault().removeStickyEvent(ProjectionStartedEvent.class);
    }

    /**
     * Asks every registered role helper to reset, so no per-role state carries into the next
     * conference.
     */
    public final void runCacheClearers() {
        for (ConfViewCallbacks role : ConfRoleHelperRegistry.getAllRoleHelpers()) {
            role.resetState();
        }
    }

    @SuppressLint("CheckResult")
    public final void notifyShowConfNss(String confId) {
        // Two gates decide whether the post-meeting notice is shown: the corporate config, when
        // present, must allow it, and the private config setting must be true.
        if (TextUtils.isEmpty(confId)) {
            CrashReporter.reportInfo(TAG, "notifyShowConfNSS, confId is empty");
            return;
        }
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        // 未获取到企业配置时不拦截
        if (corpConfigParam != null && !corpConfigParam.getEnableConfNss()) {
            CrashReporter.reportInfo(TAG, "notifyShowConfNSS, enableConfNss is false");
            return;
        }
        SdkFacade.getPrivateConfigApi().isEnableConfNSS()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnable -> {
                    CrashReporter.reportInfo(TAG, "isEnableConfNSS is " + isEnable);
                    if (isEnable) {
                        // Posted sticky with the conf id so a screen that subscribes later can
                        // still show the notice.
                        EventBus.getDefault().postSticky(new TextHolderP(confId));
                    }
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "isEnableConfNSS " + throwable.toString());
                });
    }

    /**
     * Does nothing unless a temporary user was recorded; otherwise it clears the scoped config
     * cache and the temporary data keyed by the recorded uuid, removes that same sticky event
     * object, and nulls the field so a second call does nothing.
     */
    public final void releasePrevTmpUuid() {
        if (anonymousOfflineUuidState != null) {
            CrashReporter.reportInfo(TAG, " enter releasePrevTmpUuid ");
            ApiFactory.getInstance().clearScopedApi(PrivateConfigCache.class);
            LogoutUtil.clearTemporaryData(anonymousOfflineUuidState.getText());
            EventBus.getDefault().removeStickyEvent(anonymousOfflineUuidState);
            anonymousOfflineUuidState = null;
        }
    }

    // 会议收到主持人结束消息后(SDK_CONFCTRL_CONF_END_STOP_CONF|SDK_CONFCTRL_CONF_END_SELF_END)需要弹提示框
    public final void showHostEndedDialog(SDKERR reason, ConfEndInfo confEndInfo) {
        // Ended by this user's own host action: only a non-sticky end event is posted. Ended by
        // another host: a dialog naming that host is built instead and no end event is posted
        // here.
        if (!confEndInfo.getIsClosedByOtherHost()) {
            EventBus.getDefault().post(new ConfEndEvent(reason, ""));
        } else {
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            // Without a top activity no dialog can be attached, so the method returns having
            // posted nothing.
            if (topActivity == null) {
                CrashReporter.reportWarning(TAG, "no activity exists now");
                return;
            }

            // The dialog cannot be cancelled by back or an outside tap; only the acknowledge
            // button dismisses it.
            new DialogBuilder(topActivity)
                .setMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_host_ended_meeting),
                                          confEndInfo.getOtherHost()))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addButtonWithText(AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                    (dialog, which, id) -> dialog.dismiss())
                .create();
        }
    }

    /**
     * Filters to four end codes; for any other reason nothing is posted.
     */
    public final void notifyConfErrorIfIdle(SDKERR reason) {
        // notify show error message when not in conf or call
        List<SDKERR> errorCodes = Arrays.asList(SDKERR.SDK_CONFCTRL_E_ERR_TIMEOVER_END_CONF,
            SDKERR.SDK_CONFCTRL_E_ERR_CHAIR_END_CONF,
            SDKERR.SDK_CONFCTRL_E_ERR_END_FORCE_OPEN_CAMERA_HANGUP, SDKERR.CMS_CONF_MANAGER_SHARE_VMR_NOT_ENOUGH);
        if (!errorCodes.contains(reason)) {
            return;
        }

        // The error is posted sticky only when there is neither an active conference nor a call,
        // so a new session that has already started is not interrupted.
        if (!NativeSDK.getConfMgrApi().isInConf() && !PrivateApiFactory.getCallApi().isInCall()) {
            EventBus.getDefault().postSticky(new ConfErrorEvent(reason, ConfRouter.getPendingAction()));
        }
    }

    /**
     * Joins by VMR or by id are read from the user DAO; every other action, anonymous joins
     * included, reads from the system DAO. saveConfHistory writes back to the same store.
     */
    public final Observable<ConfListDaoModel> getConfListObservable() {
        if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_VMR)
            || ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
            return ConfUserDaoImpl.getInstance(AppUtils.getApplication()).queryConfList();
        }
        return ConfSysDaoImpl.getInstance(AppUtils.getApplication()).queryConfList();
    }
    public final void saveConfHistory(String confId, String subject) {
        // An empty conf id is logged and dropped, and no retry is scheduled.
        if (TextUtils.isEmpty(confId)) {
            CrashReporter.reportWarning(TAG, " onConfInfoNotify confId is empty ");
            return;
        }
        CrashReporter.reportInfo(TAG, "save Conf History:" + ConfRouter.getPendingAction());

        // 无法获取pendingAction时延后再试
        if (TextUtils.isEmpty(ConfRouter.getPendingAction()) && joinConfRetryCount < 2) {
            MainThreadHandler.getInstance().postDelayed(()
                -> retrySaveConfHistory(confId, subject), 1000);
            return;
        }
        // The UI config can suppress history saving entirely, checked after the pending action is
        // known.
        if (ConfUIConfig.getInstance().shouldSkipConfHistory()) {
            return;
        }

        // Only VMR, id and anonymous joins are recorded; other pending actions save nothing.
        if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_VMR)
            || ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_ID)
            || ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
            CrashReporter.reportInfo(TAG, " saveConfList confId: " + confId + " subject: " + StringUtil.maskSensitive(subject));
            // Reads the existing list, then builds and saves the new list on the sub-thread
            // scheduler; the result is logged on the main thread.
            getConfListObservable().observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(new Function<ConfListDaoModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ConfListDaoModel confListDaoModel) {
                        ConfListDaoModel updatedList = new ConfListDaoModel();
                        List<ConfInfoDaoModel> confInfoDaoModels = new ArrayList<>();
                        // A null model or list is treated as empty history, so the first saved
                        // meeting becomes a one-item list.
                        if (confListDaoModel != null && confListDaoModel.getConfInfoDaoModels() != null) {
                            // 去掉已有的同一会议记录
                            for (Iterator<ConfInfoDaoModel> iterator = confListDaoModel.getConfInfoDaoModels().iterator(); iterator.hasNext();) {
                                ConfInfoDaoModel confInfoDaoModel = iterator.next();
                                // Removes every earlier entry with this id from the loaded list in
                                // place, so the meeting appears only once; for example [A, B, C]
                                // saved with B becomes [B, A, C].
                                if(confInfoDaoModel.getConfId().equals(confId)) {
                                    iterator.remove();
                                }
                            }
                            confInfoDaoModels.addAll(confListDaoModel.getConfInfoDaoModels());
                        }
                        //保存历史会议具体信息
                        confInfoDaoModels.add(0, new ConfInfoDaoModel(subject, confId));
                        updatedList.setConfInfoDaoModels(confInfoDaoModels);
                        // Chooses the store with the same rule as getConfListObservable, so the
                        // list is written back where it was read.
                        if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_VMR)
                            || ConfRouter.getPendingAction().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
                            return ConfUserDaoImpl.getInstance(AppUtils.getApplication()).saveConfList(updatedList);
                        }

                        return ConfSysDaoImpl.getInstance(AppUtils.getApplication()).saveConfList(updatedList);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean saved) {
                    CrashReporter.reportInfo(TAG, " saveConfList result: " + String.valueOf(saved));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                }
            });
        }
    }

    /**
     * Logs the current counter, reruns the save, and increments only after that call returns, so
     * the nested call still sees the old count.
     */
    private void retrySaveConfHistory(String confId, String subject){
        CrashReporter.reportInfo(TAG, "cannot find joinConfType, try again later: " +joinConfRetryCount);
        saveConfHistory(confId, subject);
        joinConfRetryCount++;
    }

    /**
     * Flags the reconnect and resets the recall state and float-window call timer before any toast
     * is shown.
     */
    public final void handleRecall(LeaveConfMode leaveConfMode) {
        CrashReporter.reportInfo(TAG, " onRecallNotify ");
        ConfUIConfig.getInstance().setRecalling(true);
        ConfUIConfig.getInstance().setRecallState(0); // 重置
        FloatWindowManager.getInstance().resetAudioFloatWindowCallTime();
        // The 5-second toast appears only when a float window is active and the leave mode is
        // no-stream; otherwise the recall stays silent.
        if ((FloatWindowManager.getInstance().isFloating() || FloatWindowManager.getInstance().isFloatWindowShowing())
            && leaveConfMode == LeaveConfMode.MODE_NOSTREAM) {
            showToast(AppUtils.getContext().getString(R.string.velsaren_start_recall), 5 * 1000,
                Gravity.CENTER_VERTICAL | Gravity.CENTER);
        }
    }

    public final void clearTmpUserCache() {
        LogoutUtil.logout();
    }

  /**
   * Receives the private notifier's anonymous logout and handles it exactly as the public override
   * below does.
   */
  public final PrivateConfMgrNotifyCallback privateNotifyCallback
      = new PrivateConfMgrNotifyCallback() {
    @Override
    public void onAnonyJoinConfLogoutNotify(SDKERR reason, String conflict) {
      handleAnonymousLogout();
      // The remote error dialog or toast is decided by the helper; a true result only adds a log
      // entry.
      if (ErrorMsgHelper.showErrorByCode(reason.getValue())) {
        CrashReporter.reportInfo(TAG, "onAnonyJoinConfLogoutNotify show remote error message");
      }
    }
  };

    @Override
    public void onAnonyJoinConfLogoutNotify(SDKERR reason, String conflict) {
        handleAnonymousLogout();
        if (ErrorMsgHelper.showErrorByCode(reason.getValue())) {
            CrashReporter.reportInfo(TAG, "onAnonyJoinConfLogoutNotify show remote error message");
        }
    }

    public final void handleChairHangup(SDKERR reason) {
        // The flag is set before the delayed toast is scheduled, and showChairHangupToast clears
        // it when it runs 2.5 s later.
        ConfUIConfig.getInstance().setChairHangup(true);
        //2.5s后显示被挂断的toast
        MainThreadHandler.getInstance().postDelayed(this::showChairHangupToast, 2500);
        // The end event is posted immediately, not when the toast appears.
        EventBus.getDefault().post(new ConfEndEvent(reason, ""));
    }

    /**
     * Uses the application context, so the toast can be shown even when no activity is in front.
     */
    public final void showToast(String message, int duration, int gravity) {
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(message).setDuration(duration)
            .setGravity(gravity).show();
    }


    @Override
    public void onTmpUserInfoNotify(TmpUserInfo tmpUserInfo) {
        // A null notification or an empty uuid is logged and ignored, leaving any earlier
        // temporary-user marker in place.
        String uuid = tmpUserInfo == null ? null : tmpUserInfo.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            CrashReporter.reportWarning(TAG, " onTmpUserInfoNotify invalid uuid ");
            return;
        }

        CrashReporter.reportInfo(TAG, " onTmpUserInfoNotify uuid : " + String.format(uuid));
        // The enabled marker is posted sticky and kept in the field, so releasePrevTmpUuid can
        // later remove this exact sticky event object and clear data for its uuid.
        TextFlagHolder textFlagHolder = new TextFlagHolder(uuid);
        textFlagHolder.setEnabled(true);
        EventBus.getDefault().postSticky(textFlagHolder);
        anonymousOfflineUuidState = textFlagHolder;
    }

    /**
     * Logs, then clears the temporary user through the logout helper.
     */
    public final void handleAnonymousLogout() {
        CrashReporter.reportInfo(TAG, " handleAnonymousJoinConfLogoutNotify ");
        clearTmpUserCache();
    }

    /**
     * Set by onTmpUserInfoNotify, logged on connect and end, and cleared by releasePrevTmpUuid;
     * null means no temporary user is active.
     */
    public TextFlagHolder anonymousOfflineUuidState;

    @Override
    public void onConfIncomingErrorNotify(SDKERR result, String reasonDesc) {
        CrashReporter.reportInfo(TAG, " onConfIncommingErrorNotify result: " + result
            + " reasonDesc: " + reasonDesc);
        // Only the port-detection failure is shown to the user; every other error is just logged.
        if (result == SDKERR.SDK_SVN_DETECT_FAILED) {
            // Prefers a dialog on the top activity; with no activity in front it falls back to a
            // 5-second toast with the same message.
            if (ActivityTracker.getInstance().getTopActivity() != null) {
                ConfUI.getInstance().getDialogFactory().createMessageDialog(
                        AppUtils.getContext().getString(R.string.velsaren_incoming_call_detect_port_fail),
                        AppUtils.getContext().getString(R.string.velsaren_record_end_i_know),
                        Gravity.CENTER_VERTICAL | Gravity.CENTER,
                        (dialog, which, id) -> dialog.dismiss(),
                        ActivityTracker.getInstance().getTopActivity()
                );
            } else {
                CrashReporter.reportInfo(TAG, " onConfIncommingErrorNotify getCurActivity is null!");
                showToast(AppUtils.getContext().getString(R.string.velsaren_incoming_call_detect_port_fail),
                    5 * 1000, Gravity.CENTER_VERTICAL | Gravity.CENTER);
            }
        }
    }
}
