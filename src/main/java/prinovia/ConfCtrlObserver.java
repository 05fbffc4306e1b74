/*
 * Receives the SDK's conference-control notifications and turns them into toasts, ConfUIConfig and
 * ConfManager state, floating-window refreshes, breakout bubble tips and EventBus posts.
 * Construction registers the instance with NativeSDK's conference-control API, and getInstance
 * returns the one instance created lazily by the holder class. Several handlers read the caller's
 * role and the current UI mode to decide whether to react, and some ignore prompts while a local
 * share is on and the app is alive. Ask-help and move-attendee prompts share ConfUIConfig slots,
 * each handler setting its own slot and clearing the other before refreshing the floating window.
 */
package prinovia;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.avatar.InMeetingUtils;
import app.avatar.RecordStateUtil;
import app.breakout.ConfRefreshEvent;
import app.conf.cache.RecordInfoCache;
import app.conf.route.ConfRouter;
import app.conf.util.CpuLevelUtil;
import app.conf.util.ErrorMsgHelper;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.dialog2.AppSettings;
import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;
import errormsg.ErrorMessageMapper;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.share.ConfRoleSwitchEvent;
import app.toast.ToastBuilder;
import app.util3.DeviceUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.video.RenderManager;
import conf.share.DocShareType;
import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;
import conference.model.RecordRequestModel;
import floatwindow.FloatWindowManager;

import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout;
import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.MoveGroupType;
import com.huawei.hwmsdk.enums.RecordType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SwitchRoleStatusType;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.param.RecordRequestParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList;
import com.huawei.hwmsdk.model.result.BreakoutConfSetting;
import com.huawei.hwmsdk.model.result.InviteShareResult;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo;
import com.huawei.hwmsdk.model.result.SwitchRoleInfo;

import org.greenrobot.eventbus.EventBus;

public class ConfCtrlObserver extends ConfCtrlNotifyCallback {
    public static final String TAG = ConfCtrlObserver.class.getSimpleName();

    /**
     * The JVM initializes INSTANCE once, on first access to this holder class, which makes
     * getInstance lazy without locking.
     */
    public static class InstanceHolder {
        public static final ConfCtrlObserver INSTANCE = new ConfCtrlObserver();

        public static ConfCtrlObserver getInstance() {
            return INSTANCE;
        }
    }

    public static ConfCtrlObserver getInstance() {
        return ConfCtrlObserver.InstanceHolder.getInstance();
    }

    /**
     * Each construction registers the new object for notifications, so no separate registration
     * call is needed.
     */
    public ConfCtrlObserver() {
        registerCallback();
    }

    public final void registerCallback() {
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(this);
    }

