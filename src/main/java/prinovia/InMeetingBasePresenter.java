/*
 * Presenter shared by the in-meeting screens: its constructor registers four notification
 * callbacks, and unregisterCallbacks must be called to remove them. Host requests arriving through
 * those callbacks (unmute, open camera, share screen) become dialogs on the activity from
 * InMeetingUtils.getInMeetingDialogOwnerActivity, and the dialog buttons answer the SDK or open
 * the device. Audio router and phone state permission requests run one at a time through a FIFO
 * queue guarded by permissionLock, and each task must call runNextPermissionTask when it finishes.
 * onResume2 replays invitations cached in ConfUIConfig and sets the resumed flag that gates audio
 * router permission events; onPause clears it. The class also builds and orders the interpretation
 * language list.
 */
package prinovia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;
import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.InviteOpenCameraReason;
import com.huawei.hwmsdk.enums.InviteOpenMicType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AddAttendeeInfo;
import com.huawei.hwmsdk.model.result.AddAttendeeResultList;
import com.huawei.hwmsdk.model.result.CallRecordInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;
import com.huawei.hwmsdk.model.result.InviteShareResult;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.SwitchRoleInfo;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import feedback2.TextGetterHolderF;

import conference.model.LoggableRunnable;
import conference.model.InterpretationLanguageItem;
import conference.model.LanguageLayoutItem;

import app.error.ServerException;
import errormsg.ErrorMessageMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.conf.route.ConfRouter;

import app.avatar.InMeetingUtils;
import app.avatar.PermissionUtil;
import app.avatar.PhoneStatePermissionUtil;

import app.conf.view.ConfBaseView;

import app.util3.StringUtil;
import app.util3.DeviceUtil;
import app.util3.LanguageUtil;
import app.util3.SdkRouter;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.router.ActivityTracker;
import app.router.Router;

import app.dao.holder.MainThreadHandler;
import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.dialog2.ConfUIConfig;
import app.dialog2.AppSettings;

import event.InviteShareStateEvent;
import event.NavigateEvent;

import app.conf.PrivateApiFactory;
import app.conf.util.CpuLevelUtil;
import app.conf.display.ParticipantAddHelper;

import app.toast.ToastBuilder;

import app.spelling.ChineseSpelling;

import velsaren.ui.InterpretLanguages;

import floatwindow.FloatWindowManager;

import com.privira.base.utils.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

import app.init2.TupConfig;

/**
 * Several public non-final methods (canApplyScreenShotState, onMeetingInfoChanged2,
 * onSelfRoleChanged2, onCallEnded, onConfEnded) are hooks whose base versions only log, return
 * false or stop the view, and they can be overridden to change that behaviour.
 */
public class InMeetingBasePresenter {
    public static final String TAG = "InMeetingBasePresenter";

    /**
     * View the presenter drives; each use in this class checks it for null first, so callbacks
     * that arrive without a view only log.
     */
    public ConfBaseView inMeetingView;

    /**
     * Whether the conference forbids screenshots; seeded from the SDK in the constructor and
     * updated by onConfForbiddenScreenShotsChanged before applyScreenShotState re-applies it.
     */
    public boolean forbidScreenShots;

    /**
     * Monitor guarding pendingPermissionTasks and permissionRequesting together, so checking the
     * flag and then queueing or posting happen as one step.
     */
    public final Object permissionLock = new Object();

    /**
     * Permission tasks waiting for the one in flight, run in arrival order by
     * runNextPermissionTask.
     */
    public final LinkedList<LoggableRunnable> pendingPermissionTasks = new LinkedList<>();

    /**
     * True from the moment a task is posted until runNextPermissionTask runs; while true, new
     * tasks are queued or dropped instead of posted. A task that never calls runNextPermissionTask
     * leaves it true and stalls the queue.
     */
    public boolean permissionRequesting = false;

    /**
     * Distinct add-attendee result codes collected for one batched reminder. Because this is a
     * set, a code reported for many attendees yields a single reminder attempt. Cleared by
     * remindErrors and whenever the conference connects, the conference ends or a call ends.
     */
    public final Set<SDKERR> pendingRemindErrors = new HashSet<>();

    /**
     * Kept as one Runnable instance because removeCallbacks matches by identity; a fresh method
     * reference on each post could not cancel the earlier one.
     */
    public final Runnable remindErrorsTask = this::remindErrors;

    /**
     * Set by onResume2 and cleared by onPause; audio router permission events are deferred while
     * it is false.
     */
    public boolean resumed;

    /**
     * Set when openContactsPage navigates away; unregisterCallbacks then shows the float window
     * and resets it.
     */
    public boolean pendingContactsNavigation;

    /**
     * Wall-clock milliseconds of the last over-max-participants message; it starts at 0, so the
     * first such notification always shows.
     */
    public long lastMaxNumToastTime;

