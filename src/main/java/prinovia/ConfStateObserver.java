/*
 * Receives conference-state notifications from the native SDK and turns them into UI effects:
 * toasts, dialogs, float-window invite controls, finished activities, EventBus posts and updates
 * to the shared ConfUIConfig and ConfManager singletons. One instance is created lazily through
 * the holder class, and its constructor registers itself plus two inner callbacks with the SDK, so
 * every notification below reaches this object. Breakout changes, whether a state change or a new
 * sub-conference list, all pass through handleBreakoutConfStateChanged, which resets or publishes
 * the main or sub bubble tip mode. Join-status handlers read ConfManager's stored status before it
 * is overwritten, and confModeType remembers the previous conference mode so that leaving roll
 * call can clear invite state.
 */
package prinovia;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.hwmchat.view.activity.ConfMsgActivity;
import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.CommercialStatusType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfShareMode;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.InviteOpenCameraReason;
import com.huawei.hwmsdk.enums.InviteOpenMicType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;
import com.huawei.hwmsdk.model.result.TransferChairManResultInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;

import conference.model.LanguageLayoutItem;

import app.confinfo.ConfMode;

import app.avatar.InMeetingUtils;

import app.toast.ToastBuilder;

import app.util3.DeviceUtil;

import app.util3.SdkRouter;

import org.greenrobot.eventbus.EventBus;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;
import app.conference.util.ConfShareHelper;
import app.conference.util.DisplayNameUtil;

import app.log3.CrashReporter;

import app.router.ActivityTracker;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.conf.PrivateApiFactory;

import app.conf.route.ConfRouter;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.dialog2.ConfManager;

import app.video.RenderManager;

import floatwindow.FloatWindowManager;

import velsaren.ui.InterpretLanguages;

import errormsg.ErrorMessageMapper;

import app.confevent.AudienceListEvent;
import app.confevent.RenameEvent;

import app.breakoutevent.BreakoutDisabledEvent;

/**
 * 会议状态观察者.
 *
 */
public class ConfStateObserver extends ConfStateNotifyCallback {
    /**
     * Log tag for every report here; EndConfDialogListener also reads it.
     */
    public static final String TAG = "ConfStateObserver";
    /**
     * Last mode seen by onConfModeTypeChanged, starting as free mode. It is compared against the
     * new mode to detect leaving roll call, then overwritten with each new value, including null.
     */
    public ConfModeType confModeType = ConfModeType.MODE_TYPE_FREE;

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, so the JVM runs
     * the constructor and its SDK registration once for this path. Calling the public constructor
     * directly registers another, separate set of callbacks.
     */
    public static class InstanceHolder {
        public static final ConfStateObserver INSTANCE = new ConfStateObserver();

        public static ConfStateObserver getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Registration happens during construction, so the object starts receiving SDK notifications
     * as soon as it exists.
     */
    public ConfStateObserver() {
        registerCallbacks();
    }

    public static ConfStateObserver getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Java runs the field initializers before the constructor body, so confCtrlCallback and
     * privateStateCallback are already assigned when the constructor calls this. Each call adds
     * the three callbacks again, so calling it a second time registers duplicates.
     */
    public final void registerCallbacks() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(this);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        PrivateApiFactory.getConfStateApi().addNotifyCallback(privateStateCallback);
    }

    /**
     * Receives the private SDK notifications. An encryption mismatch opens the dialog whose button
     * ends the conference, and vote info is forwarded to InMeetingUtils.
     */
    public PrivateConfStateNotifyCallback privateStateCallback = new PrivateConfStateNotifyCallback() {
        @Override
        public void onChipEncryptInconsistentNotify() {
            CrashReporter.reportInfo(TAG, "onChipEncryptInconsistentNotify");
            showOldVersionDialog();
        }

        @Override
        public void onVoteInfoNotify(VoteInfo voteInfo) {
            CrashReporter.reportInfo(TAG, "onVoteInfoNotify in confStateObserver");
            InMeetingUtils.handleVoteInfo(voteInfo);
        }
    };

    /**
     * When the sub-conference list changes, the list is stored first, then the breakout flow
     * reruns with the state the SDK reports at that moment. That way getMainConfTipMode and the
     * helper checks see the new list.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onSubConfListInBreakoutConfNotify(ConfInfoInBreakoutConf subConfList) {
            ConfManager.getInstance().updateSubConfList(subConfList);
            handleBreakoutConfStateChanged(NativeSDK.getConfStateApi().getBreakoutConfState());
        }
    };

    /**
     * 主会议模式提示变化发布或者重新.
     *
     * @param tipMode 分组讨论价主会议提示模式.
     */
    public final void publishMainConfTipMode(BreakoutMainConfBubbleTipMenuLayout.TipMode tipMode) {
        // Returns early for null or for the mode ConfManager already holds. For example, if
        // MODE_UNKNOWN is stored, resetBreakoutTipMode posts nothing new.
        if (tipMode == null || ConfManager.getInstance().getMainTipMode() == tipMode) {
            CrashReporter.reportInfo(TAG, "publishMainConfBreakoutTipMode same tipMode " + tipMode);
            return;
        }
        BreakOutConfHelper.postMainBubbleTip(tipMode);
    }

    /**
     * Runs when this device is not sharing locally or the app is not alive. It marks the user as
     * on stage and refreshes the invite control in the float window. Called when cloud or local
     * recording enters the running state.
     */
    public final void refreshInviteOperateImage() {
        if (!ConfUIConfig.getInstance().isLocalShare() || !DeviceUtil.isAppAlive(AppUtils.getApplication())) {
            CrashReporter.reportInfo(TAG, " onConfRecordChanged refreshInviteOperateImageVisibility ");
            ConfUIConfig.getInstance().setOnStage(true);
            FloatWindowManager.getInstance().refreshInviteOperateVisibility();
        }
    }

    /**
     * Every toast uses the application context, so it can show while no activity is in front.
     * Callers pass the duration through unchanged.
     */
    public final void showToast(String message, int duration) {
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(message).setDuration(duration).show();
    }

