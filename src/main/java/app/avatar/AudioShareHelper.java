/*
 * Keeps the on/off state of audio sharing during a screen share in one singleton shared by the SDK
 * callbacks, the UI click path and an EventBus event. The click path throttles the click, requires
 * an active screen share, may request the audio permission, then toggles audio against the float
 * window's flag. Every route ends in setSharingState, which always updates the float window but
 * notifies listeners only when the atomic flag actually flips. In MCU meetings the microphone
 * state also drives sharing, and a screen-share stop always turns it off.
 */
package app.avatar;

import android.view.Gravity;

import com.huawei.velsaren.presentation.ApplicationObserver;
import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SharingStopReason;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;
import app.conference.share.ShareAudioMixState;
import floatwindow.FloatWindowManager;
import app.log3.CrashReporter;
import com.privira.base.utils.PermissionCallback;
import app.router.ActivityTracker;
import app.state.AppState;
import app.toast.ToastBuilder;
import app.dialog2.ConfUIConfig;
import app.util3.ClickThrottle;

/**
 * 音频共享工具，管理音频共享的开关状态
 *
 */
public class AudioShareHelper {

    /**
     * Holds the last known state. setSharingState flips it with compareAndSet, so listeners hear
     * only real transitions.
     */
    public final AtomicBoolean sharing = new AtomicBoolean(false);

    /**
     * A copy-on-write list lets listeners add or remove themselves during notification without a
     * concurrent-modification error.
     */
    public final List<AudioShareStatusListener> listeners = new CopyOnWriteArrayList<>();


    /**
     * Runs once, when Holder first creates the instance, and registers both SDK callbacks and the
     * EventBus subscriber for the life of that instance.
     */
    public AudioShareHelper() {
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(micStateCallback);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(shareNotifyCallback);
        EventBus.getDefault().register(this);
    }

