/*
 * Drives the screen of a one-to-one call on a ConfView host. It accepts or ends calls, reacts to
 * SDK notifications and EventBus events, and pushes the resulting state onto the view. Listeners
 * are attached in onHide and detached in onShow; while they are attached, a connected call runs
 * resumeInCall, a media type change runs handleCallSessionModify, and a conference connection
 * stops the duration timer. Incoming calls arrive through onNewIntent, which runs a network check
 * and, on the auto-answer path, reaches setAudioOnly; the boolean from its meeting-callback
 * listener then leads either to acceptCall or to ending the call in onResume. A one-thread
 * scheduler ticks every second and posts duration updates to the message handler's thread, and
 * destroy stops it, may show the float window, and clears meetingView and callInfo.
 */
package app.conf.display;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.Gravity;

import app.avatar.CallRingPlayer;
import app.avatar.ForegroundServiceUtil;
import app.avatar.PermissionUtil;
import app.avatar.PreMeetingCheck;
import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.BaseDateUtil;
import app.conference.util.ConfMsgHandler;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.event.EventListener;
import app.log3.CrashReporter;
import app.state.AppState;
import app.toast.ToastBuilder;
import app.util3.ScreenLayoutUtils;
import app.util3.ScreenUtil;
import app.video.RenderManager;

import event.CallReachableEvent;

import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AudioIOType;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.result.AcceptCallInfo;
import com.huawei.hwmsdk.model.result.AcceptCallResultInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CallRecordInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.SwitchCallTypeParamInfo;
import com.huawei.hwmsdk.model.result.SwitchCallTypeResultInfo;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import conference.model.SharingState;

import floatwindow.FloatWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.privira.base.utils.PermissionCallback;

/**
 * 类描述：会议界面的辅助类，处理会议中的event
 */
public class CallHelperImpl implements CallRecordView, EventListener {
    public static final String TAG = CallHelperImpl.class.getSimpleName();

    /**
     * Duration passed to ToastBuilder.setDuration for the toasts in showCallRecord and
     * showCallUnreachable.
     */
    private static final int DEFAULT_VD_TIME = 3000;

    /**
     * Host view that every UI update goes through. The constructor sets it and destroy clears it
     * to null, which is why most methods check it before use.
     */
    public ConfView meetingView;

    /**
     * 共享信息
     */
    public SharingState callInfo = new SharingState();

    /**
     * 上次切换视频信息的时间
     */
    public long lastSwitchTime = 0;

    /**
     * Runs the once-per-second duration tick. It is null whenever no timer is running, because
     * stopTimer sets it back to null after shutdown so that startTimer builds a new one.
     */
    public ScheduledExecutorService timerExecutor;

    /**
     * Set by handleEnterBackground only when float-window permission is granted, and consumed by
     * handleEnterForeground, so the video refresh on return runs once per background visit.
     */
    public boolean wasInBackground;

    /**
     * Set by onStart when float-window permission is present; destroy reads it to decide whether
     * to show the float window, then clears it.
     */
    public boolean needCreateFloat = false;

    /**
     * Call notifications, attached in onHide and detached in onShow. A connected call rebuilds the
     * in-call screen, and a media type change reruns the layout for the new type.
     */
    public PrivateConfCallNotifyCallback callNotifyCallback = new PrivateConfCallNotifyCallback() {
        @Override
        public void onCallConnectedNotify(CallRecordInfo callInfo) {
            resumeInCall();
        }

        @Override
        public void onCallSessionModifyNotify(CallType callType) {
            handleCallSessionModify(callType);
        }
    };