    public final void publishBreakoutSubConfTipMode(BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode tipMode) {
        // Mirrors publishMainConfTipMode for the sub-conference bubble, comparing against
        // ConfManager's stored sub tip mode.
        if (tipMode == null || ConfManager.getInstance().getSubTipMode() == tipMode) {
            CrashReporter.reportInfo(TAG, "publishBreakoutSubConfTipMode same tipMode " + tipMode);
            return;
        }
        BreakOutConfHelper.postSubBubbleTip(tipMode);
    }

    /**
     * DisplayNameUtil is called before the null check, so it may receive null. When the SDK has no
     * attendee with that id, its result is discarded and the localized remote-participant string
     * is returned instead.
     */
    public final String getAttendeeName(int userId) {
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
        if (attendeeInfo == null) {
            displayName = AppUtils.getContext().getString(R.string.velsaren_remote_participant);
        }

        return displayName;
    }

    /**
     * Checks run in priority order. Host or cohost always gets the host tip, even with free
     * access. Otherwise free access wins, then an assigned breakout id. For example, an attendee
     * without free access and without an id gets the wait-to-be-assigned dialog mode.
     */
    public final BreakoutMainConfBubbleTipMenuLayout.TipMode getMainConfTipMode() {
        if (ConfRoleUtil.isSelfHostOrCohost()) {
            return BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_HOST_JOIN_SUB_CONF;
        }

        if (BreakOutConfHelper.isFreeAccess()) {
            return BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF;
        }

        CrashReporter.reportInfo(TAG, "breakout setting not FREE_ACCESS_ALLOWED");
        if (BreakOutConfHelper.hasBreakoutId()) {
            return BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF;
        }
        return BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_WAIT_ASSIGNED;
    }