    /**
     * Field initializers, including the four callback objects declared further down, run before
     * this body, so the references registered here are never null.
     */
    public InMeetingBasePresenter(ConfBaseView inMeetingView) {
        this.inMeetingView = inMeetingView;
        pendingContactsNavigation = false;
        forbidScreenShots = NativeSDK.getConfStateApi().getConfForbiddenScreenShots();
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        PrivateApiFactory.getCallApi().addNotifyCallback(privateCallCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
    }

    /**
     * Handles an audio router permission request carried in the event's text. Returning while
     * paused leaves the sticky event on the bus, so checkStickyPermissionEvent handles it on the
     * next resume.
     */
    public void onAudioRouterPermissionEvent(TextGetterHolderF requestPermissionEvent) {
        if (requestPermissionEvent == null) {
            CrashReporter.reportInfo(TAG, "AudioRouterRequestPermissionEvent null");
            return;
        }
        if (!resumed) {
            CrashReporter.reportInfo(TAG, "AudioRouterRequestPermissionEvent not on resumed");
            return;
        }
        // Removed before requesting so a later resume does not replay the same event.
        EventBus.getDefault().removeStickyEvent(TextGetterHolderF.class);
        String permission = requestPermissionEvent.getText();
        requestAudioRouterPermission(permission);
    }

    /**
     * Re-dispatches a sticky audio router permission event that arrived while the screen was
     * paused.
     */
    public final void checkStickyPermissionEvent() {
        if (EventBus.getDefault().getStickyEvent(TextGetterHolderF.class) != null) {
            onAudioRouterPermissionEvent(EventBus.getDefault().getStickyEvent(TextGetterHolderF.class));
        }
    }

    public void onResume2() {
        applyScreenShotState();
        restoreInviteState();
        // Must be set before checkStickyPermissionEvent, because onAudioRouterPermissionEvent
        // drops events while resumed is false.
        resumed = true;

        checkStickyPermissionEvent();
    }

    public void onPause() {
        resumed = false;
    }

    /**
     * Does nothing here; the SDK callbacks are removed by unregisterCallbacks, not by this method.
     */
    public void onCleared() {
    }

    /**
     * Returns false for an anonymous join unless the pending extra marks a nonce join. Otherwise
     * it returns true for a host or co-host, and for an attendee only when guest invitation is
     * supported. Example: an anonymous join with any other extra returns false even for a host.
     */
    public boolean canManageMeeting() {
        boolean isAnonymousNonceConf = ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                && !ConfRouter.getPendingExtra().equals(ConfRouter.ACTION_NONCE_JOIN_CONF);
        if (isAnonymousNonceConf) {
            return false;
        }

        ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        boolean guestInvitePermission = ConfUIConfig.getInstance().isGuestInviteSupported();
        return role == ConfRole.ROLE_HOST || role == ConfRole.ROLE_COHOST ||
                (role == ConfRole.ROLE_ATTENDEE && guestInvitePermission);
    }

    /**
     * With the base canApplyScreenShotState returning false, this does nothing. An override
     * returning true makes it switch the view between preventing and allowing screenshots
     * according to forbidScreenShots.
     */
    public final void applyScreenShotState() {
        if (inMeetingView == null) {
            return;
        }

        if (canApplyScreenShotState()) {
            if (forbidScreenShots) {
                inMeetingView.preventScreenShot();
            } else {
                inMeetingView.enableScreenShot();
            }
        }
    }

    /**
     * Replays invitations parked in ConfUIConfig, then resets each cached value so a later resume
     * does not show them again.
     */
    public final void restoreInviteState() {
        InviteOpenMicType inviteOpenMicType = ConfUIConfig.getInstance().getInviteMicType();
        if (inviteOpenMicType != null) {
            handleInviteOpenMicRequest(inviteOpenMicType, ConfUIConfig.getInstance().getDeviceState());
            // Cleared after handling so the unmute invitation is replayed once.
            ConfUIConfig.getInstance().setInviteMicType(null);
        }

        if (ConfUIConfig.getInstance().isInviteMicOff()) {
            // The stored camera reason chooses the forced dialog (leave or start) or the ordinary
            // one (keep closed or open).
            if (ConfUIConfig.getInstance().getInviteCameraReason() ==
                    InviteOpenCameraReason.INVITE_OPEN_CAMERA_BY_ONLY_CAMERA_ON_CONF) {
                forceInviteOpenCamera();
            } else {
                handleInviteOpenCamera(ConfUIConfig.getInstance().getVolumeLevel());
            }
            // The reason is reset to the common value, so a later replay without a new reason
            // takes the ordinary path.
            ConfUIConfig.getInstance().setInviteMicOff(false);
            ConfUIConfig.getInstance().setInviteCameraReason(InviteOpenCameraReason.INVITE_OPEN_CAMERA_COMMOM);
        }

        // isBreakoutPending is not cleared here, so this check repeats on each resume while the
        // flag stays set; with no owner activity, nothing is shown.
        if (ConfUIConfig.getInstance().isBreakoutPending()) {
            InMeetingBaseActivity confBaseActivity = InMeetingUtils.getInMeetingDialogOwnerActivity();
            if (confBaseActivity != null) {
                showInviteShareDialog(confBaseActivity);
                ConfUIConfig.getInstance().setTranscriptOn(false);
            }
        }

        // clear cache
        ConfUIConfig.getInstance().setMoveBreakoutAttendee(null);
        // These caches are reset on every call, whether or not anything was replayed.
        ConfUIConfig.getInstance().setPendingTranscript(false);
        ConfUIConfig.getInstance().setOnStage(false);

        // Runs on every call and hides the float window's invite controls.
        FloatWindowManager.getInstance().updateInviteOperateVisibility(View.GONE);
    }

    /**
     * Removes exactly the four callback instances registered in the constructor.
     */
    public void unregisterCallbacks() {
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        PrivateApiFactory.getCallApi().removeNotifyCallback(privateCallCallback);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        // If openContactsPage navigated to contacts, the float window is shown and the flag reset,
        // so this happens once.
        if (pendingContactsNavigation) {
            pendingContactsNavigation = false;
            FloatWindowManager.getInstance().showFloatWindow();
        }
    }

    /**
     * Queues a request only when the permission is missing. When it is already granted, nothing is
     * queued and HWAudioManager receives no result from this path.
     */
    public final void requestAudioRouterPermission(String permission) {
        CrashReporter.reportInfo(TAG, "onAudioRouterCheckPermission in : " + permission);
        if (ContextCompat.checkSelfPermission(AppUtils.getApplication(), permission) != PackageManager.PERMISSION_GRANTED) {
            LoggableRunnable requestPermissionRunnable = new LoggableRunnable() {
                @Override
                public void run() {
                    checkAudioRouterPermission(permission);
                }

                @NonNull
                @Override
                public String getLogTag() {
                    // This tag never equals one of the three tags requestPermission deduplicates,
                    // so repeated audio router requests are all queued.
                    return "AudioRouter:" + permission;
                }
            };

            requestPermission(requestPermissionRunnable);
        }
    }

    /**
     * Asks from the top activity. Either outcome reports to HWAudioManager (0 for grant, -1 for
     * deny) and then releases the queue through runNextPermissionTask.
     */
    public final void checkAudioRouterPermission(String permission) {
        PermissionUtil.requestPermissionOnTopActivity(
                permission,
                1000000,
                false,
                new PermissionCallback() {
                    @Override
                    public void onGrant() {
                        CrashReporter.reportInfo(TAG, "onAudioRouterCheckPermission grant " + permission);
                        HWAudioManager.getInstance().onPermissionResult(permission, 0);
                        runNextPermissionTask();
                    }

                    @Override
                    public void onDeny() {
                        CrashReporter.reportInfo(TAG, "onAudioRouterCheckPermission deny " + permission);
                        HWAudioManager.getInstance().onPermissionResult(permission, -1);
                        runNextPermissionTask();
                    }
                });
    }

    /**
     * Releases the in-flight slot and, under the lock, starts the oldest queued task. Example:
     * with A running and B and C queued, A's completion posts B and records it as current, leaving
     * C queued. With an empty queue the flag stays false, and the last task remains recorded in
     * ConfUIConfig.
     */
    public void runNextPermissionTask() {
        CrashReporter.reportInfo(TAG, "onNextRequestPermission in");
        synchronized (permissionLock) {
            permissionRequesting = false;
            if (!pendingPermissionTasks.isEmpty()) {
                LoggableRunnable task = pendingPermissionTasks.pollFirst();
                CrashReporter.reportInfo(TAG, "onNextRequestPermission poll from queue : " + task);
                MainThreadHandler.getInstance().post(task);
                // Records the running task so isSameParticipant can compare incoming tags against
                // it.
                ConfUIConfig.getInstance().setConfState(task);
                permissionRequesting = true;
            } else {
                CrashReporter.reportInfo(TAG, "onNextRequestPermission no next task");
            }
        }
    }

    public void requestPhoneStatePermission() {
        CrashReporter.reportInfo(TAG, "onReadPhoneStatePermission in");
        LoggableRunnable requestPermissionRunnable = new LoggableRunnable() {
            @Override
            public void run() {
                // The util receives finishPhoneStateTask as its completion, so the queue advances
                // only once the util invokes it.
                PhoneStatePermissionUtil.requestReadPhoneStatePermission(this::finishPhoneStateTask);

            }

            @NonNull
            @Override
            public String getLogTag() {
                return "PHONE_PERMISSION";
            }

            private void finishPhoneStateTask() {
                runNextPermissionTask();
            }
        };

        requestPermission(requestPermissionRunnable);
    }

    /**
     * Runs a task now or defers it. While another task is in flight, a task is dropped only when
     * its tag and the running task's tag are the same one of the three checked tags; otherwise it
     * joins the queue. Example: while AUDIO_PERMISSION runs, another AUDIO_PERMISSION is dropped,
     * but CAMERA_PERMISSION is queued.
     */
    public void requestPermission(LoggableRunnable task) {
        CrashReporter.reportInfo(TAG, "doRequestPermission " + task);
        synchronized (permissionLock) {
            if (permissionRequesting) {
                CrashReporter.reportInfo(TAG, "doRequestPermission add to queue : " + task);
                // 与当前正在执行的同类权限请求相同时忽略
                if (isSameParticipant("AUDIO_AND_CAMERA_PERMISSION", task.getLogTag())) {
                    CrashReporter.reportInfo(TAG, "doRequestPermission AUDIO_CAMERA ignored");
                    return;
                }

                if (isSameParticipant("AUDIO_PERMISSION", task.getLogTag())) {
                    CrashReporter.reportInfo(TAG, "doRequestPermission AUDIO ignored");
                    return;
                }

                if (isSameParticipant("CAMERA_PERMISSION", task.getLogTag())) {
                    CrashReporter.reportInfo(TAG, "doRequestPermission CAMERA ignored");
                    return;
                }

                pendingPermissionTasks.add(task);
            } else {
                CrashReporter.reportInfo(TAG, "doRequestPermission just run : " + task);
                // The task runs later on the MainThreadHandler. The flag is set inside the same
                // locked block, so a concurrent call sees it and queues.
                MainThreadHandler.getInstance().post(task);
                ConfUIConfig.getInstance().setConfState(task);
                permissionRequesting = true;
            }
        }
    }

    /**
     * True only when the recorded running task's tag and the incoming tag both equal checkType;
     * false when nothing has been recorded.
     */
    public final boolean isSameParticipant(String checkType, String type) {
        return (ConfUIConfig.getInstance().getConfState() != null &&
                TextUtils.equals(checkType, ConfUIConfig.getInstance().getConfState().getLogTag()) &&
                TextUtils.equals(checkType, type));
    }

    /**
     * ConfMgr Callback
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String confId, ConfEndInfo confEndInfo) {
            // onConfEnded runs first; then the batched add-attendee errors are dropped, so a
            // remindErrorsTask still pending finds an empty set.
            onConfEnded(sdkerr, confEndInfo);
            pendingRemindErrors.clear();
        }

        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            // A new connection starts with no leftover attendee errors.
            pendingRemindErrors.clear();
        }
    };

    public PrivateConfCallNotifyCallback privateCallCallback = new PrivateConfCallNotifyCallback() {
        @Override
        public void onEndCallNotify(CallRecordInfo callRecordInfo) {
            onCallEnded(callRecordInfo);
            pendingRemindErrors.clear();
        }
    };

    public ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onInviteOpenMicNotify(boolean isInviteOpenMic, InviteOpenMicType inviteOpenMicType, int dropId) {
            CrashReporter.reportInfo(TAG, "onInviteOpenMicNotify isOpen : " + isInviteOpenMic +
                    " openType : " + inviteOpenMicType + " inviterUserId : " + dropId);
            if (isInviteOpenMic) {
                // While an audio or video float window is shown, no invitation dialog is raised
                // from here.
                if (FloatWindowManager.getInstance().isAudioFloatWindowShowing() ||
                        FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                    return;
                }
                handleInviteOpenMicRequest(inviteOpenMicType, dropId);
            }
        }

        @Override
        public void onInviteOpenCameraNotify(boolean isOpen, int inviterUserId, InviteOpenCameraReason openCameraReason) {
            CrashReporter.reportInfo(TAG, "onInviteOpenCameraNotify isOpen : " + isOpen +
                    " inviterUserId : " + inviterUserId);
            if (!isOpen) {
                return;
            }

            // Any camera state other than DEVICE_OFF returns early without a dialog.
            if (NativeSDK.getDeviceMgrApi().getCameraState() != DeviceStatus.DEVICE_OFF) {
                return;
            }

            if (FloatWindowManager.getInstance().isAudioFloatWindowShowing() ||
                    FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                return;
            }

            // Only the common reason gets the dismissible dialog; every other reason gets the
            // forced dialog, whose alternative is leaving the conference.
            if (openCameraReason == InviteOpenCameraReason.INVITE_OPEN_CAMERA_COMMOM) {
                handleInviteOpenCamera(inviterUserId);
            } else {
                forceInviteOpenCamera();
            }
        }

        @Override
        public void onParticipantReachMaxNumNotify(SDKERR sdkerr, String message) {
            CrashReporter.reportInfo(TAG, " onParticipantReachMaxNumNotify " + sdkerr);
            // The MMR limit goes to the timed dialog, the two portal limits show a long centered
            // message subject to throttling, and other codes are ignored.
            if (sdkerr == SDKERR.CMS_MMR_PARTICIPANT_REACH_MAX_NUM) {
                remindMaxParticipantError(sdkerr);
            } else if (sdkerr == SDKERR.CMS_CONF_PORTAL_OVER_MAX_PARTICIPANT_NUMBER ||
                    sdkerr == SDKERR.CMS_OVER_MAX_PARTICIPANT_NUMBER) {
                // 10秒内最多提示一次
                if (System.currentTimeMillis() - lastMaxNumToastTime < 10000L) {
                    return;
                }
                // Example: notifications at 0 ms, 4000 ms and 12000 ms. The first shows and sets
                // this, the second is suppressed (4000 < 10000), and the third shows and resets
                // it. The SDK's message argument is not used.
                lastMaxNumToastTime = System.currentTimeMillis();

                if (inMeetingView != null) {
                    String message1 = AppUtils.getContext().getString(R.string.velsaren_notify_join_failed_max_participant);
                    inMeetingView.showHostMessage(message1, Toast.LENGTH_LONG, Gravity.CENTER);
                }
            }
        }

        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            onMeetingInfoChanged2(meetingInfo);
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            onSelfRoleChanged2(confRole);
        }

        @Override
        public void onConfForbiddenScreenShotsChanged(boolean forbidScreenShots) {
            CrashReporter.reportInfo(TAG, " onConfForbiddenScreenShotsChanged forbidScreenShots: " + forbidScreenShots);
            // The parameter shadows the field, hence the qualified assignment before re-applying.
            InMeetingBasePresenter.this.forbidScreenShots = forbidScreenShots;
            applyScreenShotState();
        }

        @Override
        public void onConfNoStreamNotify(int seconds) {
            // The seconds value is only logged; the reconnecting tip shows for 2000 ms regardless
            // of it.
            CrashReporter.reportInfo(TAG, " onConfNoStreamNotify noStreamSeconds: " + seconds);
            if (inMeetingView != null) {
                String reconnectTip = AppUtils.getContext().getString(R.string.velsaren_reconnecting_tip);
                inMeetingView.showHostMessage(reconnectTip, 2000, Gravity.CENTER);
            }
        }
    };

    /**
     * ConfCtrl Callback
     */
    public ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {

        @Override
        public void onInviteShareNotify(boolean isInviteShare) {
            handleInviteShare(isInviteShare);
        }

        @Override
        public void onSwitchRoleNotify(SwitchRoleInfo switchRoleInfo) {
            // On a switch to audience, the primary, hint and secondary dialogs are dismissed;
            // nothing happens when the view is not a ConfBaseActivity.
            if (inMeetingView instanceof ConfBaseActivity && switchRoleInfo != null &&
                    switchRoleInfo.getDestRole() == ConfRole.ROLE_AUDIENCE) {
                ConfBaseActivity confBaseActivity = (ConfBaseActivity) inMeetingView;
                confBaseActivity.dismissPrimaryDialog();
                confBaseActivity.dismissHintDialog();
                confBaseActivity.dismissSecondaryDialog();
            }
        }

        @Override
        public void onAddAttendeeNotify(AddAttendeeResultList addAttendeeResultList) {
            CrashReporter.reportInfo(TAG, " onAddAttendeeNotify ");
            // A missing list or a missing entry list is ignored; null entries are skipped below.
            if (addAttendeeResultList == null || addAttendeeResultList.getAddAttendeeInfos() == null) {
                return;
            }

            // 收集结果
            for (AddAttendeeInfo info : addAttendeeResultList.getAddAttendeeInfos()) {
                if (info != null) {
                    pendingRemindErrors.add(info.getResult());
                }
            }

            // Each notification cancels the pending run and reschedules it 1000 ms later.
            // Notifications at 0 ms and 600 ms therefore give one remindErrors run at about 1600
            // ms, covering the union of their codes.
            MainThreadHandler.getInstance().getHandler().removeCallbacks(remindErrorsTask);
            MainThreadHandler.getInstance().getHandler().postDelayed(remindErrorsTask, 1000L);
        }
    };

    /**
     * Confirm handler of the share reminder dialog: opens contacts, then closes the dialog.
     */
    private void onOpenContactsClicked(Dialog dialog, Button button, int which) {
        openContactsPage();
        dialog.dismiss();
    }

    /**
     * Leaves the meeting screen for the contacts tab, which requires a view, a connected
     * conference and float window permission. Without that permission, a dialog is shown whose
     * confirm button requests it, and no navigation happens.
     */
    public void openContactsPage() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " mInMeetingBaseView is null ");
            return;
        }

        if (!NativeSDK.getConfStateApi().getConfIsConnected()) {
            CrashReporter.reportInfo(TAG, " conf is not connected ");
            return;
        }

        // 没有悬浮窗权限进行申请
        if (!FloatWindowManager.getInstance().checkFloatWindowPermission(AppUtils.getApplication())) {
            String tipStr = AppUtils.getContext().getString(PermissionUtil.getFloatWindowTipResId());
            inMeetingView.showHostInput(tipStr,
                    AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str), this::onExitMeetingClicked);
            return;
        }

        // Set before navigating so unregisterCallbacks later brings the float window back.
        pendingContactsNavigation = true;
        // Both an EventBus navigation event and a clear-top route to the home page's contact tab
        // are sent.
        EventBus.getDefault().post(new NavigateEvent(NavigateEvent.Tab.CONTACT));
        Router.openUrlClearTop("cloudlink://hwmeeting/homePage?flag=clearTop&action=goContactTab");
    }

    /**
     * Confirm handler of the missing-permission dialog: requests float window permission from the
     * view's activity, then closes the dialog.
     */
    private void onExitMeetingClicked(Dialog dialog, Button button, int which) {
        if (inMeetingView != null) {
            FloatWindowManager.getInstance().applyFloatWindowPermission(inMeetingView.getActivity(), 117);
        } else {
            CrashReporter.reportWarning(TAG, " exit mInMeetingBaseView is null ");
        }
        dialog.dismiss();
    }

    /**
     * A host ignores every invitation type except mute-all.
     */
    public final void handleInviteOpenMicRequest(InviteOpenMicType inviteOpenMicType, int inviterUserId) {
        CrashReporter.reportInfo(TAG, "Enter handleInviteOpenMicRequest ");
        if (inviteOpenMicType != InviteOpenMicType.OPEN_MIC_MUTE_ALL &&
                NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            CrashReporter.reportInfo(TAG, "handleInviteOpenMicRequest ROLE_HOST and inviteOpenMicType is not OPEN_MIC_MUTE_ALL return");
            return;
        }

        Activity activity = ActivityTracker.getInstance().getTopActivity();

        // 黑屏界面在前台时先关闭，延迟1S再弹
        if (activity instanceof BlackActivity) {
            ActivityTracker.getInstance().getTopActivity().finish();
            CrashReporter.reportInfo(TAG, "handleInviteOpenMicRequest activity instanceof BlackActivity finish");
            // The retry re-enters this method, so every check, including the host and
            // owner-activity checks, runs again after the delay.
            ConfMsgHandler.getInstance().getHandler().postDelayed(
                    () -> retryInviteOpenMic(inviteOpenMicType, inviterUserId), 1000L);
            return;
        }

        // Without a dialog owner activity, the invitation is dropped rather than cached.
        InMeetingBaseActivity inMeetingBaseActivity = InMeetingUtils.getInMeetingDialogOwnerActivity();
        if (inMeetingBaseActivity == null) {
            CrashReporter.reportInfo(TAG, "skip handleInviteOpenMicRequest inMeetingDialogOwnerActivity is null");
            return;
        }

        String confirmText = "";
        // Common and mute-all share the unmute text, roll call uses the give-floor text, and any
        // other type returns without a dialog.
        if (inviteOpenMicType == InviteOpenMicType.OPEN_MIC_COMMON ||
                inviteOpenMicType == InviteOpenMicType.OPEN_MIC_MUTE_ALL) {
            confirmText =  AppUtils.getContext().getString(R.string.velsaren_host_require_unmute);
        } else if (inviteOpenMicType == InviteOpenMicType.OPEN_MIC_ROLLCALL) {
            confirmText =  AppUtils.getContext().getString(R.string.velsaren_participant_receive_give_floor_require);
        } else {
            CrashReporter.reportInfo(TAG, "OPEN_MIC_CHAIR do Nothing");
            return;
        }

        // 展示邀请解除静音弹框
        showInviteOpenMicDialog(confirmText, inMeetingBaseActivity, inviterUserId, inviteOpenMicType);
    }

    /**
     * Delayed re-entry point scheduled after BlackActivity is finished.
     */
    private void retryInviteOpenMic(InviteOpenMicType inviteOpenMicType, int inviterUserId) {
        CrashReporter.reportInfo(TAG, "recall handleInviteOpenMicRequest ");
        handleInviteOpenMicRequest(inviteOpenMicType, inviterUserId);
    }

    /**
     * Leave button of the forced camera dialog; LeaveConfCallback clears the UI resources whether
     * leaving succeeds or fails.
     */
    private void leaveConfOnRefuseCamera(InMeetingBaseActivity activity, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "refuseOpenCamera");
        Injection.getNotificationProvider().addUserClick("", "ask_to_open_camera_cancel", null);
        activity.dismissTipDialog();
        NativeSDK.getConfCtrlApi().leaveConf(new SdkCallbackWrapper<>(new LeaveConfCallback(this)));
    }

    /**
     * Start button of the forced camera dialog: requests the front camera permission, and
     * ForceCameraPermissionCallback opens the camera on grant.
     */
    private void onConfirmOpenCamera(InMeetingBaseActivity activity, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "openCamera");
        Injection.getNotificationProvider().addUserClick("", "ask_to_open_camera_confirm", null);
        activity.dismissTipDialog();
        PermissionUtil.requestPermissionWithCheck(activity,
                "FRONT_CAMERA_PERMISSION", new ForceCameraPermissionCallback(this));
    }

    /**
     * Acts only on an invitation (true). Even then it is dropped unless TupConfig.isAutoEnabled()
     * is true and the CPU level is above super low. After that, it also needs an owner activity,
     * the local share flag and a live app.
     */
    public final void handleInviteShare(boolean isInviteShare) {
        CrashReporter.reportInfo(TAG, " onInviteShareNotify isInviteShare: " + isInviteShare);

        if (isInviteShare && (!TupConfig.isAutoEnabled() ||
                !CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW))) {
            CrashReporter.reportInfo(TAG, "not need screen share or is HiCar. isInviteShare: "
                    + isInviteShare);
            return;
        }
        InMeetingBaseActivity confBaseActivity = InMeetingUtils.getInMeetingDialogOwnerActivity();
        if (isInviteShare && confBaseActivity != null && ConfUIConfig.getInstance().isLocalShare()
                && DeviceUtil.isAppAlive(AppUtils.getApplication())) {
            // With the share setting disabled, the user sees an explanation and the invitation is
            // refused automatically with event 0.
            if (!AppSettings.getInstance().isEnabled()) {
                CrashReporter.reportInfo(TAG, " onInviteShare but haveNoSharePermission, reject.");
                showNoSharePermissionDialog(confBaseActivity);
                rejectInviteShare(0);
                return;
            }
            showInviteShareDialog(confBaseActivity);
        }
    }

    /**
     * Opens the camera through the SDK unless ConfUIConfig reports it locked; in that case the
     * failure tip shows for 2000 ms instead.
     */
    public final void openCamera2() {
        if (ConfUIConfig.getInstance().isCameraLocked()) {
            if (inMeetingView != null) {
                inMeetingView.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_enable_camera_failed),
                        2000, Gravity.CENTER);
            }
            return;
        }
        NativeSDK.getDeviceMgrApi().openCamera(true);
    }

    /**
     * Ordinary camera invitation dialog: keep closed sends a refusal to the inviter, and open
     * requests the front camera permission.
     */
    public void handleInviteOpenCamera(int inviterUserId) {
        CrashReporter.reportInfo(TAG, "handleInviteOpenCameraRequest ");
        InMeetingBaseActivity activity = InMeetingUtils.getInMeetingDialogOwnerActivity();
        if (activity == null) {
            CrashReporter.reportInfo(TAG, "skip handleInviteOpenCameraRequest inMeetingDialogOwnerActivity is null");
            return;
        }

        // An already-showing hint dialog is kept, so repeated invitations do not stack dialogs.
        if (activity.isHintDialogShowing()) {
            CrashReporter.reportInfo(TAG, "remain showing Dialog");
            return;
        }

        activity.dismissHintDialog();

        activity.showHintDialog("", AppUtils.getContext().getString(R.string.velsaren_host_require_open_video),
                AppUtils.getContext().getString(R.string.velsaren_keep_closed),
                (dialog, button, which) -> refuseInviteOpenCamera(inviterUserId, activity, dialog, button, which),
                AppUtils.getContext().getString(R.string.velsaren_open_video),
                (dialog, button, which) -> confirmInviteOpenCamera(activity, dialog, button, which));
    }

    /**
     * Sends the refusal for this inviter; RefuseOpenCameraCallback reports timeout and HTTP 429
     * reminds.
     */
    private void refuseInviteOpenCamera(int inviterUserId,
            InMeetingBaseActivity activity, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "refuseOpenCamera");
        Injection.getNotificationProvider().addUserClick("", "ask_to_open_camera_cancel", null);
        NativeSDK.getConfCtrlApi().refuseOpenCamera(inviterUserId,
                new SdkCallbackWrapper<>(new RefuseOpenCameraCallback(this)));
        activity.dismissHintDialog();
    }

    /**
     * Closes the dialog before the permission prompt; InviteCameraPermissionCallback opens the
     * camera on grant.
     */
    private void confirmInviteOpenCamera(InMeetingBaseActivity activity, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "openCamera");
        Injection.getNotificationProvider().addUserClick("", "ask_to_open_camera_confirm", null);
        activity.dismissHintDialog();
        PermissionUtil.requestPermissionWithCheck(activity,
                "FRONT_CAMERA_PERMISSION",
                new InviteCameraPermissionCallback(this));
    }

    /**
     * Forced camera dialog whose only choices are leaving the conference or starting the camera.
     */
    public void forceInviteOpenCamera() {
        CrashReporter.reportInfo(TAG, "handleForceInviteOpenCameraRequest ");
        InMeetingBaseActivity activity = InMeetingUtils.getInMeetingDialogOwnerActivity();
        if (activity == null) {
            CrashReporter.reportInfo(TAG, "skip handleForceInviteOpenCameraRequest inMeetingDialogOwnerActivity is null");
            return;
        }
        // 防止重复拉起对话框
        if (activity.isTipDialogShowing()) {
            CrashReporter.reportInfo(TAG, "remain showing Dialog");
            return;
        }

        activity.dismissTipDialog();

        activity.showTipDialog(AppUtils.getContext().getString(R.string.velsaren_invite_all_attendees_to_open_camera),
                AppUtils.getContext().getString(R.string.velsaren_host_invites_all_attendees_to_open_camera),
                AppUtils.getContext().getString(R.string.velsaren_pop_item_leave_conf),
                (dialog, button, which) -> leaveConfOnRefuseCamera(activity, dialog, button, which),
                AppUtils.getContext().getString(R.string.velsaren_do_start),
                (dialog, button, which) -> onConfirmOpenCamera(activity, dialog, button, which));
    }

    /**
     * With the joining tip, shows a dialog whose confirm opens contacts; otherwise goes straight
     * to inviting from current attendees. Does nothing without a view.
     */
    public void showShareReminder(boolean isShowConfJoiningTip) {
        if (inMeetingView != null) {
            if (isShowConfJoiningTip) {
                inMeetingView.showHostCallback((dialog, button, which) -> onOpenContactsClicked(dialog, button, which));
            } else {
                ParticipantAddHelper.inviteFromCurrentAttendees(inMeetingView.getActivity());
            }
        }
    }

    /**
     * Keep-mute button: a refusal is sent to the inviter except for mute-all invitations, and the
     * dialog closes in every case.
     */
    private void onKeepMuteClicked(InviteOpenMicType inviteOpenMicType, int inviterUserId,
                                   InMeetingBaseActivity activity, Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(TAG, "refuseOpenMic");
        Injection.getNotificationProvider().addUserClick("", "ask_to_unmute_cancel", null);
        if (inviteOpenMicType != InviteOpenMicType.OPEN_MIC_MUTE_ALL) {
            refuseOpenMic2(inviterUserId);
        }
        activity.dismissSecondaryDialog();
    }

    /**
     * Reports the refusal to open the mic. A timeout remind shows the keep-mute timeout tip for
     * 2000 ms, HTTP 429 shows the join-meeting error toast, and other reminds are silent.
     */
    public final void refuseOpenMic2(int inviterUserId) {
        NativeSDK.getConfCtrlApi().refuseOpenMic(inviterUserId,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        CrashReporter.reportInfo(TAG, " refuseOpenMic onSuccess");
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportWarning(TAG, " refuseOpenMic onFailed error " + sdkerr);
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            String keeMuteTimeoutString = AppUtils.getContext().getString(
                                    R.string.velsaren_keep_mute_timeout);
                            if (inMeetingView != null) {
                                inMeetingView.showHostMessage(keeMuteTimeoutString, 2000,
                                        Gravity.CENTER);
                            }
                        } else if (ServerException.isHttpError429(sdkerr)) {
                            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                        }
                    }
                }));
    }

    /**
     * The dialog closes before the SDK call; rejection uses event 0, like the automatic rejection
     * in handleInviteShare.
     */
    private void onRejectShareClicked(Dialog dialog, Button button, int which) {
        Injection.getNotificationProvider().addUserClick("Participant", "item_answer_screen_share_cancel", null);
        dialog.dismiss();
        rejectInviteShare(0);
    }

    /**
     * Answers the share invitation with false; success and failure are only logged.
     */
    public final void rejectInviteShare(int event) {
        CrashReporter.reportInfo(TAG, "doRejectInviteShare");
        NativeSDK.getConfCtrlApi().answerInviteShare(false, event, new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "answerInviteShare failed isAccept: " + false);
            }

            @Override
            public void onSuccess(InviteShareResult o) {
                CrashReporter.reportInfo(TAG, "answerInviteShare success isAccept: " + false);
            }

            // A timeout always uses the timeout text; otherwise the mapped error text is used, or
            // the generic failure text when that is blank. The message shows for 5000 ms.
            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String rejectErrMsg = ErrorMessageMapper.getErrorMessage(sdkerr);
                if (StringUtil.isBlankOrNull(rejectErrMsg)) {
                    rejectErrMsg = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_fail_tips);
                }

                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    rejectErrMsg = AppUtils.getContext().getString(R.string.velsaren_reject_invited_share_timeout_tips);
                }

                if (inMeetingView != null) {
                    inMeetingView.showHostMessage(rejectErrMsg, 5000, Gravity.CENTER);
                }
            }
        }));
    }

    /**
     * Runs on the main handler after the debounce, passes each collected code to
     * remindMaxParticipantError, then empties the set for the next batch.
     */
    public final void remindErrors() {
        for (SDKERR sdkerr : pendingRemindErrors) {
            // getResult may have added null to the set; it is skipped.
            if (sdkerr != null) {
                remindMaxParticipantError(sdkerr);
            }
        }
        pendingRemindErrors.clear();
    }

    /**
     * Only the MMR limit and the two portal resource errors produce a dialog, and other codes are
     * ignored. Nothing is shown without an owner activity or while a timed dialog is already up.
     */
    public final void remindMaxParticipantError(SDKERR maxParticipantError) {
        if (maxParticipantError == SDKERR.CMS_MMR_PARTICIPANT_REACH_MAX_NUM ||
                maxParticipantError == SDKERR.CMS_CONF_PORTAL_PARTICIPANT_VMR_LOGIC_RESOURCE_NOT_ENOUGH ||
                maxParticipantError == SDKERR.CMS_CONF_PORTAL_PARTICIPANT_RESOURCE_NOT_ENOUGH) {
            ConfBaseActivity confBaseActivity = InMeetingUtils.getInMeetingDialogOwnerActivity();
            if (confBaseActivity == null) {
                return;
            }

            if (confBaseActivity.isTimedDialogShowing()) {
                return;
            }

            String tipsStr = ErrorMessageMapper.getErrorMessage(maxParticipantError);
            // Falls back to the generic max-participant text when the mapper returns empty text.
            confBaseActivity.showTimedDialog(TextUtils.isEmpty(tipsStr) ? AppUtils.getContext().getString(
                    R.string.velsaren_participant_reach_max_num) : tipsStr,
                    AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), true, Gravity.CENTER);
        }
    }

    /**
     * Single-button notice that a share invitation arrived without share permission. It is not
     * reshown while the invite dialog is up, and its button just dismisses it.
     */
    public final void showNoSharePermissionDialog(InMeetingBaseActivity confBaseActivity) {
        if (confBaseActivity == null) {
            CrashReporter.reportWarning(TAG, " showInviteShareDialog return confBaseActivity is null");
            return;
        }

        if (confBaseActivity.isInviteDialogShowing()) {
            CrashReporter.reportInfo(TAG, "remain showing NoSharePermission Dialog");
            return;
        }

        confBaseActivity.dismissInviteDialog();

        confBaseActivity.showSingleButtonDialog(AppUtils.getContext().getString(R.string.velsaren_receive_share_invitation_with_no_permission),
                (dialog, button, which) -> confBaseActivity.dismissInviteDialog());

    }

    /**
     * Unlike the other dialogs here, this one has no showing check: any primary dialog is
     * replaced.
     */
    public final void showInviteShareDialog(InMeetingBaseActivity confBaseActivity) {
        if (confBaseActivity == null) {
            CrashReporter.reportWarning(TAG, " showInviteShareDialog return confBaseActivity is null");
            return;
        }
        confBaseActivity.dismissPrimaryDialog();

        confBaseActivity.showPrimaryDialog("", AppUtils.getContext().getString(R.string.velsaren_invited_to_share),
                AppUtils.getContext().getString(R.string.velsaren_invited_to_share_reject),
                (dialog, button, which) -> onRejectShareClicked(dialog, button, which),
                AppUtils.getContext().getString(R.string.velsaren_invited_to_share_accept),
                (dialog, button, which) -> {
                    Injection.getNotificationProvider().addUserClick("Participant", "item_answer_screen_share_confirm", null);
                    dialog.dismiss();
                    // From a screen other than InMeetingActivity, the meeting screen is started
                    // first; FLAG_ACTIVITY_NEW_TASK is required because the Intent is built on the
                    // application context.
                    if (!(confBaseActivity instanceof InMeetingActivity)) {
                        // start conf and show
                        Intent intent = new Intent(AppUtils.getApplication(), InMeetingActivity.class);
                        intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SdkRouter.isIntentHandled(AppUtils.getApplication(), intent);
                    }
                    // Posted sticky, so a subscriber that registers after this post still receives
                    // the accepted-share state.
                    EventBus.getDefault().postSticky(new InviteShareStateEvent(true, false));
                });
    }

    /**
     * Shows the unmute invitation only while the SDK still reports one. Otherwise, a missing audio
     * permission raises the privacy dialog unless it is already showing.
     */
    public final void showInviteOpenMicDialog(String confirmText, InMeetingBaseActivity inMeetingBaseActivity,
            int inviterUserId, InviteOpenMicType inviteOpenMicType) {
        CrashReporter.reportInfo(TAG, "Enter showInviteOpenMicDialog inviteOpenMicType ： " + inviteOpenMicType);
        if (inMeetingBaseActivity == null) {
            CrashReporter.reportWarning(TAG, " showInviteOpenMicDialog return inMeetingBaseActivity is null");
            return;
        }

        if (!NativeSDK.getConfStateApi().getIsInviteOpenMic()) {
            CrashReporter.reportInfo(TAG, "onInviteOpenMicNotify get Is not Invite Open Mic");
            if (!PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
                inMeetingBaseActivity.dismissSecondaryDialog();
                if (!inMeetingBaseActivity.isPrivacyDialogShowing()) {
                    // 防止重复拉起对话框
                    inMeetingBaseActivity.showPrivacyDialog(false);
                }
            }
            return;
        }

        // The privacy dialog gives way to the invitation.
        inMeetingBaseActivity.dismissPrivacyDialog();

        // 防止重复拉起对话框
        if (inMeetingBaseActivity.isSecondaryDialogShowing()) {
            // An already-showing secondary dialog is kept, except for roll call, which replaces
            // it.
            if (inviteOpenMicType != InviteOpenMicType.OPEN_MIC_ROLLCALL) {
                CrashReporter.reportInfo(TAG, "remain showing Dialog");
                return;
            } else {
                inMeetingBaseActivity.dismissSecondaryDialog();
            }
        }

        // 展示邀请解除静音弹框
        inMeetingBaseActivity.showSecondaryDialog("", confirmText,
                AppUtils.getContext().getString(R.string.velsaren_keep_mute),
                (dialog, button, which) -> onKeepMuteClicked(inviteOpenMicType, inviterUserId,
                        inMeetingBaseActivity, dialog, button, which),
                AppUtils.getContext().getString(R.string.velsaren_cancel_mute),
                (dialog, button, which) -> {
                    CrashReporter.reportInfo(TAG, "unMuteMicrophone");
                    Injection.getNotificationProvider().addUserClick("", "ask_to_unmute_confirm", null);
                    // During a guest invitation the mic is not unmuted and a 2000 ms toast is
                    // shown. Otherwise unmuting needs the audio permission, and without it the
                    // privacy dialog opens.
                    if (ConfUIConfig.getInstance().isGuestInviting()) {
                        CrashReporter.reportNotice(TAG, " onClickMic now is in sim call ");
                        String micEnableInCallText = AppUtils.getContext().getString(
                                R.string.velsaren_microphone_enable_oncall);
                        ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                                .setMessage(micEnableInCallText)
                                .setDuration(2000).show();
                    } else {
                        if (PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
                            NativeSDK.getDeviceMgrApi().muteMicrophone(false);
                        } else {
                            CrashReporter.reportNotice(TAG, "no AUDIO_PERMISSION");
                            inMeetingBaseActivity.showPrivacyDialog(true);
                        }
                    }
                    // Closes the dialog on every path.
                    inMeetingBaseActivity.dismissSecondaryDialog();
                });
    }

    public boolean canApplyScreenShotState() {
        return false;
    }

    /**
     * Hooks reached from the SDK callbacks above; the base versions only log, and the two ending
     * hooks also stop the view.
     */
    public void onMeetingInfoChanged2(MeetingInfo meetingInfo) {
        CrashReporter.reportInfo(TAG, " handleMeetingInfoChanged conf id: " + meetingInfo.getConfId());
    }

    public void onSelfRoleChanged2(ConfRole confRole) {
        CrashReporter.reportInfo(TAG, " handleSelfRoleChanged conf confRole: " + confRole);
    }

    public void onCallEnded(CallRecordInfo callRecordInfo) {
        CrashReporter.reportInfo(TAG, " handleCallEnded ");

        if (inMeetingView != null) {
            inMeetingView.onBaseStop();
        }
    }

    /**
     * Both ending paths call onBaseStop on the view when one is present.
     */
    public void onConfEnded(SDKERR sdkerr, ConfEndInfo confEndInfo) {
        CrashReporter.reportInfo(TAG, " handleConfEnded reason: " + sdkerr);

        if (inMeetingView != null) {
            inMeetingView.onBaseStop();
        }
    }

    /**
     * Reads the SDK's interpretation channels, using an empty list when it returns null, then maps
     * them to items and orders them. isZh only picks the label source; ordering follows the app
     * language.
     */
    public List<InterpretationLanguageItem> getInterpreterLanguages(boolean isZh) {
        List<ConfLanguageChannelInfo> confLanguageList = new ArrayList<>();
        if (NativeSDK.getConfStateApi().getConfSimuInterpret() != null) {
            confLanguageList = NativeSDK.getConfStateApi().getConfSimuInterpret();
        }

        List<InterpretationLanguageItem> interpretList = buildLanguageOptions(confLanguageList, isZh);
        if (interpretList != null) {
            sortLanguageOptions(interpretList);
        }
        return interpretList;
    }

    /**
     * Maps each channel through InterpretLanguages and skips channels whose code is unknown. The
     * label is item.getHeight() when isChineseLanguage is true and item.getY() otherwise; the tag
     * is kept only for checked entries and is empty otherwise. Returns an immutable empty list for
     * null input.
     */
    public List<InterpretationLanguageItem> buildLanguageOptions(List<ConfLanguageChannelInfo> confLanguageChannelInfoList, boolean isChineseLanguage) {
        if (confLanguageChannelInfoList == null) {
            return Collections.emptyList();
        }
        CrashReporter.reportInfo(TAG, "custom language size: " + confLanguageChannelInfoList.size());
        List<InterpretationLanguageItem> languageList = new ArrayList<>();
        for(ConfLanguageChannelInfo languageInfo : confLanguageChannelInfoList){
            LanguageLayoutItem item = InterpretLanguages.findLanguage(languageInfo.getLanguageCode());
            if(item != null) {
                languageList.add(new InterpretationLanguageItem(isChineseLanguage ? item.getHeight() : item.getY(),
                        item.getName(), item.isChecked() ? item.getTag() : "", item.getLanguage(), item.isChecked(),
                        languageInfo.getInterpreterType()));
            }
        }
        return languageList;
    }

    /**
     * Final order: the pinned items (original, then Chinese when the app language starts with
     * "zh", then English), then the rest sorted by name. Last come the items whose isSelected() is
     * true, in their original order. The locale check uses the app language, not the flag given to
     * getInterpreterLanguages.
     */
    public void sortLanguageOptions(List<InterpretationLanguageItem> interpretationLanguageItemList){
        if(interpretationLanguageItemList == null){
            return;
        }
        // copy disabled
        List<InterpretationLanguageItem> disabledList = new ArrayList<>();
        // Selected items are pulled out before sorting, so they keep their input order at the end.
        for(Iterator iterator = interpretationLanguageItemList.iterator();iterator.hasNext();){
            InterpretationLanguageItem item = (InterpretationLanguageItem)iterator.next();
            if(item.isSelected()){
                disabledList.add(item);
                iterator.remove();
            }
        }
        // sort
        String language3 = LanguageUtil.getLanguage3(AppUtils.getApplication());
        boolean isChineseLanguage = language3.startsWith("zh");
        // sortLanguageList sorts in place and returns the same list, so the caller's list receives
        // every change below.
        interpretationLanguageItemList = sortLanguageList(interpretationLanguageItemList, isChineseLanguage);
        // copy originals
        InterpretationLanguageItem[] topArr = new InterpretationLanguageItem[isChineseLanguage ? 3 : 2];
        // Slots: two for a non-Chinese app (origin, English), three for a Chinese app (origin,
        // Chinese, English). Example for a zh app: origin goes to 0, CN to 1 and EN to 2. For an
        // en app, a CN item is not pinned and stays in the sorted rest.
        for(Iterator iterator = interpretationLanguageItemList.iterator();iterator.hasNext();){
            InterpretationLanguageItem item = (InterpretationLanguageItem)iterator.next();
            if (item.getLanguageType() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN) {
                topArr[0] = item;
                iterator.remove();
                continue;
            }

            if (item.getLanguageType() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_EN) {
                int position = isChineseLanguage ? 2 : 1;
                topArr[position] = item;
                iterator.remove();
                continue;
            }

            if ((item.getLanguageType() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_CN) &&
                    isChineseLanguage) {
                topArr[1] = item;
                iterator.remove();
                continue;
            }
        }
        // add topArr
        for (int i = topArr.length - 1; i >= 0; i--) {
            // Inserting at index 0 from the last slot to the first leaves the slots in order;
            // empty slots are skipped.
            if (topArr[i] != null) {
                interpretationLanguageItemList.add(0, topArr[i]);
            }
        }
        interpretationLanguageItemList.addAll(disabledList);
    }

    /**
     * Stable sort with null items last. Chinese mode compares only the spelling of each label's
     * first character, so labels with equal spellings keep their input order. Otherwise
     * String.compareTo compares UTF-16 code units, so uppercase sorts before lowercase ("Zulu"
     * before "arabic").
     */
    public final List<InterpretationLanguageItem> sortLanguageList(
            List<InterpretationLanguageItem> languageList, boolean isChinese) {
        Collections.sort(languageList, (o1, o2) -> {
            if (o1 == null && o2 == null) {
                return 0;
            }

            if (o1 == null) {
                return 1;
            }

            if (o2 == null) {
                return -1;
            }

            if (isChinese) {
                return ChineseSpelling.getSpellingOf(o1.label.charAt(0))
                        .compareTo(ChineseSpelling.getSpellingOf(o2.label.charAt(0)));
            } else {
                return o1.label.compareTo(o2.label);
            }

        });

        return languageList;
    }

    /**
     * Static accessors used by the separate callback classes in this package.
     */
    public static String getTag() {
        return TAG;
    }

    public static ConfBaseView getInMeetingView(InMeetingBasePresenter presenter) {
        return presenter.inMeetingView;
    }

}
