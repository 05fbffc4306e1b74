/*
 * Drives local screen sharing in a meeting, from the share button or an incoming invitation
 * through a chain of checks to the capture request and NativeSDK.startShareScreen. A click runs
 * onClickShare, checkShareMode, startShare, checkIsOtherSharing, checkInviteShare and
 * startShareFlow, any of which may stop with a tip or dialog, then checkWirelessDisplayPermission
 * and requestScreenSharePermission; startShareWithIntent then starts the share with the Intent it
 * is handed. Between addListeners and removeListeners it also takes SDK callbacks, ConfMsgHandler
 * start/stop messages and EventBus events that update the view, float windows and the
 * media-projection-lost tip. State shared across these is the nullable inMeetingView, the 30
 * second shareTimeoutTimer and the projection-lost flag and dialog.
 */
package app.conf.display;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.conf.PrivateApiFactory;
import app.share.ConfRoleSwitchEvent;
import event.InMeetingEnterEvent;
import event.LocalScreenShareEvent;
import app.conf.route.ConfRouter;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;
import app.conference.util.ConfShareHelper;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.dialog2.AppSettings;
import app.dialog2.ConfUI;
import app.datashare.CastShareManager;
import app.dialog2.ConfUIConfig;
import app.error.ServerException;
import errormsg.ErrorMessageMapper;
import app.event.EventListener;
import floatwindow.FloatWindowManager;
import app.log3.CrashReporter;
import app.branotia.PrivateConfigImpl;
import app.router.ActivityTracker;
import app.toast.ToastBuilder;
import app.util3.NamedTimer;
import app.util3.StringUtil;

import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfShareMode;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.InviteShareResult;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;

import conf.share.ConfErrorCode;
import conf.share.DataConfEvent;
import conf.share.ShareErrorCode;

