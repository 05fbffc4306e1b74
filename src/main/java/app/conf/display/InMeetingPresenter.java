/*
 * Drives the in-meeting screen by turning conference SDK callbacks and EventBus events into calls
 * on a ConfView, and user actions (leave, end, mute, raise hand, accept or reject a call, cloud
 * live, watch) into NativeSDK requests. The screen is set up through one of several entry methods
 * depending on how it was reached: join, start, incoming, return or resume, each reading intent
 * extras or live SDK state. Cross-screen state such as the watch level, P2P waiting and accepting
 * flags and the cached role-switch statuses lives in the ConfUIConfig singleton, while timers, the
 * duration scheduler and throttle counters are fields here. addListener and removeListener must be
 * called as a pair. destroy nulls the view, so every callback that can outlive the screen checks
 * it first.
 */
package app.conf.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.audit.AuditStateManager;
import app.audit.NorneRioWrapper;
import app.avatar.CallRingPlayer;
import app.avatar.CloudLiveUtil;
import app.avatar.ForegroundServiceUtil;
import app.avatar.InMeetingUtils;
import app.avatar.PermissionUtil;
import app.avatar.PreMeetingCheck;
import app.avatar.ProjectionConfUtil;
import app.avatar.NorneRioUtils;
import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.confinfo.AttendeeModel;
import app.confinfo.ConfMode;
import app.confinfo.CloudRecordTextScene;
import app.conf.util.ConfInfoUtil;
import app.dao.holder.Injection;
import app.dialog3.DialogBuilder;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.dialog2.DeviceStateCache;
import errormsg.ErrorMessageMapper;
import app.error.ServerException;
import app.event.CallActionType;
import event.CallReachableEvent;
import event.ConfLeaveEvent;
import event.LocalScreenShareEvent;
import app.event.EventListener;
import uievent.VideoPlayStateEvent;
import app.event.GoRouteOtherActivityEvent;
import uievent.ConfErrorEvent;
import app.event.LeaveAndLogoutEvent;
import app.event.PreJoinFailedEvent;
import app.confevent.RenameEvent;
import app.log3.CrashReporter;
import conf.share.ConfErrorCode;
import injection.UtReporter;
import app.router.ActivityTracker;
import app.router.Router;
import app.state.AppState;
import app.toast.ToastBuilder;
import app.ui.ClipboardUtil;
import app.ui.DensityUtil;
import app.util3.StringUtil;
import app.util3.DeviceUtil;
import app.util3.ScreenLayoutUtils;
import app.video.RenderManager;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;
import com.huawei.velsaren.presentation.view.component.PrinoVia;
import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;
import com.huawei.velsaren.presentation.view.fragment.WaitingRoomFragment;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.AuxManager;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.EndProjectionConfMode;
import com.huawei.hwmsdk.enums.BgTypeErr;
import com.huawei.hwmsdk.enums.CloudLiveStatus;
import com.huawei.hwmsdk.enums.CloudLiveType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SwitchRoleStatusType;
import com.huawei.hwmsdk.model.param.AcceptConfParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfHandupInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.SwitchRoleInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import conference.model.LanguageLayoutItem;
import conference.model.WatchInfoModel;

import floatwindow.FloatWindowManager;

import velsaren.ui.ConfUiConstants;
import velsaren.ui.InterpretLanguages;

import inmeeting.menu.BreakoutReturnMenuItem;
import inmeeting.menu.EndConfMenuItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import menu.ConditionalMenuItem;
import menu.MenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import watch.GeneralWatchSelfEvent;
import watch.strategy.RemoteViewWatchStrategy;

/**
 * 会中界面
 */
public class InMeetingPresenter implements ConfActivityView, EventListener {
    /**
     * Log tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = InMeetingPresenter.class.getSimpleName();

    /**
     * Single-thread executor created lazily by startScheduler and shut down and nulled by
     * stopScheduler; each tick only posts a MeetingDurationRefresher to the ConfMsgHandler handler
     * instead of touching the view from the pool thread.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Timer behind the delayed role-switch tip; startRoleSwitchTip creates it and stopTipTimer
     * cancels and nulls it, so a fresh Timer is made for every tip.
     */
    public Timer tipTimer;

    /**
     * Handle of the offered conference, read from the "confHandle" extra in incomingConfInitData
     * (default 0) and passed to both acceptConf and rejectConf, so it must be set before either
     * runs.
     */
    public int confHandle;

    /**
     * Set by handleEnterBackground only when nothing is being shared and float-window permission
     * is granted; handleEnterForeground consumes it so the watch-mode refresh runs once per
     * background trip.
     */
    public boolean enteredBackground = false;

    /**
     * Tick counter for the polling that destroy starts; when it reaches 10 with the UI state still
     * set, the state is cleared without showing a float window.
     */
    public int destroyRetryCount = 0;

    /**
     * Media type the screen was set up with, taken from intent extras in the join, start and
     * incoming paths; handleConfConnected compares it with the live meeting media type to decide
     * whether the video pages must be rebuilt.
     */
    public boolean isVideoConf = true;

    /**
     * True only while the latest switch-role notification was SWITCH_ROLE_START; the tip timer
     * checks it so no result tip is shown while the switch is still running.
     */
    public boolean isSwitchingRole = false;

    /**
     * True from startRoleSwitchTip until stopTipTimer; while set, handleSwitchRoleNotify shows no
     * immediate toast and refreshSwitchRoleState replays nothing, so the same tip is not shown
     * twice.
     */
    public boolean roleTipShowing = false;

    /**
     * Result text chosen by handleSwitchRoleNotify from the cached statuses; an empty value means
     * no toast.
     */
    public String roleSwitchTip = "";

    /**
     * From the "is_auto_answer" extra; when true, handleAutoAccept accepts at once without reading
     * the auto-accept setting.
     */
    public boolean isAutoAnswer = false;

    /**
     * Live room address copied from the meeting info in showCloudLivePopView; an empty address
     * forces isInCloudLive to false, and onCopyLiveAddress copies this value to the clipboard.
     */
    public String liveAddress = "";

    /**
     * Chooses CLOUD_LIVE_STOP or CLOUD_LIVE_START in operateCloudLive; it is assigned only in
     * showCloudLivePopView, so the callbacks read the state from before the operation.
     */
    public boolean isInCloudLive = false;

    /**
     * Together with lastAuthFailTime this throttles the websocket auth-failure toast to at most 3
     * toasts at least 60 s apart; resetAuthFailState clears both on connect and on conference end.
     */
    public int authFailCount = 0;

    /**
     * Wall-clock time of the last counted auth failure; it starts at 0, so the first failure
     * always passes the 60000 ms check.
     */
    public long lastAuthFailTime = 0L;

    /**
     * Both multi-sharing callbacks ignore their argument and re-read the live sharing state and
     * AuxManager's multi-sharing flag, so the share button always shows the current pair of
     * values.
     */
    public final PrivateDataConfNotifyCallback privateDataCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onEnableMultiSharingStatusChanged(boolean enable) {
            if (view != null) {
                view.setShareButtonState(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing(),
                        AuxManager.getIns().isEnableMultiSharing());
            }
        }

