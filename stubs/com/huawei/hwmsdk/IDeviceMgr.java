// Stand-in for the meeting SDK's device-manager API com.huawei.hwmsdk.IDeviceMgr (not served by any
// registry), members the app calls only. It keeps the state of the microphone, speaker, camera, audio
// route and audio connection the app asked for, has the engine's camera side (jni/HwmCameraEngine)
// start and stop the camera capture and apply beauty to it, mutes the caller in the
// conference the stand-in engine (jni/HwmConfCloud) holds, and tells the listeners added here through
// the IConfDeviceNotifyCallback wrapper, as the engine does.
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.IConfDeviceNotifyCallback;
import com.huawei.hwmsdk.enums.AlgoAbility;
import com.huawei.hwmsdk.enums.AudioIOType;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.CameraMirrorType;
import com.huawei.hwmsdk.enums.CameraPosition;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.DeviceOrient;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SpecialDeviceBusinessType;
import com.huawei.hwmsdk.jni.HwmCameraEngine;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback;
import com.huawei.hwmsdk.model.param.VideoFrameParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CameraDetailInfo;
import com.huawei.hwmsdk.model.result.DeviceInfoForGetCpu;
import com.huawei.hwmsdk.model.result.SpecialResultJudgeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IDeviceMgr {
    public List<IHwmConfDeviceNotifyCallback> mConfDeviceNotifyCallbacks = new CopyOnWriteArrayList<>();
    private boolean micOn;
    private boolean speakerOn = true;
    private boolean cameraOn;
    private AudioState audioState = AudioState.AUDIO_STATE_CONNECTED;
    private AudioRouteType audioRoute = AudioRouteType.AUDIO_ROUTE_SPEAK;

    public IDeviceMgr() {
        HwmConfCloud.setPointer("confDevice", new IConfDeviceNotifyCallback(mConfDeviceNotifyCallbacks).getcPointer());
    }

    public synchronized void addConfDeviceNotifyCallback(IHwmConfDeviceNotifyCallback callback) {
        if (callback != null && !mConfDeviceNotifyCallbacks.contains(callback)) {
            mConfDeviceNotifyCallbacks.add(callback);
        }
    }

    public synchronized void removeConfDeviceNotifyCallback(IHwmConfDeviceNotifyCallback callback) {
        mConfDeviceNotifyCallbacks.remove(callback);
    }

    /** The microphone: in a conference the caller's mute follows it, and the others see it. */
    public SDKERR muteMicrophone(boolean mute) {
        micOn = !mute;
        AttendeeInfo self = HwmConfCloud.self();
        if (self != null) {
            HwmConfCloud.setMute(self.getUserId(), mute);
        }
        HwmConfCloud.post(() -> {
            HwmConfCloud.upcall("confDevice", "onMicStateChanged", "{\"isOn\":" + !mute + "}");
            HwmConfCloud.announceAttendees();
        });
        return SDKERR.SDKERR_SUCCESS;
    }

    /** In a conference the microphone is open while the caller is unmuted there (the join's choice, or the host's mute). */
    public boolean getMicState() {
        AttendeeInfo self = HwmConfCloud.self();
        return self == null ? micOn : !self.getIsMute();
    }

    public SDKERR muteSpeaker(boolean mute) {
        speakerOn = !mute;
        HwmConfCloud.post(() -> HwmConfCloud.upcall("confDevice", "onSpeakStateChanged", "{\"isOn\":" + !mute + "}"));
        return SDKERR.SDKERR_SUCCESS;
    }

    public boolean getSpeakState() {
        return speakerOn;
    }

    public void openCamera(boolean open) {
        cameraOn = open;
        HwmCameraEngine.setCameraOn(SdkPreInit.getInstance().mApplication, open);
        HwmConfCloud.post(() -> HwmConfCloud.upcall("confDevice", "onCameraStateChanged",
                "{\"status\":" + HwmConfCloud.GSON.toJson(getCameraState()) + "}"));
    }

    public DeviceStatus getCameraState() {
        return cameraOn ? DeviceStatus.DEVICE_ON : DeviceStatus.DEVICE_OFF;
    }

    /** The machine the stand-in runs on offers one front camera. */
    public CameraPosition getUsingCameraPosition() {
        return CameraPosition.CAMERA_POSITION_FRONT;
    }

    public List<CameraDetailInfo> getCameraDevices() {
        List<CameraDetailInfo> cameras = new ArrayList<>();
        cameras.add(new CameraDetailInfo());
        return cameras;
    }

    public void switchCamera() {
    }

    /** The direction the camera's picture is turned to (the camera direction page's choice). */
    public DeviceOrient cameraOrient;

    public void modifyCameraOrient(DeviceOrient orient) {
        cameraOrient = orient;
    }

    public SDKERR setCameraMirrorType(CameraPosition position, CameraMirrorType mirrorType) {
        return SDKERR.SDKERR_SUCCESS;
    }

    public SDKERR setVideoCaptureInput(VideoFrameParam param, byte[] data, int length) {
        return SDKERR.SDKERR_SUCCESS;
    }

    /** Connecting or disconnecting the conference's audio. */
    public SDKERR setAudioConnectState(AudioState state) {
        setAudioState(state);
        return SDKERR.SDKERR_SUCCESS;
    }

    public void setAudioState(AudioState state) {
        audioState = state;
        HwmConfCloud.post(() -> HwmConfCloud.upcall("confDevice", "onAudioStateChanged",
                "{\"state\":" + HwmConfCloud.GSON.toJson(state) + "}"));
    }

    public AudioState getAudioState() {
        return audioState;
    }

    public SDKERR setDisconnectAudioConfig(boolean disconnect) {
        return SDKERR.SDKERR_SUCCESS;
    }

    public boolean enableLocalAudio(AudioIOType ioType, boolean enable) {
        return true;
    }

    /** The machine offers the loudspeaker only: the route stays there. */
    public void changeAudioRouter() {
        HwmConfCloud.post(() -> HwmConfCloud.upcall("confDevice", "onAudioRouteChanged",
                "{\"audioRouteType\":" + HwmConfCloud.GSON.toJson(audioRoute) + "}"));
    }

    public AudioRouteType getAudioRoute() {
        return audioRoute;
    }

    /** Beauty on the camera's picture: the engine's camera side keeps it and applies it to the capture. */
    public SDKERR enableBeauty(boolean enable) {
        HwmCameraEngine.setBeauty(SdkPreInit.getInstance().mApplication, enable);
        return SDKERR.SDKERR_SUCCESS;
    }

    // ---- media processing the stand-in has none of ----

    public SDKERR enableBrighten(boolean enable) {
        return SDKERR.CMS_CLIENT_NOT_SUPPORT;
    }

    public SDKERR enableHowlingDetection(boolean enable) {
        return SDKERR.CMS_CLIENT_NOT_SUPPORT;
    }

    /** Models run on the processor: the machine offers no GPU to the engine. */
    public AlgoAbility getAlgoAbility() {
        return AlgoAbility.ALGO_ABILITY_MNN_CPU;
    }

    public void setDeviceInfo(DeviceInfoForGetCpu deviceInfo) {
    }

    /** The machine is taken as a middling phone. */
    public CpuLevel getCpuLevel() {
        return CpuLevel.CALL_CPU_LEVEL_MIDDLE;
    }

    public SpecialResultJudgeResult getSpecialDeviceCpuLevel(SpecialDeviceBusinessType businessType) {
        return null;
    }
}
