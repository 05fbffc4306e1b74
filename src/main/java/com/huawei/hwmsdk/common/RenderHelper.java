/*
 * Prepares rendering from call or conference data and turns extended watch items into parameters
 * for the conference core. init(Object) checks the data's runtime type, conference types first and
 * then call types, and passes a video flag and a server type to init(boolean, ConfServerType).
 * That method keeps AudioDeviceAndroid's JNI type in step with the server type and uninitializes
 * the RenderManager singleton whenever that type changes, before initializing video and data
 * rendering. processHandle builds the watch list, gives the data conference API a sharer taken
 * from that list, and hands the same list to RenderManager.
 */
package com.huawei.hwmsdk.common;

import android.view.SurfaceView;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.enums.CallType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.GeneralWatchType;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParam;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;
import com.huawei.hwmsdk.model.result.AcceptTransferVideoResultInfo;
import com.huawei.hwmsdk.model.result.CallInComingInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.StartCallResult;
import com.huawei.hwmsdk.model.result.SwitchCallTypeResultInfo;
import com.huawei.media.audio.AudioDeviceAndroid;

import java.util.ArrayList;
import java.util.List;

import app.video.RenderManager;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

public class RenderHelper {

    public static final String TAG = "RenderHelper";

    /**
     * 初始化
     */
    public static void init(Object data) {
        CrashReporter.reportInfo(TAG, " init ");
        // Conference data is tried first and call data second; if the object matches neither,
        // nothing is initialized beyond the log line.
        if (initRenderInConf(data)) {
            return;
        }

        initRenderInCall(data);
    }

    /**
     * Returns true only for the four call result types, and always passes MCU as the server type,
     * so a video StartCallResult leads to init(true, MCU).
     */
    public static boolean initRenderInCall(Object data) {
        if (data instanceof StartCallResult) {
            init(((StartCallResult) data).getCallType() == CallType.VIDEO, ConfServerType.MCU);
            return true;
        } else if (data instanceof CallInComingInfo) {
            init(((CallInComingInfo) data).getCallType() == CallType.VIDEO, ConfServerType.MCU);
            return true;
        } else if (data instanceof SwitchCallTypeResultInfo) {
            init(((SwitchCallTypeResultInfo) data).getCallType() == CallType.VIDEO, ConfServerType.MCU);
            return true;
        } else if (data instanceof AcceptTransferVideoResultInfo) {
            init(((AcceptTransferVideoResultInfo) data).getCallType() == CallType.VIDEO, ConfServerType.MCU);
            return true;
        }

        return false;
    }

    /**
     * check if is conf scene
     *
     * @param data conf  info
     * @return true is conf; otherwise not conf
     */
    public static boolean initRenderInConf(Object data) {
        // Unlike call data, each conference type supplies its own server type, so a non-MCU
        // conference can give a JNI type of 0.
        if (data instanceof CreateConfResult) {
            CreateConfResult confInfo = (CreateConfResult) data;
            init(confInfo.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO, confInfo.getConfServerType());
            return true;
        } else if (data instanceof MeetingInfo) {
            MeetingInfo confInfo = (MeetingInfo) data;
            init(confInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO, confInfo.getConfServerType());
            return true;
        } else if (data instanceof ConfIncomingInfo) {
            ConfIncomingInfo confInfo = (ConfIncomingInfo) data;
            init(confInfo.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO, confInfo.getConfServerType());
            return true;
        } else if (data instanceof ConfConnectedInfo) {
            ConfConnectedInfo confInfo = (ConfConnectedInfo) data;
            init(confInfo.getConfMediaType() == ConfMediaType.CONF_MEDIA_VIDEO, confInfo.getConfServerType());
            return true;
        }

        return false;
    }

    public static void init(boolean isVideoCall, ConfServerType confServerType) {
        CrashReporter.reportInfo(TAG, " init isVideo: " + isVideoCall + " confServerType: " + confServerType);

        // MCU maps to JNI type 1, and every other server type, null included, maps to 0.
        int jniType = (confServerType == ConfServerType.MCU ? 1 : 0);

        // When the type changes, for example from 0 after a non-MCU conference to 1 for a call,
        // the new type is stored first and the render is then uninitialized, before the
        // initialization below runs.
        if (AudioDeviceAndroid.getJniType() != jniType) {
            AudioDeviceAndroid.setJniType(jniType);
            unInit();
        }

        // Video rendering is set up only for video sessions, while data rendering below is set up
        // for audio and video alike.
        if (isVideoCall) {
            RenderManager.getInstance().initRender(SdkPreInit.getInstance().getApplication(), confServerType);
        }

        RenderManager.getInstance().initDataRender(SdkPreInit.getInstance().getApplication());
    }