    /**
     * On conference connection the duration timer stops first; the transfer-to-conference toolbar
     * update runs only when the viewer switch flag in ConfUIConfig is set.
     */
    public ConfMgrNotifyCallback confMgrNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            stopTimer();
            if (ConfUIConfig.getInstance().isViewerSwitch()) {
                handleCallTransToConf();
            }
        }
    };

    /**
     * Only keeps the host view; listeners are registered later, in onHide.
     */
    public CallHelperImpl(ConfView host) {
        meetingView = host;
    }

    /**
     * Runs when a call ends: it clears the encrypted flag and the subject. For a peer-side busy
     * end it picks a message by reason code: 603 decline maps to the busy string, 486 busy-here to
     * the talking string, and any other code to the not-online string. Both branches then route
     * away with 0, so a null record only skips the toast.
     */
    @Override
    @TimeConsume(limit = 100)
    public void showCallRecord(CallRecordInfo callRecordInfo) {
        CrashReporter.reportInfo(TAG, " handleCallEnded ");
        // 通话处理
        ConfUIConfig.getInstance().setEncryptCall(false);
        if (meetingView != null) {
            //清除会议主题
            meetingView.setMeetingSubject("");
            if (callRecordInfo != null && callRecordInfo.getIsPeerEndBusy()) {
                String errorMsg = "";
                if (callRecordInfo.getErrorCode() == SDKERR.SDK_CALL_REASON_CODE_603_DECLINE) {
                    errorMsg = AppUtils.getContext().getString(R.string.velsaren_callee_busy);
                } else if (callRecordInfo.getErrorCode() == SDKERR.SDK_CALL_REASON_CODE_486_BUSYHERE) {
                    errorMsg = AppUtils.getContext().getString(R.string.velsaren_callee_talking);
                } else {
                    errorMsg = AppUtils.getContext().getString(R.string.velsaren_callee_not_online);
                }
                ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(
                        errorMsg).setDuration(DEFAULT_VD_TIME).show();

                ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
            } else {
                ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
            }
        }
    }

    /**
     * Receives the result of the meeting-callback listener added in setAudioOnly: true accepts
     * with the requested media, false ends the call through onResume.
     */
    private void acceptOrReject(boolean isVideo, Boolean aBoolean) {
        if (aBoolean) {
            acceptCall(isVideo);
        } else {
            onResume();
        }
    }

    /**
     * The camera is requested on only for a video call with front camera permission, and the mic
     * only with audio permission. The ringtone stops as soon as the request is sent, without
     * waiting for the SDK, and a failed accept leaves the screen unchanged.
     */
    public void acceptCall(final boolean isVideo) {
        boolean isCamOn = isVideo && PermissionUtil.isFrontCameraGranted();
        final boolean isMicOn = PermissionUtil.isPermissionGranted("AUDIO_PERMISSION");
        final AcceptCallInfo param = new AcceptCallInfo().setIsCamOn(isCamOn)
                .setIsMicOn(isMicOn)
                .setIsVideo(isVideo);
        PrivateApiFactory.getCallApi().acceptCall(param, new SdkCallback<AcceptCallResultInfo>() {
            @Override
            public void onSuccess(AcceptCallResultInfo acceptCallResultInfo) {
                CrashReporter.reportInfo(TAG, " acceptCall Success ");
                if (meetingView != null) {
                    meetingView.setLabelIndex(8);
                    boolean isSpeaker = (NativeSDK.getDeviceMgrApi().getAudioRoute()
                            == AudioRouteType.AUDIO_ROUTE_SPEAK);
                    // Bluetooth or a wired headset both count as an external device here; the int
                    // is compared with 0 below.
                    int bluetoothEnabled = HWAudioManager.getInstance().isBluetoothConnected()
                            || HWAudioManager.getInstance().isHeadsetConnected() ? 1 : 0;
                    // Without mic permission this asks for it and unmutes once it is granted.
                    checkAudioPermission(isMicOn);
                    if (isVideo) {
                        meetingView.setVideoSize(8, 0);
                        meetingView.showAudioMuteTip();
                        meetingView.setVideoQuality(0);
                        meetingView.setScreenOrientation(ActivityInfo
                                .SCREEN_ORIENTATION_SENSOR);
                        meetingView.setFlashEnabled(false);
                        meetingView.enableOrientationListener(true);
                        CrashReporter.reportInfo(TAG, "is video call, isSpeaker:" + isSpeaker);
                        // Video calls prefer an external device: when one is connected and the
                        // route is the speaker, changeAudioRouter is called to leave the speaker.
                        if (bluetoothEnabled != 0 && isSpeaker) {
                            NativeSDK.getDeviceMgrApi().changeAudioRouter();
                            CrashReporter.reportInfo(TAG, "is video call need switch");
                        }
                    } else {
                        meetingView.onLeaveMeeting();
                        if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
                            meetingView.setScreenOrientation(ActivityInfo
                                    .SCREEN_ORIENTATION_SENSOR);
                        } else {
                            meetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        meetingView.enableOrientationListener(false);
                        meetingView.setMeetingTime(0);
                        meetingView.setVideoQuality(8);
                        // Room info may be absent at this point; the name and avatar are then left
                        // as they were.
                        if (ConfUIConfig.getInstance().getRoomInfo() != null) {
                            meetingView.setDisplayName(
                                    ConfUIConfig.getInstance().getRoomInfo().getName());
                            meetingView.setBackgroundImage(
                                    ConfUIConfig.getInstance().getRoomInfo().getAvatar());
                        }
                        CrashReporter.reportInfo(TAG, "is audio call, isSpeaker:" + isSpeaker);
                        // Audio calls move off the speaker except on a tablet with no external
                        // device. Traced: a phone on speaker with no headset gives !(false) and
                        // switches; a tablet on speaker with no headset gives !(true && true) and
                        // stays; a tablet with a headset gives !(true && false) and switches.
                        if (isSpeaker && !(ScreenLayoutUtils
                                .isTablet(AppUtils.getApplication()) && bluetoothEnabled == 0)) {
                            NativeSDK.getDeviceMgrApi().changeAudioRouter();
                            CrashReporter.reportInfo(TAG, "is audio call need switch to handset");
                        }
                    }
                    // Read after any changeAudioRouter call, so the view shows the route as it is
                    // now.
                    meetingView.setAudioRoute(NativeSDK.getDeviceMgrApi().getAudioRoute());
                    meetingView.setLayoutType(8);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                //do nothing
            }
        });
        // Runs right after the accept request is issued, whatever its result turns out to be.
        CallRingPlayer.getInstance().stopPlayback();
    }

    /**
     * Auto-accept from configuration. True waits 500 ms on the message handler before accepting;
     * false does nothing, so the call keeps ringing.
     */
    private void delayAutoAccept(boolean isVideo, Boolean aBoolean) throws Throwable {
        if (aBoolean) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> acceptCallDelayed(isVideo), 500L);
        }
    }

    /**
     * Taken from the is_auto_answer extra in onNewIntent; when true, waitAutoAccept skips the
     * configuration lookup.
     */
    public boolean isAutoAnswer = false;

    /**
     * The network check failing hangs up through onResume(). With the screen off nothing is done,
     * so the call keeps ringing until the user acts.
     */
    private void onAutoAnswerCheck(boolean isVideo, Boolean aBoolean) throws Throwable {
        if (!aBoolean) {
            onResume();
        } else if (!ScreenUtil.isScreenOff(AppUtils.getApplication())) {
            waitAutoAccept(isVideo);
        }
    }

    /**
     * Both delayed accept paths end in setAudioOnly, which checks again that the call still
     * exists.
     */
    private void acceptCallDelayed(boolean isVideo) {
        setAudioOnly(isVideo);
    }

    /**
     * There are two routes. An intent flagged for auto answer posts the accept at once; otherwise
     * the private config is queried on the main thread and only a true result schedules the
     * accept. Errors from the query are logged, and the call keeps ringing.
     */
    public final void waitAutoAccept(boolean isVideo) {
        if (isAutoAnswer) {
            ConfMsgHandler.getInstance().getHandler().post(() -> acceptCallAfterWait(isVideo));
        } else {
            SdkFacade.getPrivateConfigApi().isAutoAccept().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> delayAutoAccept(isVideo, aBoolean),
                            throwable -> CrashReporter.reportWarning(TAG,
                                    throwable.toString()));
        }
    }

    private void acceptCallAfterWait(boolean isVideo) {
        setAudioOnly(isVideo);
    }

    /**
     * Main-thread tick posted by updateDurationPeriodically; it skips while the view is gone or no
     * call is active. Elapsed seconds use integer division, so a session started 125,400 ms ago
     * gives 125 seconds.
     */
    private void updateCallDuration() {
        if (meetingView == null || PrivateApiFactory.getCallApi().getCallRecordInfo() == null ||
                !PrivateApiFactory.getCallApi().isInCall()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long seconds = (currentTime - ConfUIConfig.getInstance().getSessionStartTime())
                / 1000L;
        meetingView.showWarning(
                BaseDateUtil.formatDuration(seconds));
    }

    /**
     * Video calls get a toast; audio calls instead show the unreachable text in the layout and set
     * speaker volume 0 on the view.
     */
    private void showCallUnreachable() {
        boolean isVideoCall = PrivateApiFactory.getCallApi().isVideoCall();
        if (isVideoCall) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(
                    AppUtils.getContext().getString(R.string.velsaren_call_unreachable))
                    .setDuration(DEFAULT_VD_TIME).show();
        } else if (meetingView != null) {
            meetingView.setSpeakerVolume(0);
            meetingView.setLayout(R.string.velsaren_call_unreachable);
        }
    }


    /**
     * Posted 4 s after an unreachable event; it ends the call through onStop only if the call is
     * still in progress by then.
     */
    private void leaveIfConnected() {
        if (PrivateApiFactory.getCallApi().isInCall()) {
            onStop();
        }
    }

    /**
     * Sticky subscription, so an event posted before register is still delivered. Unreachable
     * shows the notice after 1 s and hangs up after 4 s. The sticky copy is removed in every case,
     * so a later register does not replay it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberCallReachableEvent(CallReachableEvent event) {
        if (!event.isReachable()) {
            ConfMsgHandler.getInstance().getHandler()
                    .postDelayed(this::showCallUnreachable, 1000L);
            ConfMsgHandler.getInstance().getHandler().postDelayed(this::leaveIfConnected, 4000L);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Rebuilds the connected-call screen. It stops the ringtone, marks callInfo as sharing,
     * refreshes the name or sharer and starts the duration timer before the video or audio layout
     * is applied. The audio route is read once up front and reused for the audio-device check and
     * the final setAudioRoute.
     */
    public final void resumeInCall() {
        CallRingPlayer.getInstance().stopPlayback();
        if (meetingView != null) {
            callInfo.setSharing(true);
            updateCallInfo();
            startTimer();
            AudioRouteType routeType = NativeSDK.getDeviceMgrApi().getAudioRoute();
            if (PrivateApiFactory.getCallApi().isVideoCall()) {
                // Message 400012 is dispatched to ConfMsgHandler before the remote window is
                // refreshed.
                ConfMsgHandler.getInstance().dispatchMessage(400012, null);
                refreshVideoWindow();
                meetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                meetingView.setFlashEnabled(true);
                meetingView.setVideoQuality(0);
                meetingView.enableOrientationListener(true);

                // Passes true only when the camera reports DEVICE_ON.
                meetingView.setNoiseSuppression(NativeSDK.getDeviceMgrApi().getCameraState() ==
                        DeviceStatus.DEVICE_ON);
                if (ConfUIConfig.getInstance().isInRoom()) {
                    meetingView.setCaptionVisible(false);
                } else {
                    meetingView.setCaptionVisible(true);
                }
                meetingView.setVideoSize(8, 0);
            } else {
                meetingView.onLeaveMeeting();
                meetingView.setDeviceIndex(0);
                meetingView.setSharing(true);
                if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
                    meetingView.setScreenOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_SENSOR);
                } else {
                    meetingView.setScreenOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_PORTRAIT);
                }
                meetingView.enableOrientationListener(false);
                meetingView.setLayout(R.string.velsaren_in_calling_fixed);
                meetingView.setMeetingTime(0);
                meetingView.setVideoQuality(8);
                // Encrypted audio calls show the encryption-connected subject; plain ones clear
                // the subject.
                if (ConfUIConfig.getInstance().isEncryptCall()) {
                    meetingView.setViewMode(8);
                    meetingView.setItemSelected(8, false);
                    meetingView.setMeetingSubject(
                            AppUtils.getContext().getString(R.string.velsaren_audio_encryption_connected));
                } else {
                    meetingView.setViewMode(0);
                    meetingView.setSubtitleLanguage(0);
                    meetingView.setItemSelected(0, false);
                    meetingView.setMeetingSubject("");
                }

                // Any route other than the speaker triggers onAudioDeviceChanged.
                if (routeType != AudioRouteType.AUDIO_ROUTE_SPEAK) {
                    meetingView.onAudioDeviceChanged();
                }
            }
            meetingView.setLayoutType(8);
            // Receives the negation of the device mic state.
            meetingView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
            meetingView.setAudioRoute(routeType);
            // Runs only while sharing is active.
            if (PrivateApiFactory.getCallApi().isShareActive()) {
                meetingView.hideWhiteboard();
            }
        }
    }

    /**
     * 类型切换
     *
     * @param callType 通话方式
     */
    public final void handleCallSessionModify(CallType callType) {
        // Called for each media type change. Like resumeInCall it refreshes callInfo and starts
        // the timer; then VIDEO gets the video layout and every other type the audio layout.
        CrashReporter.reportInfo(TAG, " handleCallSessionModify callType: " + callType);
        if (meetingView != null) {
            updateCallInfo();
            startTimer();
            if (callType == CallType.VIDEO) {
                meetingView.showMoreMenu();
                ConfMsgHandler.getInstance().dispatchMessage(400012, null);
                meetingView.setVideoSize(8, 0);
                meetingView.setVideoQuality(0);
                meetingView.setFlashEnabled(true);
                meetingView.showAudioMuteTip();
                meetingView.setMeetingTime(8);
                meetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                meetingView.enableOrientationListener(true);
                meetingView.closeMoreMenu();
            } else {
                meetingView.showRecordingTip();
                meetingView.onLeaveMeeting();
                if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
                    meetingView.setScreenOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_SENSOR);
                } else {
                    meetingView.setScreenOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_PORTRAIT);
                }
                meetingView.enableOrientationListener(false);
                meetingView.setVideoQuality(8);
                meetingView.setMeetingTime(0);
                meetingView.setViewMode(0);
                meetingView.setSubtitleLanguage(0);
                meetingView.resetViews();
                // The route decides two steps: a non-speaker route calls onAudioDeviceChanged, and
                // a speaker route on a call the API no longer reports as video calls
                // showReconnecting.
                boolean isSpeaker = (NativeSDK.getDeviceMgrApi().getAudioRoute()
                        == AudioRouteType.AUDIO_ROUTE_SPEAK);
                if (!isSpeaker) {
                    meetingView.onAudioDeviceChanged();
                }

                if (!PrivateApiFactory.getCallApi().isVideoCall() && isSpeaker) {
                    meetingView.showReconnecting();
                }
            }
            meetingView.setLayoutType(8);
            meetingView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
            meetingView.setAudioRoute(NativeSDK.getDeviceMgrApi().getAudioRoute());
        }
    }

    /**
     * Runs after the network check in onPause; false does nothing. The camera is on only with
     * camera permission and the camera in DEVICE_ON, and the mic follows the device state. Both
     * results go to the shared success and failure handlers.
     */
    public final void switchCallType(Boolean aBoolean) {
        if (aBoolean) {
            boolean isCamOn = PermissionUtil.isPermissionGranted(
                    "CAMERA_PERMISSION") && (NativeSDK.getDeviceMgrApi()
                    .getCameraState() == DeviceStatus.DEVICE_ON);
            SwitchCallTypeParamInfo switchInfo = new SwitchCallTypeParamInfo()
                    .setIsCamOn(isCamOn).setIsMicOn
                            (NativeSDK.getDeviceMgrApi()
                                    .getMicState());
            PrivateApiFactory.getCallApi().switchCallType(switchInfo, new SdkCallback<SwitchCallTypeResultInfo>() {
                @Override
                public void onSuccess(SwitchCallTypeResultInfo switchCallTypeResultInfo) {
                    switchCallTypeSuccess();
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    switchCallTypeFailed(sdkerr);
                }
            });
        }
    }

    /**
     * Subscriber adapter that hands the network check result from onPause to switchCallType.
     */
    private void onVideoSwitchResult(Boolean aBoolean) throws Throwable {
        switchCallType(aBoolean);
    }

    /**
     * Restores the layout visibility that requestCameraSwitch hid.
     */
    public final void switchCallTypeSuccess() {
        CrashReporter.reportInfo(TAG, " switchCallTypeSuccess ");
        ConfUIConfig.getInstance().setLayoutVisible(true);
    }

    /**
     * Besides restoring visibility, it resets lastSwitchTime to 0 so the 2 s throttle in reset
     * does not block the next attempt. It then shows the rejected tip for 2000.
     */
    public final void switchCallTypeFailed(SDKERR retCode) {
        CrashReporter.reportInfo(TAG, " switchCallTypeFailed retCode: " + retCode);
        ConfUIConfig.getInstance().setLayoutVisible(true);
        lastSwitchTime = 0;
        if (meetingView != null) {
            meetingView.showHostMessage(
                    AppUtils.getContext().getString(R.string.velsaren_switch_to_video_rejected_tip),
                    2000, Gravity.CENTER);
        }
    }

    /**
     * Switches the toolbar entries to participant and leave and hides the menu. It also clears the
     * show-on-lock flags on the activity now that the call has become a conference.
     */
    public final void handleCallTransToConf() {
        CrashReporter.reportInfo(TAG, " handleCallTransToConfNotify ");
        ConfUIConfig.getInstance().setInvitingMic(false);
        if (meetingView != null) {
            meetingView.setSelectedIndex(R.drawable.velsaren_toolbar_btn_participant);
            meetingView.setShareUrl(AppUtils.getContext().getString(R.string.velsaren_toolbar_btn_participant_str));
            meetingView.setLeaveBtnText(
                    AppUtils.getContext().getString(R.string.velsaren_topbar_btn_leave));
            meetingView.hideMenu();
            ScreenLayoutUtils.clearShowOnLockFlags(meetingView.getActivity());
        }
    }

    /**
     * Without float-window permission it returns before setting wasInBackground, so the next
     * foreground event does nothing.
     */
    public final void handleEnterBackground() {
        CrashReporter.reportInfo(TAG, " handleEnterBackground ");
        if (!FloatWindowManager.getInstance().
                checkFloatWindowPermission(AppUtils.getApplication())) {
            return;
        }
        wasInBackground = true;
    }

    /**
     * Acts only on a video call, with the view present, after a recorded background visit. The
     * flag is cleared before the fragment check, so a missing fragment still consumes it. Module
     * operation 1 is set false around onPresenterPaused and then true again.
     */
    public final void handleEnterForeground() {
        CrashReporter.reportInfo(TAG, " handleEnterForeground ");
        if (!PrivateApiFactory.getCallApi().isVideoCall()) {
            return;
        }
        if (meetingView == null) {
            return;
        }
        if (!wasInBackground) {
            return;
        }
        wasInBackground = false;
        BaseFragment baseFragment = meetingView.getContentFragment();
        if (baseFragment == null) {
            return;
        }
        RenderManager.getInstance().setModuleOperation(1, false);
        baseFragment.onPresenterPaused();
        RenderManager.getInstance().setModuleOperation(1, true);
    }

    /**
     * Handler for message 400005. While a call is in progress it rebinds the large remote window
     * to its surface with auto-adapt, the same work as refreshVideoWindow but gated on isInCall.
     */
    public final void handleRefreshRemoteView() {
        CrashReporter.reportInfo(TAG, " call handleRefreshRemoteView ");
        if (PrivateApiFactory.getCallApi().isInCall()) {
            int index = RenderManager.getInstance().getRemoteLargeIndex();
            RenderManager.getInstance().updateVideoWindow(0, index,
                    RenderManager.getInstance().getSurfaceView(index),
                    VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT);
        }
    }

    /**
     * Detaches everything onHide attached: the call and conference callbacks, the ConfMsgHandler
     * listener and the EventBus subscription.
     */
    @Override
    public void onShow() {
        CrashReporter.reportInfo(TAG, " removeListener " + this);
        PrivateApiFactory.getCallApi().removeNotifyCallback(callNotifyCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrNotifyCallback);
        unRegisterListenService();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Attaches the call and conference callbacks, the 400005 and 400004 message listener and
     * EventBus. Pair each call with onShow, since EventBus rejects a second register of the same
     * subscriber.
     */
    @Override
    public void onHide() {
        CrashReporter.reportInfo(TAG, " addListener " + this);
        PrivateApiFactory.getCallApi().addNotifyCallback(callNotifyCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrNotifyCallback);
        registerListenerService();
        EventBus.getDefault().register(this);
    }

    /**
     * Prepares leaving the screen for a float window during a connected call. Without float-window
     * permission it shows a dialog whose confirm button asks for permission with request code 117
     * and then dismisses; needCreateFloat stays false in that case. With permission it sets
     * needCreateFloat, so destroy shows the float window, and hides the controls.
     */
    @Override
    public void onStart() {
        if (!PrivateApiFactory.getCallApi().isCallConnected()) {
            CrashReporter.reportWarning(TAG, " exit call is not connected ");
            return;
        }
        if (meetingView == null) {
            CrashReporter.reportWarning(TAG, " exit mInMeetingView is null ");
            return;
        }

        if (!FloatWindowManager.getInstance().
                checkFloatWindowPermission(AppUtils.getApplication())) {
            if (meetingView != null) {
                meetingView.showHostInput(
                        AppUtils.getContext().getString(PermissionUtil.getFloatWindowTipResId()),
                        AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        (dialog, button, which) -> {
                            if (meetingView != null) {
                                FloatWindowManager.getInstance()
                                        .applyFloatWindowPermission(meetingView.getActivity(),
                                                117);
                            } else {
                                CrashReporter.reportWarning(TAG, " exit mInMeetingView is null ");
                            }
                            dialog.dismiss();
                        });
            }
            return;
        }

        needCreateFloat = true;
        meetingView.hideControls();
    }

    /**
     * Hangs up. It clears the encrypted and layout flags, stops the ringtone, requests endCall,
     * and stops the foreground service without waiting for endCall, whose results are only logged.
     * It then notifies the contact callback with false and routes away with 0.
     */
    @Override
    public void onStop() {
        if (meetingView == null) {
            CrashReporter.reportWarning(TAG, " onClickLeaveCall mInMeetingView is null ");
            return;
        }
        ConfUIConfig.getInstance().setEncryptCall(false);
        ConfUIConfig.getInstance().setLayoutVisible(true);
        CallRingPlayer.getInstance().stopPlayback();
        PrivateApiFactory.getCallApi().endCall(new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                CrashReporter.reportInfo(TAG, "endCall onSuccess");
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "endCall onFailed: " + sdkerr);
            }
        });
        ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
        ConfUI.getInstance().getContactInfoCallback().notifyCallState(false);
        if (meetingView != null) {
            ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
        }
    }

    /**
     * Teardown. Lock-screen flags are cleared while the view is still set, the timer is stopped,
     * and the float window is shown if onStart asked for it. meetingView and callInfo become null
     * last, so later guarded calls return early.
     */
    @Override
    public void destroy() {
        if (meetingView != null) {
            ScreenLayoutUtils.clearShowOnLockFlags(meetingView.getActivity());
        }
        stopTimer();
        if (needCreateFloat) {
            FloatWindowManager.getInstance().showFloatWindow();
            needCreateFloat = false;
        } else {
            CrashReporter.reportInfo(TAG, "not NeedCreateFloat");
        }
        meetingView = null;
        callInfo = null;
    }

    /**
     * Logged as rejectCall. When no call is active it only routes away; otherwise it ends the
     * call, routes and stops the ringtone. It is reached from a failed network check or a false
     * accept decision.
     */
    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " rejectCall ");
        if (!PrivateApiFactory.getCallApi().isInCall()) {
            ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
            return;
        }
        PrivateApiFactory.getCallApi().endCall(new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                CrashReporter.reportInfo(TAG, "rejectCall onSuccess");
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "rejectCall onFailed:" + sdkerr);
            }
        });
        if (meetingView != null) {
            ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
        }
        CallRingPlayer.getInstance().stopPlayback();
    }

    /**
     * Runs the network check for the activity and passes its result to switchCallType on the main
     * thread; meetingView must be set, since its activity is read here.
     */
    @Override
    public void onPause() {
        PreMeetingCheck.getInstance().observeNetworkStatusFor(meetingView.getActivity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoSwitchResult,
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    /**
     * Only connected calls go on to onStart; otherwise back does nothing here.
     */
    @Override
    public void onBackPressed() {
        if (!PrivateApiFactory.getCallApi().isCallConnected()) {
            return;
        }
        onStart();
    }

    /**
     * Video calls show the mute tip, and the lock-screen flags are set before resumeInCall
     * rebuilds the screen. resumeInCall runs even with meetingView null, and then it only stops
     * the ringtone.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (meetingView != null) {
            if (PrivateApiFactory.getCallApi().isVideoCall()) {
                meetingView.showAudioMuteTip();
            }
            ScreenLayoutUtils.setShowOnLockFlags(AppUtils.getApplication(),
                    meetingView.getActivity());
        }
        resumeInCall();
    }

    /**
     * Throttle: the network check runs only when more than 2000 ms have passed since
     * lastSwitchTime and the layout is visible. For example, with lastSwitchTime at 10,000, a call
     * at 11,500 gives 1,500 and is ignored, while one at 12,500 passes. requestCameraSwitch hides
     * the layout, so a second request also waits until that attempt finishes.
     */
    @Override
    public void reset() {
        if ((System.currentTimeMillis() - lastSwitchTime) > 2000L
                && ConfUIConfig.getInstance().isLayoutVisible()) {
            PreMeetingCheck.getInstance().observeNetworkStatusFor(meetingView.getActivity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCameraPermissionResult,
                            throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        }
    }

    private void onCameraPermissionResult(Boolean aBoolean) throws Throwable {
        requestCameraSwitch(aBoolean);
    }

    /**
     * On true it hides the layout and stamps lastSwitchTime before asking for the front camera
     * permission. On grant it requests a switch with the camera on and the mic from the device
     * state, and shows the change-video message at once rather than on success. On denial only
     * visibility is restored; lastSwitchTime is kept, so reset stays throttled for 2 s.
     */
    public final void requestCameraSwitch(Boolean aBoolean) {
        if (aBoolean) {
            ConfUIConfig.getInstance().setLayoutVisible(false);
            lastSwitchTime = System.currentTimeMillis();
            PermissionUtil.requestPermissionWithCheck(meetingView.getActivity(),
                    "FRONT_CAMERA_PERMISSION",
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SwitchCallTypeParamInfo switchInfo =
                                    new SwitchCallTypeParamInfo()
                                            .setIsCamOn(true).setIsMicOn(
                                            NativeSDK.getDeviceMgrApi().getMicState());
                            PrivateApiFactory.getCallApi().
                                    switchCallType(switchInfo, new SdkCallback<SwitchCallTypeResultInfo>() {
                                        @Override
                                        public void onSuccess(SwitchCallTypeResultInfo switchCallTypeResultInfo) {
                                            switchCallTypeSuccess();
                                        }

                                        @Override
                                        public void onFailed(SDKERR sdkerr) {
                                            switchCallTypeFailed(sdkerr);
                                        }
                                    });
                            if (meetingView != null) {
                                meetingView.showHostMessage(AppUtils.getContext().getString(
                                        R.string.velsaren_change_vidio_info), 2000,
                                        Gravity.CENTER);
                            }
                        }

                        @Override
                        public void onDenied() {
                            ConfUIConfig.getInstance().setLayoutVisible(true);
                        }
                    });
        }
    }

    /**
     * Runs 3 s after handleShare; the view check covers a destroy in between.
     */
    private void onCtdDelayDone() {
        if (meetingView != null) {
            meetingView.hideRecordButton();
        }
    }

    /**
     * Entry point for an incoming call intent. The foreground service is stopped first, with true.
     * If the call has already gone, it routes away and stops the ringtone. A missing intent
     * returns after that; isVideo defaults to true and a missing subject becomes empty. The
     * network check result then goes to onAutoAnswerCheck.
     */
    @Override
    public void onNewIntent(Intent intent) {
        ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), true);
        if (meetingView != null) {
            if (!PrivateApiFactory.getCallApi().isInCall()) {
                ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
                CallRingPlayer.getInstance().stopPlayback();
                return;
            }
            if (intent == null) {
                return;
            }
            boolean isVideo = intent.getBooleanExtra("isVideo", true);
            String subject = intent.getStringExtra("subject");
            if (subject == null) {
                subject = "";
            }
            // Overwritten on each intent, so a later intent without the extra turns auto answer
            // off.
            isAutoAnswer = intent.getBooleanExtra("is_auto_answer", false);
            meetingView.setLabelIndex(0);
            meetingView.setVideoMuted(8, false);
            String info = AppUtils.getContext().getString(isVideo ?
                    R.string.velsaren_incoming_video_call_desc : R.string.velsaren_incoming_audio_call_desc);
            meetingView.showMeetingInfo(subject, info, isVideo, true, false);
            PreMeetingCheck.getInstance().observeNetworkStatusFor(meetingView.getActivity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> onAutoAnswerCheck(isVideo, aBoolean),
                            throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
            ScreenLayoutUtils.setShowOnLockFlags(AppUtils.getApplication(),
                    meetingView.getActivity());
        }
    }

    /**
     * Final gate before answering. If the call ended while permissions or delays were pending, it
     * routes away. Otherwise it adds a meeting-callback listener whose boolean goes to
     * acceptOrReject.
     */
    @Override
    public void setAudioOnly(boolean isVideo) {
        CrashReporter.reportInfo(TAG, " acceptCall isVideo: " + isVideo);
        // 来电之后，要先判断请求权限前下通话是否还存在
        if (!PrivateApiFactory.getCallApi().isInCall()) {
            // 来电状态已经消失
            CrashReporter.reportWarning(TAG, " acceptCall call is not exist ");
            ConfUI.getInstance().getRouteCallbacks().route(meetingView, 0);
            return;
        }
        ConfUI.getMeetingCallbacks().addListener(aBoolean -> acceptOrReject(isVideo,
                aBoolean));

    }

    /**
     * Shows the outgoing side. A missing intent or subject returns without changes, and callInfo
     * is marked not sharing. Video shows the subject as sharer and picks the camera drawable by
     * camera state. Audio shows the subject as the name with the calling text; encrypted calls get
     * the encryption-calling subject, and tablets get showReconnecting.
     */
    @Override
    public void handleInvite(Intent intent) {
        if (meetingView != null) {
            if (intent == null) {
                return;
            }
            boolean isVideo = intent.getBooleanExtra("isVideo", true);
            String subject = intent.getStringExtra("subject");
            if (subject == null) {
                return;
            }
            callInfo.setSharing(false);
            if (isVideo) {
                meetingView.setVideoSize(8, 0);
                callInfo.setSharer(subject);
                meetingView.showShareContent(callInfo);
                meetingView.showAudioMuteTip();
                meetingView.setFlashEnabled(false);
                meetingView.setFloatingVisible(true);
                int floatingIndex = NativeSDK.getDeviceMgrApi()
                        .getCameraState() == DeviceStatus.DEVICE_ON
                        ? R.drawable.velsaren_toolbar_btn_camera
                        : R.drawable.velsaren_toolbar_btn_camera_close;
                meetingView.setLayoutGrid(floatingIndex);
            } else {
                meetingView.setDeviceIndex(8);
                meetingView.setDisplayName(subject);
                meetingView.setVideoMuted(8, false);
                meetingView.setLayout(R.string.velsaren_ctd_calling);
                meetingView.setMeetingTime(0);
                meetingView.setSharing(false);
                meetingView.setItemSelected(8, false);
                if (ConfUIConfig.getInstance().isEncryptCall()) {
                    meetingView.setMeetingSubject(
                            AppUtils.getContext().getString(R.string.velsaren_audio_encryption_calling));
                } else {
                    meetingView.setMeetingSubject("");
                }
                if (ScreenLayoutUtils.isTablet(AppUtils.getApplication())) {
                    meetingView.showReconnecting();
                }
            }
            meetingView.setLayoutType(8);
            ScreenLayoutUtils.setShowOnLockFlags(AppUtils.getApplication(),
                    meetingView.getActivity());
        }
    }

    /**
     * Sets up the ctd calling screen; the subject and ctdNumber extras fill the name and meeting
     * id only when present. The Handler is created on the calling thread's Looper, so this must
     * run on a thread that has one, such as the main thread.
     */
    @Override
    public void handleShare(Intent intent) {
        if (intent == null) {
            return;
        }
        if (meetingView != null) {
            String subject = intent.getStringExtra("subject");
            if (subject != null) {
                meetingView.setDisplayName(subject);
            }
            meetingView.setMeetingTime(0);
            meetingView.setRecordingState(8);
            meetingView.setGridColumns(8);
            meetingView.setSpeakerVolume(0);
            meetingView.setLayout(R.string.velsaren_ctd_calling);
            meetingView.setVolume(8);
            meetingView.setMicVolume(8);
            meetingView.setParticipantCount(0);
            String ctdNumber = intent.getStringExtra("ctdNumber");
            if (ctdNumber != null) {
                meetingView.setMeetingId(ctdNumber);
            }
            meetingView.setLayoutType(8);
            meetingView.setFlashEnabled(false);
            meetingView.setViewMode(8);
            meetingView.setDeviceIndex(8);
            // 3s后隐藏录音图标
            new Handler().postDelayed(
                    this::onCtdDelayDone, 3000L);
            ScreenLayoutUtils.setShowOnLockFlags(AppUtils.getApplication(),
                    meetingView.getActivity());
        }
    }

    /**
     * Both ids route to handle; unRegisterListenService removes them together.
     */
    public void registerListenerService() {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        ConfMsgHandler.getInstance().addListener(400005, this);
        ConfMsgHandler.getInstance().addListener(400004, this);
    }

    /**
     * Only 400005 is acted on; any other id, 400004 included, is logged as a warning.
     */
    @Override
    public void handle(int msgId, Object data) {
        if (msgId == 400005) {
            handleRefreshRemoteView();
        } else {
            CrashReporter.reportWarning(TAG, "viewDataChanged, may miss handle this msg"
                    + ", indKey is " + msgId);
        }
    }

    /**
     * Removes this object from ConfMsgHandler without naming ids.
     */
    public void unRegisterListenService() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        ConfMsgHandler.getInstance().removeListener(this);
    }

    /**
     * 更新共享人姓名
     */
    public final void updateCallInfo() {
        // Called from resumeInCall and handleCallSessionModify after their meetingView check; this
        // method uses meetingView without checking it again.
        if (PrivateApiFactory.getCallApi().isVideoCall()) {
            // Video call: the room display name becomes the sharer shown. Audio call: name and
            // background are set directly. Room info must be non-null.
            callInfo.setSharer(ConfUIConfig.getInstance().getRoomInfo().getName());
            meetingView.showShareContent(callInfo);
        } else {
            meetingView.setDisplayName(ConfUIConfig.getInstance().getRoomInfo().getName());
            meetingView.setBackgroundImage(ConfUIConfig.getInstance().getRoomInfo().getAvatar());
        }
    }

    /**
     * Reuses an existing executor. Every call schedules one more task at a one-second rate,
     * starting at once, and all of them run until stopTimer shuts the executor down.
     */
    public final void startTimer() {
        if (timerExecutor == null) {
            timerExecutor = Executors.newScheduledThreadPool(1);
        }
        timerExecutor.scheduleAtFixedRate(this::updateDurationPeriodically,
                0L, 1L, TimeUnit.SECONDS);
    }

    /**
     * shutdown keeps the periodic tasks from running again, and nulling lets the next startTimer
     * build a fresh executor. With no timer running it does nothing.
     */
    public final void stopTimer() {
        if (timerExecutor != null) {
            timerExecutor.shutdown();
            timerExecutor = null;
        }
    }

    /**
     * Runs on the scheduler thread; the view is touched only inside the posted updateCallDuration,
     * on the handler's thread.
     */
    private void updateDurationPeriodically() {
        ConfMsgHandler.getInstance().getHandler().post(this::updateCallDuration);
    }

    /**
     * Same rebinding as handleRefreshRemoteView, without its isInCall check; used from
     * resumeInCall.
     */
    public final void refreshVideoWindow() {
        int index = RenderManager.getInstance().getRemoteLargeIndex();
        RenderManager.getInstance().updateVideoWindow(0, index,
                RenderManager.getInstance().getSurfaceView(index),
                VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT);
    }

    /**
     * Does nothing when the mic was already granted. meetingView must be set, because its activity
     * hosts the permission request.
     */
    public final void checkAudioPermission(final boolean isMicOn) {
        if (!isMicOn) {
            PermissionUtil.requestPermissionWithCheck(meetingView.getActivity(),
                    "AUDIO_PERMISSION",
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            CrashReporter.reportInfo(TAG, "checkAndRequestPermission audio granted");
                            // Local input audio is enabled first; the mute state is then cleared
                            // through one of two presenters.
                            NativeSDK.getDeviceMgrApi().enableLocalAudio(AudioIOType.AUDIO_IO_TYPE_INPUT, true);
                            List<AttendeeInfo> list = NativeSDK.getConfStateApi().getAttendeeList();
                            PresenterFactoryImpl presenterFactory
                                    = new PresenterFactoryImpl(meetingView);
                            // The conference part unmutes only when in a conference with a
                            // non-empty attendee list. A null or empty list falls back to the device
                            // helper.
                            if (NativeSDK.getConfMgrApi().isInConf() && list != null
                                    && list.size() != 0) {
                                presenterFactory.getConfActivityView().muteMic(false);
                            } else {
                                presenterFactory.getGalleryControl().setMuted(false);
                            }
                        }

                        @Override
                        public void onDenied() {
                            CrashReporter.reportWarning(TAG, "checkAndRequestPermission onDeny");
                        }
                    });
        }
    }


    /**
     * Background and foreground changes matter only while a call is connected; any state other
     * than BACKGROUND counts as foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeApplicationState(AppState event) {
        if (!PrivateApiFactory.getCallApi().isCallConnected()) {
            return;
        }
        CrashReporter.reportInfo(TAG, " subscribeApplicationState " + event.getState());
        if (event.getState() == AppState.SwitchState.BACKGROUND) {
            handleEnterBackground();
        } else {
            handleEnterForeground();
        }
    }
}
