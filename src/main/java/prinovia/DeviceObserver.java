/*
 * Process-wide singleton that receives device notifications from the native SDK and turns them
 * into app actions: audio-route records, camera shutdowns, microphone and speaker muting, toasts
 * and log lines. Creating the instance registers it with the device manager and subscribes it to
 * the platform audio router, so getInstance alone is enough to start receiving events. Howling
 * handling is asynchronous: the auto-mute setting is fetched from the private config API,
 * delivered on the Android main thread, checked by handleHowlAutoMute, and applied by
 * setLocalMicMuteOnHowling, which posts a HowlingMuteEvent. Low-bandwidth notices store the prior
 * camera state in ConfUIConfig so that a later camera-on notice can restore it.
 */
package prinovia;

import com.huawei.hwmfoundation.utils.WLAudioRouterManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.enums.AlgoAbility;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.CameraStartErrorType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.HowlStatus;
import com.huawei.hwmsdk.enums.LowNetWorkType;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.TMMBRMsgType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo;

import app.avatar.PermissionUtil;
import app.callback2.SdkFacade;
import app.conference.util.AppUtils;
import conf.video.VideoWindowFactory;
import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.branotia.UsgConfigImpl;
import app.toast.ToastBuilder;
import app.util3.StringUtil;

import events.HowlingMuteEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.dao.holder.Injection;

public class DeviceObserver extends ConfDeviceNotifyCallback {

    public static final String TAG = "DeviceObserver";

    /**
     * Holder idiom. The JVM initialises InstanceHolder, and so constructs the observer and
     * registers its callbacks, only on the first getInstance call. Class-initialisation locking
     * keeps it to a single instance.
     */
    private static class InstanceHolder {
        private static final DeviceObserver INSTANCE = new DeviceObserver();

        public static DeviceObserver getInstance() {
            return INSTANCE;
        }
    }

    // 使用单例模式核心，私有化构造函数
    private DeviceObserver() {
        // Registration happens during construction, so obtaining the instance is all a caller
        // needs to do to start receiving notifications.
        registerCallbacks();
    }

    public static DeviceObserver getInstance() {
        return InstanceHolder.getInstance();
    }


    public final void registerCallbacks() {
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(this);
        registerAudioChange();
    }

    private void registerAudioChange() {
        // Each router state named in the switch records a fixed pair of codes with the
        // notification provider. Any other state is only logged.
        WLAudioRouterManager.e().f(AppUtils.getApplication(), audioRouterState -> {
            switch (audioRouterState) {
                case HEADSET_CONNECTED:// 有线耳机已连接
                    Injection.getNotificationProvider().addAudioRouterInfo(2, 2);
                    break;
                case HEADSET_DISCONNECTED:// 有线耳机已断开
                    Injection.getNotificationProvider().addAudioRouterInfo(2, 3);
                    break;
                case BLUETOOTH_CONNECTED:// 蓝牙设备已连接
                    Injection.getNotificationProvider().addAudioRouterInfo(3, 4);
                    break;
                case BLUETOOTH_DISCONNECTED:// 蓝牙设备已断开
                    Injection.getNotificationProvider().addAudioRouterInfo(3, 5);
                    break;
                default:
                    break;
            }
            CrashReporter.reportInfo(TAG, "audioRouterState " + audioRouterState);
        });
    }

    @Override
    public void onAudioRouteChanged(AudioRouteType audioRoutType) {
        // A null route is recorded as -1, so the provider still receives an entry with second code
        // 1.
        Injection.getNotificationProvider().addAudioRouterInfo(audioRoutType != null ? audioRoutType.getValue() : -1, 1);
    }

    @Override
    public void onCameraStartErrorNotify(CameraStartErrorType cameraStartErrorType) {
        CrashReporter.reportInfo(TAG, " onCameraStartErrorNotify cameraStartErrorType : " + cameraStartErrorType);
        // Only COMMON_FAILED leads to turning the camera off. Every other error type is just
        // logged.
        if (cameraStartErrorType == CameraStartErrorType.COMMON_FAILED) {
            tryToTurnOffCamera();
        }
    }

    @Override
    public void onCameraStateChanged(DeviceStatus cameraState) {
        VideoWindowFactory.getVideoWindow().onCameraStatusChanged(cameraState);
    }