    public final ConfDeviceNotifyCallback micStateCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onMicStateChanged(boolean isOpen) {
            CrashReporter.reportInfo("AudioShareHelper", " onMicStateChanged isOn: " + isOpen);
            // Turning the mic off while sharing in an MCU meeting disables audio sharing. Because
            // sharing is then false, turning the mic back on does not re-enable it.
            if (isMcuMeeting() && sharing.get()) {
                ScreenShareManager.getInstance().setAudioEnabled(isOpen);
                setSharingState(isOpen);
            }
        }
    };

    public final ConfShareNotifyCallback shareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onSharingStoppedNotify(SharingStopReason reason) {
            // Any stop of the screen share, whatever the reason, clears the audio-share state.
            setSharingState(false);
        }
    };

    /**
     * Returns false when there is no meeting info.
     */
    public final boolean isMcuMeeting() {
        return NativeSDK.getConfStateApi().getMeetingInfo() != null
                && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.MCU;
    }

    public static class Holder {
        public static final AudioShareHelper INSTANCE = new AudioShareHelper();

        public static AudioShareHelper getInstance() {
            return INSTANCE;
        }
    }

    public static AudioShareHelper getInstance() {
        return Holder.getInstance();
    }


    /**
     * A duplicate (judged by equals) is logged and ignored, so one listener is never notified
     * twice per change.
     */
    public void addOnAudioShareStatusChangedListener(AudioShareStatusListener listener) {
        if (listeners.contains(listener)) {
            CrashReporter.reportWarning("AudioShareHelper", " addOnAudioShareStatusChangedListener repeated listener ");
            return;
        }
        listeners.add(listener);
    }

    public void removeOnAudioShareStatusChangedListener(AudioShareStatusListener listener) {
        listeners.remove(listener);
    }

    public void onAudioShareClicked() {
        // Drops the click when ClickThrottle reports another one within the 1000 interval.
        if (ClickThrottle.isThrottled(1000)) {
            CrashReporter.reportNotice("AudioShareHelper", " onAudioShareClicked clicked too fast ");
            return;
        }
        // Audio is only shared alongside an active screen share. Without one, the state is forced
        // off so the toggle cannot stay stale.
        if (!ScreenShareManager.getInstance().isSharing()) {
            CrashReporter.reportNotice("AudioShareHelper", " onAudioShareClicked not in sharing ");
            setSharingState(false);
            return;
        }
        // Permission is requested only while the app is in the foreground. In the background the
        // call goes straight to performAudioShare, which shows the missing-permission toast.
        if (ApplicationObserver.getInstance().getCurrentState() == AppState.SwitchState.FOREGROUND && !PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
            CrashReporter.reportInfo("AudioShareHelper", " onAudioShareClicked request audio permission ");
            PermissionUtil.requestPermissionAlways(ActivityTracker.getInstance().getTopActivity(),
                    "AUDIO_PERMISSION", 0, new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Both outcomes end in performAudioShare, which checks the permission
                            // again. Only a grant stops the recorder first.
                            ScreenShareManager.getInstance().stopRecorder();
                            performAudioShare();
                        }

                        @Override
                        public void onDenied() {
                            performAudioShare();
                        }
                    });
        } else {
            performAudioShare();
        }
    }

    public final void performAudioShare() {
        // 无录音权限时提示并返回
        if (!PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")) {
            String message = AppUtils.getContext().getString(R.string.velsaren_obtain_mic_perm_for_voice_sharing);
            ToastBuilder.getInstance().setContext(AppUtils.getContext()).setMessage(message).setDuration(
                    0).setForceShow(true).show();
            CrashReporter.reportNotice("AudioShareHelper", " performAudioShare no AUDIO permission ");
            return;
        }
        // The new state is the inverse of the float window's flag, not of the sharing field. For
        // example, a flag of true gives isEnable false, which turns audio off.
        boolean audioSharing = FloatWindowManager.getInstance().isAudioShareEnabled();
        CrashReporter.reportInfo("AudioShareHelper", " performAudioShare isAudioSharing : " + audioSharing);
        boolean isMicrophoneOff = !NativeSDK.getDeviceMgrApi().getMicState();
        if (isMcuMeeting() && isMicrophoneOff) {
            // MCU 会议中麦克风未开启时无法共享声音
            String message = AppUtils.getContext().getString(R.string.velsaren_share_voice_fail);
            ToastBuilder.getInstance().setContext(AppUtils.getContext()).setMessage(message).setDuration(
                    0).setForceShow(true).show();
            return;
        }
        boolean isEnable = !audioSharing;
        ScreenShareManager.getInstance().setAudioEnabled(isEnable);
        showEnableVoiceTips(isEnable);
        setSharingState(isEnable);
    }

    /**
     * The float window is always updated. Listeners fire only when compareAndSet succeeds from the
     * opposite value, so calling with true twice notifies once.
     */
    public final void setSharingState(boolean shareAud) {
        FloatWindowManager.getInstance().setEnableAudioShare(shareAud);
        if (sharing.compareAndSet(!shareAud, shareAud)) {
            for (AudioShareStatusListener listener : listeners) {
                listener.onAudioShareStatusChanged(shareAud);
            }
        }
    }

    public final void showEnableVoiceTips(boolean isEnable) {
        // The enable tip appears at most once: it clears its config flag after showing, and
        // disabling never shows it.
        if (ConfUIConfig.getInstance().needShowEnableVoiceTips() && isEnable) {
            String message = AppUtils.getContext().getString(R.string.velsaren_enable_share_voice_tips);
            ToastBuilder.getInstance().setContext(AppUtils.getContext()).setMessage(message).setDuration(
                    0).setForceShow(true).show();
            ConfUIConfig.getInstance().setNeedShowEnableVoiceTips(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeShareAudioMixStateEvent(ShareAudioMixState state) {
        if (state == null) {
            return;
        }
        CrashReporter.reportInfo("AudioShareHelper", " subscribeShareAudioMixStateEvent event : " + state);
        setSharingState(state.isOn());
        if (state.getResult() == SDKERR.SDKERR_SUCCESS) {
            return;
        }
        String errorTip = AppUtils.getContext().getString(R.string.velsaren_general_errors_tips);
        // Exceeding the share user limit gets its own message; every other error gets the general
        // one.
        if (state.getResult() == SDKERR.RTC_SDK_SHARE_USER_EXCEEDS_MAX) {
            errorTip = AppUtils.getContext().getString(R.string.velsaren_another_person_is_sharing_voice);
        }
        ToastBuilder.showMessage(errorTip, 1, Gravity.CENTER);
    }

    /**
     * Called on each real transition, on whichever thread called setSharingState.
     */
    public interface AudioShareStatusListener {

        void onAudioShareStatusChanged(boolean isSharing);
    }

}
