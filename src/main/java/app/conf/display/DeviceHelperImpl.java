/*
 * Connects the native meeting SDK's device, local-video and conference-manager notifications to
 * the in-meeting ConfView, and drives camera orientation and the howling-mute prompt. onHide
 * registers the three SDK callbacks and subscribes this object on the default EventBus; onShow
 * removes them and clears every pending task on the shared main handler, so the two are meant to
 * be called in pairs. Each callback forwards to a private handler that turns SDK state into view
 * updates, guarded on inMeetingView, which destroy sets to null. Orientation flows from
 * setPageIndex through handleOrientationChanged into onAttach, which records lastRotation and
 * hands a rotation index to CameraUtils. A muted HowlingMuteEvent can, after an asynchronous
 * config check, open a dialog that a delayed task hides again.
 */
package app.conf.display;

import app.dialog2.DeviceStateCache;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.CameraPosition;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.HowlStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.TMMBRMsgType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;

import app.confinfo.ConfMode;
import app.confinfo.ScreenRotation;

import app.avatar.PermissionUtil;
import app.avatar.RotationUtil;
import app.avatar.VideoMirrorController;

import app.conf.view.ConfView;
import app.conf.view.ContainerView;

import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;

import app.dialog2.AppSettings;
import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;

import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;

import app.chat.ImChatManager;

import app.dao.holder.Injection;

import app.init2.TupConfig;

import app.log3.CrashReporter;

import event.HideInMeetingTopDialogEvent;
import events.HowlingMuteEvent;
import event.InMeetingMuteMicEvent;