import feedback2.ValueGetterHolderG;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareHelperImpl implements MeetingViewLifecycle, EventListener {
    public static final String TAG = ShareHelperImpl.class.getSimpleName();

    /**
     * Nullable: set by the constructor and cleared by destroy, so UI steps check it before use and
     * otherwise return, log or skip the tip.
     */
    public ConfView inMeetingView;

    /**
     * Cancelled, released and nulled by stopStateTimer; null means there is nothing to stop.
     */
    public NamedTimer timerHelper = null;

    /**
     * Non-null only while a share start waits for the data-share channel: startShareTimeout sets
     * it, cancelShareTimeout nulls it, and handleInviteTimerExpired treats non-null as the sign
     * that a start is pending.
     */
    public Timer shareTimeoutTimer;

    /**
     * Set when capture is lost while another screen is in front; the tip is then shown on the next
     * InMeetingEnterEvent.
     */
    public boolean needToShowMediaProjectionLostTipWhenForeground;

    /**
     * Kept so destroyMediaProjectionLostTip can dismiss the dialog later, for example when the
     * meeting ends.
     */
    public Dialog mediaProjectionLostDialog;

    /**
     * Default instance used for the PendingIntent request code; launchInMeetingActivity replaces
     * it and keeps the earlier one if no algorithm is found.
     */
    public SecureRandom secureRandom = new SecureRandom();

    public ShareHelperImpl(ConfView view) {
        inMeetingView = view;
    }

    public final ConfShareNotifyCallback confShareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onShareConnectStatusChanged(ShareConnectStatus shareConnectStatus) {
            // Connection success resumes a start that startShare deferred; with no timeout timer
            // pending, handleInviteTimerExpired does nothing, so later reconnects do not start
            // sharing.
            if (shareConnectStatus == ShareConnectStatus.SHARE_CONNECTED_SUCCESS) {
                handleInviteTimerExpired();
            }
        }
    };

    public ConfStateNotifyCallback confStateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onSelfShareModeChanged(ConfShareMode shareMode) {
            // On any mode change the background index and audio/video enablement are recomputed
            // from the live sharing state, not from shareMode.
            if (inMeetingView != null) {
                inMeetingView.setBackgroundIndex(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing() ?
                    0 : 8);
                inMeetingView.setAudioVideoEnabled(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing(), ConfShareHelper.isSelfShareAllowed());
            }

            // A switch to the not-supported mode drops any pending deferred start, so a later
            // channel connection won't resume it.
            if (shareMode == ConfShareMode.MODE_NOT_SUPPORT_SHARE) {
                cancelShareTimeout();
            }
        }

        @Override
        public void onViewShareStateChangedNotify(boolean isViewSharing) {
            // Only the end of viewing triggers a refresh; becoming a viewer leaves the view as it
            // is.
            if (!isViewSharing) {
                if (inMeetingView != null) {
                    inMeetingView.setBackgroundIndex(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing() ?
                        0 : 8);
                    inMeetingView.setAudioVideoEnabled(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing(), ConfShareHelper.isSelfShareAllowed());
                }
            }
        }
    };

    public final ConfMgrNotifyCallback confMgrNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR result, String reason, ConfEndInfo exitInfo) {
            CrashReporter.reportInfo(TAG, " onConfEndedNotify ");
            // Meeting end clears the pending projection-lost tip and any deferred share start, so
            // neither fires after the meeting.
            destroyMediaProjectionLostTip();
            cancelShareTimeout();
        }
    };

    /**
     * 添加侦听
     */
    @Override
    public void addListeners() {
        // Registers with all four sources; must be paired with removeListeners, and calling it
        // twice without removal makes EventBus throw because the subscriber is already registered.
        CrashReporter.reportInfo(TAG, " addListener " + this);
        registerListenerService();
        // Once registered, the sticky subscribers below receive any currently held
        // ValueGetterHolderG or InMeetingEnterEvent at once, not just later posts.
        EventBus.getDefault().register(this);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrNotifyCallback);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(confShareNotifyCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateNotifyCallback);
    }

    /**
     * 移除侦听
     */
    @Override
    public void removeListeners() {
        CrashReporter.reportInfo(TAG, " removeListener " + this);
        // Undoes each registration from addListeners so the SDK, EventBus and ConfMsgHandler stop
        // calling back into this instance.
        unregisterListenerService();
        EventBus.getDefault().unregister(this);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrNotifyCallback);
        NativeSDK.getConfShareApi().removeConfShareNotifyCallback(confShareNotifyCallback);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateNotifyCallback);
    }

    /**
     * 注册ConfMsgHandler服务
     */
    public void registerListenerService() {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        // 100001: 开始共享, 100002: 停止共享
        ConfMsgHandler.getInstance().addListener(100001, this);
        ConfMsgHandler.getInstance().addListener(100002, this);
    }

    /**
     * 注销ConfMsgHandler服务
     */
    public void unregisterListenerService() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        ConfMsgHandler.getInstance().removeListener(this);
    }

    /**
     * 点击共享按钮事件
     */
    @Override
    public void onClickShare() {
        // Checks run in a fixed order and the first failing one ends the click: view missing,
        // share unavailable, mobile sharing forbidden, data-share setting off.
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onClickShare mInMeetingView is null ");
            return;
        }

        if (!ConfUI.getShareStateHolder().isAvailable()) {
            return;
        }

        if (NativeSDK.getConfStateApi().getForbiddenMobileViewShareState()) {
            CrashReporter.reportInfo(TAG, "onClickShare, meeting don't support mobile share.");
            // The dialog's only button just closes it (ForbiddenShareCloseListener); nothing is
            // declined because no invitation is involved on this path.
            ConfUI.getDialogFactory().createMessageDialog(
                    AppUtils.getContext().getString(R.string.velsaren_not_share_on_mobile),
                    AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                    Gravity.START,
                    new ForbiddenShareCloseListener(this),
                    AppUtils.getContext());
            return;
        }

        if (!AppSettings.getInstance().isEnabled()) {
            inMeetingView.showHostAction(AppUtils.getContext().getString(R.string.velsaren_no_share_data_permission), null);
            return;
        }

        // The button toggles: while self is sharing a click stops the share, and when ConfUIConfig
        // reports the aux share locked a sticky ConfRoleSwitchEvent is posted.
        if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            NativeSDK.getConfShareApi().stopShare();
            if (ConfUIConfig.getInstance().isAuxShareLocked()) {
                EventBus.getDefault().postSticky(new ConfRoleSwitchEvent());
            }
        } else if (isShareBlocked()) {
            CrashReporter.reportInfo(TAG, "onClickShare,  unAllow to share.");
            String tips = NativeSDK.getConfStateApi().getConfSupportInviteShare() ?
                AppUtils.getContext().getString(R.string.velsaren_unallow_share_tips)
                : AppUtils.getContext().getString(R.string.velsaren_unallow_share_success_nosupprot_inviteshare);
            inMeetingView.showHostMessage(tips, 1, Gravity.CENTER);
        } else if (ConfShareHelper.isShareActive()) {
            preemptShare();
        } else {
            // Nobody shares and self is not blocked: continue with the share-mode checks.
            checkShareMode();
        }
    }

    /**
     * True only when self is neither host nor co-host, the aux share is locked, self is not
     * invited to share and self is not sharing. Example: an attendee in a locked meeting without
     * an invitation gets true; the same attendee once invited gets false.
     */
    public final boolean isShareBlocked() {
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isSelfHostOrCohost = selfRole == ConfRole.ROLE_COHOST || selfRole == ConfRole.ROLE_HOST;
        return !isSelfHostOrCohost && ConfShareHelper.isAuxShareLocked()
                && !NativeSDK.getConfStateApi().getSelfIsInvitedShare()
                && !NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
    }

    public final void preemptShare() {
        // With multi-sharing both supported and enabled, no preemption prompt is shown and the
        // start goes straight to the overlay permission check.
        if (DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported() && DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled()) {
            checkWirelessDisplayPermission();
            return;
        }

        // If canInterruptShare allows it, the user confirms taking over the share; otherwise the
        // current sharer's display name fills the other-sharing tip.
        if (canInterruptShare()) {
            inMeetingView.showHostInput(AppUtils.getContext().getString(R.string.velsaren_preempt_other_sharing_tip),
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                    (dialog, button, index) -> onPreemptConfirmed(dialog, button, index));
        } else {
            String sharerName = DisplayNameUtil.getDisplayName(NativeSDK.getConfShareApi().getSharingUserInfo());
            inMeetingView.showHostMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_other_sharing_tips), sharerName),
                    2000, Gravity.CENTER);
        }
    }

    /**
     * Runs when the takeover is confirmed; the state is read again because it may have changed
     * while the dialog was open.
     */
    private void onPreemptConfirmed(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        // By Java precedence this reads (nobody shares and not locked) or interruption allowed;
        // either lets the start go on to the permission check.
        if (!ConfShareHelper.isShareActive() && !ConfShareHelper.isAuxShareLocked() || canInterruptShare()) {
            checkWirelessDisplayPermission();
            return;
        }
        // If interruption is still not allowed, the not-allowed tip is shown and nothing starts.
        if (!canInterruptShare()) {
            inMeetingView.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_unallow_share_tips),
                    2000, Gravity.CENTER);
        }
    }

    /**
     * 收到开始共享事件，处理UI事件
     */
    public final void handleStartScreenShare() {
        CrashReporter.reportInfo(TAG, " enter handleStartScreenShare ");
        // The view update runs before the sharing check, so it happens even if the SDK no longer
        // reports self sharing.
        if (inMeetingView != null) {
            inMeetingView.setBackgroundIndex(0);
            inMeetingView.setAudioVideoEnabled(true, ConfShareHelper.isSelfShareAllowed());
        }

        // The float window is created only with overlay permission; the START event is posted
        // whenever self is sharing, with or without the window.
        if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            /*悬浮窗权限检测通过，才创建共享悬浮窗*/
            if (FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
                createScreenShareFloatWindow();
            }
            EventBus.getDefault().post(new LocalScreenShareEvent(LocalScreenShareEvent.ShareState.START));

        }
    }

    /**
     * 收到停止共享事件，处理UI事件
     */
    public final void handleStopScreenShare() {
        CrashReporter.reportInfo(TAG, " enter handleStopScreenShare ");
        // The STOP event is posted before the null check, so subscribers hear it even after
        // destroy has cleared the view.
        EventBus.getDefault().post(new LocalScreenShareEvent(LocalScreenShareEvent.ShareState.STOP));
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, "mInMeetingView is null");
            return;
        }

        inMeetingView.setBackgroundIndex(8);
        inMeetingView.setAudioVideoEnabled(false, ConfShareHelper.isSelfShareAllowed());

        // stopStateTimer runs here only on Android 9 (API 28) and above; destroy calls it
        // regardless of version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            stopStateTimer();
        }

        //过渡会议页面，不去唤醒会议主页面
        if (ActivityTracker.getInstance().getResumeActivity() instanceof ConfTransitionActivity) {
            CrashReporter.reportInfo(TAG, "In transition conf, do not launch InMeetingActivity");
        } else {
            launchInMeetingActivity();
        }

        // Float windows are removed on the ConfMsgHandler handler, obtained the same way
        // createScreenShareFloatWindow uses to post their creation.
        ConfMsgHandler.getInstance().getHandler().post(() -> {
            FloatWindowManager.getInstance().removeAllScreenShareFloatWindow(AppUtils.getApplication());
        });
    }

    /**
     * 启动ConfUI本身Activity
     */
    public final void launchInMeetingActivity() {
        // With a live view and neither a call nor a meeting active, the meeting screen is left
        // (ConfView.hideSystemUi); otherwise the meeting activity is launched.
        if (inMeetingView != null && !PrivateApiFactory.getCallApi().isInCall() && !NativeSDK.getConfMgrApi().isInConf()) {
            inMeetingView.hideSystemUi();
        } else {
            // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
            // starts this intent.
            Intent intent = new Intent(AppUtils.getApplication(), InMeetingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent;
            // Picks a strong generator on Android 8.0 (API 26) and up and SHA1PRNG below; on
            // NoSuchAlgorithmException the field keeps its earlier instance and only a warning is
            // logged.
            try {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    secureRandom = SecureRandom.getInstanceStrong();
                } else {
                    secureRandom = SecureRandom.getInstance("SHA1PRNG");
                }
            } catch (NoSuchAlgorithmException e) {
                CrashReporter.reportWarning(TAG, " NoSuchAlgorithmException use default");
            }

            // FLAG_IMMUTABLE is added when the app targets API 23 or higher; FLAG_ONE_SHOT lets
            // the PendingIntent be sent once. nextInt(100) gives a request code from 0 to 99.
            if (AppUtils.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(AppUtils.getApplication(),
                        secureRandom.nextInt(100), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(AppUtils.getApplication(),
                        secureRandom.nextInt(100), intent, PendingIntent.FLAG_ONE_SHOT);
            }
            try {
                // send() launches InMeetingActivity now; if the PendingIntent was cancelled the
                // exception is only logged.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                CrashReporter.reportWarning(TAG, e.toString());
            }
        }
    }

    @Override
    public void onClickStartScreenShare() {
        CrashReporter.reportInfo(TAG, " onClickStartScreenShare ");
        // Goes straight to the capture request; the callers in this class run the overlay check in
        // checkWirelessDisplayPermission first.
        requestScreenSharePermission();
    }

    public final void requestScreenSharePermission() {
        CrashReporter.reportInfo(TAG, " enter requestScreenSharePermission ");
        // With no view nothing is requested and no toast shown. A false result from
        // ConfShareHelper means the device can't share: a toast is shown and a
        // SHARE_DEVICE_NOT_SUPPORT interrupt is reported.
        if (inMeetingView != null && !ConfShareHelper.requestScreenSharePermission(inMeetingView.getActivity())) {
            ToastBuilder.getInstance().setContext(inMeetingView.getActivity())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_device_no_support_share)).show();

            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SHARE_DEVICE_NOT_SUPPORT.getErrorCode(), ConfErrorCode.SHARE_DEVICE_NOT_SUPPORT.getErrorDesc());
        }
    }

    @Override
    public void startShareWithIntent(Intent data) {
        // The lock and other-sharer checks are repeated here because the state may have changed
        // since the earlier checks ran.
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isSelfHostOrCohost = selfRole == ConfRole.ROLE_COHOST || selfRole == ConfRole.ROLE_HOST;
        boolean isSelfInivtedShare = NativeSDK.getConfStateApi().getSelfIsInvitedShare();
        // A locked share stops only plain attendees who were not invited; a host, co-host or
        // invited attendee continues.
        if (ConfShareHelper.isAuxShareLocked() && !isSelfHostOrCohost && !isSelfInivtedShare) {
            CrashReporter.reportInfo(TAG, "Meeting share is locked, can not start sharing");
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl", ConfErrorCode.SHARE_LOCKED.getErrorCode(),
                    ConfErrorCode.SHARE_LOCKED.getErrorDesc());
            return;
        }
        // isPreempted: in aux share mode an invited attendee may take over. isNotAllow: not host
        // or co-host and interrupt permission is not ALL. isPeopleShare: multi-sharing is not both
        // supported and enabled.
        boolean isPreempted = DataConfSDK.getPrivateDataConfApi().isAuxShareMode() && isSelfInivtedShare;
        boolean isNotAllow = !isSelfHostOrCohost && (NativeSDK.getConfStateApi().getInterruptSharePermission() != InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_ALL);
        boolean isPeopleShare = !(DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported() && DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled());

        // The start is refused only when all four hold. Example: an attendee with permission not
        // ALL, not invited, in a single-share meeting while someone shares gets the other-sharing
        // tip; being invited in aux mode lifts the block.
        if (ConfShareHelper.isShareActive() && isNotAllow && !isPreempted && isPeopleShare) {
            String sharerName = DisplayNameUtil.getDisplayName(NativeSDK.getConfShareApi().getSharingUserInfo());
            if (inMeetingView != null) {
                inMeetingView.showHostMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_other_sharing_tips), sharerName),
                        2000, Gravity.CENTER);
            }
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl", ConfErrorCode.SHARE_OTHER_IS_SHARING.getErrorCode(),
                    ConfErrorCode.SHARE_OTHER_IS_SHARING.getErrorDesc());
        } else {
            // Success tells the share state holder the share started; failures are ignored here.
            SdkCallback<Void> callback = new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    ConfUI.getShareStateHolder().onStarted();
                }

                @Override
                public void onFailed(SDKERR sdkerr) {

                }
            };
            NativeSDK.getConfShareApi().startShareScreen(data, callback);
        }
    }

    /**
     * 收到对方请求共享的事件后进行弹框处理
     */
    @Override
    public void onAskedToShareAux() {
        // The invitation is handled only when sharing is available and the data-share setting is
        // on; otherwise it is declined and the no-permission action is shown.
        if (ConfUI.getShareStateHolder().isAvailable()
                && AppSettings.getInstance().isEnabled()) {
            if (NativeSDK.getConfStateApi().getForbiddenMobileViewShareState()) {
                CrashReporter.reportInfo(TAG, "askedToShareAux, meeting don't support mobile share.");
                // Here the dialog button (ForbiddenShareRetryListener) declines the invitation,
                // unlike the share-button path.
                ConfUI.getDialogFactory().createMessageDialog(
                        AppUtils.getContext().getString(R.string.velsaren_not_share_on_mobile),
                        AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                        Gravity.START,
                        new ForbiddenShareRetryListener(this),
                        AppUtils.getContext());
                return;
            }
            // With the share mode not supported the scam warning is shown only over a live top
            // activity, and its button declines the invitation.
            if (NativeSDK.getConfStateApi().getSelfShareMode() == ConfShareMode.MODE_NOT_SUPPORT_SHARE) {
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                if (ActivityTracker.getInstance().isActivityAlive(activity)) {
                    ConfUI.getDialogFactory().createTitledDialog(
                            AppUtils.getContext().getString(R.string.velsaren_swindle_warn),
                            AppUtils.getContext().getString(R.string.velsaren_shared_alarms),
                            AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                            new NotSupportShareKnownListener(this),
                            activity);

                    Injection.getNotificationProvider().addActionCounter("swindle_tip", "");
                }
            } else {
                // Any other mode accepts by going straight to the overlay and capture checks.
                checkWirelessDisplayPermission();
            }
        } else {
            doRejectInviteShare();
            if (inMeetingView != null) {
                inMeetingView.showHostAction(AppUtils.getContext().getString(R.string.velsaren_no_share_data_permission), null);
            }
        }
    }

    public void checkWirelessDisplayPermission() {
        // Without the overlay permission a dialog offers two ways on: the first button still
        // requests capture, the second opens the overlay permission settings. With the permission,
        // capture is requested at once.
        if (!FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            if (inMeetingView == null) {
                CrashReporter.reportWarning(TAG, "mInMeetingView is null.");
                return;
            }
            inMeetingView.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_wirelessdisplay_permission_dialog_content), AppUtils.getContext().getString(R.string.velsaren_cancel_text),
                    (dialog, button, index) -> onConfirmStartShare(dialog, button, index),
                    AppUtils.getContext().getString(R.string.velsaren_system_permission_dialog_go_setting),
                    (dialog, button, index) -> onOpenSettingsClicked(dialog, button, index));
        } else {
            onClickStartScreenShare();
        }
    }

    private void onConfirmStartShare(Dialog dialog, Button button, int index) {
        onClickStartScreenShare();
        dialog.dismiss();
    }

    private void onOpenSettingsClicked(Dialog dialog, Button button, int index) {
        if (inMeetingView != null) {
            // This button opens the settings and does not start sharing; the dialog closes either
            // way.
            FloatWindowManager.getInstance().applyFloatWindowPermission(inMeetingView.getActivity(), 118);
        } else {
            CrashReporter.reportWarning(TAG, " exit mInMeetingBaseView is null ");
        }
        dialog.dismiss();
    }

    @Override
    public void destroy() {
        // stopStateTimer releases the named timer, and clearing inMeetingView makes the
        // null-checked UI steps skip their work.
        stopStateTimer();
        inMeetingView = null;
    }

    /**
     * 处理通知事件
     */
    @Override
    public void handle(int id, Object obj) {
        // Only the two ids registered in registerListenerService are handled; any other id is
        // ignored.
        switch (id) {
            case 100001:
                handleStartScreenShare();
                break;
            case 100002:
                handleStopScreenShare();
                break;
        }
    }

    /**
     * 开始共享悬浮窗通知创建事件
     */
    public final void createScreenShareFloatWindow() {
        CrashReporter.reportInfo(TAG, " enter createScreenShareFloatWindow ");
        // Sharing is checked again when the posted task runs, so a share that stopped in between
        // gets no window.
        ConfMsgHandler.getInstance().getHandler().post(() -> {
            if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                FloatWindowManager.getInstance().createScreenShareFloatWindow(AppUtils.getContext());
            }
        });
    }

    /**
     * 检测是否有他人正在共享：主持人/联席主持人弹框确认，其他人提示；无人共享时检测邀请共享
     */
    @TimeConsume(limit = 200)
    public final void checkIsOtherSharing() {
        CrashReporter.reportInfo(TAG, "checkIsOtherSharing");
        // Someone sharing: host and co-host may confirm and continue to checkInviteShare; others
        // get the sharer's name in a tip and a SHARE_OTHER_IS_SHARING report. Nobody sharing:
        // checkInviteShare runs directly.
        if (ConfShareHelper.isShareActive()) {
            // Without a view neither dialog nor tip can be shown, so the flow ends with a
            // SHARE_INMEETING_VIEW_INVALID report.
            if (inMeetingView == null) {
                CrashReporter.reportWarning(TAG, "mInMeetingView is null.");
                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                        ConfErrorCode.SHARE_INMEETING_VIEW_INVALID.getErrorCode(),
                        ConfErrorCode.SHARE_INMEETING_VIEW_INVALID.getErrorDesc());
                return;
            }
            ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isSelfHostOrCohost = selfRole == ConfRole.ROLE_COHOST || selfRole == ConfRole.ROLE_HOST;
            if (isSelfHostOrCohost) {
                inMeetingView.showHostInput(AppUtils.getContext().getString(R.string.velsaren_other_sharing_dialog_tip),
                        AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        (dialog, button, index) -> onInviteShareConfirmed(dialog, button, index));
            } else {
                String sharer = DisplayNameUtil.getDisplayName(NativeSDK.getConfShareApi().getSharingUserInfo());
                inMeetingView.showHostMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_other_sharing_tips), sharer),
                        2000, Gravity.CENTER);
                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                        ConfErrorCode.SHARE_OTHER_IS_SHARING.getErrorCode(),
                        ConfErrorCode.SHARE_OTHER_IS_SHARING.getErrorDesc());
            }
        } else {
            checkInviteShare();
        }
    }

    /**
     * 检测人是否转邀请共享，是则处理共享
     */
    public final void checkInviteShare() {
        CrashReporter.reportInfo(TAG, "checkIsInviteShare");
        boolean supportInviteShare = NativeSDK.getConfStateApi().getConfSupportInviteShare();
        // A co-host in a locked meeting that supports invite-share and is not yet invited first
        // invites itself to share and continues only on success; every other case goes straight to
        // startShareFlow.
        if (supportInviteShare
                && NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST
                && ConfShareHelper.isAuxShareLocked() && !NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
            // userId stays 0 when self constant info is missing, and the invitation is then sent
            // with 0.
            int userId = 0;
            SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
            if (null != selfConstantInfo) {
                userId = selfConstantInfo.getUserId();
            }
            NativeSDK.getConfCtrlApi().inviteShare(userId, true,
                    new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
                        @Override
                        public void onSuccess(InviteShareResult result) {
                            CrashReporter.reportInfo(TAG, "Sharing initiated by the co-host,inviteShare success");
                            startShareFlow();
                        }

                        @Override
                        public void onFailed(SDKERR error) {
                            CrashReporter.reportInfo(TAG, "Sharing initiated by the co-host, inviteShare failed, reCode：" + error);
                            // On failure the flow stops; only a missing view is reported as an
                            // interrupt.
                            if (inMeetingView == null) {
                                CrashReporter.reportWarning(TAG, "mInMeetingView is null.");
                                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                                        ConfErrorCode.SHARE_INMEETING_VIEW_INVALID.getErrorCode(),
                                        ConfErrorCode.SHARE_INMEETING_VIEW_INVALID.getErrorDesc());
                                return;
                            }
                        }

                        @Override
                        public void onRemind(@NonNull SDKERR error) {
                            // A timeout with a view gives the poor-network tip and a
                            // SHARE_TIME_OUT report; an error that ServerException.isHttpError429
                            // accepts gives the join-error toast; other errors show nothing.
                            if (error == SDKERR.SDK_CONFCTRL_TIMEOUT && inMeetingView != null) {
                                String tips = AppUtils.getContext().getString(R.string.velsaren_poor_network_share_time_out);
                                inMeetingView.showHostMessage(tips,
                                        2000, Gravity.CENTER);
                                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                                        ConfErrorCode.SHARE_TIME_OUT.getErrorCode(),
                                        ConfErrorCode.SHARE_TIME_OUT.getErrorDesc());
                            } else if (ServerException.isHttpError429(error)) {
                                ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                            }
                        }
                    }));
        } else {
            startShareFlow();
        }
    }

    private void onInviteShareConfirmed(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        checkInviteShare();
    }

    @TimeConsume(limit = 200)
    public final void startShareFlow() {
        // Last gate before the permission checks: a blocked user gets the tip chosen as in
        // onClickShare and a SHARE_NOT_ALLOW_SHARE report.
        if (isShareBlocked()) {
            if (inMeetingView != null) {
                String tips = NativeSDK.getConfStateApi().getConfSupportInviteShare() ?
                    AppUtils.getContext().getString(R.string.velsaren_unallow_share_tips)
                    : AppUtils.getContext().getString(R.string.velsaren_unallow_share_success_nosupprot_inviteshare);
                inMeetingView.showHostMessage(tips, 1, Gravity.CENTER);
            }
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SHARE_NOT_ALLOW_SHARE.getErrorCode(),
                    ConfErrorCode.SHARE_NOT_ALLOW_SHARE.getErrorDesc());
            return;
        }
        checkWirelessDisplayPermission();
    }

    public final void checkShareMode() {
        // Three outcomes: not supported ends with a warning, needs-tips may show the alarm dialog
        // first, any other mode goes to startShare.
        ConfShareMode shareMode = NativeSDK.getConfStateApi().getSelfShareMode();
        CrashReporter.reportInfo(TAG, "checkShareMode " + shareMode);
        if (shareMode == ConfShareMode.MODE_NOT_SUPPORT_SHARE) {
            // A pending invitation is declined before the warning, so SwindleKnownListener only
            // has to close the dialog.
            if (NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
                doRejectInviteShare();
            }
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (ActivityTracker.getInstance().isActivityAlive(activity)) {
                ConfUI.getDialogFactory().createTitledDialog(
                        AppUtils.getContext().getString(R.string.velsaren_swindle_warn),
                        AppUtils.getContext().getString(R.string.velsaren_shared_alarms),
                        AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                        new SwindleKnownListener(this),
                        activity);
                Injection.getNotificationProvider().addActionCounter("swindle_tip", "");
            }
            return;
        }

        if (shareMode == ConfShareMode.MODE_SHARE_NEED_TIPS) {
            // The stored preference is read asynchronously and handled on the main thread; a read
            // error is only logged and the share does not start.
            PrivateConfigImpl.createInstance(AppUtils.getApplication()).isShowShareAlarmDialog()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onShowShareAlarmResult,
                            e -> CrashReporter.reportWarning(TAG, e.toString()));
        } else {
            startShare();
        }
    }

    public final void startShare() {
        // Casting conflicts with sharing: a tip and a SHARE_WHITE_BOARD_CASTING report, and no
        // start.
        if (CastShareManager.getInstance().isCasting()) {
            CrashReporter.reportInfo(TAG, "onClickShare while casting");
            inMeetingView.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_wirelessdisplay_conflict_toast),
                    1, Gravity.CENTER);
            Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                    ConfErrorCode.SHARE_WHITE_BOARD_CASTING.getErrorCode(),
                    ConfErrorCode.SHARE_WHITE_BOARD_CASTING.getErrorDesc());
            return;
        }
        // 数据会议组件已加载且共享通道已连接时直接共享，否则提示等待并启动超时定时器
        if (DataConfSDK.getPrivateDataConfApi().isDataShareStarted() && !DataConfSDK.getPrivateDataConfApi().isPreviewSuppressed()
                && ShareConnectStatus.SHARE_CONNECTED_SUCCESS == NativeSDK.getConfShareApi().getShareConnectStatus()) {
            // Channel ready: the flow continues synchronously.
            checkIsOtherSharing();
            return;
        }
        CrashReporter.reportInfo(TAG, "click share before component load:" + NativeSDK.getConfShareApi().getShareConnectStatus());
        // Not ready: a waiting toast is posted to the message handler and the 30 second timeout
        // armed; a SHARE_CONNECTED_SUCCESS callback before it fires resumes the start through
        // handleInviteTimerExpired.
        ConfMsgHandler.getInstance().getHandler().post(() -> ToastBuilder.getInstance()
                .setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(R.string.velsaren_prepare_share_waiting))
                .setDuration(10000)
                .show());
        startShareTimeout();
    }

    /**
     * 判断当前本端类型以及角色，能否进行共享数据操作，是否能够插话
     *
     * @return 是否能够插话。
     */
    public static boolean canInterruptShare() {
        // Example: a host gets true whatever the lock or permission; an attendee gets true only
        // when the share is unlocked and the permission is ALL.
        boolean isSelfHostOrCohost = ConfRoleUtil.isSelfHostOrCohost();
        InterruptSharePermission permission = NativeSDK.getConfStateApi().getInterruptSharePermission();
        //主持人，联席主持人允许插话
        return isSelfHostOrCohost
                || (!ConfShareHelper.isAuxShareLocked()
                && permission == InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_ALL);
    }

    /**
     * 拒绝共享
     */
    public void doRejectInviteShare() {
        CrashReporter.reportInfo(TAG, "doRejectInviteShare");
        // Declines with false and 0; a toast comes only from onRemind, while success and failure
        // are only logged.
        NativeSDK.getConfCtrlApi().answerInviteShare(false, 0,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {
                        // Message choice: the mapped SDK error text, else the generic
                        // reject-failed text when blank or null, and a timeout replaces either
                        // with the timeout text.
                        String reason = ErrorMessageMapper.getErrorMessage(sdkerr);
                        if (StringUtil.isBlankOrNull(reason)) {
                            reason = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_fail_tips);
                        }
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            reason = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_timeout_tips);
                        }
                        ToastBuilder
                                .getInstance()
                                .setContext(AppUtils.getApplication())
                                .setMessage(reason)
                                .setDuration(5000)
                                .show();
                    }

                    @Override
                    public void onSuccess(InviteShareResult result) {
                        CrashReporter.reportInfo(TAG, "answerInviteShare success isAccept: false");
                    }

                    @Override
                    public void onFailed(SDKERR error) {
                        CrashReporter.reportWarning(TAG, "answerInviteShare failed isAccept: false");
                    }
                }));
    }

    public final void handleInviteTimerExpired() {
        // The timer serves as the pending flag: cancelling it first stops the 30 second timeout
        // from also firing, then the deferred start continues.
        if (shareTimeoutTimer != null) {
            cancelShareTimeout();
            checkIsOtherSharing();
        }
    }

    public final void startShareTimeout() {
        // Any earlier timer is cancelled so at most one timeout is pending.
        cancelShareTimeout();
        shareTimeoutTimer = new Timer();
        shareTimeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
                // confId falls back to an empty id when meeting info is missing, so the state
                // report still goes out.
                String confId = confBaseInfo != null ? confBaseInfo.getConfId() : "";
                CrashReporter.reportInfo(TAG, "start sharing timeout addUTDataConfState");
                Injection.getNotificationProvider().addFuncInterrupt("func_interrupt_join_conf_ctrl",
                        ConfErrorCode.SHARE_TIME_OUT.getErrorCode(),
                        ConfErrorCode.SHARE_TIME_OUT.getErrorDesc());
                Injection.getNotificationProvider().addConfState(confId, DataConfEvent.HWM_START_SCREEN_SHARE.getTypeCode(),
                        1, ShareErrorCode.START_SHARING_TIME_OUT.getErrorCode());

                // Runs on the Timer's own thread, so the tip is posted to the message handler
                // rather than shown here; cancelling afterwards nulls the field so a late
                // connection no longer resumes the start.
                postShareTimeoutTip();
                cancelShareTimeout();
            }
        }, 30000L);
    }

    public final void postShareTimeoutTip() {
        ConfMsgHandler.getInstance().getHandler().post(() -> showShareTimeoutTip());
    }

    private void showShareTimeoutTip() {
        if (inMeetingView != null) {
            String tips = AppUtils.getContext().getString(R.string.velsaren_poor_network_share_time_out);
            inMeetingView.showHostMessage(tips, 2000, Gravity.CENTER);
        }
    }

    //取消定时器
    public final void cancelShareTimeout() {
        if (shareTimeoutTimer != null) {
            // Purge, then cancel; nulling the field marks that no start is pending, which
            // handleInviteTimerExpired and repeat calls rely on.
            shareTimeoutTimer.purge();//从队列中删除关闭了的task
            shareTimeoutTimer.cancel();
            shareTimeoutTimer = null;
        }
    }

    public final void stopStateTimer() {
        CrashReporter.reportInfo(TAG, " enter stopTimer ");
        // The null check makes repeated calls do nothing after the first.
        if (timerHelper != null) {
            timerHelper.cancel();
            timerHelper.release();
            timerHelper = null;
        }
    }

    private void onShowShareAlarmResult(Boolean isShowShareAlarmDialog) throws Throwable {
        // true shows the checkbox alarm dialog, whose OK button calls startShare; false skips it
        // and calls startShare now.
        if (isShowShareAlarmDialog) {
            showShareAlarmDialog();
        } else {
            startShare();
        }
    }

    public final void showShareAlarmDialog() {
        CrashReporter.reportInfo(TAG, "showShareAlarmDialog");
        if (inMeetingView != null) {
            // The cancel listener declines any invitation; the OK listener starts the share and
            // stores the checkbox choice.
            inMeetingView.showCallDialog(AppUtils.getContext().getString(R.string.velsaren_swindle_warn),
                    AppUtils.getContext().getString(R.string.velsaren_prohibited_share),
                    AppUtils.getContext().getString(R.string.velsaren_secure_checkbos_message),
                    R.color.velsaren_color_gray_666666,
                    false,
                    new SwindleCancelListener(this),
                    new SwindleOkListener(this));
            Injection.getNotificationProvider().addActionCounter("swindle_tip", "");
        }
    }

    public final JSONObject buildSwindleJson(boolean isNotRemind) {
        JSONObject json = new JSONObject();
        try {
            // Example: isNotRemind true gives {"no_swindle_warn":1}, false gives 0; if put throws,
            // the empty object is returned.
            json.put("no_swindle_warn", isNotRemind ? 1 : 0);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "buildSwindleJSON failed");
        }
        return json;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeMediaProjectionLostEvent(ValueGetterHolderG event) {
        if (event == null) {
            return;
        }
        // The sticky event is removed first so it is handled once and not delivered again on the
        // next register.
        EventBus.getDefault().removeStickyEvent(event);
        int arg = event.getValue();
        // Value 0 rebuilds the projection-lost tip; value 1 shows only the poor-network toast;
        // other values do nothing.
        if (arg == 0) {
            // Any earlier dialog or flag is cleared first so at most one tip exists.
            destroyMediaProjectionLostTip();
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            boolean isInConf = NativeSDK.getConfMgrApi().isInConf();
            CrashReporter.reportInfo(TAG, " subscribeMediaProjectionLostEvent resumeActivity : "
                    + activity
                    + " , isInConf : " + isInConf);

            // Outside a meeting the tip is dropped.
            if (!isInConf) {
                return;
            }
            // If the meeting screen is current, show now; otherwise set the flag and send a
            // notification, and the dialog waits for InMeetingEnterEvent.
            if (activity instanceof InMeetingBaseActivity) {
                showMediaProjectionLostDialog();
            } else {
                needToShowMediaProjectionLostTipWhenForeground = true;
                ConfRouter.sendReturnToConfNotification();
            }
        } else if (arg == 1) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(
                    AppUtils.getContext().getString(R.string.velsaren_poor_network_share_time_out))
                    .setDuration(10000)
                    .show();
        }
    }

    public final void showMediaProjectionLostDialog() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // The dialog is attached only to a meeting activity on top; otherwise it is skipped with a
        // warning.
        if (!(activity instanceof InMeetingBaseActivity)) {
            CrashReporter.reportWarning(TAG, " showMediaProjectionLostDialog with wrong host : " + activity);
            return;
        }
        // The returned dialog is stored for destroyMediaProjectionLostTip; its button only
        // dismisses it.
        mediaProjectionLostDialog = ConfUI.getDialogFactory().createTitledDialog(
                AppUtils.getContext().getString(R.string.velsaren_prompt),
                AppUtils.getContext().getString(R.string.velsaren_media_projection_lost),
                AppUtils.getContext().getString(R.string.velsaren_has_been_known),
                (dialog, button, index) -> dialog.dismiss(),
                activity);
    }

    public final void destroyMediaProjectionLostTip() {
        CrashReporter.reportInfo(TAG, " destroyMediaProjectionLostTip needToShowMediaProjectionLostTipWhenForeground : "
                + needToShowMediaProjectionLostTipWhenForeground);
        // Clearing both the flag and the dialog makes repeated calls do nothing more.
        needToShowMediaProjectionLostTipWhenForeground = false;
        if (mediaProjectionLostDialog != null) {
            mediaProjectionLostDialog.dismiss();
            mediaProjectionLostDialog = null;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeInMeetingStartEvent(InMeetingEnterEvent event) {
        // Removing the sticky event stops it from re-triggering this check on the next register.
        EventBus.getDefault().removeStickyEvent(event);
        CrashReporter.reportInfo(TAG, " subscribeInMeetingResumeEvent needToShowMediaProjectionLostTipWhenForeground : "
                + needToShowMediaProjectionLostTipWhenForeground);
        // Only a tip deferred by subscribeMediaProjectionLostEvent is shown;
        // destroyMediaProjectionLostTip clears the flag first, and the dialog appears only if the
        // meeting is still on.
        if (needToShowMediaProjectionLostTipWhenForeground) {
            destroyMediaProjectionLostTip();
            if (!NativeSDK.getConfMgrApi().isInConf()) {
                CrashReporter.reportInfo(TAG, " subscribeInMeetingResumeEvent not in conf ");
                return;
            }
            showMediaProjectionLostDialog();
        }
    }
}