    @Override
    public void onAllowWaitingAttendeeEnterNotify(SDKERR result,
            String waitingAtteendeeID) {
        CrashReporter.reportInfo(TAG, " onAllowWaitingAttendeeEnterNotify, result: "
                + result.getValue() + result.getDescription());
        // Only these two resource-exhausted results raise a toast; every other result is just
        // logged.
        if (result == SDKERR.CMS_CONF_PORTAL_PARTICIPANT_VMR_LOGIC_RESOURCE_NOT_ENOUGH
                || result == SDKERR.CMS_SHARE_WEBINAR_AUDIENCE_RESOURCE_NOT_ENOURH) {
            final ToastBuilder toastHelper = ToastBuilder.getInstance();
            toastHelper.setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_corp_conference_resource_has_been_run_out))
                            .setDuration(1)
                            .show();
        }
    }

    @Override
    public void onAnswerHelpNotify(AnswerHelpParam answerHelpParam) {
        CrashReporter.reportInfo(TAG, "onAnswerHelpNotify");
        // The help-answered bubble is posted only inside a breakout sub-conference and only for a
        // non-host.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF
                && NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_HOST) {
            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode mode =
                    BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_ATTENDEE_REQ_HELP_TIP;
            BreakOutConfHelper.postSubBubbleTip(mode);
        }

        // The ask-help state is reset to no help whatever the mode or role.
        ConfManager.getInstance().setAskHelpState(AskHelpStateType.ASK_STATE_NO_HELP);
    }

    @Override
    public void onAnswerShareNotify(int userId, SDKERR answerCode) {
        CrashReporter.reportInfo(TAG, " onAnswerShareNotify result: " + answerCode);
        // Looked up before the result is checked but used only to name the participant in the
        // rejection text.
        AttendeeInfo attendee = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        if (answerCode != SDKERR.SDKERR_SUCCESS) {
            // Remote error configuration takes precedence; when it shows the code, no local toast
            // follows.
            if (ErrorMsgHelper.showErrorByCode(answerCode.getValue())) {
                CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
                return;
            }
            // APP_CANNOT_ACCEPT_INVITE_SHARE uses its mapped text; any other failure formats the
            // rejected-share string with the attendee's display name, or the generic
            // remote-participant label when the lookup returned null.
            String message = answerCode == SDKERR.APP_CANNOT_ACCEPT_INVITE_SHARE
                    ? ErrorMessageMapper.getErrorMessage(answerCode)
                    : String.format(AppUtils.getContext().getString(R.string.velsaren_rejected_invition_share),
                    attendee != null
                            ? DisplayNameUtil.getDisplayName(attendee)
                            : AppUtils.getContext().getString(R.string.velsaren_remote_participant));
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(message).setDuration(1).show();
        }
    }

    @Override
    public void onAskHelpNotify(AskHelpParam askHelpParam) {
        CrashReporter.reportInfo(TAG, "onAskHelpNotify");
        // Ignored without breakout capability, and also while sharing locally with the app alive.
        if (!BreakOutConfHelper.isBreakoutSupported()) {
            CrashReporter.reportWarning(TAG, "not SupportBreakoutCapability");
            return;
        }
        if (ConfUIConfig.getInstance().isLocalShare()
                && DeviceUtil.isAppAlive(AppUtils.getApplication())) {
            return;
        }
        boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        if (isHost) {
            // The host's pending move prompt is cleared so only the ask-help prompt remains;
            // onMoveAttendeeInBreakoutConfNotify does the reverse.
            ConfUIConfig.getInstance().setMoveBreakoutAttendee(null);
            ConfUIConfig.getInstance().setAskHelpParam(askHelpParam);
            FloatWindowManager.getInstance().refreshInviteOperateVisibility();
        } else {
            CrashReporter.reportInfo(TAG, "not host do not process ask help");
        }
    }

    @Override
    public void onBreakoutPrinoViaNotify(BreakoutConfSetting breakoutPrinoVia) {
        // Handled only in the main conference by a non-host who already has a main bubble tip.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF
                && NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_HOST) {
            BreakoutMainConfBubbleTipMenuLayout.TipMode bubbleTipMode =
                    ConfManager.getInstance().getMainTipMode();
            if (bubbleTipMode == null) {
                return;
            }
            BreakoutConfAttendeeInfo mSelfBreakoutConfInfo =
                    NativeSDK.getConfStateApi().getSelfBreakoutConfInfo();
            if (mSelfBreakoutConfInfo != null && isBreakoutCanceled(mSelfBreakoutConfInfo)) {
                CrashReporter.reportInfo(TAG, "has canceled BreakoutConf");
                BreakoutMainConfBubbleTipMenuLayout.TipMode afterCheckType = BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_UNKNOWN;
                // After cancellation the tip becomes allow-choose only with free access and a
                // breakout state other than BC_STATUS_NOT_START; otherwise it becomes
                // MODE_UNKNOWN.
                if (BreakOutConfHelper.isFreeAccess()
                        && NativeSDK.getConfStateApi().getBreakoutConfState() !=
                        BreakoutConfStatus.BC_STATUS_NOT_START) {
                    afterCheckType =
                            BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_ALLOW_CHOOSE_JOIN_SUB_CONF;
                }
                // Posts only on change; for example, a current allow-choose tip with free access
                // and a started breakout posts nothing.
                if (afterCheckType != bubbleTipMode) {
                    BreakOutConfHelper.postMainBubbleTip(afterCheckType);
                }
            }
        }
    }

    @Override
    public void onInviteShareNotify(boolean isSharing) {
        CrashReporter.reportInfo(TAG, " onInviteShareNotify isInviteShare: " + isSharing);
        // An invitation is rejected with the APP_CANNOT_ACCEPT_INVITE_SHARE code when auto mode is
        // off or the CPU level is not above super-low.
        if (isSharing && (!TupConfig.isAutoEnabled()
                || !CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW))) {
            CrashReporter.reportInfo(TAG, "not need screen share or is HiCar. isInviteShare: " + isSharing);
            rejectInviteShare(SDKERR.APP_CANNOT_ACCEPT_INVITE_SHARE.getValue());
        } else if (isSharing) {
            if (ConfUIConfig.getInstance().isLocalShare()
                    && DeviceUtil.isAppAlive(AppUtils.getApplication())) {
                return;
            }
            // Without the setting enabled the invitation is rejected with code 0; with it, the
            // flag is set and the floating window refreshes its invite controls.
            if (!AppSettings.getInstance().isEnabled()) {
                CrashReporter.reportInfo(TAG,
                        "app background recv onInviteShare but haveNoSharePermission, reject.");
                rejectInviteShare(0);
            } else {
                ConfUIConfig.getInstance().setTranscriptOn(true);
                FloatWindowManager.getInstance().refreshInviteOperateVisibility();
            }
        } else {
            // A notification with isSharing false is handled as the end of the local share.
            stopLocalShare();
        }
    }
    
    /**
     * Shows the stopped-share toast, dismisses the in-meeting dialog owner's primary dialog if one
     * exists, turns the flag off and, when aux share is locked, posts a role-switch event.
     */
    public static void stopLocalShare() {
        ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(R.string.velsaren_stopped_share_tips))
                        .setDuration(5000)
                        .show();

        ConfBaseActivity dialogCurrentActivity =
            InMeetingUtils.getInMeetingDialogOwnerActivity();
        if (dialogCurrentActivity != null) {
            dialogCurrentActivity.dismissPrimaryDialog();
        }
        ConfUIConfig.getInstance().setTranscriptOn(false);

        if (ConfUIConfig.getInstance().isAuxShareLocked()) {
            // Posted sticky so an EventBus subscriber that registers later still receives the last
            // ConfRoleSwitchEvent.
            EventBus.getDefault().postSticky(new ConfRoleSwitchEvent());
        }
    }

    /**
     * Sends a decline with the given code; success and failure are only logged, and user-facing
     * text comes from onRemind.
     */
    public final void rejectInviteShare(int retCode) {
        CrashReporter.reportInfo(TAG, "doRejectInviteShare");
        NativeSDK.getConfCtrlApi().answerInviteShare(false, retCode,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
                    @Override
                    public void onSuccess(InviteShareResult result) {
                        CrashReporter.reportInfo(TAG, "answerInviteShare success isAccept: false");
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportInfo(TAG, "answerInviteShare failed isAccept: false");
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {
                        String message = ErrorMessageMapper.getErrorMessage(sdkerr);
                        // Falls back to the generic reject-failure text when the mapper gives a
                        // blank or null message.
                        if (StringUtil.isBlankOrNull(message)) {
                            message = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_fail_tips);
                        }

                        // Checked after the fallback, so the timeout text replaces any mapped
                        // message for SDK_CONFCTRL_TIMEOUT.
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            message = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_timeout_tips);
                        }

                        ToastBuilder
                                .getInstance()
                                .setContext(AppUtils.getApplication())
                                .setMessage(message)
                                .setDuration(5000)
                                .show();
                    }
                }));
    }

    @Override
    public void onLocalRecordPermissionRequestNotify(RecordRequestParam recordRequestParam) {
        if (recordRequestParam == null) {
            CrashReporter.reportWarning(TAG, " onLocalRecordPermissionRequestNotify param is null ");
            return;
        }
        // The record request is queued as a local-type model for the requesting user, through
        // RecordStateUtil.runIfNotInActivity.
        RecordStateUtil.runIfNotInActivity(() -> {
            RecordRequestModel recordRequestModel = new RecordRequestModel(
                    recordRequestParam.getUserId(), RecordType.RECORD_TYPE_LOCAL);
            RecordInfoCache.getInstance().addListener(recordRequestModel);
        });
    }

    @Override
    public void onMoveAttendeeInBreakoutConfNotify(MoveBreakoutConfAttendeeInfo info) {
        CrashReporter.reportInfo(TAG, "receive onMoveBreakoutConfAttendeeNotify");
        if (info == null) {
            CrashReporter.reportWarning(TAG, "moveBreakoutConfAttendeeInfo null");
            return;
        }
        // A move without a target breakout ID is logged and dropped.
        if (TextUtils.isEmpty(info.getTargetBreakoutId())) {
            CrashReporter.reportWarning(TAG, "moveBreakoutConfAttendeeInfo fake move to "
                    + info.getTargetBreakoutId());
            return;
        }
        // Forced moves are carried out at once and skip the prompt, the ConfManager update and the
        // bubble tips below.
        if (info.getMoveType() == MoveGroupType.MOVE_BY_FORCE) {
            BreakOutConfHelper.moveAttendee(info);
            return;
        }
        // Even when the prompt is skipped here for a local share, the ConfManager update and
        // bubble tip below still run.
        if (ConfUIConfig.getInstance().isLocalShare()
                && DeviceUtil.isAppAlive(AppUtils.getApplication())) {
            //not process when in share window
        } else {
            boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
            if (isHost) {
                CrashReporter.reportWarning(TAG, "host do not process invite move InBreakoutConf");
            } else {
                // Stores the move prompt and clears any ask-help prompt, since the floating window
                // shows one of them at a time.
                ConfUIConfig.getInstance().setMoveBreakoutAttendee(info);
                ConfUIConfig.getInstance().setAskHelpParam(null);
                FloatWindowManager.getInstance().refreshInviteOperateVisibility();
            }
        }
        ConfManager.getInstance().updateMoveAttendeeInfo(info);
        // The bubble type follows the current UI mode, and the move info is attached to the mode
        // before posting.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF) {
            BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode mode =
                    BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode.MODE_ATTENDEE_SHOW_DIALOG_ON_MOVE_TO_SUB_CONF;
            mode.setData(info);
            BreakOutConfHelper.postSubBubbleTip(mode);
        } else {
            BreakoutMainConfBubbleTipMenuLayout.TipMode mode =
                    BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_SHOW_DIALOG_TO_JOIN_SUB_CONF;
            mode.setData(info);
            BreakOutConfHelper.postMainBubbleTip(mode);
        }
    }

    @Override
    public void onOnlineAttendeeListInBreakoutConfNotify(
            BreakoutConfAttendeesList breakoutConfAttendeesList) {
        // Re-queries the breakout attendee map and ask-help list with false and then posts
        // ConfRefreshEvent so subscribers refresh.
        BreakOutConfHelper.getAttendeeMap(false);
        BreakOutConfHelper.getAskHelpAttendees(false);
        EventBus.getDefault().post(new ConfRefreshEvent());
    }

    @Override
    public void onRecordWhenEndConfNotify(RecordNotifyWhenConfEndInfo recordNotifyWhenConfEndInfo){
        if (recordNotifyWhenConfEndInfo == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, "onRecordWhenEndConfNotify, isCreator=" + recordNotifyWhenConfEndInfo.getIsCreator() + ", name="
                + SdkRouter.formatNumberAlt(recordNotifyWhenConfEndInfo.getName()));
        // Posted once per flag: the flag is cleared after posting, so repeats are dropped until it
        // is set again.
        if (RecordInfoCache.getInstance().isRecordFlag()){
            EventBus.getDefault().post(recordNotifyWhenConfEndInfo);
            RecordInfoCache.getInstance().setRecordFlag(false);
        }
    }

    @Override
    public void onSpecifiedAttendeeLeaveNotify(int userId) {
        CrashReporter.reportInfo(TAG, "Specified Attendee Leave in general ConfCtrlObserver " + userId);
        // Any specified attendee leaving resets the current index to 0.
        ConfUIConfig.getInstance().setCurrentIndex(0);
    }

    @Override
    public void onStartCloudRecordRequestNotify(RecordRequestParam param) {
        if (param == null) {
            CrashReporter.reportWarning(TAG, " onStartCloudRecordRequestNotify param is null ");
            return;
        }
        // Same as the local-record request but queued with the cloud record type.
        RecordStateUtil.runIfNotInActivity(() -> {
            RecordRequestModel recordRequestModel = new RecordRequestModel(
                    param.getUserId(), RecordType.RECORD_TYPE_CLOUD);
            RecordInfoCache.getInstance().addListener(recordRequestModel);
        });
    }

    @Override
    public void onStopBreakoutConfNotify() {
        CrashReporter.reportInfo(TAG, "onStopBreakoutConfNotify");
        // Only the host is shown the finish-breakout dialog.
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            BreakOutConfHelper.showFinishBreakoutDialog();
        }
    }

    @Override
    public void onSwitchRoleNotify(SwitchRoleInfo switchRoleInfo) {
        if (switchRoleInfo == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, " destRole:" + switchRoleInfo.getDestRole() + ", status:"
                + switchRoleInfo.getStatus());

        // Brings InMeetingActivity to the front when it is not on top; FLAG_ACTIVITY_NEW_TASK is
        // needed because the start uses the application context.
        if (!(ActivityTracker.getInstance().getTopActivity() instanceof InMeetingActivity)) {
            Intent intent = new Intent(AppUtils.getApplication(), InMeetingActivity.class);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(AppUtils.getApplication(), intent);
        }
        // For attendee switches the status goes to the pending field and the switch field resets
        // to SWITCH_ROLE_BUTT; audience switches do the opposite, and other roles change neither
        // field.
        if (switchRoleInfo.getDestRole() == ConfRole.ROLE_ATTENDEE) {
            if (SwitchRoleStatusType.SWITCH_ROLE_END == switchRoleInfo.getStatus()) {
                // When a switch to attendee ends, the local video window is redrawn in crop
                // display mode.
                int localIndex = RenderManager.getInstance().getLocalIndex();
                RenderManager.getInstance().updateVideoWindow(1, localIndex,
                        RenderManager.getInstance().getSurfaceView(localIndex),
                        VideoWndDisplayMode.VIDEO_WND_DISPLAY_CROP);
            }

            ConfUIConfig.getInstance().setPendingSwitchRoleStatus(switchRoleInfo.getStatus());
            ConfUIConfig.getInstance().setSwitchRoleStatus(SwitchRoleStatusType.SWITCH_ROLE_BUTT);
        } else if (switchRoleInfo.getDestRole() == ConfRole.ROLE_AUDIENCE) {
            //换至观众，且在共享，正在共享的话就停止共享
            if (SwitchRoleStatusType.SWITCH_ROLE_START == switchRoleInfo.getStatus()
                    && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                DocShareType type;
                // Outside aux share mode the share is stopped with TYPE_SWITCH_ROLE_STOP,
                // otherwise with TYPE_STOP.
                boolean isDceShare = !DataConfSDK.getPrivateDataConfApi().isAuxShareMode();
                if (isDceShare) {
                    type = DocShareType.TYPE_SWITCH_ROLE_STOP;
                } else {
                    type = DocShareType.TYPE_STOP;
                }
                ScreenShareManager.getInstance().stopShareScreenForState(type, true);
            }

            ConfUIConfig.getInstance().setSwitchRoleStatus(switchRoleInfo.getStatus());
            ConfUIConfig.getInstance().setPendingSwitchRoleStatus(SwitchRoleStatusType.SWITCH_ROLE_BUTT);
        }
    }

    /**
     * A breakout ID of "0", empty or null counts as canceled, e.g. "0" gives true and "12" false;
     * info itself must be non-null, which the caller checks.
     */
    public final boolean isBreakoutCanceled(BreakoutConfAttendeeInfo info) {
        return "0".equals(info.getBreakoutID())
                || TextUtils.isEmpty(info.getBreakoutID());
    }

    public static String getTag() {
        return TAG;
    }
}