        @Override
        public void onSupportMultiSharingStatusChanged(boolean support) {
            if (view != null) {
                view.setShareButtonState(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing(),
                        AuxManager.getIns().isEnableMultiSharing());
            }
        }
    };

    /**
     * Conference-control notifications: breakout connection, an attendee leaving, websocket auth
     * failure and role switching.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onBreakoutConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            CrashReporter.reportInfo(TAG, "onBreakoutConfConnectedNotify");
            if (view != null) {
                view.setToolbarBtnsEnable(true);
            }
        }

        @Override
        public void onSpecifiedAttendeeLeaveNotify(int userId) {
            CrashReporter.reportInfo(TAG, "Specified Attendee Leave");
            if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                CrashReporter.reportInfo(TAG,
                        "now isVideoFloatMode, do not send ScanRequest, let float window deal with it");
                return;
            }
            BaseFragment currentFragment = view != null ? view.getContentFragment() : null;
            boolean isStreamView = currentFragment instanceof LargeVideoFragment
                    || currentFragment instanceof DataFragment
                    || currentFragment instanceof AudienceSpeakerFragment;
            CrashReporter.reportInfo(TAG, "isStreamView" + isStreamView + "; currentFragment:" + currentFragment);
            if (view != null && isStreamView) {
                CrashReporter.reportInfo(TAG, "startMultiStreamScanRequest in confHelperImpl");
                ConfUIConfig.getInstance().setWatchLevel(0);
                view.getContentFragment().onMultiStreamScanRequested();
            }
        }

        @Override
        public void onWebsocketAuthFail() {
            if (NativeSDK.getConfMgrApi().isInConf() && authFailCount < 3
                    && System.currentTimeMillis() - lastAuthFailTime > 60000L) {
                lastAuthFailTime = System.currentTimeMillis();
                authFailCount++;
                if (view != null) {
                    String tips = AppUtils.getContext()
                            .getString(R.string.velsaren_lang_venue_control_operation_failed);
                    view.showToast(tips, 1, Gravity.CENTER);
                }
                CrashReporter.reportNotice(TAG, " onWebsocketAuthFail, times:" + authFailCount);
            }
        }

        @Override
        public void onSwitchRoleNotify(SwitchRoleInfo switchRoleInfo) {
            if (switchRoleInfo != null) {
                handleSwitchRoleNotify(switchRoleInfo.getStatus());
            }
        }
    };

    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfAttendeeSizeChanged(AttendeeSizeInfo attendeeSizeInfo) {
            if (attendeeSizeInfo != null) {
                int confAttendeeSize = attendeeSizeInfo.getAudioAttendeeSize()
                        + attendeeSizeInfo.getVideoAttendeeSize();
                boolean isP2PConf = ConfUIConfig.getInstance().isP2PConf();
                boolean isWaitingP2PConf = ConfUIConfig.getInstance().isWaitingP2PConf();
                if (confAttendeeSize > 1 && isP2PConf && isWaitingP2PConf) {
                    CrashReporter.reportInfo(TAG, " onConfAttendeeSizeChanged in p2p conf condition ");
                    ConfUIConfig.getInstance().setWaitingP2PConf(false);
                    handleConfConnected(false);
                    ForegroundServiceUtil.startForegroundServiceWithDefaults(AppUtils.getApplication());
                }
            }
        }
    };

    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo info) {
            if (!ConfUIConfig.getInstance().isP2PConf()) {
                handleConfConnected(info.getIsCallTransConf());
            }
        }

        @Override
        public void onStartReJoinConfNotify(LeaveConfMode mode) {
            CrashReporter.reportInfo(TAG, "onStartReJoinConfNotify LeaveConfMode : " + mode);
            if (mode != null) {
                handleRecallNotify(mode.getValue());
            }
        }

        @Override
        public void onWaitingRoomInfoNotify(WaitingRoomInfo info) {
            if (view != null) {
                view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            }
        }

        @Override
        public void onAnonyJoinConfLogoutNotify(SDKERR sdkerr, String s) {
            handleAnonymousLogout();
        }
    };

    /**
     * Device notifications; the mic callback inverts its flag because the view takes a muted
     * state, so isOn true means setMicMuted(false).
     */
    public ConfDeviceNotifyCallback deviceCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onMicStateChanged(boolean isOn) {
            CrashReporter.reportInfo(TAG, " onMicStateChanged isOn: " + isOn);
            if (view != null) {
                view.setMicMuted(!isOn);
            }
        }

        @Override
        public void onNorneRioErrorNotify(BgTypeErr bgTypeErr) {
            CrashReporter.reportInfo(TAG, "onNorneRioErrorNotify is " + bgTypeErr.toString());
            String str = NorneRioUtils.getDescriptionFromErr(bgTypeErr);
            if (view != null) {
                view.showToast(str, 2000, Gravity.CENTER);
            }
        }
    };

    /**
     * Set by PreJoinFailedEvent and not reset anywhere in this class; once true,
     * subscribeJoinConfFailedNotify handles errors even while a conference or call still exists.
     */
    public boolean preJoinFailed = false;

    /**
     * The screen being driven; destroy sets it to null, so SDK callbacks and delayed tasks that
     * arrive later must check it.
     */
    public ConfView view;

    /**
     * Registered as a conf-state callback in addListener and also called directly to refresh the
     * toolbar, record, live and share views; built with the view given to the constructor.
     */
    public ConfHelperNotifyCallback inMeetingHelper;

    /**
     * Strategy that leaveOrEndConf runs when the user asks to leave; the constructor installs
     * showLeaveView, and the field is public so it can be replaced.
     */
    public LeaveConfHandler leaveConfHandler;

    /**
     * The helper and the default leave handler are created here, so addListener can register
     * inMeetingHelper right after construction.
     */
    public InMeetingPresenter(ConfView view) {
        this.view = view;
        inMeetingHelper = new ConfHelperNotifyCallback(this.view);
        leaveConfHandler = (confView, presenter) -> showLeaveView(confView, presenter);
    }

    /**
     * Dispatches a leave-popup choice by item id, and every branch records a user click. The leave
     * event name depends on whether the user is a guest waiting before the conference.
     * Leave-and-logout posts a sticky LeaveAndLogoutEvent after leaveConf, so a subscriber that
     * registers later still receives it.
     */
    private void handlePopItemClick(PopWindowItem item, int position) {
        if (item.getId() == R.id.velsaren_ctrl_leave_conf) {
            String eventName = NativeSDK.getConfStateApi().getJoinStatus()
                    == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF ? "guest_leave_waiting_confirm"
                    : "leave_meeting";
            Injection.getNotificationProvider().addUserClick("InMeeting", eventName, null);
            leaveConf();
        } else if (item.getId() == R.id.velsaren_ctrl_trans_chair_and_leave_conf) {
            Injection.getNotificationProvider().addUserClick("InMeeting", "transfer_and_leave_meeting", null);
            goRouterTransferChairParticipant();
        } else if (item.getId() == R.id.velsaren_ctrl_end_conf) {
            Injection.getNotificationProvider().addUserClick("InMeeting", "end_meeting", null);
            endConf();
        } else if (item.getId() == R.id.velsaren_ctrl_back_to_main_conf) {
            Injection.getNotificationProvider().addUserClick("InMeeting", "back_to_main_meeting", null);
            backToMainConf();
        } else if (item.getId() == R.id.velsaren_ctrl_leave_conf_and_logout) {
            leaveConf();
            EventBus.getDefault().postSticky(new LeaveAndLogoutEvent());
            Injection.getNotificationProvider().addUserClick("InMeeting", "inmeeting_leave_and_logout", null);
        }
    }

    /**
     * The dialog button handlers run the conference action first and dismiss after; leaving here
     * and in confirmLeaveConfDialog does the same thing.
     */
    private void leaveConfFromDialog(Dialog dialog, Button btn, int which) {
        leaveConf();
        dialog.dismiss();
    }

    private void endConfFromDialog(Dialog dialog, Button btn, int which) {
        endConf();
        dialog.dismiss();
    }

    private void confirmLeaveConfDialog(Dialog dialog, Button btn, int which) {
        leaveConf();
        dialog.dismiss();
    }

    /**
     * Run 4 s after an unreachable-call event; the check skips endConf if the conference has
     * already gone in the meantime.
     */
    private void endConfIfInConf() {
        if (NativeSDK.getConfMgrApi().isInConf()) {
            endConf();
        }
    }

    /**
     * True for the one-key, by-id, by-url and anonymous join actions, and false for start and
     * incoming; returnConfInitData uses it to show the webinar attendee tip only after a join.
     */
    public static boolean isJoinConfAction(Intent intent) {
        return ConfRouter.ACTION_JOIN_CONF_ONE_KEY.equals(intent.getAction())
                || ConfRouter.ACTION_JOIN_BY_ID.equals(intent.getAction())
                || ConfRouter.ACTION_JOIN_BY_URL.equals(intent.getAction())
                || ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.equals(intent.getAction());
    }

    /**
     * When the screen is recreated while the waiting-P2P flag is still set but the call is already
     * connected with more than one attendee (for example 1 video plus 1 audio), the flag is
     * cleared so the calling page is not shown again.
     */
    public static void resetWaitingP2PConfState() {
        if (ConfUIConfig.getInstance().isWaitingP2PConf()) {
            AttendeeSizeInfo confAttendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
            int attendeeSize = confAttendeeSize.getVideoAttendeeSize() + confAttendeeSize.getAudioAttendeeSize();
            if (NativeSDK.getConfStateApi().getConfIsConnected() && attendeeSize > 1) {
                CrashReporter.reportInfo(TAG, " recreate meeting activity and reset waiting p2p conf state ");
                ConfUIConfig.getInstance().setWaitingP2PConf(false);
            }
        }
    }

    /**
     * The four reasons treated as the conference ending normally, by time-over, chair,
     * forced-camera hang-up or projection receiver; subscribeJoinConfFailedNotify finishes with
     * the mapped message for them.
     */
    public static boolean isConfEndError(ConfErrorEvent event) {
        return event.reason == SDKERR.SDK_CONFCTRL_E_ERR_TIMEOVER_END_CONF
                || event.reason == SDKERR.SDK_CONFCTRL_E_ERR_CHAIR_END_CONF
                || event.reason == SDKERR.SDK_CONFCTRL_E_ERR_END_FORCE_OPEN_CAMERA_HANGUP
                || event.reason == SDKERR.SDK_CONFCTRL_E_ERR_END_PROJECTION_BY_RECEIVER;
    }

    /**
     * Result handler of the accept checker; isAccept is unboxed, and the media flag passes through
     * isAllowedWithFlag before accepting.
     */
    private void acceptOrRejectConf(boolean isVideo, Boolean isCamOn, Boolean isAccept) {
        if (isAccept) {
            acceptConfWithSwitch(InMeetingUtils.isAllowedWithFlag(isVideo), isCamOn);
        } else {
            rejectConf();
        }
    }

    /**
     * Combiner of the Observable.zip in acceptConfWithSwitch. For non-P2P calls with an
     * availability state, the stored camera and mic switches are replaced by isAvailable and
     * isActive. An explicit isCamOn wins over the camera switch, and both results are ANDed with
     * permissions: for isCamOn null, cameraSwitch true and camera permission denied, the camera
     * joins off. The speaker is always on, the ring stops after the request, and TRUE is returned
     * only so zip has a value.
     */
    private Boolean doAcceptConf(Boolean isCamOn, boolean isVideo, Boolean cameraSwitch, Boolean micSwitch)
            throws Throwable {
        CrashReporter.reportInfo(TAG, " doAcceptConf cameraSwitch : " + cameraSwitch + " , micSwitch : " + micSwitch);
        if (!ConfUIConfig.getInstance().isP2PConf() && ConfUI.getAvailabilityState() != null) {
            cameraSwitch = ConfUI.getAvailabilityState().isAvailable();
            micSwitch = ConfUI.getAvailabilityState().isActive();
            CrashReporter.reportInfo(TAG, " doAcceptConf getDeviceStrategyWhenConfAccept cameraSwitch : "
                    + cameraSwitch + " , micSwitch : " + micSwitch);
        }
        Boolean finalCamOn;
        if (isCamOn == null) {
            finalCamOn = cameraSwitch && PermissionUtil.isPermissionGranted("CAMERA_PERMISSION");
        } else {
            finalCamOn = isCamOn && PermissionUtil.isPermissionGranted("CAMERA_PERMISSION");
        }
        Boolean finalMicOn = micSwitch && PermissionUtil.isPermissionGranted("AUDIO_PERMISSION");
        CrashReporter.reportInfo(TAG, " doAcceptConf switch final result cameraSwitch : " + finalCamOn
                + " , micSwitch : " + finalMicOn);
        AcceptConfParam acceptConfParam = new AcceptConfParam();
        acceptConfParam.setIsVideo(isVideo).setConfHandle(confHandle).setIsCamOn(finalCamOn).setIsMicOn(finalMicOn)
                .setIsSpkOn(true);
        NativeSDK.getConfMgrApi().acceptConf(acceptConfParam,
                new SdkCallbackWrapper<>(new AcceptConfCallback(this, isVideo)));
        CallRingPlayer.getInstance().stopPlayback();
        return Boolean.TRUE;
    }

    /**
     * Requests float-window permission for the view's activity with request code 117; the dialog
     * is dismissed even when the view is gone.
     */
    private void onFloatPermissionDialogClick(Dialog dialog, Button btn, int which) {
        if (view != null) {
            FloatWindowManager.getInstance().applyFloatWindowPermission(view.getActivity(), 117);
        } else {
            CrashReporter.reportWarning(TAG, " exit mInMeetingView is null ");
        }
        dialog.dismiss();
    }

    /**
     * Auto-accept runs 500 ms later on the ConfMsgHandler handler; when the setting is false
     * nothing happens and the incoming page waits for the user.
     */
    private void onAutoAcceptResult(boolean isVideo, boolean isP2P, Boolean isAutoAccept) throws Throwable {
        CrashReporter.reportInfo(TAG, "isAutoAccept:" + isAutoAccept);
        if (isAutoAccept) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> autoAcceptConf(isVideo, isP2P), 500L);
        }
    }

    /**
     * Finishes with the SDK error code and the "ended" text; the dialog is not dismissed here
     * because finishing leaves the screen.
     */
    private void confirmEndedDialog(SDKERR errorCode, Dialog dialog, Button btn, int which) {
        finishConf(errorCode.getValue(), AppUtils.getContext().getString(R.string.velsaren_is_ended));
    }

    /**
     * Toggles the user's own hand state as it was when the dialog was built; the user id falls
     * back to 0 when self info is missing.
     */
    private void onHandUpDialogClick(boolean selfHandup, Dialog dialog, Button btn, int which) {
        handsUp(NativeSDK.getConfStateApi().getSelfConstantInfo() != null
                ? NativeSDK.getConfStateApi().getSelfConstantInfo().getUserId() : 0, !selfHandup);
        dialog.dismiss();
    }

    /**
     * With no network the offer is rejected and a join failure is reported with code 4 and a fixed
     * message. With network but the phone in a regular call, nothing happens, so the incoming page
     * stays for a manual answer. Auto-accept uses the isVideoConf field set by
     * incomingConfInitData.
     */
    private void onNetworkCheckResult(boolean isP2P, Boolean hasNetwork) throws Throwable {
        CrashReporter.reportInfo(TAG, "has Network when conf incoming:" + hasNetwork);
        if (!hasNetwork) {
            rejectConf();
            Injection.getNotificationProvider().addJoinConf("", 4, "", "\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
        } else if (!DeviceUtil.isInCall(AppUtils.getApplication())) {
            CrashReporter.reportInfo(TAG, "handle auto accept:" + isVideoConf + ",isP2P:" + isP2P);
            handleAutoAccept(isVideoConf, isP2P);
        }
    }

    /**
     * Dispatches message 900002 through ConfMsgHandler before showing the leave UI; ConfUI
     * configuration chooses between the dialog and the popup.
     */
    private void showLeaveView(ConfView confView, InMeetingPresenter presenter) {
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
        if (ConfUI.isShowLeaveOrEndDialog()) {
            showLeaveOrEndDialog();
        } else {
            showLeaveOrEndPopup();
        }
    }

    /**
     * The dialog is null-checked before dismissing, then the audience-view toggle runs.
     */
    private void onAudienceJoinConfirm(Dialog dialog, Button btn, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        handleAudienceJoinBtnClicked();
    }

    /**
     * Copies the address captured by the last showCloudLivePopView and expects the view to still
     * be set.
     */
    private void onCopyLiveAddress(View v) {
        ClipboardUtil.copyToClipboard(liveAddress, AppUtils.getApplication());
        view.showToast(AppUtils.getContext().getString(R.string.velsaren_live_copy_successfully), 2000,
                Gravity.CENTER);
        Injection.getNotificationProvider().addUserClick("InMeeting", "ut_event_copy_live_address", null);
    }

    /**
     * Starts or stops the live stream based on the current isInCloudLive, then closes the dialog.
     */
    private void onCloudLiveOperate(Dialog dialog, Button btn, int which) {
        operateCloudLive();
        dialog.dismiss();
    }

    /**
     * Receives the avatar on the main thread from queryP2pConfCalleeAvatar; a view destroyed in
     * the meantime is skipped.
     */
    private void showCalleeAvatar(Bitmap bitmap) throws Throwable {
        if (view != null) {
            view.setP2PConfAvatar(bitmap);
        }
    }

    /**
     * A two-step toggle: when audience viewing is not allowed, a click only allows it and returns;
     * otherwise it flips pause. So not allowed → allowed; allowed and running → paused; allowed
     * and paused → running. Feedback comes only from onRemind: a timeout toast naming the action
     * or the rate-limit (429) error.
     */
    public final void handleAudienceJoinBtnClicked() {
        CrashReporter.reportInfo(TAG, " handleAudienceJoinBtnClicked ");
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        if (!confIsAllowAudienceJoin) {
            NativeSDK.getConfCtrlApi()
                    .allowAudienceJoin(true, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                        String failTip = String.format(AppUtils.getContext()
                                .getString(R.string.velsaren_webinar_operation_time_out_try_again),
                                AppUtils.getContext().getString(R.string.velsaren_webinar_enable_attendee_view));
                        if (view != null) {
                            view.showToast(failTip, 2000, Gravity.CENTER);
                        }
                    } else if (ServerException.isHttpError429(sdkerr)) {
                        ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                }
            }));
            return;
        }
        NativeSDK.getConfCtrlApi().pauseConf(!isPaused, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    String failTip = String.format(
                            AppUtils.getContext().getString(R.string.velsaren_webinar_operation_time_out_try_again),
                            AppUtils.getContext().getString(isPaused ? R.string.velsaren_webinar_enable_attendee_view
                                    : R.string.velsaren_webinar_disable_attendee_view));
                    if (view != null) {
                        view.showToast(failTip, 2000, Gravity.CENTER);
                    }
                } else if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                }
            }

            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
            }
        }));
    }

    /**
     * With auto-answer the accept is posted at once; otherwise the private config is read
     * asynchronously and the result handled on the main thread, with errors only logged.
     */
    public final void handleAutoAccept(boolean isVideo, boolean isP2P) {
        if (isAutoAnswer) {
            ConfMsgHandler.getInstance().getHandler().post(() -> autoAcceptConf(isVideo, isP2P));
            return;
        }
        SdkFacade.getPrivateConfigApi().isAutoAccept().observeOn(AndroidSchedulers.mainThread())
                .subscribe(isAutoAccept -> onAutoAcceptResult(isVideo, isP2P, isAutoAccept),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * P2P calls go through the checker with the media flag forced to true and the camera following
     * the call type, so an audio P2P call joins with the camera off. Other calls go through
     * acceptConf, which passes a null camera so the stored camera switch applies.
     */
    public final void autoAcceptConf(boolean isVideo, boolean isP2P) {
        if (isP2P) {
            checkAndAcceptConf(true, isVideo);
        } else {
            acceptConf(isVideo);
        }
    }

    /**
     * The cancel tip shows only when a watch was active (non-zero level); a high-resolution watch
     * request is sent in every case.
     */
    public final void cancelWatch() {
        if (ConfUIConfig.getInstance().getWatchLevel() != 0) {
            ConfUIConfig.getInstance().setWatchLevel(0);
            if (view != null) {
                view.showToast(AppUtils.getContext().getString(R.string.velsaren_cancel_watch_tip), 2000,
                        Gravity.CENTER);
            }
        }
        RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
    }

    /**
     * Builds the connected UI. Auth-failure state is reset, a null meeting info counts as video,
     * and video pages are rebuilt only for a call transfer or when the media type differs from
     * isVideoConf. Example: set up as audio (isVideoConf false) with the meeting now video, so
     * pages and audio route are refreshed. The audio branch is skipped for a finishing or
     * destroyed activity and starts the duration scheduler.
     */
    public final void handleConfConnected(boolean isTransferToConf) {
        CrashReporter.reportInfo(TAG, " handleConfConnected isTransferToConf: " + isTransferToConf);
        resetAuthFailState();
        if (view != null) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            boolean isVideo = InMeetingUtils.isAllowedWithFlag(
                    meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO);
            AudioRouteType audioRoute = NativeSDK.getDeviceMgrApi().getAudioRoute();
            if (isTransferToConf || isVideoConf != isVideo) {
                view.refreshVideoPages();
                view.setAudioRoute(audioRoute);
            }
            view.setMicMuted(!NativeSDK.getDeviceMgrApi().getMicState());
            view.updateMeetingInfo(meetingInfo);
            initSpeakerBtn();
            inMeetingHelper.handleConfDetail(NativeSDK.getConfStateApi().getMeetingInfo());
            inMeetingHelper.initShareButton();
            inMeetingHelper.refreshToolbarViews();
            view.setToolbarBtnsEnable(true);
            if (isVideo) {
                // Leaving the waiting room for video means the role helper must switch the content
                // to the video view.
                if (view.getContentFragment() instanceof WaitingRoomFragment) {
                    ConfRoleHelperRegistry.getCurrentRoleHelper().switchVideoView(view);
                }
                view.setAvatarVisibility(View.INVISIBLE);
                view.setVideoVisible(true);
                view.setConfAudioPageVisibility(View.GONE);
            } else if (!view.getActivity().isFinishing() && !view.getActivity().isDestroyed()) {
                startScheduler();
                view.setTransVideoBtnVisibility(View.GONE);
                if (meetingInfo != null) {
                    view.setAudioConfTitle(meetingInfo.getConfSubject());
                }
                // The speaker button is reloaded unless the route is already the loudspeaker.
                if (audioRoute != AudioRouteType.AUDIO_ROUTE_SPEAK) {
                    view.reloadSpeakerBtn();
                }
                view.setVideoVisible(false);
                view.setConfAudioPageVisibility(View.VISIBLE);
                view.setCameraBtnVisibility(View.GONE);
                view.setToolbarVisibility(View.VISIBLE);
                view.refreshAudioCall();
            }
            // The same sub-conference handling as refreshBreakoutView: no invite button, breakout
            // mode on, and the return tip only when the return menu item is visible.
            if (PrinoVia.isSubConf()) {
                view.setInviteBtnVisibility(View.GONE);
                view.setBreakoutMode(true);
                if (new BreakoutReturnMenuItem().isVisible(null)) {
                    view.setBreakoutTipContainerVisibility(View.VISIBLE);
                }
            }
            // Clears tip slot 4, where handleRecallNotify puts the rejoin tip, and hides both P2P
            // pages because the call is now connected.
            view.showBottomTips("", 4);
            view.setP2PConfVisibility(View.GONE);
            view.setP2PConfIncomingVisibility(View.GONE);
            DynamicModelHelper.showDownloadDialog(view.getActivity());
        }
    }

    /**
     * The flag is left unset while sharing or without float-window permission, so coming back to
     * the foreground then skips the watch refresh.
     */
    public final void handleEnterBackground() {
        CrashReporter.reportInfo(TAG, " handleEnterBackground ");
        if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            return;
        }
        if (!FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            return;
        }
        enteredBackground = true;
    }

    /**
     * Only for video meetings that went to the background; RenderManager module operation 3 is
     * turned off around the watch-mode refresh and back on after it.
     */
    public final void handleEnterForeground() {
        CrashReporter.reportInfo(TAG, " handleEnterForeground ");
        if (isVideoMeeting() && enteredBackground) {
            enteredBackground = false;
            RenderManager.getInstance().setModuleOperation(3, false);
            ConfRoleHelperRegistry.getCurrentRoleHelper().refreshWatchMode(view);
            RenderManager.getInstance().setModuleOperation(3, true);
        }
    }

    /**
     * With no view, a func-interrupt is reported and nothing changes. Muting is always tried.
     * Unmuting by a non-host, non-cohost when the conference disallows unmute is refused: the UI
     * and config stay muted and a dialog offers raising the hand, or lowering it if already
     * raised. If the SDK returns an error, the mic button is left as it was.
     */
    public final void handleMuteSelf(boolean isMute) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleMuteSelf mInMeetingView is null ");
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode reason = ConfErrorCode.MIC_INMEETING_VIEW_INVALID;
            reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", reason.getErrorCode(), reason.getErrorDesc());
            return;
        }
        if (!isMute) {
            ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isHostOrCohost = selfRole == ConfRole.ROLE_COHOST || selfRole == ConfRole.ROLE_HOST;
            if (!isHostOrCohost && !NativeSDK.getConfStateApi().getConfIsAllowUnmute()) {
                UtReporter reporter = Injection.getNotificationProvider();
                ConfErrorCode reason = ConfErrorCode.MIC_NOT_ALLOW_SELF;
                reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", reason.getErrorCode(),
                        reason.getErrorDesc());
                NativeSDK.getDeviceMgrApi().muteSpeaker(false);
                view.reloadSpeakerBtn();
                view.setMicMuted(true);
                ConfUIConfig.getInstance().setAudioOn(false);
                boolean selfHandup = NativeSDK.getConfStateApi().getSelfHandup();
                String btnText = AppUtils.getContext()
                        .getString(selfHandup ? R.string.velsaren_put_hands_down : R.string.velsaren_handup);
                ConfUI.getDialogFactory().createMessageDialog(
                        AppUtils.getContext().getString(R.string.velsaren_not_allow_unmute_tip), btnText, Gravity.CENTER,
                        (dialog, btn, which) -> onHandUpDialogClick(selfHandup, dialog, btn, which), view.getActivity());
                return;
            }
        }
        // The view changes only after the SDK reports success, so the button never shows a state
        // the device did not take.
        SDKERR sdkerr = NativeSDK.getDeviceMgrApi().muteMicrophone(isMute);
        if (sdkerr == SDKERR.SDKERR_SUCCESS) {
            view.setMicMuted(isMute);
        } else {
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode reason = ConfErrorCode.MIC_SDK_UN_SUCCESS_DISABLED;
            reporter.addFuncInterrupt("func_interrupt_join_conf_ctrl", reason.getErrorCode(), reason.getErrorDesc());
            CrashReporter.reportWarning(TAG, "muteMicrophone fail, error code: " + sdkerr.getValue()
                    + " error message: " + sdkerr.getDescription());
        }
    }

    /**
     * Delegates to leaveConfHandler with the current view; a missing view is only logged.
     */
    public final void leaveOrEndConf(LeaveConfMode mode) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " leaveOrEndConf mInMeetingView is null ");
            return;
        }
        leaveConfHandler.onLeaveConf(view, this);
    }

    /**
     * The audience sees no audio page, avatar or conference time but gets an enabled toolbar;
     * others go through the waiting-room check. The duration scheduler starts in both cases.
     */
    public final void handleAudioConf(MeetingInfo info) {
        if (view != null) {
            if (info != null) {
                view.setAudioConfTitle(info.getConfSubject());
            }
            view.setVideoVisible(false);
            if (ConfRoleUtil.isSelfAudience()) {
                view.setConfAudioPageVisibility(View.GONE);
                view.setAvatarVisibility(View.INVISIBLE);
                view.setConfTimeVisibility(View.INVISIBLE);
                view.setToolbarBtnsEnable(true);
            } else {
                handleMeetingJoinStatus();
            }
            startScheduler();
        }
    }

    /**
     * While rejoining, the toolbar and share button are disabled and the share mask hidden;
     * handleConfConnected or the breakout-connected callback enables them again. Only recall type
     * 0 shows the tip.
     */
    public final void handleRecallNotify(int recallType) {
        CrashReporter.reportInfo(TAG, " handleRecallNotify  type: " + recallType);
        if (view != null) {
            view.setToolbarBtnsEnable(false);
            view.setScreenShareMaskVisibility(View.GONE);
            view.setShareButtonState(false, AuxManager.getIns().isEnableMultiSharing());
            view.setShareBtnEnable(false);
        }
        if (view != null && recallType == 0) {
            view.showBottomTips(AppUtils.getContext().getString(R.string.velsaren_start_recall), 4);
        }
    }

    /**
     * The request direction comes from isInCloudLive. All three callbacks read the field when they
     * fire, and only showCloudLivePopView assigns it, so success and failure texts and click
     * records describe the operation that was asked for.
     */
    public final void operateCloudLive() {
        CrashReporter.reportInfo(TAG, "isInCloudLive:" + isInCloudLive);
        NativeSDK.getConfCtrlApi()
                .operateCloudLive(isInCloudLive ? CloudLiveType.CLOUD_LIVE_STOP : CloudLiveType.CLOUD_LIVE_START,
                        new SdkCallbackWrapper<>(new RemindableSdkCallback<CloudLiveType>() {
            @Override
            public void onSuccess(CloudLiveType type) {
                CrashReporter.reportWarning(TAG, "start cloud live success:" + type);
                if (view != null) {
                    view.showToast(AppUtils.getContext().getString(isInCloudLive ? R.string.velsaren_live_stopped
                            : R.string.velsaren_live_started), 2000, Gravity.CENTER);
                }
                try {
                    Injection.getNotificationProvider().addUserClick("InMeeting",
                            isInCloudLive ? "ut_event_stop_live" : "ut_event_start_live",
                            new JSONObject().put("result", "success"));
                } catch (JSONException e) {
                    CrashReporter.reportWarning(TAG, "JSONException:" + e);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportWarning(TAG, "start cloud live failed:" + sdkerr);
                try {
                    Injection.getNotificationProvider().addUserClick("InMeeting",
                            isInCloudLive ? "ut_event_stop_live" : "ut_event_start_live",
                            new JSONObject().put("result", "failed:" + sdkerr));
                } catch (JSONException e) {
                    CrashReporter.reportWarning(TAG, "JSONException:" + e);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                if (view != null) {
                    view.showToast(AppUtils.getContext().getString(isInCloudLive
                            ? R.string.velsaren_live_stop_failed : R.string.velsaren_live_start_failed), 2000,
                            Gravity.CENTER);
                }
            }
        }));
    }

    /**
     * No interpreter info means the original channel, which hides the interpreting view. For
     * another channel the language is looked up; the name is shown only for a checked item, the
     * icon comes from getX, and the description differs when the virtual-human drive is on. An
     * unknown language leaves the view unchanged. The view is used unchecked, and initTopViews
     * calls this only after its own check.
     */
    public final void refreshListenChannel() {
        ConfSupportLanguageType originType = ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
        InterpreterInfo selfInterpreter = NativeSDK.getConfStateApi().getSelfInterpreter();
        ConfSupportLanguageType listenChannel;
        if (selfInterpreter != null) {
            listenChannel = selfInterpreter.getListenChannel();
        } else {
            listenChannel = originType;
        }
        CrashReporter.reportInfo(TAG, "self listen channel: " + listenChannel);
        if (listenChannel != originType) {
            boolean virtualHumanDriveState = NativeSDK.getConfStateApi().getVirtualHumanDriveState();
            LanguageLayoutItem language = InterpretLanguages.findLanguage(listenChannel);
            if (language != null) {
                String languageName = language.isChecked() ? language.getName() : null;
                int iconRes = language.getX();
                int descRes = virtualHumanDriveState ? R.string.velsaren_ai_interpret_ing
                        : R.string.velsaren_interpreting;
                view.setInterpretingTips(languageName, iconRes, descRes);
                view.setInterpretingViewVisibility(View.VISIBLE);
            }
        } else {
            view.setInterpretingViewVisibility(View.GONE);
        }
    }

    /**
     * The tip comes from the cached statuses: END in the switch-role status gives the attendee
     * text, END in the pending status the panelist text, and TIMEOUT gives the matching failure
     * text. START shows the overlay and a delayed tip; any other type shows the tip at once unless
     * one is pending. Example: pending END, other BUTT, type END gives an immediate panelist
     * toast. Both statuses are reset to BUTT so refreshSwitchRoleState does not replay them.
     */
    public final void handleSwitchRoleNotify(SwitchRoleStatusType type) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleSwitchRoleNotify mInMeetingView is null ");
            return;
        }
        SwitchRoleStatusType endStatus = SwitchRoleStatusType.SWITCH_ROLE_END;
        if (endStatus == ConfUIConfig.getInstance().getSwitchRoleStatus()) {
            roleSwitchTip = AppUtils.getContext().getString(R.string.velsaren_webinar_degrade_attendee_self);
        } else if (endStatus == ConfUIConfig.getInstance().getPendingSwitchRoleStatus()) {
            roleSwitchTip = AppUtils.getContext().getString(R.string.velsaren_webinar_upgrade_panelist_self);
        } else {
            SwitchRoleStatusType timeoutStatus = SwitchRoleStatusType.SWITCH_ROLE_TIMEOUT;
            if (timeoutStatus == ConfUIConfig.getInstance().getSwitchRoleStatus()) {
                roleSwitchTip = AppUtils.getContext()
                        .getString(R.string.velsaren_webinar_system_exception_set_attendee_failed);
            } else if (timeoutStatus == ConfUIConfig.getInstance().getPendingSwitchRoleStatus()) {
                roleSwitchTip = AppUtils.getContext()
                        .getString(R.string.velsaren_webinar_system_exception_set_panelist_failed);
            } else {
                roleSwitchTip = "";
            }
        }
        isSwitchingRole = type == SwitchRoleStatusType.SWITCH_ROLE_START;
        if (isSwitchingRole) {
            startRoleSwitchTip();
            view.setOverlayVisibility(View.VISIBLE);
        } else if (!roleTipShowing && !TextUtils.isEmpty(roleSwitchTip)) {
            view.setOverlayVisibility(View.GONE);
            view.showToast(roleSwitchTip, 3000, Gravity.CENTER);
        }
        ConfUIConfig cache = ConfUIConfig.getInstance();
        SwitchRoleStatusType buttStatus = SwitchRoleStatusType.SWITCH_ROLE_BUTT;
        cache.setSwitchRoleStatus(buttStatus);
        ConfUIConfig.getInstance().setPendingSwitchRoleStatus(buttStatus);
    }

    /**
     * The avatar is fetched on the UI provider's sub-thread scheduler and shown on the main
     * thread; errors are only logged.
     */
    public final void queryP2pConfCalleeAvatar(AttendeeModel calleeInfo) {
        Observable.fromCallable(() -> ConfUI.queryAvatar(calleeInfo.getAccountId()))
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> showCalleeAvatar(bitmap),
                        throwable -> CrashReporter.reportWarning(TAG, " queryP2pConfCalleeAvatar error : " + throwable));
    }

    /**
     * The role helper builds the video view, with the "isWatch" extra defaulting to false when
     * there is no intent. When the meeting info is present and the conference is an experience
     * conference created by this user, a sticky VideoPlayStateEvent(true) is posted.
     */
    public final void handleVideoConf(Intent intent, MeetingInfo info) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleVideoConf mInMeetingView is null ");
            return;
        }
        boolean isWatch = intent != null ? intent.getBooleanExtra("isWatch", false) : false;
        ConfRoleHelperRegistry.getCurrentRoleHelper().initView(view, isWatch);
        view.setAvatarVisibility(View.INVISIBLE);
        view.updateMeetingInfo(info);
        view.setVideoVisible(true);
        view.setToolbarBtnsEnable(true);
        if (info == null) {
            return;
        }
        ConfBaseInfo confInfo = PrivateApiFactory.getConfMgrApi().getConfBaseInfo2(info.getConfId());
        if (confInfo.getIsExperienceConf() && ConfInfoUtil.isCreator(confInfo)) {
            EventBus.getDefault().postSticky(new VideoPlayStateEvent(true));
        }
    }

    /**
     * Called on connect and on conference end, so the three-toast limit applies per connection.
     */
    public final void resetAuthFailState() {
        authFailCount = 0;
        lastAuthFailTime = 0L;
    }

    /**
     * Mode 1 starts a watch at the given level, mode 0 cancels it, and any other mode is only
     * logged.
     */
    public final void handleWatch(WatchInfoModel watchInfoModel) {
        if (watchInfoModel == null) {
            CrashReporter.reportWarning(TAG, " handleWatch watchInfoModel is null ");
            return;
        }
        int playMode = watchInfoModel.getMode();
        int watchLevel = watchInfoModel.getLevel();
        CrashReporter.reportInfo(TAG, " handleWatch mode: " + playMode);
        if (playMode == 1) {
            startWatch(watchLevel);
        } else if (playMode == 0) {
            cancelWatch();
        } else {
            CrashReporter.reportInfo(TAG, " handleWatch run else");
        }
    }

    /**
     * The level is stored even without a view; the large-video fragment gets a high-resolution
     * watch request directly, while other content switches the watch page.
     */
    public final void startWatch(int watchLevel) {
        ConfUIConfig.getInstance().setWatchLevel(watchLevel);
        if (view != null) {
            view.showToast(AppUtils.getContext().getString(R.string.velsaren_watch_tip), 2000, Gravity.CENTER);
            if (view.getContentFragment() instanceof LargeVideoFragment) {
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            } else {
                refreshWatchPage();
            }
        }
    }

    /**
     * Only message key 400011 is registered, and handle() routes it to handleWatch.
     */
    public void registerListenerService() {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        ConfMsgHandler.getInstance().addListener(400011, this);
    }

    /**
     * The hand-up tip is only for host and cohost; the speaker tip is for everyone, although
     * setSpeakerBottomTips blanks it for the audience.
     */
    public final void initBottomTips() {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " initBottomTips mInMeetingView is null ");
            return;
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        if (selfRole == ConfRole.ROLE_HOST || selfRole == ConfRole.ROLE_COHOST) {
            setHandsUpBottomTips(NativeSDK.getConfStateApi().getConfHandupInfo());
        }
        setSpeakerBottomTips(NativeSDK.getConfStateApi().getSpeakerList());
    }

    /**
     * The exit button is hidden only for an anonymous join when ConfUI is set not to show it;
     * every other case shows it.
     */
    public final void initExitBtn() {
        CrashReporter.reportInfo(TAG, " initExitBtn ");
        if (view != null) {
            if (ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                    && !ConfUI.isShowExitButton()) {
                view.setExitBtnVisibility(View.GONE);
            } else {
                view.setExitBtnVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replays a role-switch result cached while no notification reached this screen. Nothing runs
     * during a switch or with a tip pending, and the switch-role status is preferred over the
     * pending one.
     */
    public final void refreshSwitchRoleState() {
        if (!isSwitchingRole && !roleTipShowing) {
            SwitchRoleStatusType toAttendeeStatus = ConfUIConfig.getInstance().getSwitchRoleStatus();
            SwitchRoleStatusType buttStatus = SwitchRoleStatusType.SWITCH_ROLE_BUTT;
            if (toAttendeeStatus != buttStatus) {
                handleSwitchRoleNotify(ConfUIConfig.getInstance().getSwitchRoleStatus());
            } else if (ConfUIConfig.getInstance().getPendingSwitchRoleStatus() != buttStatus) {
                handleSwitchRoleNotify(ConfUIConfig.getInstance().getPendingSwitchRoleStatus());
            }
        }
    }

    /**
     * The two visibilities passed to setSpeakerOn are swapped between video and audio meetings.
     */
    public final void initSpeakerBtn() {
        CrashReporter.reportInfo(TAG, " initSpeakerBtn ");
        if (view != null) {
            if (isVideoMeeting()) {
                view.setSpeakerOn(View.GONE, View.VISIBLE);
            } else {
                view.setSpeakerOn(View.VISIBLE, View.GONE);
            }
        }
    }

    /**
     * Example: count 1 shows that person's name; count 3 shows the multi-person text formatted
     * with 3; count 0 or a null info clears slot 3. A negative count falls to the empty tip. The
     * name is masked before logging.
     */
    public final void setHandsUpBottomTips(ConfHandupInfo handupInfo) {
        String emptyTips = "";
        if (handupInfo != null && handupInfo.getHandupCount() != 0) {
            int handupNum = handupInfo.getHandupCount();
            String handupName = DisplayNameUtil.getUserDisplayNameById(handupInfo.getHandupUserId());
            CrashReporter.reportInfo(TAG, " setHandsUpBottomTips num: " + handupNum + " name: "
                    + StringUtil.maskUsername(handupName));
            if (view != null) {
                String tips = handupNum > 0
                        ? handupNum > 1
                        ? String.format(Locale.ROOT, AppUtils.getContext().getString(R.string.velsaren_hand_up_tips_two),
                        Integer.valueOf(handupNum)) : handupName : emptyTips;
                // -2 lets the tip wrap its content when several people raised hands
                view.showBottomTips(tips, 3, handupNum > 1 ? -2 : getTipsMaxWidth());
            }
            return;
        }
        if (view != null) {
            view.showBottomTips("", 3);
        }
    }

    /**
     * Interpreting tips are refreshed only while simultaneous interpretation is open; otherwise
     * the view is hidden.
     */
    public final void initTopViews() {
        if (view != null) {
            view.initTopBar();
            view.initConfInfoBar();
            if (NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened()) {
                refreshListenChannel();
            } else {
                view.setInterpretingViewVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first speaker is named; the audience always gets an empty tip, and a null list
     * (sent when local sharing starts) clears the tip.
     */
    public final void setSpeakerBottomTips(List<ConfSpeaker> speakers) {
        String tips = "";
        String speakerName = speakers != null && !speakers.isEmpty()
                ? DisplayNameUtil.getSpeakerDisplayName(speakers.get(0)) : "";
        if (!ConfRoleUtil.isSelfAudience()) {
            tips = speakerName;
        }
        if (view != null) {
            view.showBottomTips(tips, 1, getTipsMaxWidth());
        }
    }

    /**
     * Only for the audience in the webinar waiting state, when viewing is not allowed or the
     * conference is paused: it shows the video area with an enabled toolbar and syncs the hand and
     * mic states.
     */
    public final void refreshWebinarWaitingState() {
        if (isInWebinarWaitingRoom()) {
            if (view != null) {
                view.setAvatarVisibility(View.INVISIBLE);
                view.setVideoVisible(true);
                view.setToolbarBtnsEnable(true);
                view.setHandsUpState(NativeSDK.getConfStateApi().getSelfHandup());
                view.setMicMuted(!NativeSDK.getDeviceMgrApi().getMicState());
            }
        }
    }

    /**
     * A 5000-duration toast for webinar attendees outside any waiting room, saying whether viewing
     * is open (allowed and not paused) or not.
     */
    public final void showWebinarAttendeeTip() {
        boolean isWebinar = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        JoinStatusType joinStatus = NativeSDK.getConfStateApi().getJoinStatus();
        boolean isWaiting = joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM
                || joinStatus == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF;
        if (isWebinar && NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_ATTENDEE && !isWaiting) {
            String tips = confIsAllowAudienceJoin && !confIsPaused
                    ? AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_start)
                    : AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_unable_view);
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(tips).setDuration(5000).show();
        }
    }

    /**
     * True when the role utility reports waiting or the user is audience in the webinar waiting
     * state.
     */
    public final boolean isWaitingSelf() {
        CrashReporter.reportInfo(TAG, "isWaitingRoleSelf: " + ConfRoleUtil.isSelfWaiting()
                + " isInWebinarWaitingRoom: " + isInWebinarWaitingRoom());
        return ConfRoleUtil.isSelfWaiting() || isInWebinarWaitingRoom();
    }

    /**
     * CMS_ONLINE_CONF_IN_COMMUNAL finishes silently with code 0. An anonymous join failing with a
     * login-required error, in one particular application package, offers login or exit. Every
     * other error shows a message dialog whose button exits.
     */
    public final void showJoinConfError(ConfErrorEvent event, String err) {
        if (view != null) {
            if (event.reason == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
                finishConf(0, null);
            } else if (ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.equals(ConfRouter.getPendingAction())
                    && ConfUiConstants.LOGIN_REQUIRED_ERRORS.contains(event.reason)
                    && AppUtils.getApplication().getPackageName().equals("com.huawei.CloudLink")) {
                view.showConfirmDialog("", err, AppUtils.getContext().getString(R.string.velsaren_goto_login),
                        (dialog, btn, which) -> view.goRouteLoginActivity(),
                        AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                        (dialog, btn, which) -> dismissAndExitConf(dialog));
            } else {
                ConfUI.getDialogFactory().createMessageDialog(err,
                        AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START,
                        (dialog, btn, which) -> dismissAndExitConf(dialog), view.getActivity());
            }
        }
    }

    /**
     * Example: audience with viewing allowed and not paused gives false; allowed but paused gives
     * true.
     */
    public final boolean isInWebinarWaitingRoom() {
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        return ConfRoleUtil.isSelfAudience() && (!confIsAllowAudienceJoin || confIsPaused);
    }

    /**
     * An empty message is ignored. The feedback-dialog state is marked showing before the view
     * check, so it is set even when no dialog appears.
     */
    public final void showQuickFeedbackDialog(String err) {
        if (!TextUtils.isEmpty(err)) {
            String message = err + AppUtils.getContext().getString(R.string.velsaren_app_feedback_message_tips);
            CrashReporter.reportInfo(TAG, " showQuickFeedbackDialog err " + message);
            ConfUI.getInstance();
            ConfUI.getFeedbackDialogState().setShowing(true);
            if (view != null) {
                view.showConfirmDialog("", message,
                        AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        new ConfQuickFeedbackListener(this, message),
                        AppUtils.getContext().getString(R.string.velsaren_app_cancel),
                        new ConfDialogDismissListener(this));
            }
        }
    }

    /**
     * A missing meeting info counts as video, with a warning; the result then passes through
     * isAllowedWithFlag.
     */
    public final boolean isVideoMeeting() {
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        boolean isVideo = true;
        if (meetingInfo != null) {
            if (meetingInfo.getMediaType() != ConfMediaType.CONF_MEDIA_VIDEO) {
                isVideo = false;
            }
        } else {
            CrashReporter.reportWarning(TAG, "meetingInfo is null!");
        }
        return InMeetingUtils.isAllowedWithFlag(isVideo);
    }

    /**
     * The host gets the title from the cloud-record text provider; others get one chosen by join
     * status. The view is used unchecked, and leaveOrEndConf checks it before reaching here.
     */
    public final void showLeaveOrEndPopup() {
        String title = NativeSDK.getConfStateApi().getJoinStatus()
                == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF
                ? AppUtils.getContext().getString(R.string.velsaren_joinbeforehost_comfirm_leave_waiting)
                : AppUtils.getContext().getString(R.string.velsaren_pop_title_leave_conf_other);
        ArrayList<PopWindowItem> items = new ArrayList<>();
        List<MenuItem> menuItems = ConfUI.getItemsProvider().getItems();
        String popupTitle = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
                ? ConfUI.getCloudRecordTextProvider().textFor(CloudRecordTextScene.LEAVE_OR_END_CONF_POPUP_WINDOW_TEXT_SCENE) : title;
        addPopItems(items, menuItems);
        view.showPopupMenu(items, popupTitle, false, (item, position) -> handlePopItemClick(item, position));
    }

    /**
     * When page 0 is a DataFragment the watch page becomes 1, so watching skips the shared-data
     * page; otherwise it is 0.
     */
    public final void refreshWatchPage() {
        if (view != null) {
            if (view.getPageFragment(0) instanceof DataFragment) {
                view.setWatchPage(1);
            } else {
                view.setWatchPage(0);
            }
        }
    }

    /**
     * The host chooses between leave and end; everyone else gets cancel and confirm-leave. Both
     * dialogs can be cancelled, including by touching outside.
     */
    public final void showLeaveOrEndDialog() {
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            String title = AppUtils.getContext().getString(R.string.velsaren_lang_native_leave_or_end_conf);
            new DialogBuilder(view.getActivity())
                    .setTitle(title)
                    .setTitleTextSize(14)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_pop_item_leave_conf),
                            R.style.velsaren_style_bg_remote_conrtol_dialog_button,
                            (dialog, btn, which) -> leaveConfFromDialog(dialog, btn, which))
                    .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_pop_item_end_conf),
                            R.style.velsaren_style_bg_remote_conrtol_dialog_button,
                            (dialog, btn, which) -> endConfFromDialog(dialog, btn, which))
                    .create();
        } else {
            String title = AppUtils.getContext().getString(R.string.velsaren_pop_title_leave_conf_other);
            new DialogBuilder(view.getActivity())
                    .setTitle(title)
                    .setTitleTextSize(14)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_mine_cancel),
                            R.style.velsaren_style_bg_remote_conrtol_dialog_button,
                            (dialog, btn, which) -> dialog.dismiss())
                    .addButtonWithStyle(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                            R.style.velsaren_style_bg_remote_conrtol_dialog_button,
                            (dialog, btn, which) -> confirmLeaveConfDialog(dialog, btn, which))
                    .create();
        }
    }

    /**
     * Undoes addListener: all six SDK callbacks, the ConfMsgHandler key and the EventBus
     * registration.
     */
    @Override
    public void removeListener() {
        CrashReporter.reportInfo(TAG, " removeListener " + this);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(inMeetingHelper);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(privateDataCallback);
        NativeSDK.getDeviceMgrApi().removeConfDeviceNotifyCallback(deviceCallback);
        unRegisterListenService();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be paired with removeListener; EventBus refuses to register the same subscriber twice,
     * and the SDK callbacks would otherwise be delivered more than once.
     */
    @Override
    public void addListener() {
        CrashReporter.reportInfo(TAG, " addListener " + this);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(inMeetingHelper);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(privateDataCallback);
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(deviceCallback);
        registerListenerService();
        EventBus.getDefault().register(this);
    }

    /**
     * The media type is read once here and captured for every tick. Ticks start at once and repeat
     * every second.
     */
    public final void startScheduler() {
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
        }
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        final boolean isVideo = meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
        scheduler.scheduleAtFixedRate(() -> refreshMeetingDuration(isVideo), 0L, 1L, TimeUnit.SECONDS);
    }

    /**
     * Does nothing when not connected and not waiting. Without float-window permission it asks for
     * it instead of backgrounding; otherwise the screen moves to the background.
     */
    @Override
    public void exit() {
        if (view == null) {
            CrashReporter.reportInfo(TAG, " exit mInMeetingView is null ");
            return;
        }
        if (!NativeSDK.getConfStateApi().getConfIsConnected() && !isWaitingSelf()) {
            CrashReporter.reportInfo(TAG, " conf is not connected ");
            return;
        }
        if (!FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            ConfUI.getDialogFactory().createMessageDialog(
                    AppUtils.getContext().getString(PermissionUtil.getFloatWindowTipResId()),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str), Gravity.CENTER,
                    (dialog, btn, which) -> onFloatPermissionDialogClick(dialog, btn, which), view.getActivity());
            return;
        }
        view.moveToBackground();
    }

    /**
     * The previous timer is cancelled first (which also clears roleTipShowing) before the flag is
     * set again. After 2000 ms the main thread shows the tip only if the switch has ended and
     * always stops the timer. If the switch is still running at 2 s, no tip is shown then, and the
     * later END notification shows it because roleTipShowing is false again.
     */
    public final void startRoleSwitchTip() {
        stopTipTimer();
        if (view == null) {
            return;
        }
        roleTipShowing = true;
        if (tipTimer == null) {
            tipTimer = new Timer();
        }
        tipTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (!isSwitchingRole && view != null) {
                        view.setOverlayVisibility(View.GONE);
                        view.showToast(roleSwitchTip, 3000, Gravity.CENTER);
                    }
                    stopTipTimer();
                });
            }
        }, 2000L);
    }

    /**
     * Title and message depend on whether viewing is open now; confirming runs
     * handleAudienceJoinBtnClicked, and cancelling only dismisses.
     */
    @Override
    public void onClickAudienceJoin() {
        CrashReporter.reportInfo(TAG, " onClickAudienceJoin ");
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        String title = !confIsPaused && confIsAllowAudienceJoin
                ? AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_or_pause)
                : AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_or_not);
        String message = !confIsPaused && confIsAllowAudienceJoin
                ? AppUtils.getContext().getString(R.string.velsaren_webinar_unable_view_and_chat)
                : AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_after_start);
        if (view != null) {
            view.showConfirmDialog(title, message,
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                    (dialog, btn, which) -> onAudienceJoinConfirm(dialog, btn, which),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str), (dialog, btn, which) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * shutdown stops further periodic runs; nulling the field lets startScheduler create a new
     * executor.
     */
    public final void stopScheduler() {
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    /**
     * Stops the timers and clears the overlay flag. In UI state with the participant page
     * initialized, it polls 10 times at 100 ms: the first tick where neither screen is on top
     * shows the float window and clears the state, so later ticks do nothing, and after tick 10
     * the state is cleared regardless. Otherwise the float window shows unless a conf view is
     * resumed. The view is nulled synchronously, before any tick.
     */
    @Override
    public void destroy() {
        stopTipTimer();
        stopScheduler();
        ConfUIConfig.getInstance().setOverlayShown(false);
        if (ConfUIConfig.getInstance().isUiState()) {
            if (ParticipantActivity.sInitialized) {
                destroyRetryCount = 0;
                // poll until the participant page is gone, then show the float window
                Observable.intervalRange(0L, 10L, 100L, 100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        Activity activity = ActivityTracker.getInstance().getTopActivity();
                        destroyRetryCount++;
                        if (!(activity instanceof ConfView) && !(activity instanceof ParticipantActivity)
                                && !ParticipantActivity.sInitialized
                                && ConfUIConfig.getInstance().isUiState()) {
                            FloatWindowManager.getInstance().showFloatWindow();
                            ConfUIConfig.getInstance().setUiState(false);
                        }
                        if (ConfUIConfig.getInstance().isUiState() && destroyRetryCount == 10) {
                            ConfUIConfig.getInstance().setUiState(false);
                        }
                    }
                }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
            } else {
                ActivityTracker.getInstance().setMarking(false);
                Activity activity = ActivityTracker.getInstance().getResumeActivity();
                if (activity instanceof ConfView) {
                    CrashReporter.reportInfo(TAG,
                            "destroy, do not show float window when curActivity (" + activity + ") is InMeetingView");
                } else {
                    FloatWindowManager.getInstance().showFloatWindow();
                }
                ConfUIConfig.getInstance().setUiState(false);
            }
        }
        view = null;
    }

    /**
     * Refreshes the live state and address from the SDK before showing the dialog; with no address
     * it is treated as not live, so the dialog offers start.
     */
    @Override
    public void showCloudLivePopView() {
        isInCloudLive = NativeSDK.getConfStateApi().getConfCloudLive() == CloudLiveStatus.CLOUD_LIVE_RUNNING;
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null) {
            liveAddress = meetingInfo.getLiveRoomAddress();
        }
        CrashReporter.reportInfo(TAG, "liveAddress:" + liveAddress);
        if (TextUtils.isEmpty(liveAddress)) {
            isInCloudLive = false;
        }
        CloudLiveUtil.showNormalDialog(ActivityTracker.getInstance().getCurrentActivity(), liveAddress,
                isInCloudLive, v -> onCopyLiveAddress(v),
                (dialog, btn, which) -> onCloudLiveOperate(dialog, btn, which));
    }

    /**
     * A null join status shows the audio page with a warning; the waiting room gets its own UI
     * with the more button and subtitles hidden; any other status shows the audio page.
     */
    public final void handleMeetingJoinStatus() {
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        if (joinStatusType == null) {
            view.setConfAudioPageVisibility(View.VISIBLE);
            CrashReporter.reportWarning(TAG, " joinStatusType is null.");
            return;
        }
        CrashReporter.reportInfo(TAG, "isInWaitingRoom joinStatusType : " + joinStatusType.getDescription());
        if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            view.initWaitingRoom();
            view.showWaitingRoom();
            view.setInWaitingRoom(true);
            view.setMoreButtonVisibility(View.GONE);
            view.setSubtitlesVisibility(View.GONE);
        } else {
            view.setConfAudioPageVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every key this presenter registered with ConfMsgHandler.
     */
    public void unRegisterListenService() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        ConfMsgHandler.getInstance().removeListener(this);
    }

    /**
     * The same sub-conference handling as handleConfConnected, used when returning to the screen;
     * the view is used unchecked.
     */
    public final void refreshBreakoutView() {
        if (PrinoVia.isSubConf()) {
            view.setInviteBtnVisibility(View.GONE);
            view.setBreakoutMode(true);
            if (new BreakoutReturnMenuItem().isVisible(null)) {
                view.setBreakoutTipContainerVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Missing extras default to video with camera and mic on; toolbar buttons stay off until the
     * conference connects. The audio title is set only for a non-empty subject.
     */
    @Override
    public void joinConfInitData(Intent intent) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " joinConfInitData mInMeetingView is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, "joinConfInitData");
        String subject;
        boolean isVideo;
        boolean isOpenCamera;
        boolean isOpenMic;
        if (intent != null) {
            subject = intent.getStringExtra("subject");
            isVideo = intent.getBooleanExtra("isVideo", true);
            isOpenCamera = intent.getBooleanExtra("isOpenCamera", true);
            isOpenMic = intent.getBooleanExtra("isOpenMic", true);
        } else {
            subject = "";
            isOpenMic = true;
            isVideo = true;
            isOpenCamera = true;
        }
        isVideoConf = isVideo;
        view.setMicMuted(!isOpenMic);
        view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        view.setToolbarBtnsEnable(false);
        inMeetingHelper.refreshRecordViews();
        inMeetingHelper.refreshLiveViews();
        refreshWebinarWaitingState();
        inMeetingHelper.refreshToolbarViews();
        if (isVideo) {
            ConfRoleHelperRegistry.getCurrentRoleHelper().switchVideoView(view);
            view.setCameraOn(isOpenCamera);
        } else {
            if (!TextUtils.isEmpty(subject)) {
                view.setAudioConfTitle(subject);
            }
            view.setVideoVisible(false);
            handleMeetingJoinStatus();
        }
        view.setToolbarVisibility(View.VISIBLE);
    }

    /**
     * The audience cannot raise a hand while the conference is paused and gets a toast instead.
     * Success shows up or down feedback and updates the button. A failure shows the mapped
     * message, a timeout text naming the action, or a generic fallback when the mapping is empty.
     * onFailed only logs.
     */
    @Override
    public void handsUp(int userId, boolean isRaise) {
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        if (ConfRoleUtil.isSelfAudience() && confIsPaused) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_webinar_pause_and_unable_hand))
                    .setDuration(5000).show();
            return;
        }
        NativeSDK.getConfCtrlApi().attendeeHandsup(userId, isRaise,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (view != null) {
                    if (isRaise) {
                        view.showToast(AppUtils.getContext().getString(R.string.velsaren_hands_up_tips), 2000,
                                Gravity.CENTER);
                    } else {
                        view.showToast(AppUtils.getContext().getString(R.string.velsaren_hands_down_tips), 2000,
                                Gravity.CENTER);
                    }
                    view.setHandsUpState(isRaise);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String failTip = ErrorMessageMapper.getErrorMessage(sdkerr);
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    failTip = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                            isRaise ? AppUtils.getContext().getString(R.string.velsaren_handup)
                                    : AppUtils.getContext().getString(R.string.velsaren_put_hands_down));
                }
                if (TextUtils.isEmpty(failTip)) {
                    if (isRaise) {
                        failTip = AppUtils.getContext().getString(R.string.velsaren_hands_up_fail);
                    } else {
                        failTip = AppUtils.getContext().getString(R.string.velsaren_hands_down_fail);
                    }
                }
                if (view != null) {
                    view.showToast(failTip, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportWarning(TAG, "attendeeHandsup failed: " + sdkerr + ", isRaise: " + isRaise
                        + ", userId is 0? " + (userId == 0));
            }
        }));
    }

    /**
     * A null intent does nothing; mic and camera extras default to on, and toolbar buttons stay
     * disabled until connected.
     */
    @Override
    public void resumeConfInitData(Intent intent) {
        if (intent == null) {
            return;
        }
        boolean isOpenMic = intent.getBooleanExtra("isOpenMic", true);
        boolean isOpenCamera = intent.getBooleanExtra("isOpenCamera", true);
        if (view != null) {
            view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            view.setMicMuted(!isOpenMic);
            view.setCameraOn(isOpenCamera);
            view.setToolbarVisibility(View.VISIBLE);
            ConfRoleHelperRegistry.getCurrentRoleHelper().switchVideoView(view);
            view.setToolbarBtnsEnable(false);
            if (!ConfUI.isShowExitButton()) {
                view.setExitBtnVisibility(View.GONE);
            }
            inMeetingHelper.refreshRecordViews();
            inMeetingHelper.refreshLiveViews();
            refreshWebinarWaitingState();
            inMeetingHelper.refreshToolbarViews();
        }
    }

    /**
     * Local projection with a known attendee list of fewer than 3 entries, e.g. 2, only ends the
     * projection. In that path no leave request is sent and no ConfLeaveEvent is posted.
     */
    @Override
    public void leaveConf() {
        CrashReporter.reportInfo(TAG, " leaveConf ");
        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (attendeeList != null && attendeeList.size() < 3 && ProjectionConfUtil.isLocalProjectConf()) {
            CrashReporter.reportInfo(TAG, "in LocalProjectConfMode, just end projection conf");
            new ProjectionConfHelperImpl(view).onEndProjectionModeSelected(
                    EndProjectionConfMode.END_PROJECTION_MODE_BY_SENDER_WITH_TWO_MEMBERS);
            return;
        }
        // Success and failure both finish the conference, reset ConfUIConfig and report call state
        // 0, so the user always leaves the screen even if the SDK leave fails.
        NativeSDK.getConfCtrlApi().leaveConf(new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, " leaveConf onSuccess joinConfType: " + ConfRouter.getPendingAction());
                AudioRouteHelper.setOutCall();
                finishConf(0, "");
                ConfUIConfig.getInstance().resetConfUIConfig();
                if (SdkFacade.getConfig() != null
                        && SdkFacade.getConfig().getEventListener() != null) {
                    SdkFacade.getConfig().getEventListener().onCallStateChanged(0);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, " leaveConf on failed retCode: " + sdkerr);
                Injection.getNotificationProvider().addLeaveConfFail(sdkerr.getValue(), false);
                AudioRouteHelper.setOutCall();
                finishConf(0, null);
                ConfUIConfig.getInstance().resetConfUIConfig();
                if (SdkFacade.getConfig() != null
                        && SdkFacade.getConfig().getEventListener() != null) {
                    SdkFacade.getConfig().getEventListener().onCallStateChanged(0);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
            }
        }));
        // Posted as soon as the request is made, before either callback, so subscribers learn of
        // the leave without waiting for the SDK.
        EventBus.getDefault().post(new ConfLeaveEvent());
    }

    /**
     * The audio route is switched out of call first. A close by another host shows a dialog naming
     * that host; the network-break, timeout and rejoin-failure codes show an SDK error toast;
     * auth-failure state is always reset.
     */
    @Override
    public void handleConfEnded(SDKERR sdkerr, ConfEndInfo confEndInfo) {
        CrashReporter.reportInfo(TAG, " handleConfEnded result: " + sdkerr);
        AudioRouteHelper.setOutCall();
        if (view != null) {
            if (confEndInfo != null && confEndInfo.getIsClosedByOtherHost()) {
                ConfUI.getDialogFactory().createMessageDialog(
                        String.format(AppUtils.getContext().getString(R.string.velsaren_host_ended_meeting),
                        confEndInfo.getOtherHost()), AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                        Gravity.CENTER, (dialog, btn, which) -> confirmEndedDialog(sdkerr, dialog, btn, which),
                        view.getActivity());
            } else if (shouldShowConfEndedDialog(sdkerr)) {
                view.showSdkErrorToast(sdkerr);
            }
        }
        resetAuthFailState();
    }

    /**
     * All three calls read the subtitle state before enableSubtitle changes it: when subtitles are
     * open the view is hidden, a click turning them off is recorded, and subtitles are disabled.
     */
    @Override
    public void switchSubtitle() {
        view.setSubtitlesVisibility(SubtitlesManager.getInstance().isSubtitleOpen() ? View.GONE : View.VISIBLE);
        SubtitlesManager.getInstance()
                .reportUiClick(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_subtitle_btn),
                        !SubtitlesManager.getInstance().isSubtitleOpen());
        SubtitlesManager.getInstance().enableSubtitle(!SubtitlesManager.getInstance().isSubtitleOpen());
    }

    /**
     * The same connection guard as exit, which repeats it.
     */
    @Override
    public void onBackPressed() {
        CrashReporter.reportInfo(TAG, " onBackPressed ");
        if (!NativeSDK.getConfStateApi().getConfIsConnected() && !isWaitingSelf()) {
            CrashReporter.reportWarning(TAG, " onBackPressed conf is not connected ");
            return;
        }
        exit();
    }

    /**
     * Hang up ends a connected call and rejects an unconnected one. Either accept is ignored while
     * one is in progress; the accepting flag is set before posting and cleared by rejectConf's
     * callbacks for P2P. The camera follows the accept type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveP2PConfEvent(CallActionType event) {
        CrashReporter.reportInfo(TAG, " onReceiveP2PConfEvent event : " + event.name());
        if (event == CallActionType.TYPE_HANG_UP) {
            if (NativeSDK.getConfStateApi().getConfIsConnected()) {
                endConf();
            } else {
                rejectConf();
            }
        } else if (event == CallActionType.TYPE_ACCEPT_AUDIO || event == CallActionType.TYPE_ACCEPT_VIDEO) {
            if (ConfUIConfig.getInstance().isAcceptingP2PConf()) {
                CrashReporter.reportInfo(TAG, " onReceiveP2PConfEvent isAcceptingP2PConf ");
                return;
            }
            ConfUIConfig.getInstance().setAcceptingP2PConf(true);
            ConfMsgHandler.getInstance().getHandler()
                    .post(() -> checkAndAcceptConf(true, event == CallActionType.TYPE_ACCEPT_VIDEO));
        }
    }

    /**
     * Only in magic-window mode: activity rotations 1 and 3 are copied to the float window
     * manager, and any other value is logged.
     */
    @Override
    public void floatWindowReturnConf() {
        if (view == null) {
            CrashReporter.reportWarning(TAG, "mInMeetingView is null");
            return;
        }
        if (ScreenLayoutUtils.isMagicWindowMode(AppUtils.getApplication())) {
            int rotation = ScreenLayoutUtils.getActivityRotation(view.getActivity());
            if (rotation == 1) {
                FloatWindowManager.getInstance().setRotation(1);
            } else if (rotation == 3) {
                FloatWindowManager.getInstance().setRotation(3);
            } else {
                CrashReporter.reportInfo(TAG, "floatWindowReturnConf run else");
            }
        }
    }

    /**
     * Wraps a menu item as a popup item; end-conference items get red text, and the tag keeps the
     * menu item.
     */
    public final PopWindowItem buildPopItem(MenuItem menuItem) {
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(),
                AppUtils.getContext().getString(menuItem.getTextRes()));
        if (menuItem instanceof EndConfMenuItem) {
            item.setTextColorRes(R.color.velsaren_popupwindow_item_text_red);
        }
        item.setId(menuItem.getId());
        item.setImageRes(menuItem.getImage());
        item.setCheckedText(AppUtils.getContext().getString(menuItem.getCheckedText()));
        item.setUnCheckedText(AppUtils.getContext().getString(menuItem.getUnCheckedText()));
        item.setTag(menuItem);
        return item;
    }

    /**
     * The screen is closed and the ring stopped right away without waiting for the SDK; for P2P
     * both callbacks clear the accepting flag so a later accept is not blocked.
     */
    @Override
    public void rejectConf() {
        NativeSDK.getConfMgrApi().rejectConf(confHandle, new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, " rejectConf onSuccess ");
                if (ConfUIConfig.getInstance().isP2PConf()) {
                    ConfUIConfig.getInstance().setAcceptingP2PConf(false);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, " rejectConf onFailed retCode: " + sdkerr);
                if (ConfUIConfig.getInstance().isP2PConf()) {
                    ConfUIConfig.getInstance().setAcceptingP2PConf(false);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
            }
        }));
        if (view != null) {
            view.finishConf();
        }
        CallRingPlayer.getInstance().stopPlayback();
    }

    /**
     * A null menu list adds nothing. Transfer-chair-and-leave is dropped in a sub-conference, and
     * conditional items are tested against an empty AttendeeInfo.
     */
    public final void addPopItems(List<PopWindowItem> items, List<MenuItem> menuItems) {
        if (menuItems != null) {
            for (MenuItem menuItem : menuItems) {
                if (menuItem.getId() == R.id.velsaren_ctrl_trans_chair_and_leave_conf
                        && PrinoVia.isSubConf()) {
                    continue;
                }
                if (menuItem instanceof ConditionalMenuItem) {
                    if (((ConditionalMenuItem) menuItem).isVisible(new AttendeeInfo())) {
                        items.add(buildPopItem(menuItem));
                    }
                    continue;
                }
                items.add(buildPopItem(menuItem));
            }
        }
    }

    /**
     * Only key 400011 with a WatchInfoModel is handled; anything else is logged.
     */
    @Override
    public void handle(int indKey, Object obj) {
        if (indKey == 400011) {
            if (obj instanceof WatchInfoModel) {
                handleWatch((WatchInfoModel) obj);
            } else {
                CrashReporter.reportWarning(TAG, "receive CONF_HANDLE_WATCH, obj is not WatchInfoModel:" + obj);
            }
        } else {
            CrashReporter.reportWarning(TAG, "viewDataChanged, may miss handle this msg, indKey is " + indKey);
        }
    }

    /**
     * Clears roleTipShowing even when no timer exists, so refreshSwitchRoleState and
     * handleSwitchRoleNotify can show tips again.
     */
    public final void stopTipTimer() {
        roleTipShowing = false;
        if (tipTimer != null) {
            tipTimer.cancel();
            tipTimer = null;
        }
    }

    /**
     * The toast shows only when the in-meeting activity is current, so another screen on top does
     * not get it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeAllowRenameChange(RenameEvent event) {
        CrashReporter.reportInfo(TAG, "subscribeAllowRenameChange isAllow : " + event.isAllow());
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (view != null && currentActivity instanceof InMeetingActivity) {
            String msg = AppUtils.getContext().getString(event.isAllow()
                    ? R.string.velsaren_allow_participant_rename : R.string.velsaren_not_allow_participant_rename);
            view.showToast(msg, 2000, Gravity.CENTER);
        }
    }

    /**
     * Ignored while not connected; any state other than BACKGROUND counts as foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeApplicationState(AppState appState) {
        if (!NativeSDK.getConfStateApi().getConfIsConnected()) {
            return;
        }
        if (appState.getState() == AppState.SwitchState.BACKGROUND) {
            handleEnterBackground();
            return;
        }
        handleEnterForeground();
    }

    /**
     * Unreachable: a toast after 1 s and endConfIfInConf after 4 s. The sticky event is always
     * removed so it is not delivered again when a subscriber registers later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeCallReachableEvent(CallReachableEvent event) {
        if (!event.isReachable()) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> ToastBuilder.getInstance()
                    .setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_call_unreachable))
                    .setDuration(3000)
                    .show(), 1000L);
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> endConfIfInConf(), 4000L);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Local screen sharing hides the speaker tip; stopping it restores the tip from the current
     * speaker list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(LocalScreenShareEvent event) {
        CrashReporter.reportInfo(TAG, " subscribeDataShareState dataShareState " + event.getShareState().name());
        if (event.getShareState() == LocalScreenShareEvent.ShareState.START) {
            setSpeakerBottomTips(null);
        } else if (event.getShareState() == LocalScreenShareEvent.ShareState.STOP) {
            setSpeakerBottomTips(NativeSDK.getConfStateApi().getSpeakerList());
        }
    }

    /**
     * The same four codes as shouldShowConfEndedDialog finish with the "ended" text; any other
     * code finishes with a null message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeGoRouteOtherActivityNotify(GoRouteOtherActivityEvent event) {
        if (event.getErrorCode() != SDKERR.SDK_NO_STREAM_END_CONF_NET_BREAK.getValue()
                && event.getErrorCode() != SDKERR.SDK_CONFCTRL_TIMEOUT.getValue()
                && event.getErrorCode() != SDKERR.SDK_CONF_END_MMR_REJOIN_FAIL.getValue()
                && event.getErrorCode() != SDKERR.CMS_CTRL_HANGUP_MMR_REJOIN_FAILED.getValue()) {
            finishConf(event.getErrorCode(), null);
        } else {
            finishConf(event.getErrorCode(), AppUtils.getContext().getString(R.string.velsaren_is_ended));
        }
    }

    /**
     * The sticky event is removed first. It is handled only when neither a conference nor a call
     * exists, or after a pre-join failure. Order: timeout (feedback dialog or finish),
     * conference-end errors, conference not found, then callee refused or timeout, which finish
     * with the mapped message. Other errors show a dialog when a mapped message exists and
     * otherwise finish with the description.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeJoinConfFailedNotify(ConfErrorEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        boolean isConfExist = NativeSDK.getConfMgrApi().isInConf();
        boolean isCallExist = PrivateApiFactory.getCallApi().isInCall();
        CrashReporter.reportInfo(TAG, " subscribeJoinConfFailedNotify isConfExist: " + isConfExist
                + " isCallExist: " + isCallExist + " fromConfEndNotify: " + preJoinFailed);
        if (!isConfExist && !isCallExist || preJoinFailed) {
            String err = ErrorMessageMapper.getErrorMessage(event.reason);
            if (event.reason == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                ConfUI.getInstance();
                if (ConfUI.getDefaultEnableCheck().isEnabled()) {
                    showQuickFeedbackDialog(err);
                } else {
                    finishConf(SDKERR.SDK_CONFCTRL_TIMEOUT.getValue(), event.reason.getDescription());
                }
                return;
            }
            if (isConfEndError(event)) {
                finishConf(event.reason.getValue(), ErrorMessageMapper.getErrorMessage(event.reason));
                return;
            }
            if (event.reason == SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST) {
                finishConf(SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST.getValue(),
                        ErrorMessageMapper.getErrorMessage(SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST));
                return;
            }
            if (event.reason != SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_REFUSED_END_CONF
                    && event.reason != SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_TIMEOUT_END_CONF) {
                if (!TextUtils.isEmpty(err)) {
                    CrashReporter.reportInfo(TAG, " subscribeJoinConfFailedNotify err " + err);
                    ConfUI.getInstance();
                    ConfUI.getFeedbackDialogState().setShowing(true);
                    showJoinConfError(event, err);
                    return;
                }
                finishConf(event.reason.getValue(), event.reason.getDescription());
                return;
            }
            CrashReporter.reportInfo(TAG,
                    " subscribeJoinConfFailedNotify this error is already handled in ContactDetailActivity ");
            finishConf(event.reason.getValue(), ErrorMessageMapper.getErrorMessage(event.reason));
        }
    }

    /**
     * For an auditable item, the background status is applied, the NorneRio state restored and the
     * stored item cleared; null wrappers or items are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberAuditStateChangeEvent(NorneRioWrapper norneRioWrapper) {
        if (norneRioWrapper == null) {
            return;
        }
        NorneRioItem preItem = norneRioWrapper.getItem();
        if (preItem == null) {
            return;
        }
        if (AuditStateManager.getInstance().isCurrentItemAuditable(preItem)) {
            CrashReporter.reportInfo(TAG, "InMeeting Presenter ResetPreNorneRioItem " + preItem);
            NorneRioUtils.setBackgroundStatus(preItem);
            NorneRioUtils.restoreNorneRio();
            AuditStateManager.getInstance().putItem(null);
        }
    }

    /**
     * Only while the in-meeting activity is on top with content, so a rescan is not requested for
     * a hidden screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberGeneralWatchSelfEvent(GeneralWatchSelfEvent event) {
        if (view != null && ActivityTracker.getInstance().getTopActivity() instanceof InMeetingActivity
                && view.getContentFragment() != null) {
            view.getContentFragment().onMultiStreamScanRequested();
        }
    }

    /**
     * Clears the waiting-P2P flag first. With no conference the screen closes and the ring stops.
     * With no incoming or call-in info, or no intent, a func-interrupt is reported and the screen
     * is left as it is. Otherwise extras set the media type, handle and auto-answer, the P2P page
     * sets the waiting flag, and the network check decides whether to reject or auto-accept.
     */
    @Override
    public void incomingConfInitData(Intent intent) {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        AudioRouteHelper.setInCall();
        ConfUIConfig.getInstance().setWaitingP2PConf(false);
        if (view != null) {
            if (!NativeSDK.getConfMgrApi().isInConf()) {
                view.finishConf();
                CallRingPlayer.getInstance().stopPlayback();
                UtReporter reporter = Injection.getNotificationProvider();
                ConfErrorCode reason = ConfErrorCode.INVITATION_NOT_IN_CONF;
                reporter.addFuncInterrupt("func_interrupt_join_conf", reason.getErrorCode(), reason.getErrorDesc());
                return;
            }
            if (ConfUIConfig.getInstance().getIncomingInfo() == null && ConfUIConfig.getInstance().getCallInInfo() == null) {
                CrashReporter.reportWarning(TAG, "incomingConfInitData no incoming msg now");
                UtReporter reporter = Injection.getNotificationProvider();
                ConfErrorCode reason = ConfErrorCode.INVITATION_NO_MSG;
                reporter.addFuncInterrupt("func_interrupt_join_conf", reason.getErrorCode(), reason.getErrorDesc());
                return;
            }
            if (intent == null) {
                UtReporter reporter = Injection.getNotificationProvider();
                ConfErrorCode reason = ConfErrorCode.INVITATION_NO_INTENT;
                reporter.addFuncInterrupt("func_interrupt_join_conf", reason.getErrorCode(), reason.getErrorDesc());
                return;
            }
            boolean isVideo = InMeetingUtils.isAllowedWithFlag(intent.getBooleanExtra("isVideo", true));
            boolean isP2P = intent.getBooleanExtra("is_p2p", false);
            isVideoConf = isVideo;
            ConfUIConfig.getInstance().setP2PConfType(ConfUiConstants.P2PConfType.getP2PConfType(isP2P, isVideo));
            String subjectExtra = intent.getStringExtra("subject");
            confHandle = intent.getIntExtra("confHandle", 0);
            String subject = subjectExtra == null ? "" : subjectExtra;
            isAutoAnswer = intent.getBooleanExtra("is_auto_answer", false);
            view.setToolbarVisibility(View.GONE);
            String confDesc = AppUtils.getContext().getString(isVideo ? R.string.velsaren_incoming_video_conf_desc
                    : R.string.velsaren_incoming_audio_conf_desc);
            ConfIncomingInfo incomingInfo = ConfUIConfig.getInstance().getIncomingInfo();
            // A missing incoming info counts as not MCU.
            boolean isNotMcu = incomingInfo == null || incomingInfo.getConfServerType() != ConfServerType.MCU;
            if (isP2P) {
                view.setP2PConfIncomingVisibility(View.VISIBLE);
                view.setP2PConfIncomingPage(null, subject, isVideo);
                ConfUIConfig.getInstance().setWaitingP2PConf(true);
            } else {
                view.setConfIncomingVisibility(View.VISIBLE);
                view.setIncomingPage(subject, confDesc, isVideo, false, isNotMcu);
            }
            PreMeetingCheck.getInstance().observeNetworkStatusFor(view.getActivity()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasNetwork -> onNetworkCheckResult(isP2P, hasNetwork),
                            throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        }
    }

    /**
     * Initialises rendering once, from the last incoming info, and only for a video conference;
     * audio or missing info is only logged.
     */
    public final void initRenderManager() {
        if (!RenderManager.getInstance().isVideoInited()) {
            ConfIncomingInfo info = ConfUIConfig.getInstance().getLastIncomingInfo();
            if (info != null) {
                CrashReporter.reportInfo(TAG, "RenderManager init");
                if (info.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO) {
                    RenderManager.getInstance().initRender(AppUtils.getApplication(), info.getConfServerType());
                } else {
                    CrashReporter.reportInfo(TAG, "not video conf");
                }
            } else {
                CrashReporter.reportInfo(TAG, "getConfIncomingInfoBackup null");
            }
        }
    }

    /**
     * zip pairs the first camera and mic switch values and runs doAcceptConf in the combiner;
     * errors from either source or from the accept are only logged.
     */
    public final void acceptConfWithSwitch(boolean isVideo, Boolean isCamOn) {
        CrashReporter.reportInfo(TAG, " doAcceptConf isVideo : " + isVideo + " , isCamOn : " + isCamOn);
        Observable.zip(SdkFacade.getConfSysDao().isTurnOnCamera(), SdkFacade.getConfSysDao().isTurnOnMic(),
                (cameraSwitch, micSwitch) -> doAcceptConf(isCamOn, isVideo, cameraSwitch, micSwitch))
                .subscribe(result -> CrashReporter.reportInfo(TAG, "doAcceptConf"),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * The feedback-dialog state is cleared before dismissing, and finishing uses code 0 with an
     * empty message.
     */
    public final void dismissAndExitConf(Dialog dialog) {
        ConfUI.getInstance();
        ConfUI.getFeedbackDialogState().setShowing(false);
        dialog.dismiss();
        finishConf(0, "");
    }

    /**
     * Success switches the audio route out, finishes and resets ConfUIConfig. A timeout failure
     * returns without finishing so the user stays and can retry, and onRemind shows the retry
     * toast; other failures finish anyway. ConfLeaveEvent is posted right after the request.
     */
    public final void endConf() {
        CrashReporter.reportInfo(TAG, " endConf ");
        NativeSDK.getConfCtrlApi().endConf(new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                AudioRouteHelper.setOutCall();
                Observable.fromCallable(() -> Boolean.TRUE).subscribeOn(Schedulers.computation())
                        .subscribe(inCall -> CrashReporter.reportInfo(TAG, "setInCall: " + String.valueOf(inCall)),
                                throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
                finishConf(0, "");
                ConfUIConfig.getInstance().resetConfUIConfig();
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                Injection.getNotificationProvider().addLeaveConfFail(sdkerr.getValue(), true);
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    return;
                }
                AudioRouteHelper.setOutCall();
                finishConf(0, null);
                ConfUIConfig.getInstance().resetConfUIConfig();
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    String failTip = String.format(
                            AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                            AppUtils.getContext().getString(R.string.velsaren_exit));
                    if (view != null) {
                        view.showToast(failTip, 2000, Gravity.CENTER);
                    }
                } else if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                }
            }
        }));
        EventBus.getDefault().post(new ConfLeaveEvent());
    }

    /**
     * Delegates to the route callbacks with the current view, which is null after destroy; with no
     * callbacks nothing happens.
     */
    public final void finishConf(int errorCode, String errorMessage) {
        if (ConfUI.getRouteCallbacks() != null) {
            ConfUI.getRouteCallbacks().onError(view, errorCode, errorMessage);
        }
    }

    /**
     * Runs on the scheduler thread and only posts the refresh to the ConfMsgHandler handler.
     */
    private void refreshMeetingDuration(boolean isVideo) {
        ConfMsgHandler.getInstance().getHandler().post(new MeetingDurationRefresher(this, isVideo));
    }

    public final void handleAnonymousLogout() {
        CrashReporter.reportInfo(TAG, " handleAnonymousJoinConfLogoutNotify ");
    }

    /**
     * Network break, control timeout and the two rejoin-failure codes; handleConfEnded shows an
     * SDK error toast for them.
     */
    public final boolean shouldShowConfEndedDialog(SDKERR sdkerr) {
        return sdkerr == SDKERR.SDK_NO_STREAM_END_CONF_NET_BREAK || sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT
                || sdkerr == SDKERR.SDK_CONF_END_MMR_REJOIN_FAIL || sdkerr == SDKERR.CMS_CTRL_HANGUP_MMR_REJOIN_FAILED;
    }

    /**
     * ConfUI's checker decides; its result goes to acceptOrRejectConf, which accepts with these
     * flags or rejects.
     */
    public void checkAndAcceptConf(boolean isVideo, Boolean isCamOn) {
        ConfUI.getAcceptConfChecker().check(isAccept -> acceptOrRejectConf(isVideo, isCamOn, isAccept));
    }

    /**
     * Passes a null camera flag so doAcceptConf uses the stored camera switch.
     */
    @Override
    public void acceptConf(boolean isVideo) {
        checkAndAcceptConf(InMeetingUtils.isAllowedWithFlag(isVideo), null);
    }

    /**
     * Rebuilds the screen from live SDK state rather than extras (only "isWatch" is read). Bottom
     * tips and top views are skipped while waiting, and subtitles show only in main-conference
     * mode. The audio-device tip appears once. The calling page shows when waiting P2P with
     * meeting info.
     */
    @Override
    @TimeConsume(limit = 500)
    public void returnConfInitData(Intent intent) {
        CrashReporter.reportInfo(TAG, " returnConfInitData ");
        if (view != null) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            view.updateMeetingInfo(meetingInfo);
            if (isVideoMeeting()) {
                handleVideoConf(intent, meetingInfo);
            } else {
                handleAudioConf(meetingInfo);
            }
            if (!isWaitingSelf()) {
                initBottomTips();
                initTopViews();
            }
            // Must run before the flag is read, so an already connected call does not hide the
            // toolbar or show the calling page.
            resetWaitingP2PConfState();
            boolean isWaitingP2PConf = ConfUIConfig.getInstance().isWaitingP2PConf();
            view.setToolbarVisibility(isWaitingP2PConf ? View.GONE : View.VISIBLE);
            view.setMicMuted(!NativeSDK.getDeviceMgrApi().getMicState());
            AudioRouteType audioRoute = NativeSDK.getDeviceMgrApi().getAudioRoute();
            view.setAudioRoute(audioRoute);
            initExitBtn();
            initSpeakerBtn();
            inMeetingHelper.handleConfDetail(NativeSDK.getConfStateApi().getMeetingInfo());
            inMeetingHelper.initShareButton();
            inMeetingHelper.refreshRecordViews();
            inMeetingHelper.refreshLiveViews();
            refreshWebinarWaitingState();
            inMeetingHelper.refreshToolbarViews();
            view.setHandsUpState(NativeSDK.getConfStateApi().getSelfHandup());
            view.setSubtitlesVisibility(SubtitlesManager.getInstance().isSubtitleOpen()
                    && ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF ? View.VISIBLE : View.GONE);
            if (isJoinConfAction(intent)) {
                showWebinarAttendeeTip();
            }
            refreshSwitchRoleState();
            if (DeviceStateCache.getInstance().isAudioDeviceChanged()
                    && !DeviceStateCache.getInstance().isAudioDeviceTipShown()) {
                view.onAudioDeviceChanged();
                DeviceStateCache.getInstance().setAudioDeviceTipShown(true);
            }
            if (isWaitingP2PConf && meetingInfo != null) {
                CrashReporter.reportInfo(TAG, " return p2p conf ");
                AttendeeModel calleeInfo = ConfUIConfig.getInstance().getP2PCalleeInfo();
                view.setP2PConfVisibility(View.VISIBLE);
                view.setP2PConfPage(null, calleeInfo != null ? calleeInfo.getName() : "",
                        ConfUIConfig.getInstance().getP2PConfType() == ConfUiConstants.P2PConfType.VIDEO_P2P_CONF);
                if (calleeInfo != null) {
                    queryP2pConfCalleeAvatar(calleeInfo);
                }
            } else {
                view.setP2PConfVisibility(View.GONE);
            }
            refreshBreakoutView();
        }
    }

    /**
     * Clears the waiting-P2P flag first; with no conference it finishes with -1. Missing extras
     * default to a non-P2P video call with camera and mic on. A P2P start stores the callee in
     * ConfUIConfig, shows the calling page over the lock screen and loads the avatar; other starts
     * show the toolbar at once.
     */
    @Override
    @TimeConsume(limit = 200)
    public void startConfInitData(Intent intent) {
        ConfUIConfig.getInstance().setWaitingP2PConf(false);
        if (view == null) {
            return;
        }
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            finishConf(-1, null);
            CrashReporter.reportInfo(TAG, "leave InMeetingActivity for no conf exist");
            return;
        }
        boolean isVideo;
        boolean isOpenCamera;
        boolean isOpenMic;
        String subject;
        boolean isP2PCall;
        String calleeName;
        String calleeNumber;
        String calleeAccountId;
        String calleeExtendedField;
        if (intent != null) {
            isVideo = InMeetingUtils.isAllowedWithFlag(intent.getBooleanExtra("isVideo", true));
            isOpenCamera = intent.getBooleanExtra("isOpenCamera", true);
            isOpenMic = intent.getBooleanExtra("isOpenMic", true);
            subject = intent.getStringExtra("subject");
            isP2PCall = ConfRouter.ACTION_START_P2P_CONF.equals(intent.getAction());
            calleeName = intent.getStringExtra("callee_name");
            calleeNumber = intent.getStringExtra("callee_number");
            calleeAccountId = intent.getStringExtra("callee_account_id");
            calleeExtendedField = intent.getStringExtra("callee_extended_field");
        } else {
            calleeExtendedField = "";
            subject = "";
            calleeName = "";
            calleeNumber = "";
            calleeAccountId = "";
            isP2PCall = false;
            isVideo = true;
            isOpenCamera = true;
            isOpenMic = true;
        }
        isVideoConf = isVideo;
        ConfUIConfig.getInstance().setP2PConfType(ConfUiConstants.P2PConfType.getP2PConfType(isP2PCall, isVideo));
        view.setToolbarBtnsEnable(false);
        view.setMicMuted(!isOpenMic);
        view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (isVideo) {
            ConfRoleHelperRegistry.getCurrentRoleHelper().switchVideoView(view);
            view.setCameraOn(isOpenCamera);
        } else {
            if (subject != null) {
                view.setAudioConfTitle(subject);
            }
            view.setVideoVisible(false);
            view.setSpeakerOn(View.VISIBLE, View.GONE);
        }
        if (isP2PCall) {
            ConfUIConfig.getInstance().setWaitingP2PConf(true);
            AttendeeModel calleeInfo = new AttendeeModel().setName(calleeName);
            calleeInfo.setNumber(calleeNumber);
            calleeInfo.setAccountId(calleeAccountId);
            calleeInfo.setExtendedField(calleeExtendedField);
            ConfUIConfig.getInstance().setP2PCalleeInfo(calleeInfo);
            view.setP2PConfPage(null, calleeName, isVideo);
            view.setConfIncomingVisibility(View.GONE);
            view.setP2PConfVisibility(View.VISIBLE);
            ScreenLayoutUtils.setShowOnLockFlags(AppUtils.getApplication(), view.getActivity());
            queryP2pConfCalleeAvatar(calleeInfo);
        } else {
            view.setToolbarVisibility(View.VISIBLE);
        }
        inMeetingHelper.refreshToolbarViews();
    }

    /**
     * Entry point from the view; all mute rules are in handleMuteSelf.
     */
    @Override
    public void muteMic(boolean isMute) {
        handleMuteSelf(isMute);
    }

    /**
     * Leaves without offering to end the conference.
     */
    @Override
    public void justLeave() {
        leaveConf();
    }

    /**
     * Nothing happens once the view is destroyed.
     */
    @Override
    public void showParticipants() {
        if (view != null) {
            view.goRouteParticipantActivity();
        }
    }

    /**
     * Invites attendees to the running conference from the contacts.
     */
    @Override
    public void addAttendee() {
        if (view != null) {
            ParticipantAddHelper.inviteFromCurrentAttendees(view.getActivity());
        }
    }

    /**
     * Always passes MODE_NORMAL.
     */
    @Override
    public void handleLeaveOrEnd() {
        leaveOrEndConf(LeaveConfMode.MODE_NORMAL);
    }

    /**
     * Used by the back-to-main popup item.
     */
    public final void backToMainConf() {
        BreakOutConfHelper.returnToMainConf();
    }

    /**
     * Only sets the flag; subscribeJoinConfFailedNotify reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribePreJoinConfFailedState(PreJoinFailedEvent event) {
        preJoinFailed = true;
    }

    /**
     * Example: a 1080 px shorter side at density 3 gives 1080 − 708 = 372 px for the tip.
     */
    public final int getTipsMaxWidth() {
        return ScreenLayoutUtils.getMinScreenSize(AppUtils.getContext()) - DensityUtil.dp2px(236.0F);
    }

    /**
     * Opens the transfer-chair participant route through Router; used by the transfer-and-leave
     * popup item.
     */
    @TimeConsume(limit = 200)
    public final void goRouterTransferChairParticipant() {
        CrashReporter.reportInfo(TAG, "goRouter TransferChairParticipant");
        Router.openUrl("cloudlink://hwmeeting/conf?action=transferchairparticipant");
    }
}
