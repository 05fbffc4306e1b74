package app.conf;

import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VideoResolutionMode;
import com.huawei.hwmsdk.jni.IHwmPrivateDeviceMgr;
import com.huawei.hwmsdk.model.param.AiModelParam;
import com.huawei.hwmsdk.model.param.VideoControlParam;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.RemoteVideoRenderInfo;
import com.huawei.hwmsdk.model.result.VideoRenderDisplayModeInfo;
import com.huawei.hwmsdk.model.result.VideoWndBasicInfo;
import com.huawei.hwmsdk.model.result.VirtualBackgroundInfo;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.model.result.VirtualBackgroundModelPaths;

import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java side of the native private device manager (camera, audio route, beauty, noise reduction,
 * virtual background), handed out by PrivateApiFactory.getDeviceMgrApi. Its device calls come in
 * with the callers that make them.
 */
public class PrivateDeviceApi extends SdkApi {
    public PrivateDeviceApi(long cPointer) {
        super(cPointer);
    }

    /**
     * The device's AI abilities (super resolution, background processing); null if the native answer
     * lacks them or does not parse.
     */
    public AICapability getAICapability() {
        String result = IHwmPrivateDeviceMgr.getInstance().getAICapability();
        try {
            JSONObject jObject = new JSONObject(result);
            if (jObject.optJSONObject("aiCapability") != null) {
                return GsonUtil.fromJsonString(jObject.optJSONObject("aiCapability").toString(), AICapability.class);
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        return null;
    }

    public SDKERR setDeviceFoldedState(DeviceFoldedStateType state) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setDeviceFoldedState(state));
    }

    public SDKERR switchAudioAutoRouter(boolean enable) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().switchAudioAutoRouter(enable));
    }

    public SDKERR setAudioRouteType(AudioRouteType type) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setAudioRouteType(type));
    }

    public SDKERR setPlatformType(String type) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setPlatformType(type));
    }

    public SDKERR setVideoResolutionMode(VideoResolutionMode mode) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setVideoResolutionMode(mode));
    }

    public SDKERR setVideoConfig(String videoConfig) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setVideoConfig(videoConfig));
    }

    public SDKERR setLocalRender(int index) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setLocalRender(index));
    }

    public SDKERR setRemoteVideoRender(RemoteVideoRenderInfo info) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setRemoteVideoRender(info));
    }

    public SDKERR setVideoDisplayMode(VideoRenderDisplayModeInfo info) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setVideoDisplayMode(info));
    }

    public SDKERR setVideoWindowInfo(int count, VideoWndBasicInfo info) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setVideoWindowInfo(count, info));
    }

    public SDKERR videoControl(VideoControlParam param) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().videoControl(param));
    }

    public SDKERR setAiModelParam(AiModelParam param) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setAiModelParam(param));
    }

    public SDKERR setNoiseReductionEnabled(boolean enable) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setNoiseReductionEnabled(enable));
    }

    public SDKERR setNorneRioModelPaths(VirtualBackgroundModelPaths paths) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setNorneRioModelPaths(paths));
    }

    public SDKERR setSuperResolutionModelPath(String path) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setSuperResolutionModelPath(path));
    }

    public SDKERR enableExternalVideoCapture(boolean enable) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().enableExternalVideoCapture(enable));
    }

    public SDKERR setNorneRio(VirtualBackgroundInfo info) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().setNorneRio(info));
    }

    /**
     * The sample rate of the mix comes back through the callback; a nonzero native code is
     * delivered as a failure at once, on the calling thread.
     */
    public void startShareAudioMix(SdkCallback<Integer> callback) {
        int ret = IHwmPrivateDeviceMgr.getInstance().startShareAudioMix();
        if (ret != 0 && callback != null) {
            callback.onFailed(SDKERR.enumOf(ret));
        }
    }

    public SDKERR stopShareAudioMix() {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().stopShareAudioMix());
    }

    public SDKERR sendShareAudioData(byte[] data, int length) {
        return SDKERR.enumOf(IHwmPrivateDeviceMgr.getInstance().sendShareAudioData(data, length));
    }
}