import conf.ui.CameraUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DeviceHelperImpl implements GalleryControl {
    private static final String TAG = "DeviceHelperImpl";
    /**
     * Ten seconds in milliseconds: how long after the howling dialog is shown before
     * howlingMuteTipTask posts the event that hides it.
     */
    private static final int HOWLING_TIPS_DISMISS_DELAY = 10 * 1000;
    /**
     * Static, so one main-thread handler is shared by every instance; onShow clearing it also
     * cancels a pending howling hide task started by any instance.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Forwards the SDK's device notifications (mic level, bandwidth messages, mic state, camera
     * state, audio route) to the private handlers below.
     */
    private ConfDeviceNotifyCallback deviceNotifyCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onMicInputLevelNotify(int micLevel) {
            DeviceHelperImpl.this.handleMicLevel(micLevel);
        }

        @Override
        public void onNetJitterTMMBRNotify(TMMBRMsgType msgType) {
            if (msgType != null) {
                DeviceHelperImpl.this.handleLowVideoBwNotify(msgType);
            }
        }

        @Override
        public void onMicStateChanged(final boolean micState) {
            // The SDK value is negated before it reaches handleMicStatusChanged, whose parameter
            // means muted, so micState true is handled as unmuted.
            DeviceHelperImpl.this.handleMicStatusChanged(!micState);
        }

        @Override
        public void onDevicesHowlStatusNotify(final HowlStatus howlStatus) {
            // Only IN_CALL_DETECT_HOWLS counts as howling, and the result is only logged here; the
            // mute prompt is driven by HowlingMuteEvent instead.
            boolean isHowling = HowlStatus.IN_CALL_DETECT_HOWLS == howlStatus;
            CrashReporter.reportInfo(TAG, " onDevicesHowlStatusNotify isHowling: " + isHowling);
        }

        @Override
        public void onCameraStateChanged(DeviceStatus deviceStatus) {
            DeviceHelperImpl.this.handleCameraStatusChanged(deviceStatus);
        }

        @Override
        public void onAudioRouteChanged(AudioRouteType audioRouteType) {
            DeviceHelperImpl.this.handleSpeakerStatusChanged(audioRouteType);
        }
    };

    private VideoInfoNotifyCallback videoInfoCallback = new VideoInfoNotifyCallback() {
        @Override
        public void onVideoNetQualityChanged(int id, int quality) {
            // The stream id is ignored; only the quality value reaches the view.
            DeviceHelperImpl.this.handleVideoNetQualityChanged(quality);
        }
    };

    private ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confInfo) {
            // On connect, the unread-chat indicator is refreshed first, then the camera rotation
            // is reapplied for the view's current index when the viewer switch is on.
            onDetach();

            if (ConfUIConfig.getInstance().isViewerSwitch() && DeviceHelperImpl.this.getInMeetingView() != null) {
                setLayoutType(DeviceHelperImpl.this.getInMeetingView().getCurrentIndex());
            }
        }
    };

    /**
     * Last rotation index handed to onAttach; -1 until the first one is stored, and
     * getDefaultRotation counts a negative value as 0.
     */
    private int lastRotation = -1;
    private ConfView inMeetingView;
    /**
     * Last raw angle passed to handleOrientationChanged, kept so the next angle can be compared by
     * screen bucket.
     */
    private int lastOrientation = -1;

    /**
     * Last mic level forwarded to the view, used to drop repeated identical levels.
     */
    private int lastMicLevel = -1;

    /**
     * Registers nothing; callbacks and the EventBus subscription are only added by onHide.
     */
    public DeviceHelperImpl(ConfView inMeetingView) {
        this.inMeetingView = inMeetingView;
    }

    @Override
    public void onShow() {
        NativeSDK.getDeviceMgrApi().removeConfDeviceNotifyCallback(deviceNotifyCallback);
        NativeSDK.getConfStateApi().removeLocalVideoInfoNotifyCallback(videoInfoCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);

        // Unregistering must pair with the register in onHide; greenrobot EventBus throws when an
        // already registered subscriber registers again.
        EventBus.getDefault().unregister(this);

        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHide() {
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(deviceNotifyCallback);
        NativeSDK.getConfStateApi().addLocalVideoInfoNotifyCallback(videoInfoCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);

        EventBus.getDefault().register(this);
    }

    /**
     * Pushes a camera orientation only when the view's current index differs from lastRotation,
     * e.g. stored 1 and index 1 does nothing, index 2 stores 2 and updates the camera. With auto
     * camera direction the index goes through applyMirrorRotation; otherwise the fixed default
     * rotation is used.
     */
    @Override
    public void onAttach() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " checkRotation mInMeetingView is null ");
            return;
        }
        int orientation = inMeetingView.getCurrentIndex();
        if (orientation != lastRotation) {
            if (null != inMeetingView.getActivity()) {
                ScreenLayoutUtils.setKeepScreenOn(inMeetingView.getActivity());
            }
            lastRotation = orientation;
            if (RotationUtil.isAutoCameraDirection()) {
                CameraUtils.onOrientationChanged(applyMirrorRotation(lastRotation));
            } else {
                int defaultRotation = getDefaultRotation();
                CameraUtils.onOrientationChanged(defaultRotation);
            }
        }
    }

    /**
     * Updates only the unread-chat badge: visible when cloud is enabled and the chat manager
     * reports more than zero unread messages.
     */
    @Override
    public void onDetach() {

        if (inMeetingView != null) {
            boolean unreadChat = TupConfig.isCloudEnabled() && ImChatManager.getInstance().getUnreadCountValue() > 0;
            inMeetingView.setUnreadChatVisible(unreadChat);
        }
    }

    @Override
    public void refresh() {
        // When hidden, the camera orientation is reset to 0 before the camera is switched.
        if (AppSettings.getInstance().isHidden()) {
            CameraUtils.onOrientationChanged(0);
        }
        NativeSDK.getDeviceMgrApi().switchCamera();
    }

    /**
     * Muting always reaches the SDK; unmuting during a conference is dropped when the user is
     * neither host nor co-host and the conference disallows self-unmute. The view is updated with
     * isMuted only on SDK success; failures are logged with code and description.
     */
    @Override
    public void setMuted(final boolean isMuted) {
        CrashReporter.reportInfo(TAG, "set local mic mute: " + isMuted);
        if (!isMuted && NativeSDK.getConfMgrApi().isInConf()) {
            ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isHostOrCoHost = selfRole == ConfRole.ROLE_COHOST || selfRole == ConfRole.ROLE_HOST;
            if (!isHostOrCoHost && !NativeSDK.getConfStateApi().getConfIsAllowUnmute()) {
                CrashReporter.reportInfo(TAG, "setLocalMicMute failed  not Host or CoHost and unAllow UnMute");
                return;
            }
        }
        SDKERR sdkerr = NativeSDK.getDeviceMgrApi().muteMicrophone(isMuted);
        if (sdkerr == SDKERR.SDKERR_SUCCESS) {
            if (inMeetingView != null) {
                inMeetingView.setAutoRotate(isMuted);
            }
        } else {
            CrashReporter.reportWarning(TAG, "muteMicrophone fail, error code: " + sdkerr.getValue() + " error message: " + sdkerr.getDescription());
        }
    }

    @Override
    public void setPaused(final boolean isOpen) {
        CrashReporter.reportInfo(TAG, "openCamera isOpen" + isOpen);
        // isOpen goes straight to openCamera, so true opens the camera.
        NativeSDK.getDeviceMgrApi().openCamera(isOpen);
    }

    /**
     * Delivered on the main thread; only events with muted set go on, and only while isAllowChat
     * is true, which the dialog's first button turns off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberHowlingMuteState(HowlingMuteEvent event) {
        if (event == null) {
            return;
        }

        if (!event.muted) {
            return;
        }

        CrashReporter.reportInfo(TAG, "subscriberHowlingMuteState");
        if (ConfUIConfig.getInstance().isAllowChat()) {
            // The auto-mute setting is read asynchronously and observed on the main thread; an
            // error is only logged and shows nothing.
            SdkFacade.getPrivateConfigApi().isHowlAutoMute().observeOn(AndroidSchedulers.mainThread()).subscribe(isHowlingMute -> {
                DeviceHelperImpl.this.handleHowlAutoMute(isHowlingMute);
            }, error -> {
                CrashReporter.reportWarning(TAG, error.toString());
            });
        }
    }

    /**
     * isAutoMute must not be null, since the negation unboxes it; false returns without a prompt.
     */
    private void handleHowlAutoMute(final Boolean isAutoMute) throws Throwable {
        if (!isAutoMute) {
            return;
        }
        showHowlingMuteTipIfNeeded(true);
    }

    // Front camera on this device: swap 90/270 and switch mirroring off once
    private int applyMirrorRotation(int lastRotation) {
        // Returns the rotation unchanged unless the device check passes, the screen is normal size
        // and the front camera is in use.
        if (!ScreenLayoutUtils.isTetAn00Device() || !ScreenLayoutUtils.isNormalSizeScreen(AppUtils.getApplication())
                || NativeSDK.getDeviceMgrApi().getUsingCameraPosition() != CameraPosition.CAMERA_POSITION_FRONT) {
            return lastRotation;
        }
        // Swaps the two side rotations: 1 becomes 3 and 3 becomes 1, while 0 and 2 pass through.
        if (lastRotation == 1 || lastRotation == 3) {
            lastRotation = lastRotation == 1 ? 3 : 1;
        }
        // The mirror preference defaults to true when unset; once it reads false the method
        // returns early after the swap.
        boolean isOpenMirror = PreferenceUtils.getBoolean("mjet_preferences", "ENABLE_OR_DISABLE_MIRROR", true, AppUtils.getApplication());
        if (!isOpenMirror) {
            CrashReporter.reportInfo(TAG, "isOpenMirror false");
            return lastRotation;
        }
        // The preference is written false only if the SDK accepted the mirror change, so a failed
        // call is retried on the next rotation.
        if (VideoMirrorController.setCameraMirror(false) == SDKERR.SDKERR_SUCCESS) {
            PreferenceUtils.saveBooleanValue("mjet_preferences", "ENABLE_OR_DISABLE_MIRROR", false, AppUtils.getApplication());
        }
        return lastRotation;
    }

    /**
     * Adds the fixed rotation to lastRotation (negative counted as 0) and subtracts 4 once when
     * the sum exceeds the ROTATION_270 index, so for example a sum of 5 above that index becomes
     * 1.
     */
    private int getDefaultRotation() {
        int orientation = RotationUtil.getFixedRotation() + Math.max(lastRotation, 0);
        if (orientation > ScreenRotation.ROTATION_270.getIndex()) {
            orientation = orientation - 4;
        }
        return orientation;
    }

    /**
     * The camera counts as open only when the SDK reports DEVICE_ON and the front-camera
     * permission is granted; without the permission the camera is closed through the SDK and the
     * view shows it off.
     */
    private void handleCameraStatusChanged(DeviceStatus deviceStatus) {
        boolean isOpen = deviceStatus == DeviceStatus.DEVICE_ON;
        CrashReporter.reportInfo(TAG, " handleCameraStatusChanged isOpen: " + isOpen);
        if (inMeetingView == null) {
            return;
        }
        if (isOpen) {
            isOpen = PermissionUtil.isFrontCameraGranted();
            if (!isOpen) {
                NativeSDK.getDeviceMgrApi().openCamera(false);
            }
        }
        inMeetingView.setVideoVisible(isOpen);
        if (inMeetingView.getContentFragment() instanceof ContainerView) {
            // The message is dispatched only when the view's content fragment is a ContainerView.
            ConfMsgHandler.getInstance().dispatchMessage(400013, null);
        }
        if (NativeSDK.getConfMgrApi().isInConf()) {
            // During a conference the unread-chat indicator is refreshed after each camera change.
            onDetach();
        }
    }

    private void handleMicStatusChanged(final boolean isMute) {
        CrashReporter.reportInfo(TAG, " handleMicStatusChanged isMute: " + isMute);
        // Runs before the mute state is resolved so a speaker muted by howling is restored on
        // unmute.
        restoreSpeaker(isMute);
        boolean realIsMute = isMute;
        // While connected, the view also shows muted when the SDK mic state reads false, even if
        // the event said unmuted.
        if (NativeSDK.getConfStateApi().getConfIsConnected()) {
            realIsMute = isMute || !NativeSDK.getDeviceMgrApi().getMicState();
            CrashReporter.reportInfo(TAG, " handleMicStatusChanged real isMute: " + realIsMute);
        }
        if (inMeetingView != null) {
            inMeetingView.setAutoRotate(realIsMute);
        }
    }

    /**
     * Acts only on unmute while the speaker is flagged as muted by howling: clears the flag,
     * records the tip time, unmutes the speaker and updates the view. In every other case it
     * returns without touching the view.
     */
    private void restoreSpeaker(boolean isMute) {
        if (isMute) {
            return;
        }
        if (ConfManager.getInstance().isSpeakerMutedByHowling()) {
            ConfManager.getInstance().setSpeakerMutedByHowling(false);
            ConfManager.getInstance().setHowlingTipTime(System.currentTimeMillis());
            SDKERR err = NativeSDK.getDeviceMgrApi().muteSpeaker(false);
            CrashReporter.reportInfo(TAG, "open speaker " + err);
        } else {
            return;
        }
        if (inMeetingView != null) {
            inMeetingView.showEndMeetingTip();
            inMeetingView.showStateChange(TipsType.MEETING_HOWLING_MUTE_TIPS);
        }
    }

    private void handleSpeakerStatusChanged(final AudioRouteType speakerState) {
        CrashReporter.reportInfo(TAG, " handleSpeakerStatusChanged type: " + speakerState);
        // The state cache is told first so it sees the new route before the view does.
        DeviceStateCache.getInstance().onAudioDeviceChanged();
        if (inMeetingView != null) {
            inMeetingView.setAudioRoute(speakerState);
        }
    }

    /**
     * Skips a level equal to the previous one, so repeated notifications cause no view update.
     */
    private void handleMicLevel(final int micLevel) {
        if (inMeetingView == null || micLevel == lastMicLevel) {
            return;
        }
        lastMicLevel = micLevel;
        inMeetingView.setVideoCount(micLevel);
    }

    /**
     * lastOrientation is overwritten before the comparison, so even an ignored angle becomes the
     * next baseline. Work is done when the normalized screen bucket changes or the new one
     * normalizes to -1.
     */
    private void handleOrientationChanged(final int orientation) {
        int lastScreen = ScreenLayoutUtils.normalizeRotation(lastOrientation);
        int currentScreen = ScreenLayoutUtils.normalizeRotation(orientation);
        lastOrientation = orientation;
        if (lastScreen != currentScreen || currentScreen == -1) {
            // Map the sensor angle to a rotation index 0..3
            int currentRotation = 0;
            // Strict bounds: 46 to 134 maps to 1, 136 to 224 to 2, 226 to 314 to 3; the exact
            // values 45, 135, 225, 315 and angles outside 45..315 stay 0, e.g. 100 gives 1 and 20
            // gives 0.
            if (orientation <= 315 && orientation >= 45) {
                if (orientation > 45 && orientation < 135) {
                    currentRotation = 1;
                } else if (orientation > 135 && orientation < 225) {
                    currentRotation = 2;
                } else if (orientation > 225 && orientation < 315) {
                    currentRotation = 3;
                }
            }
            if (currentRotation == lastRotation) {
                return;
            }
            // onAttach reads the view's current index, not currentRotation, which only decides
            // whether to call it.
            onAttach();
        }
    }

    private void handleVideoNetQualityChanged(int netQuality) {
        if (inMeetingView != null) {
            // The quality value is passed to the view unchanged.
            inMeetingView.setPlaybackPosition(netQuality);
        }
    }

    private void handleLowVideoBwNotify(TMMBRMsgType msgType) {
        CrashReporter.reportInfo(TAG, " handleLowVideoBwNotify msgType: " + msgType);
        // CAMERA_OFF hides and CAMERA_ON shows the caption; any other message type leaves the view
        // as it is.
        if (msgType == TMMBRMsgType.TMMBR_MSG_CAMERA_OFF) {
            if (inMeetingView != null) {
                inMeetingView.setCaptionVisible(false);
            }
        } else if (msgType == TMMBRMsgType.TMMBR_MSG_CAMERA_ON) {
            if (inMeetingView != null) {
                inMeetingView.setCaptionVisible(true);
            }
        }
    }

    private ConfView getInMeetingView() {
        return inMeetingView;
    }

    @Override
    public void setPageIndex(int layoutType) {
        // -1 is ignored; any other value is treated as a sensor angle.
        if (-1 == layoutType) {
            return;
        }
        handleOrientationChanged(layoutType);
    }

    @Override
    public void destroy() {
        // Only drops the view reference; callbacks stay registered until onShow, and the handlers
        // then skip their view updates.
        inMeetingView = null;
    }

    @Override
    public void setLayoutType(int index) {
        // The index is used only with auto camera direction; otherwise the default rotation
        // ignores it. Unlike onAttach, this neither stores lastRotation nor applies the mirror
        // adjustment.
        int rotation = !RotationUtil.isAutoCameraDirection() ? getDefaultRotation() : index;
        CameraUtils.onOrientationChanged(rotation);
    }

    private void showHowlingMuteTipIfNeeded(boolean needCheckAttendee) {
        if (!ConfUIConfig.getInstance().isAcceptingP2PConf()) {
            return;
        }
        // Inside a conference the tip needs at least two attendees; a null list counts as zero, so
        // a lone user sees nothing.
        if (needCheckAttendee && NativeSDK.getConfMgrApi().isInConf()) {
            int confPartySize = 0;
            List<AttendeeInfo> allConfPartyList = NativeSDK.getConfStateApi().getAttendeeList();
            if (allConfPartyList != null) {
                confPartySize = allConfPartyList.size();
            }
            if (confPartySize <= 1) {
                return;
            }
        }
        if (inMeetingView == null) {
            return;
        }
        // Needs the speaker flagged as muted by howling and the tip not yet shown.
        if (!ConfManager.getInstance().isSpeakerMutedByHowling() || ConfManager.getInstance().isHowlingTipShown()) {
            CrashReporter.reportInfo(TAG, "not showing " + ConfManager.getInstance().isHowlingTipShown());
            return;
        }
        if (inMeetingView != null) {
            inMeetingView.setAutoRotate(true);
            inMeetingView.showEndMeetingTip();
            showHowlingMuteDialog(inMeetingView);
        }
    }

    /**
     * Builds the howling tip with two buttons, shows it and schedules its hide task. Dismissal
     * records the tip time.
     */
    private static void showHowlingMuteDialog(@NonNull ConfView confView) {
        DialogConfig dialogConfig = new DialogConfig.Builder()
                .setTitle(AppUtils.getContext().getString(R.string.velsaren_detection_screaming_mute_m))
                .setOnDismissListener(dialog -> ConfManager.getInstance().setHowlingTipTime(System.currentTimeMillis()))
                .setType(TipsType.MEETING_HOWLING_MUTE_TIPS)
                .addButton(new ButtonConfig(AppUtils.getContext().getString(R.string.velsaren_no_detection_screaming), (dialog, button, which) -> {
                    // Turning this flag off stops subscriberHowlingMuteState from showing the
                    // prompt again.
                    ConfUIConfig.getInstance().setAllowChat(false);
                    mainHandler.removeCallbacks(howlingMuteTipTask);
                    confView.showStateChange(TipsType.MEETING_HOWLING_MUTE_TIPS);
                    Injection.getNotificationProvider().addUserClick("InMeeting", "no_howling_tip", new JSONObject());
                }))
                .addButton(new ButtonConfig(AppUtils.getContext().getString(R.string.velsaren_enable_audio), (dialog, button, which) -> {
                    mainHandler.removeCallbacks(howlingMuteTipTask);

                    // Audio is reconnected and the speaker unmuted before the howling flag is
                    // cleared and the mic handled.
                    NativeSDK.getDeviceMgrApi().setAudioState(AudioState.AUDIO_STATE_CONNECTED);
                    confView.showStateChange(TipsType.MEETING_HOWLING_MUTE_TIPS);
                    SDKERR err = NativeSDK.getDeviceMgrApi().muteSpeaker(false);
                    CrashReporter.reportInfo(TAG, "open speaker by dialog button " + err);
                    ConfManager.getInstance().setSpeakerMutedByHowling(false);
                    if (canUnmuteMic()) {
                        unmuteMicIfAllowed(confView);
                    } else {
                        CrashReporter.reportInfo(TAG, "showHowlingMuteDialog no allowed UnMute");
                        // The mic stays as it is; the view shows its actual state and an
                        // unmute-off event is posted.
                        confView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
                        EventBus.getDefault().post(new InMeetingMuteMicEvent(false, "showHowlingMuteDialog"));
                    }

                    confView.showEndMeetingTip();
                    Injection.getNotificationProvider().addUserClick("InMeeting", "enable_voice", new JSONObject());
                }))
                .build();

        if (confView != null) {
            confView.showMeetingStatus(dialogConfig);
            // The hide task goes on the static handler, so either button and onShow can cancel it
            // before its ten seconds pass.
            mainHandler.postDelayed(howlingMuteTipTask, HOWLING_TIPS_DISMISS_DELAY);
        }
    }

    /**
     * Posts the event that hides the howling-mute tip; static so the static dialog code and onShow
     * can remove it.
     */
    private static Runnable howlingMuteTipTask = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new HideInMeetingTopDialogEvent(TipsType.MEETING_HOWLING_MUTE_TIPS));
        }
    };

    /**
     * True for host or co-host, or when the conference allows attendees to unmute.
     */
    private static boolean canUnmuteMic() {
        return ConfRoleUtil.isSelfHostOrCohost() ||
                NativeSDK.getConfStateApi().getConfIsAllowUnmute();
    }

    /**
     * In a webinar, an audience member not allowed to speak keeps the mic and the view reflects
     * the SDK mic state; everyone else has the mic unmuted and the view set to false.
     */
    private static void unmuteMicIfAllowed(ConfView confView) {
        boolean isPlenary = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        boolean isSelfAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        boolean isSelfAllowSpeak = NativeSDK.getConfStateApi().getSelfAllowSpeak();
        if (isPlenary && isSelfAudience && !isSelfAllowSpeak) {
            CrashReporter.reportInfo(TAG, "unMute your microphone only after being allowed by the host");
            confView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
        } else {
            NativeSDK.getDeviceMgrApi().muteMicrophone(false);
            confView.setAutoRotate(false);
        }
    }
}