    /**
     * Only the main and breakout UI modes have a tip to reset; any other mode does nothing.
     * Publishing UNKNOWN goes through the same-mode check, so an already reset tip is not posted
     * again.
     */
    public final void resetBreakoutTipMode() {
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF) {
            publishMainConfTipMode(BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_UNKNOWN);
        } else if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF) {
            publishBreakoutSubConfTipMode(BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_UNKNOWN);
        }
    }

    /**
     * The checks run in order: clear the tip set when not in breakout, stop if breakout is
     * unsupported, reset tips when not in or stopping, and otherwise publish a main tip once.
     */
    public final void handleBreakoutConfStateChanged(BreakoutConfStatus breakoutConfStatus) {
        CrashReporter.reportInfo(TAG, "onBreakoutConfStateChanged " + breakoutConfStatus);

        // 退出分组讨论会议后，删除分组讨论提示Set内存
        if (breakoutConfStatus != BreakoutConfStatus.BC_STATUS_IN) {
            ConfManager.getInstance().resetBreakoutTipSet();
            CrashReporter.reportInfo(TAG, "resetBreakoutTipSet");
        }

        // Both flags are required. ConfManager's flag is filled from meeting info in
        // onMeetingInfoChanged, so before meeting info arrives this returns at this point.
        if (!(ConfManager.getInstance().isSupportBreakoutCapability() && BreakOutConfHelper.isBreakoutSupported())) {
            CrashReporter.reportWarning(TAG, "not SupportBreakoutConf");
            return;
        }
        CrashReporter.reportEvent(TAG, "isSupportBreakoutConf");

        // Any status the helper does not count as breakout clears the current bubble through
        // resetBreakoutTipMode.
        if (!BreakOutConfHelper.isInBreakoutStatus(breakoutConfStatus)) {
            resetBreakoutTipMode();
            return;
        }

        // A stopping breakout that the helper rejects is treated like no breakout, and the bubble
        // is reset.
        if (BreakOutConfHelper.isStoppingAndNotAllowed(breakoutConfStatus)) {
            resetBreakoutTipMode();
            return;
        }

        // Publishes only when no main tip is stored yet and the main-conference UI is active. The
        // post runs 200 ms later on the main thread, and the mode is computed when it runs, so a
        // role change in between is reflected.
        if (isBreakoutTipModeUnset() && ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF) {
            MainThreadHandler.getInstance().postDelayed(this::publishCurrentBreakoutTip, 200);
        }
    }

    /**
     * Runs from the delayed post; it picks the mode at run time and goes through the same-mode
     * check.
     */
    private void publishCurrentBreakoutTip() {
        publishMainConfTipMode(getMainConfTipMode());
    }

    // 重置邀请开启麦克风/摄像头相关状态
    public final void cleanupInviteState() {
        // Closes a secondary dialog only when the top activity is an in-meeting activity that
        // reports one showing.
        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
        if (currentActivity instanceof InMeetingBaseActivity && ((ConfBaseActivity) currentActivity).isSecondaryDialogShowing()) {
            ((ConfBaseActivity) currentActivity).dismissSecondaryDialog();
        }

        // The invite type and the float-window control are reset only while an audio or video
        // float window is visible; otherwise the stored invite type stays.
        if (FloatWindowManager.getInstance().isAudioFloatWindowShowing() || FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            ConfUIConfig.getInstance().setInviteMicType(null);
            FloatWindowManager.getInstance().refreshInviteOperateVisibility();
        }
    }

    /**
     * Message dialog on the application context. Its button is EndConfDialogListener, so
     * acknowledging ends the whole conference.
     */
    public final void showOldVersionDialog() {
        ConfUI.getDialogFactory().createMessageDialog(AppUtils.getContext().getString(R.string.velsaren_old_version_cannot_confidential_call),
                AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START, new EndConfDialogListener(this), AppUtils.getContext());
    }

    /**
     * onJoinStatusChanged stores the new status only after this runs, so getJoinStatus still
     * returns the previous one. The work below runs only when the user arrives from the waiting
     * room.
     */
    public final void handleJoinedInConf() {
        if (ConfManager.getInstance().getJoinStatus() != JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            return;
        }

        // finish掉系统消息Activity
        ConfUIConfig.getInstance().setSessionStartTime(System.currentTimeMillis());
        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
        if (currentActivity instanceof ConfMsgActivity) {
            CrashReporter.reportInfo(TAG, "JOIN_STATUS_INCONF finish CurActivity : " + currentActivity.getClass().getSimpleName());
            currentActivity.finish();
        }

        // false lifts the breakout block that handleMoveToWaitingRoom set with true.
        EventBus.getDefault().post(new BreakoutDisabledEvent(false));
        CrashReporter.reportInfo(TAG, "post cancel BreakoutConfDisabledEvent");

        // Rebinds the local video surface at the renderer's local index in crop display mode.
        int index = RenderManager.getInstance().getLocalIndex();
        RenderManager.getInstance().updateVideoWindow(1, index, RenderManager.getInstance().getSurfaceView(index),
                VideoWndDisplayMode.VIDEO_WND_DISPLAY_CROP);
    }

    /**
     * The stored status is still the previous one here. A user who goes from not in conference
     * straight into the waiting room gets no toast; one moved there from the meeting gets the 2000
     * ms notice.
     */
    public final void handleMoveToWaitingRoom() {
        if (ConfManager.getInstance().getJoinStatus() != JoinStatusType.JOIN_STATUS_NOT_INCONF) {
            showToast(AppUtils.getContext().getString(R.string.velsaren_waiting_room_you_move_to_waiting_room_by_host), 2000);
        }

        // Resetting the session start time here also delays the mute-all toast for the first 1000
        // ms.
        ConfUIConfig.getInstance().setSessionStartTime(System.currentTimeMillis());
        EventBus.getDefault().post(new BreakoutDisabledEvent(true));
        CrashReporter.reportInfo(TAG, "post BreakoutConfDisabledEvent");

        // Every in-meeting activity on top has its tip dialog dismissed, and any such activity
        // other than InMeetingActivity itself is finished.
        Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
        if (currentActivity instanceof InMeetingBaseActivity) {
            ((InMeetingBaseActivity) currentActivity).dismissTipDialog();
            if (!(currentActivity instanceof InMeetingActivity)) {
                CrashReporter.reportInfo(TAG, "JOIN_STATUS_WAITINGROOM getCurActivity is not InMeetingActivity");
                currentActivity.finish();
            }
        }
        // Share float windows are removed before the return-to-conference notification is sent.
        FloatWindowManager.getInstance().removeAllScreenShareFloatWindow(AppUtils.getApplication());
        ConfRouter.sendReturnToConfNotification();
    }

    /**
     * Used both when returning to the main conference and when entering a sub-conference; both
     * cases remove every screen-share float window.
     */
    public final void onReturnToMainConf() {
        //移除主会场下所有屏幕共享浮窗
        FloatWindowManager.getInstance().removeAllScreenShareFloatWindow(AppUtils.getApplication());
    }

    /**
     * A non-null broadcast resets the current view index to 0; null is only logged.
     */
    public void handleBroadcastInfo(BroadcastInfo broadcastInfo) {
        if (broadcastInfo != null) {
            ConfUIConfig.getInstance().setCurrentIndex(0);
        } else {
            CrashReporter.reportInfo(TAG, "handleOnConfBroadcastInfoChanged broadcastInfo null");
        }
    }

    /**
     * A non-null roll call resets the view index to 0, then handles the called user id for tips
     * and invite cleanup.
     */
    public void handleRollCallInfo(RollCallInfo rollCallInfo) {
        if (rollCallInfo != null) {
            ConfUIConfig.getInstance().setCurrentIndex(0);
            handleRollCallChange(rollCallInfo.getRollCalledUserId());
        } else {
            CrashReporter.reportInfo(TAG, "handleOnConfRollCallInfoChanged rollCallInfo null");
        }
    }

    /**
     * Decision table. Called with the mic open shows the call-inform text. Called with the mic
     * closed shows the floor-and-unmute text, but only for the host. Not called shows the
     * gave-floor text, again only for the host. A cohost who is not called gets no toast, since
     * isHost checks ROLE_HOST only.
     */
    public final void showFloorTip(ConfRole role, boolean selfIsCalled) {
        String floorMsg = "";
        boolean isMicOpen = NativeSDK.getDeviceMgrApi().getMicState();
        boolean isHost = (role == ConfRole.ROLE_HOST);
        if (selfIsCalled) {
            if (isMicOpen) {
                floorMsg = AppUtils.getContext().getString(R.string.velsaren_call_inform);
            } else if (isHost) {
                floorMsg = AppUtils.getContext().getString(R.string.velsaren_participant_receive_given_floor_and_unmute);
            }
        } else {
            if (isHost) {
                floorMsg = AppUtils.getContext().getString(R.string.velsaren_host_give_floor_to_participant);
            }
        }

        // An empty message means none of the cases above applied, so nothing is shown.
        if (!TextUtils.isEmpty(floorMsg)) {
            showToast(floorMsg, 3000);
        }
    }

    /**
     * Used by the delayed promotion toast; the value 1 goes straight into setDuration.
     */
    private void showRoleChangeToast(String toastInfo) {
        showToast(toastInfo, 1);
    }

    public final void handleRollCallChange(int rollCallUserId) {
        CrashReporter.reportInfo(TAG, " handleRollCallChangeNotify isRollCalling  rollCalledUserId: " + rollCallUserId);
        // If the SDK returns no self info, selfIsCalled is false, and this client acts as if
        // someone else was called.
        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        // 点名对自己开麦克风发言提示
        boolean selfIsCalled = (selfConstantInfo != null) && (selfConstantInfo.getUserId() == rollCallUserId);

        ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
        // Audience members get no floor tip at all.
        if (currentRole != ConfRole.ROLE_AUDIENCE) {
            showFloorTip(currentRole, selfIsCalled);
        }

        // When another user is called, any pending mic or camera invite UI for this user is
        // cleared.
        if (!selfIsCalled) {
            cleanupInviteState();
        }
    }


    @Override
    public void onSelfRoleChanged(ConfRole role) {
        // The previous role is read before the new one is stored, so every comparison below is old
        // role against new role.
        ConfRole roleBeforeChange = ConfUIConfig.getInstance().getSelfRole();
        ConfUIConfig.getInstance().setSelfRole(role);
        // The new role is already stored, but while waiting for a point-to-point conference no
        // toast, flag or breakout work is done.
        if (ConfUIConfig.getInstance().isWaitingP2PConf()) {
            CrashReporter.reportInfo(TAG, " onSelfRoleChanged isWaitingP2PConf ");
            return;
        }

        if (role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST) {
            // The toast appears only when the role actually changes. It is posted 1000 ms later,
            // and finalToast exists because the lambda needs an effectively final variable.
            if (roleBeforeChange != role) {
                String toast = AppUtils.getContext().getString(R.string.velsaren_role_change_host);
                if (role == ConfRole.ROLE_COHOST) {
                    toast = AppUtils.getContext().getString(R.string.velsaren_you_are_co_host);
                }
                String finalToast = toast;
                MainThreadHandler.getInstance().postDelayed(() -> showRoleChangeToast(finalToast), 1000);
            }
        } else {
            // When the new role is neither host nor cohost, legacy mode stops any active share. A
            // user losing cohost gets a 5-second notice.
            if (ConfUIConfig.getInstance().isLegacyMode() && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                NativeSDK.getConfShareApi().stopShare();
            }

            if (roleBeforeChange == ConfRole.ROLE_COHOST) {
                showToast(AppUtils.getContext().getString(R.string.velsaren_host_have_rescinded_co_host), 5000);
            }
        }

        // 从/到听众角色，重置邀请标志位
        if (roleBeforeChange == ConfRole.ROLE_AUDIENCE || role == ConfRole.ROLE_AUDIENCE) {
            ConfUIConfig.getInstance().setInvitePending(true);
            ConfUIConfig.getInstance().setAskingHelp(false);
            ConfUIConfig.getInstance().setInvitingMic(false);
            CrashReporter.reportInfo(TAG, "reset ShareWindowSwitched while change role");
        } else {
            ConfUIConfig.getInstance().setInvitePending(false);
        }

        // In a webinar, mirroring is on for every role except host.
        if (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR) {
            ConfUIConfig.getInstance().setMirror(role != ConfRole.ROLE_HOST);
        }
        updateBreakoutTipState();
    }

    /**
     * Breakout dialogs are dismissed whenever breakout is supported. A main tip is posted only in
     * BC_STATUS_IN, and this path posts directly without publishMainConfTipMode's same-mode check.
     */
    public final void updateBreakoutTipState() {
        if (!(ConfManager.getInstance().isSupportBreakoutCapability() && BreakOutConfHelper.isBreakoutSupported())) {
            CrashReporter.reportEvent(TAG, "not SupportBreakoutCapability");
            return;
        }

        BreakOutConfHelper.dismissBreakoutDialog();
        BreakoutConfStatus status = NativeSDK.getConfStateApi().getBreakoutConfState();
        if (status != BreakoutConfStatus.BC_STATUS_IN) {
            return;
        }
        BreakOutConfHelper.postMainBubbleTip(getMainConfTipMode());
    }

    /**
     * null and MODE_UNKNOWN both count as unset, and either allows handleBreakoutConfStateChanged
     * to publish.
     */
    public final boolean isBreakoutTipModeUnset() {
        return ConfManager.getInstance().getMainTipMode() == null || ConfManager.getInstance().getMainTipMode() == BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_UNKNOWN;
    }

    @Override
    public void onAttendeeListChanged(AttendeeList attendeeInfos) {
        if (attendeeInfos != null) {
            // Render mode is chosen from the attendee count; a null list leaves it unchanged.
            ConfUIConfig.getInstance().setRenderMode(attendeeInfos.getAttendeeSize());
        }
    }

    @Override
    public void onWaitingListChanged(AttendeeList attendeeInfos) {
        // Only a null list or a null inner list returns early. An empty list still sets the
        // waiting-role flag below.
        if (attendeeInfos == null || attendeeInfos.getAttendeeInfos() == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (AttendeeInfo info : attendeeInfos.getAttendeeInfos()) {
            String displayName = DisplayNameUtil.getDisplayName(info);
            // Names go through SdkRouter.formatNumberAlt before they are logged.
            sb.append(SdkRouter.formatNumberAlt(displayName)).append(" ");
        }
        String displayName = sb.toString();
        CrashReporter.reportInfo(TAG, "onWaitingListChanged " + displayName);
        ConfUIConfig.getInstance().setWaitingRole(true);
    }

    @Override
    public void onMainVideoUserIdChanged(int videoUserId) {
        CrashReporter.reportInfo(TAG, " OnMainVideoUserIdChanged userId: " + videoUserId);
        // The stored index is compared with the new video user id; any mismatch resets it to 0.
        if (ConfUIConfig.getInstance().getCurrentIndex() != videoUserId) {
            ConfUIConfig.getInstance().setCurrentIndex(0);
        }

        AttendeeBaseInfo attendeeBaseInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(videoUserId);
        // The audience flag is true only when the SDK knows the main video user and that user's
        // role is audience.
        ConfUIConfig.getInstance().setConfAudience(attendeeBaseInfo != null
                && attendeeBaseInfo.getRole() == ConfRole.ROLE_AUDIENCE);
    }

    @Override
    public void onAudienceListChanged(AttendeeList audienceInfos) {
        // The scan runs only while a role switch is in progress; otherwise audience list updates
        // are ignored.
        if (!ConfUIConfig.getInstance().isRoleSwitching()) {
            return;
        }
        boolean isSpeakerInAudienceList = false;
        if (audienceInfos != null && audienceInfos.getAttendeeInfos() != null
                && !audienceInfos.getAttendeeInfos().isEmpty()) {
            int videoUserId = NativeSDK.getConfStateApi().getMajorVideoUserId();
            // Looks for the main video user among audience entries that have not left and are
            // allowed to speak. The first match stops the scan.
            for (AttendeeInfo info : audienceInfos.getAttendeeInfos()) {
                if (info != null && info.getUserId() == videoUserId
                        && info.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED && info.getAllowSpeaking()) {
                    isSpeakerInAudienceList = true;
                    break;
                }
            }
        }
        // A null, empty or non-matching list clears the audience flag and posts
        // AudienceListEvent(false); a match is only logged.
        if (!isSpeakerInAudienceList) {
            ConfUIConfig.getInstance().setConfAudience(false);
            EventBus.getDefault().post(new AudienceListEvent(false));
        } else {
            CrashReporter.reportInfo(TAG, "Audience list updated, current speaker is audience!");
        }
    }

    @Override
    public void onVideoAttendeeListChanged(AttendeeList videoAttendeeInfos) {
        // Video attendee changes are logged and nothing else.
        printVideoAttendeeList(videoAttendeeInfos);
    }

    @Override
    public void onOperateNetworkErrNotify(SDKERR result, String reasonDesc) {
        CrashReporter.reportNotice(TAG, "onOperateNetworkErrNotify result:" + result + " reasonDesc:" + reasonDesc);

        // Only the restart-share network error shows a toast, with text from ErrorMessageMapper;
        // every other error is only logged.
        if (result == SDKERR.CMS_CONF_NETWORK_ERR_NEED_RESTART_SHARE) {
            String message = ErrorMessageMapper.getErrorMessage(result);
            showToast(message, 1);
        }
    }

    @Override
    public void onInviteOpenMicNotify(boolean isInviteOpenMic, InviteOpenMicType inviteOpenMicType, int inviterUserId) {
        CrashReporter.reportInfo(TAG, "onInviteOpenMicNotify isOpen : " + isInviteOpenMic
                + " inviteOpenMicType : " + inviteOpenMicType + " inviterUserId : " + inviterUserId);
        // The SDK's own invite flag decides; when it reports no invite, the notification is
        // dropped whatever isInviteOpenMic says.
        if (!NativeSDK.getConfStateApi().getIsInviteOpenMic()) {
            CrashReporter.reportInfo(TAG, "onInviteOpenMicNotify get Is not Invite Open Mic");
            return;
        }

        // The pending type is stored before branching; onConfModeTypeChanged later checks it for a
        // roll-call invite.
        ConfUIConfig.getInstance().setPendingMicType(inviteOpenMicType);
        if (!isInviteOpenMic) {
            // A close request mutes the mic directly.
            NativeSDK.getDeviceMgrApi().muteMicrophone(true); // 关麦克风
        } else if (isInviteOpenMic && (inviteOpenMicType != InviteOpenMicType.OPEN_MIC_MUTE_ALL) &&
                NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            // A host gets any open request except mute-all applied directly by unmuting, with no
            // prompt.
            NativeSDK.getDeviceMgrApi().muteMicrophone(false); // 开麦克风
        } else if (isInviteOpenMic && (FloatWindowManager.getInstance().isAudioFloatWindowShowing()
                || FloatWindowManager.getInstance().isVideoFloatWindowShowing())) {
            // An invite already pending is not replaced by a common invite. Any other type
            // replaces it, stores the inviter id through setDeviceState and shows the float-window
            // control.
            if (ConfUIConfig.getInstance().getInviteMicType() != null && inviteOpenMicType == InviteOpenMicType.OPEN_MIC_COMMON) {
                CrashReporter.reportNotice(TAG, "Do not refresh InviteOpenMicType");
                return;
            }
            ConfUIConfig.getInstance().setDeviceState(inviterUserId);
            ConfUIConfig.getInstance().setInviteMicType(inviteOpenMicType);
            FloatWindowManager.getInstance().updateInviteOperateVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInviteOpenCameraNotify(boolean isOpen, int inviterUserId, InviteOpenCameraReason reason) {
        CrashReporter.reportInfo(TAG, "onInviteOpenCameraNotify isOpen : " + isOpen + " inviterUserId : " + inviterUserId);
        // The breakout-pending flag simply follows isOpen for each camera notification.
        ConfUIConfig.getInstance().setBreakoutPending(isOpen);

        if (!isOpen) {
            // A close request turns the camera off and shows the host-closed-video toast, whatever
            // the float-window state.
            NativeSDK.getDeviceMgrApi().openCamera(false);
            String host = String.format(AppUtils.getContext().getString(R.string.velsaren_host_close_video));
            showToast(host, 2000);
            return;
        }

        // An open request is ignored while the camera is anywhere but DEVICE_OFF.
        if (NativeSDK.getDeviceMgrApi().getCameraState() != DeviceStatus.DEVICE_OFF) {
            // 摄像头开启,不做任何操作
            return;
        }
        if (FloatWindowManager.getInstance().isAudioFloatWindowShowing()
                || FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            // With a float window showing, the inviter id goes through setVolumeLevel, the mic-off
            // flag and the reason are stored, and the invite control is shown.
            ConfUIConfig.getInstance().setVolumeLevel(inviterUserId);
            ConfUIConfig.getInstance().setInviteMicOff(true);
            ConfUIConfig.getInstance().setInviteCameraReason(reason);
            FloatWindowManager.getInstance().updateInviteOperateVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onConfModeTypeChanged(ConfModeType type) {
        CrashReporter.reportInfo(TAG, "onConfModeTypeChanged " + type);
        // Roll call and broadcast each fetch their current info from the SDK; other modes skip
        // this step.
        if (type == ConfModeType.MODE_TYPE_ROLLCALL) {
            handleRollCallInfo(NativeSDK.getConfStateApi().getConfRollCallInfo());
        } else if (type == ConfModeType.MODE_TYPE_BROADCAST) {
            handleBroadcastInfo(NativeSDK.getConfStateApi().getConfBroadcastInfo());
        }

        // 只退点名模式，冲洗点名模式下的麦克风状态
        if (type != null && type != ConfModeType.MODE_TYPE_ROLLCALL) {
            if (confModeType == ConfModeType.MODE_TYPE_ROLLCALL &&
                    ConfUIConfig.getInstance().getPendingMicType() == InviteOpenMicType.OPEN_MIC_ROLLCALL) {
                cleanupInviteState();
            }
        }
        // Stored last so the check above compares against the previous mode.
        confModeType = type;
    }

    @Override
    public void onJoinStatusChanged(JoinStatusType joinStatus) {
        // A null status is ignored and not stored.
        if (joinStatus == null) {
            CrashReporter.reportWarning(TAG, " onJoinStatusChanged joinStatus is null! ");
            return;
        }

        CrashReporter.reportInfo(TAG, " onJoinStatusChanged joinStatus: " + joinStatus.getDescription());
        // Each handler runs before the new status is stored, so ConfManager still holds the
        // previous status while they run.
        switch (joinStatus) {
            case JOIN_STATUS_INCONF:
                handleJoinedInConf();
                break;
            case JOIN_STATUS_WAITINGROOM:
                handleMoveToWaitingRoom();
                // Subtitles are turned off in the waiting room, in a breakout sub-conference and
                // in the paused audience state.
                SubtitlesManager.getInstance().enableSubtitle(false);
                break;
            case JOIN_STATUS_RETURN_TO_MAIN_CONF:
                onReturnToMainConf();
                break;
            case JOIN_STATUS_BREAKOUT_SUB_CONF:
                onReturnToMainConf();
                SubtitlesManager.getInstance().enableSubtitle(false);
                break;
            case JOIN_STATUS_AUDIENCE_PAUSE_INCONF:
                SubtitlesManager.getInstance().enableSubtitle(false);
                break;
            default:
                break;
        }
        // Stored only after dispatch; handleJoinedInConf and handleMoveToWaitingRoom rely on
        // reading the old value.
        ConfManager.getInstance().setJoinStatus(joinStatus);
    }

    @Override
    public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
        // Offset is server time minus local time. For example, a server time of 1,000,500 ms
        // against a local 1,000,000 ms stores 500.
        ConfManager.getInstance().setServerTimeOffset(meetingInfo.getServerCurrentTime() - System.currentTimeMillis());

        // 是否支持分组会议
        ConfManager.getInstance().setSupportBreakoutConf(meetingInfo.getSupportBreakoutConf());
        // 是否Webinar
        ConfUIConfig.getInstance().setConfMode(meetingInfo.getIsWebinar() ? ConfMode.WEBINAR : ConfMode.NORMAL);

        CrashReporter.reportInfo(TAG, "onMeetingInfoChanged getIsChipEncryptCall " + meetingInfo.getIsChipEncryptCall());
        // 是否安全会议
        ConfUIConfig.getInstance().setEncryptCall(meetingInfo.getIsChipEncryptCall());
        ConfUIConfig.getInstance().setGuestInviteSupported(meetingInfo.getSupportGuestInviteAttendee());

        // 会议类型：音视频
        ConfUIConfig.getInstance().setConfMediaType(meetingInfo.getMediaType());
        // 邀请界面主体组织
        ConfUIConfig.getInstance().setPendingSubject(meetingInfo.getOrgId());
    }

    @Override
    public void onSelfShareModeChanged(ConfShareMode confShareMode) {
        CrashReporter.reportInfo(TAG, "onSelfShareModeChanged " + confShareMode);
        // Share mode only matters when it becomes not-supported while this client is sharing; the
        // share is stopped first.
        if (confShareMode == ConfShareMode.MODE_NOT_SUPPORT_SHARE && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            CrashReporter.reportInfo(TAG, "Stop sharing cause share mode changed to MODE_NOT_SUPPORT_SHARE");
            NativeSDK.getConfShareApi().stopShare();
            Activity currentActivity = ActivityTracker.getInstance().getTopActivity();
            // The warning dialog needs a live activity. If the top activity is gone, the share
            // still stops but no dialog or counter is recorded.
            if (ActivityTracker.getInstance().isActivityAlive(currentActivity)) {
                ConfUI.getDialogFactory().createTitledDialog(AppUtils.getContext().getString(R.string.velsaren_swindle_warn),
                        AppUtils.getContext().getString(R.string.velsaren_shared_alarms),
                        AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), new ShareWarnDialogListener(this),
                        currentActivity);
                Injection.getNotificationProvider().addActionCounter("swindle_tip", "");
            }
        }
    }

    @Override
    public void onConfCloudRecordChanged(CloudRecordInfo cloudRecordInfo) {
        // Only the running state refreshes the invite image; other recording states are ignored.
        if (cloudRecordInfo.getCloudRecordState() == CloudRecordState.CLOUD_RECORD_RUNNING) {
            refreshInviteOperateImage();
        }
    }

    @Override
    public void onConfCloudRecordErrorNotify(SDKERR result, String reasonDesc) {
        // Only host or cohost sees cloud recording errors, as a mapped 2000 ms toast.
        if (ConfRoleUtil.isSelfHostOrCohost()) {
            String message = ErrorMessageMapper.getErrorMessage(result);
            showToast(message, 2000);
        }
    }

    @Override
    public void onConfLocalRecordChanged(LocalRecordInfo localRecordInfo) {
        // Same as cloud recording: only the running local recording state refreshes the invite
        // image.
        if (localRecordInfo.getLocalRecordState() == LocalRecordState.LOCAL_RECORD_RUNNING) {
            refreshInviteOperateImage();
        }
    }

    @Override
    public void onViewShareStateChangedNotify(boolean isShareUp) {
        CrashReporter.reportInfo(TAG, " onViewShareStateChangedNotify state：" + isShareUp);
        // Share-down opens an acknowledge dialog whose button only dismisses it and records the
        // click.
        if (!isShareUp) {
            ConfUI.getDialogFactory().createMessageDialog(AppUtils.getContext().getString(R.string.velsaren_not_share_use_desktop_client),
                    AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), Gravity.START, new ShareWindowDialogListener(this),
                    AppUtils.getContext());
        }

    }

    @Override
    public void onInterruptSharePermissionChanged(InterruptSharePermission permission) {
        // Permission changes are only logged, together with the current share-lock state.
        CrashReporter.reportInfo(TAG, "onInterruptSharePermissionChanged, interruptSharePermission = " + permission + " confIsShareLocked:"
                + ConfShareHelper.isAuxShareLocked());
    }

    @Override
    public void onConfIsLockedChanged(boolean isLocked) {
        CrashReporter.reportInfo(TAG, " onConfIsLockedChanged isLocked: " + isLocked);
        // The lock state is stored through setLocalVideoAbnormal.
        ConfUIConfig.getInstance().setLocalVideoAbnormal(isLocked);
    }

    @Override
    public void onConfIsShareLockedChanged(boolean isLocked) {
        CrashReporter.reportInfo(TAG, " onConfIsShareLockedChanged isLocked: " + isLocked);
        // Webinar audience only records the lock as legacy mode and never has its share stopped.
        if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
            CrashReporter.reportInfo(TAG, " onConfIsShareLockedChanged audience not deal ");
            ConfUIConfig.getInstance().setLegacyMode(isLocked);
            return;
        }

        // When invite-share is supported, nothing is stopped. Otherwise a locked conference stops
        // a share held by anyone but host or cohost.
        if (NativeSDK.getConfStateApi().getConfSupportInviteShare()) {
            CrashReporter.reportInfo(TAG, " onConfIsShareLockedChanged getConfSupportInviteShare is true ");
        } else {
            CrashReporter.reportInfo(TAG, " onConfIsShareLockedChanged getConfSupportInviteShare is false ");
            ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isPresenter = currentRole == ConfRole.ROLE_COHOST || currentRole == ConfRole.ROLE_HOST;
            if (!isPresenter && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing() && isLocked) {
                NativeSDK.getConfShareApi().stopShare();
            }
        }
        // Every path records the lock state as legacy mode, which onSelfRoleChanged later checks.
        ConfUIConfig.getInstance().setLegacyMode(isLocked);
    }


    @Override
    public void onConfIsAllowRenameChanged(boolean isAllowed) {
        CrashReporter.reportInfo(TAG, "onConfIsAllowRenameChanged isAllow : " + isAllowed);
        Activity curActivity = ActivityTracker.getInstance().getResumeActivity();
        // Posts only when rename becomes disallowed and the resumed activity is not an in-meeting
        // one. The RenameEvent therefore always carries false and is posted 500 ms later on the
        // ConfMsgHandler handler.
        if (!(curActivity instanceof InMeetingBaseActivity) && !isAllowed) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RenameEvent(isAllowed));
                }
            }, 500);
        }

    }

    @Override
    public void onConfIsAllowAudienceJoinChanged(boolean isAllowed) {
        // The start text appears only when joining is allowed and the audience view is not paused;
        // any other combination shows the pause text.
        boolean isPause = NativeSDK.getConfStateApi().getConfIsPaused();
        String msg;
        // 暂停观众视图或开始观众视图 提示文案处理
        if (isAllowed && !isPause) {
            msg = AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_start);
        } else {
            msg = AppUtils.getContext().getString(R.string.velsaren_webinar_pause_attendee_view);
        }

        boolean isSelfAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Missing meeting info counts as not a webinar, so no toast is shown.
        boolean isWebinar = confInfo != null ? confInfo.getIsWebinar() : false;
        // Only non-audience roles in a webinar see the 5-second toast.
        if (isWebinar && !isSelfAudience) {
            showToast(msg, 5 * 1000);
        }
    }

    /**
     * Same toast rule as above, but the text depends only on the paused flag.
     */
    @Override
    public void onConfIsPausedChanged(boolean isPaused) {
        String msg;
        // 暂停观众视图或开始观众视图 提示文案处理
        if (isPaused) {
            msg = AppUtils.getContext().getString(R.string.velsaren_webinar_pause_attendee_view);
        } else {
            msg = AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_start);
        }

        boolean isSelfAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        CrashReporter.reportInfo(TAG, " onConfIsPausedChanged isPaused: " + isPaused + " isAudience: " + isSelfAudience);
        ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        boolean isWebinar = confInfo != null ? confInfo.getIsWebinar() : false;
        if (isWebinar && !isSelfAudience) {
            showToast(msg, 5 * 1000);
        }
    }

    @Override
    public void onTransferChairManNotify(TransferChairManResultInfo transferChairInfo) {
        CrashReporter.reportInfo(TAG, "onConfHostChanged, hostUserId: " + transferChairInfo.getNewChairUserId());
        // A new chair id of 0 means there is no host to report, so the method returns.
        if (transferChairInfo.getNewChairUserId() == 0) {
            CrashReporter.reportInfo(TAG, "empty hostUserId, return");
            return;
        }

        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        // Without self info the id is taken as 0.
        int selfUserId = selfConstantInfo != null ? selfConstantInfo.getUserId() : 0;
        boolean isNewChair = selfUserId == transferChairInfo.getNewChairUserId();
        boolean isOldChair = selfUserId == transferChairInfo.getOldChairUserId();
        // True only when this user was the old chair and is not the new one. For example, self 7,
        // old 7, new 9 shows the toast with user 9's name.
        boolean isRetrieveChair = !isNewChair && isOldChair;

        String newChairDisplayName = DisplayNameUtil.getNewChairDisplayName(transferChairInfo);
        if (!TextUtils.isEmpty(newChairDisplayName)) {
            String toast = AppUtils.getContext().getString(R.string.velsaren_retrieve_host_notify_name);
            if (isRetrieveChair) {
                showToast(String.format(toast, newChairDisplayName), 2000);
            }
        }
    }

    @Override
    public void onConfIsSimuInterpretOpenedChanged(boolean isSimuOpen) {
        String toast;

        // A toast is shown on every change, with enabled or ended text.
        if (isSimuOpen) {
            toast = AppUtils.getContext().getString(R.string.velsaren_simultaneous_interpretation_enabled);
        } else {
            toast = AppUtils.getContext().getString(R.string.velsaren_host_end_interpretation);
        }
        showToast(toast, 2000);
    }

    @Override
    public void onSelfInterpreterChanged(InterpreterInfo info) {
        boolean isInterpretationOpened = NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened();
        // 设置监听通道
        if (isInterpretationOpened && info != null) {
            LanguageLayoutItem localLayoutItem = InterpretLanguages.findLanguage(info.getListenChannel());
            // The toast appears only for a known language whose channel differs from the stored
            // one; the channel is stored even when no language matches.
            if (localLayoutItem != null
                    && ConfUIConfig.getInstance().getSupportLanguageType() != info.getListenChannel()) {
                showToast(String.format(AppUtils.getContext().getString(R.string.velsaren_set_listen_channel),
                        localLayoutItem.getName()), 2000);
            }
            ConfUIConfig.getInstance().setSupportLanguageType(info.getListenChannel());
        }
    }

    @Override
    public void onConfIsAllMutedChanged(boolean bMuteAll) {
        long timeDiff = System.currentTimeMillis() - ConfUIConfig.getInstance().getSessionStartTime();
        // The toast is suppressed for 1000 ms after the session start time reset on join or on
        // moving to the waiting room. For example, 500 ms after joining no toast appears. It also
        // requires the attendee role and connected audio.
        if (timeDiff > 1000 && NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_ATTENDEE
                && NativeSDK.getDeviceMgrApi().getAudioState() == AudioState.AUDIO_STATE_CONNECTED) {
            boolean isAllowUnMute = NativeSDK.getConfStateApi().getConfIsAllowUnmute();
            int resourceId;
            if (bMuteAll) {
                // Muting shows one of two texts depending on whether self-unmute is allowed;
                // unmuting has a single text.
                resourceId = isAllowUnMute ? R.string.velsaren_all_mute_participant_can_unmute_toast
                        : R.string.velsaren_all_mute_participant_can_not_unmute_toast;
            } else {
                resourceId = R.string.velsaren_all_unmute_participant_toast;
            }
            showToast(AppUtils.getContext().getString(resourceId), 2000);
        }

        // Mute-all clears invite UI even when the toast was suppressed.
        if (bMuteAll) {
            // 全体静音 收起提示关麦的dialog
            cleanupInviteState();
        }
    }

    @Override
    public void onSelfAllowSpeakChanged(boolean isAllow) {
        // Only losing speaking permission shows a toast, for 5 seconds; regaining it is silent.
        if (!isAllow) {
            showToast(AppUtils.getContext().getString(R.string.velsaren_webinar_disabled_mic_prompt),
                    5 * 1000);
        }
    }

    @Override
    public void onCommercialStatusChanged(CommercialStatusType statusType) {
        CrashReporter.reportInfo(TAG, " onCommercialStatusChanged statusType:" + statusType);
        // Activation turns mirroring on, and a webinar host additionally gets an information
        // dialog.
        boolean commercialUpdate = (statusType == CommercialStatusType.COMMERCIAL_STATUS_ACTIVATE);
        if (commercialUpdate) {
            ConfUIConfig.getInstance().setMirror(true);
        }

        if (commercialUpdate && ConfUIConfig.getInstance().isWebinarHost()) {
            ConfUI.getDialogFactory().createBooleanDialog(AppUtils.getContext().
                    getString(R.string.velsaren_activated_webinar), false, null, AppUtils.getContext());
        }
    }

    @Override
    public void onRefuseOpenMicNotify(int userId) {
        // The user's name comes from getAttendeeName, so an unknown id shows the
        // remote-participant text.
        String format = AppUtils.getContext().getString(R.string.velsaren_reject_unmute_require);
        showToast(String.format(format, getAttendeeName(userId)), 2000);
    }

    @Override
    public void onRefuseOpenCameraNotify(int userId) {
        String format = AppUtils.getContext().getString(R.string.velsaren_reject_open_video_require);
        showToast(String.format(format, getAttendeeName(userId)), 2000);
    }

    @Override
    public void onBreakoutConfStateChanged(BreakoutConfStatus breakoutConfStatus) {
        // Goes through the same flow as a sub-conference list change.
        handleBreakoutConfStateChanged(breakoutConfStatus);
    }

    public final void printVideoAttendeeList(final AttendeeList attendeeInfos) {
        // A null or empty list only logs a notice.
        if (attendeeInfos == null || attendeeInfos.getAttendeeInfos() == null
                || attendeeInfos.getAttendeeInfos().isEmpty()) {
            CrashReporter.reportNotice(TAG, " printVideoAttendeeList attendeeSet is empty ");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(" onVideoAttendeeListChanged size: ").append(attendeeInfos.getAttendeeSize()).append(" ");
        int printSize = 0;
        // Null entries are skipped and not counted. The 21st non-null entry appends "..." and
        // stops, so 25 entries print 20 names. The size printed is getAttendeeSize, which can
        // differ from the list length.
        for (AttendeeInfo info : attendeeInfos.getAttendeeInfos()) {
            if (info == null) {
                continue;
            }
            printSize++;
            if (printSize > 20) {
                sb.append("...");
                break;
            }
            String displayName = DisplayNameUtil.getDisplayName(info);
            sb.append("[").append("name: ").append(SdkRouter.formatNumberAlt(displayName)).append(" ");
            sb.append("userId: ").append(info.getUserId()).append("]");
        }
        CrashReporter.reportInfo(TAG, sb.toString());
    }

    @Override
    public void onServerMultiPicChanged(ServerMultiPicInfo serverMultiPicInfo) {
        // The superclass runs first; a null info is then only logged.
        super.onServerMultiPicChanged(serverMultiPicInfo);
        if (serverMultiPicInfo == null) {
            CrashReporter.reportWarning(TAG, "serverMultiPicInfo is null");
            return;
        }
        ServerMultiPicState stateOfServerMultiPic = serverMultiPicInfo.getServerMultiPicState();
        // Only the start state resets the view index to 0.
        if (stateOfServerMultiPic == ServerMultiPicState.SERVER_MULTIPIC_STATE_START) {
            ConfUIConfig.getInstance().setCurrentIndex(0);
        }
    }

}
