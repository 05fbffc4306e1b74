/*
 * Sends main-video subscriptions to the native conference control. Each method builds its list
 * with WatchStrategyHelper and issues one generalWatch call. The remote and AVC requests send
 * nothing when the remote large view is missing, and the local request sends only while the camera
 * is on.
 */
package watch.strategy;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;
import app.video.RenderManager;
import conf.video.VideoWindowFactory;

public class RemoteViewWatchStrategy {
    /**
     * 根据发送人本地的是否开启双流，订阅操作不同
     */
    public static void startWatchRequest(GeneralWatchResolutionLevel resolutionLevel) {
        if (RenderManager.getInstance().getRemoteLargeView() == null) {
            CrashReporter.reportWarning("RemoteViewWatchStrategy", " startWatchRequest getRemoteLargeSurfView() == null ");
            // Returning here skips generalWatch entirely, so no request, not even an empty one, is
            // sent.
            return;
        }
        CrashReporter.reportInfo("RemoteViewWatchStrategy", " startWatchRequest ");

        List<GeneralWatchItemParamEx> generalWatchItemParams = new ArrayList<>();

        // 1. 远端观看视频流时
        generalWatchItemParams.add(WatchStrategyHelper.buildRemoteWatchItem(resolutionLevel));
        // 2. 订阅本端视频流
        if (VideoWindowFactory.getVideoWindow().isCameraOn()) {
            // Same swap as in MixedWatchStrategy: HIGH for the remote view gives SMOOTH for self,
            // and any other level gives HIGH for self.
            GeneralWatchResolutionLevel userResolution = resolutionLevel == GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH ? GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH : GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
            generalWatchItemParams.add(WatchStrategyHelper.buildLocalWatchItem(userResolution));
        }

        WatchStrategyHelper.printWatchItems(generalWatchItemParams);
        NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemParams);
    }

    /**
     * AVC 混合画面订阅
     */
    public static void startAvcWatchRequest() {
        if (RenderManager.getInstance().getRemoteLargeView() == null) {
            CrashReporter.reportWarning("RemoteViewWatchStrategy", " startAvcWatchRequest getRemoteLargeSurfView() == null ");
            return;
        }
        CrashReporter.reportInfo("RemoteViewWatchStrategy", " startAvcWatchRequest ");

        List<GeneralWatchItemParamEx> generalWatchItemParams = new ArrayList<>();

        // Builds a single mixed-picture item for user -1, always at HIGH and bound to the remote
        // large view.
        generalWatchItemParams.add(WatchStrategyHelper.buildAvcWatchItem());

        WatchStrategyHelper.printWatchItems(generalWatchItemParams);
        NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemParams);
    }

    /**
     * 订阅本端视频流
     */
    public static void startLocalWatchRequest(GeneralWatchResolutionLevel resolutionLevel) {
        CrashReporter.reportInfo("RemoteViewWatchStrategy", " startLocalWatchRequest ");

        List<GeneralWatchItemParamEx> generalWatchItemParams = new ArrayList<>();

        // 2. 订阅本端视频流
        if (VideoWindowFactory.getVideoWindow().isCameraOn()) {
            // Here the requested level is used as is, unlike the swapped local level in
            // startWatchRequest; no remote-view check is made.
            generalWatchItemParams.add(WatchStrategyHelper.buildLocalWatchItem(resolutionLevel));

            // Logging and sending sit inside the camera check, so with the camera off nothing at
            // all is sent.
            WatchStrategyHelper.printWatchItems(generalWatchItemParams);
            NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemParams);
        }
    }
}
