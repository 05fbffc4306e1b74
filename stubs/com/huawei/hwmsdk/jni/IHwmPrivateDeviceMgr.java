// Stand-in for the meeting SDK's native private device manager (com.huawei.hwmsdk.jni.IHwmPrivateDeviceMgr,
// not served by any registry): there is no media engine behind it, so it keeps what the app sets (folded state,
// audio route, platform, resolution, render windows, AI model settings and paths) and reports no AI capability; members are those the app calls.
package com.huawei.hwmsdk.jni;

import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VideoResolutionMode;
import com.huawei.hwmsdk.model.param.AiModelParam;
import com.huawei.hwmsdk.model.param.VideoControlParam;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.RemoteVideoRenderInfo;
import com.huawei.hwmsdk.model.result.VideoRenderDisplayModeInfo;
import com.huawei.hwmsdk.model.result.VideoWndBasicInfo;
import com.huawei.hwmsdk.model.result.VirtualBackgroundInfo;
import com.huawei.hwmsdk.model.result.VirtualBackgroundModelPaths;

import java.util.HashMap;
import java.util.Map;

public class IHwmPrivateDeviceMgr {
    private static final IHwmPrivateDeviceMgr INSTANCE = new IHwmPrivateDeviceMgr();

    private DeviceFoldedStateType foldedState = DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED;
    private boolean audioAutoRouter = true;
    private AudioRouteType audioRouteType;
    private String platformType = "android";
    private VideoResolutionMode videoResolutionMode;
    private String videoConfig;
    private int localRenderIndex = -1;
    private final Map<Integer, RemoteVideoRenderInfo> remoteRenders = new HashMap<>();
    private VideoRenderDisplayModeInfo displayMode;
    private final Map<Integer, VideoWndBasicInfo> windowInfos = new HashMap<>();
    private VideoControlParam lastVideoControl;
    private AiModelParam aiModelParam;
    private boolean noiseReductionEnabled;
    private VirtualBackgroundModelPaths virtualBackgroundModelPaths;
    private String superResolutionModelPath;
    private boolean externalVideoCapture;
    private VirtualBackgroundInfo virtualBackground;

    public static IHwmPrivateDeviceMgr getInstance() {
        return INSTANCE;
    }

    private static int ok() {
        return SDKERR.SDKERR_SUCCESS.getValue();
    }

    /** No AI engine here: neither super resolution nor background processing. */
    public String getAICapability() {
        return HwmConfCloud.json("aiCapability", new AICapability());
    }

    public synchronized int setDeviceFoldedState(DeviceFoldedStateType state) {
        foldedState = state;
        return ok();
    }

    public synchronized int switchAudioAutoRouter(boolean enable) {
        audioAutoRouter = enable;
        return ok();
    }

    public synchronized int setAudioRouteType(AudioRouteType type) {
        audioRouteType = type;
        return ok();
    }

    public synchronized int setPlatformType(String type) {
        platformType = type;
        return ok();
    }

    public synchronized int setVideoResolutionMode(VideoResolutionMode mode) {
        videoResolutionMode = mode;
        return ok();
    }

    public synchronized int setVideoConfig(String config) {
        videoConfig = config;
        return ok();
    }

    public synchronized int setLocalRender(int index) {
        localRenderIndex = index;
        return ok();
    }

    public synchronized int setRemoteVideoRender(RemoteVideoRenderInfo info) {
        remoteRenders.put(info.render, info);
        return ok();
    }

    public synchronized int setVideoDisplayMode(VideoRenderDisplayModeInfo info) {
        displayMode = info;
        return ok();
    }

    public synchronized int setVideoWindowInfo(int count, VideoWndBasicInfo info) {
        windowInfos.put(count, info);
        return ok();
    }

    public synchronized int videoControl(VideoControlParam param) {
        lastVideoControl = param;
        return ok();
    }

    public synchronized int setAiModelParam(AiModelParam param) {
        aiModelParam = param;
        return ok();
    }

    public synchronized int setNoiseReductionEnabled(boolean enable) {
        noiseReductionEnabled = enable;
        return ok();
    }

    public synchronized int setNorneRioModelPaths(VirtualBackgroundModelPaths paths) {
        virtualBackgroundModelPaths = paths;
        return ok();
    }

    public synchronized int setSuperResolutionModelPath(String path) {
        superResolutionModelPath = path;
        return ok();
    }

    /**
     * Super resolution is on once the SDK has been handed its model.
     */
    public synchronized boolean getEnableSuperResolution() {
        return superResolutionModelPath != null;
    }

    public synchronized int enableExternalVideoCapture(boolean enable) {
        externalVideoCapture = enable;
        return ok();
    }

    public synchronized int setNorneRio(VirtualBackgroundInfo info) {
        virtualBackground = info;
        return ok();
    }

    /** No audio mixer here: mixing the shared screen's sound is not supported. */
    public int startShareAudioMix() {
        return SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int stopShareAudioMix() {
        return ok();
    }

    /** Nothing mixes or sends the shared screen's sound; the data is dropped. */
    public int sendShareAudioData(byte[] data, int length) {
        return ok();
    }
}