    @Override
    public void onMicStateChanged(boolean isForceClose) {
        boolean isGrantMicPermission = PermissionUtil.isPermissionGranted("AUDIO_PERMISSION");
        CrashReporter.reportInfo(TAG, " onMicStateChanged isOn: " + isForceClose + " hasPermission: " + isGrantMicPermission);

        // The microphone is muted only when the flag is true and the audio permission is missing.
        // With the permission granted, nothing changes.
        if (isForceClose && !isGrantMicPermission) {
            NativeSDK.getDeviceMgrApi().muteMicrophone(true);
        }
    }

    @Override
    public void onDevicesHowlStatusNotify(HowlStatus status) {
        // Only IN_CALL_DETECT_HOWLS counts as howling. Every other status passes false, which
        // handleHowlAutoMute ignores because both of its branches require isHowling.
        boolean isHowling = status == HowlStatus.IN_CALL_DETECT_HOWLS;
        onHowlStatusChanged(isHowling);

    }

    public final void onHowlStatusChanged(boolean isHowling) {
        CrashReporter.reportInfo(TAG, "onDevicesHowlStatusNotify isHowling : " + isHowling + " isEnableHowlingNotice():" + ConfUIConfig.getInstance().isAllowChat());
        // Nothing is queried while isAllowChat is false. Otherwise the setting arrives on the main
        // thread, and a failed query is only logged as a warning.
        if (ConfUIConfig.getInstance().isAllowChat()) {
            SdkFacade.getPrivateConfigApi().isHowlAutoMute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        handleHowlAutoMute(isHowling, result);
                    }, error -> CrashReporter.reportWarning(TAG, error.toString()));
        }
    }

    // 啸叫时自动静音：会议中仅在有其他与会者时才静音
    private void handleHowlAutoMute(boolean isHowling, Boolean result) throws Throwable {
        // The chain continues only when the auto-mute setting is true and isAcceptingP2PConf is
        // also true.
        if (!result) {
            return;
        }
        if (!ConfUIConfig.getInstance().isAcceptingP2PConf()) {
            return;
        }
        // Inside a conference, muting needs more than one attendee. A list of 1, or a null list
        // counted as 0, leaves audio on, while 2 or more mutes. Outside a conference, any howling
        // mutes directly.
        if (isHowling && NativeSDK.getConfMgrApi().isInConf()) {
            List<AttendeeInfo> list = NativeSDK.getConfStateApi().getAttendeeList();
            int size = list == null ? 0 : list.size();
            if (size > 1) {
                setLocalMicMuteOnHowling();
            }
        } else if (isHowling) {
            setLocalMicMuteOnHowling();
        }
    }

    public final void setLocalMicMuteOnHowling() {
        boolean canProcessHowlingMute = ConfManager.getInstance().canProcessHowlingMute();
        // ConfManager gates the whole step. When it refuses, only a log line is written.
        if (canProcessHowlingMute) {
            // Audio is set to disconnected before the mic and speaker are muted. The two mute
            // results are only logged, so a failed mute still records the time, sets the muted
            // flag and posts the event.
            NativeSDK.getDeviceMgrApi().setAudioState(AudioState.AUDIO_STATE_DISCONNECTED);
            SDKERR resultMic = NativeSDK.getDeviceMgrApi().muteMicrophone(true);
            SDKERR resultSpeaker = NativeSDK.getDeviceMgrApi().muteSpeaker(true);
            // The timestamp and muted flag are stored before HowlingMuteEvent(true) is posted, so
            // subscribers that read ConfManager already see the muted state.
            ConfManager.getInstance().setHowlingMuteTime(System.currentTimeMillis());
            ConfManager.getInstance().setHowlingMuted(true);
            EventBus.getDefault().post(new HowlingMuteEvent(true));
            CrashReporter.reportInfo(TAG, "setLocalMicMuteOnHowling result mic:" + resultMic +
                    " speaker:" + resultSpeaker);
        } else {
            CrashReporter.reportInfo(TAG, "setLocalMicMuteOnHowling canProcessHowlingMute false");
        }
    }

    @Override
    public void onNetJitterTMMBRNotify(TMMBRMsgType msgType) {
        // A null type is dropped here because handleLowVideoBw calls msgType.name().
        if (msgType != null) {
            handleLowVideoBw(msgType);
        }
    }

    /**
     * On CAMERA_OFF the current camera state is saved through setCallStarted, true only when
     * DEVICE_ON, and then the camera is closed. On CAMERA_ON the camera reopens only if that saved
     * flag is true. Example: camera on at the off-notice means saved true, closed, then reopened
     * at the on-notice; camera already off means saved false and it stays off. Any other type only
     * logs.
     */
    public final void handleLowVideoBw(TMMBRMsgType msgType) {
        CrashReporter.reportInfo(TAG, " onLowVideoBwNotify msgType: " + msgType.name());
        if (msgType == TMMBRMsgType.TMMBR_MSG_CAMERA_OFF) {
            //低带宽关闭摄像头
            ConfUIConfig.getInstance().setInRoom(true);
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_enable_camera_failed)).setDuration(2000).show();
            //记录摄像头是否开启，并关闭已开启的摄像头
            ConfUIConfig.getInstance().setCallStarted(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
            if (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON) {
                NativeSDK.getDeviceMgrApi().openCamera(false);
            }
        } else if (msgType == TMMBRMsgType.TMMBR_MSG_CAMERA_ON) {
            ConfUIConfig.getInstance().setInRoom(false);
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_low_bw_end_open_camera)).setDuration(2000).show();
            if (ConfUIConfig.getInstance().isCallStarted()) {
                NativeSDK.getDeviceMgrApi().openCamera(true);
            }

        }
    }

    public final void tryToTurnOffCamera() {

        // Outside a conference the method only writes a warning and returns.
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportWarning(TAG, " tryToTurnOffCamera not in conf ");
            return;
        }

        OnlyOpenCameraShowState onlyOpenCameraShowState = NativeSDK.getConfStateApi().getOnlyOpenCameraShowState();
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        CrashReporter.reportInfo(TAG, " tryToTurnOffCamera onlyOpenCameraShowState : " + onlyOpenCameraShowState + " , selfRole : " + selfRole);
        // When the conference forces cameras on, only a host or co-host may turn the camera off.
        // Any other role returns before the camera or toast is touched. In every other show state,
        // the camera is turned off for all roles.
        if (onlyOpenCameraShowState == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE) {
            if (selfRole == ConfRole.ROLE_HOST || selfRole == ConfRole.ROLE_COHOST) {
                //主持人可关闭
            } else {
                return;
            }
        }
        NativeSDK.getDeviceMgrApi().openCamera(false);
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_camera_common_error)).setDuration(1).show();
    }

    @Override
    public void onPoorNetworkQualityNotify(LowNetWorkType lowNetWorkType) {
        CrashReporter.reportInfo(TAG, " OnLowNetQualityNotify");
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_network_poor)).setDuration(3000).show();
    }

    @Override
    public void onPoorNetworkQualityInfoNotify(PoorNetWorkQualityInfo poorNetWorkInfo) {
        // A null info is ignored. The number and account id are masked before logging, and a
        // missing video or share status is logged as null rather than dereferenced.
        if (poorNetWorkInfo == null) {
            return;
        }

        CrashReporter.reportInfo(TAG, " onPoorNetworkQualityInfoNotify poorNetWorkInfo : " + poorNetWorkInfo.getUserId() + " , "
                + StringUtil.maskGeneric(poorNetWorkInfo.getNumber()) + " , " + StringUtil.maskGeneric(poorNetWorkInfo.getAccountId()) + " , "
                + poorNetWorkInfo.getIsLocal() + " , "
                + (poorNetWorkInfo.getVideoStatus() == null ? null : poorNetWorkInfo.getVideoStatus().getStatus()) + " , "
                + (poorNetWorkInfo.getShareStatus() == null ? null : poorNetWorkInfo.getShareStatus().getStatus())
        );
    }

    @Override
    public void onVoiceDetectNotify() {

        AudioState audioState = NativeSDK.getDeviceMgrApi().getAudioState();
        CrashReporter.reportInfo(TAG, " onVoiceDetectNotify " + audioState);
        // The voice-detected toast is shown only while audio is not disconnected, so it is
        // suppressed after setLocalMicMuteOnHowling has set that state.
        if (audioState != AudioState.AUDIO_STATE_DISCONNECTED) {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_voice_dectect_notify_user))
                    .setDuration(3000)
                    .show();
        }

    }

    @Override
    public void onAlgoAbilityChanged(AlgoAbility algoAbility) {
        // Exactly the three MNN abilities yield true. Any other value, including null, passes
        // false to resumeDownloadNorneRio.
        boolean enableBlur = algoAbility == AlgoAbility.ALGO_ABILITY_MNN_CPU || algoAbility ==
                AlgoAbility.ALGO_ABILITY_MNN_GPU_EVC || algoAbility == AlgoAbility.ALGO_ABILITY_MNN_GPU_IVC;
        CrashReporter.reportInfo(TAG, "onAlgoAbilityChanged algoAbility:" + algoAbility);
        UsgConfigImpl.getInstance(AppUtils.getApplication()).resumeDownloadNorneRio(enableBlur);
    }

}