    public static void unInit() {
        CrashReporter.reportInfo(TAG, " unInit ");
        RenderManager.getInstance().uninitRender();
    }

    /**
     * process Handle surfaceView
     *
     * @param generalWatchItemParamExList param
     * @return the result
     */
    public static List<GeneralWatchItemParam> processHandle(List<GeneralWatchItemParamEx> generalWatchItemParamExList) {
        // Always returns a new list, which is empty for null input; even then an AuxSharer with
        // nothing set is still sent and the empty list is still pushed to RenderManager.
        List<GeneralWatchItemParam> generalWatchItemParamList = new ArrayList<>();
        if (generalWatchItemParamExList != null) {

            // 遍历列表内的数据通过PRI Api设置yuv窗口
            for (GeneralWatchItemParamEx paramEx : generalWatchItemParamExList) {
                // Null entries are skipped with a warning and do not stop the loop.
                if (null == paramEx) {
                    CrashReporter.reportWarning(TAG, "GeneralWatch paramEx == null");
                    continue;
                }

                // 构造一个模式参数结构，该结构将下发到会议核心
                GeneralWatchItemParam param = new GeneralWatchItemParam()
                        .setResolutionLevel(paramEx.getResolutionLevel()).setUserId(paramEx.getUserId())
                        .setWatchType(paramEx.getWatchType());

                param.setDecFrameRate(paramEx.getDecFrameRate());
                param.setCombineCoordinator(paramEx.getCombineCoordinator());

                // 背景/视频/共享图像 窗口设置
                SurfaceView renderView = paramEx.getSurfaceView();
                // Whiteboard and aux items are kept even with no SurfaceView, while any other
                // watch type without a view is dropped.
                if (renderView == null
                        && (param.getWatchType() != GeneralWatchType.WB && param.getWatchType() != GeneralWatchType.AUX)) {
                    CrashReporter.reportWarning(TAG, "GeneralWatch processHandle surfaceView is null");
                    continue;
                }

                // 获取Render对应索引值
                if (RenderManager.getInstance().isRtcMode()) {
                    param.setRender(RenderManager.getInstance().getIndexOfView(renderView) + 10000);
                    param.setRenderView(renderView);
                } else {
                    param.setRender(RenderManager.getInstance().getIndexOfView(renderView));
                }

                generalWatchItemParamList.add(param);
            }
        }

        // The sharer comes from the filtered list, not the raw input, so it sees only the items
        // that survived the checks above.
        AuxSharer auxSharer = getAuxSharer(generalWatchItemParamList);
        DataConfSDK.getPrivateDataConfApi().setAuxSharer(auxSharer);

        RenderManager.getInstance().updateWatchRenders(generalWatchItemParamList);

        return generalWatchItemParamList;
    }

    // 刷新远端大窗视频
    public static void refreshRemoteVideo() {
        // Returns early unless the call API reports a video call.
        if (!PrivateApiFactory.getCallApi().isVideoCall()) {
            // 非视频通话
            return;
        }

        // Looks up the remote large window's index and its view, then updates that window in
        // auto-adapt display mode.
        int largeIndex = RenderManager.getInstance().getRemoteLargeIndex();
        SurfaceView remoteLargeView = RenderManager.getInstance().getSurfaceView(largeIndex);
        RenderManager.getInstance()
                .updateVideoWindow(0, largeIndex, remoteLargeView, VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT);
    }

    /**
     * Takes the first AUX or WB item and ignores later ones because of the break. WB becomes a
     * whiteboard share and AUX a screen share, so [VIDEO u1, AUX u2, WB u3] yields u2 with screen
     * share, and null, empty or unmatched lists yield an AuxSharer with nothing set.
     */
    public static AuxSharer getAuxSharer(List<GeneralWatchItemParam> generalWatchItemParamList) {
        AuxSharer auxSharer = new AuxSharer();
        if (generalWatchItemParamList == null || generalWatchItemParamList.isEmpty()) {
            return auxSharer;
        }

        for (GeneralWatchItemParam generalWatchItemParam : generalWatchItemParamList) {
            if (null == generalWatchItemParam) {
                continue;
            }

            GeneralWatchType watchType = generalWatchItemParam.getWatchType();
            if (watchType != GeneralWatchType.AUX && watchType != GeneralWatchType.WB) {
                continue;
            }

            auxSharer.setUserId(generalWatchItemParam.getUserId());
            auxSharer.setShareType(watchType == GeneralWatchType.WB ? ShareType.SHARE_TYPE_WHITEBOARD :
                    ShareType.SHARE_TYPE_SCREEN);

            break;
        }

        return auxSharer;
    }

}
