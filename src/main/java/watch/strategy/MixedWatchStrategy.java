/*
 * Builds one subscription list for main video and, optionally, for the auxiliary share stream,
 * then sends it to the native conference control in a single generalWatch call. Main items are
 * added when types is null, empty or contains TYPE_MAIN, and only if the remote large view exists.
 * Aux items need an explicit TYPE_AUX while the data conference is in aux share mode.
 * WatchStrategyHelper builds each item, and the list is sent even when it is empty.
 */
package watch.strategy;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.log3.CrashReporter;
import app.video.RenderManager;
import conf.video.VideoWindowFactory;

/**
 * 混合辅流的订阅策略
 */
public class MixedWatchStrategy {
    /**
     * 根据发送人本地的是否开启双流，订阅操作不同
     */
    public static void startWatchRequest(GeneralWatchResolutionLevel resolutionLevel, WatchType... types) {
        CrashReporter.reportInfo("MixedWatchStrategy", " startWatchRequest ");

        List<GeneralWatchItemParamEx> generalWatchItemParams = new ArrayList<>();
        // Main video is the default: a null or empty types array means main only.
        if (types == null || types.length == 0 || Arrays.asList(types).contains(WatchType.TYPE_MAIN)) {

            // A missing remote large view skips the remote and local items, but the aux check
            // below still runs.
            if (RenderManager.getInstance().getRemoteLargeView() == null) {
                CrashReporter.reportWarning("MixedWatchStrategy", " startWatchRequest getRemoteLargeSurfView() == null ");
            } else {
                // 1. 远端观看视频流时
                generalWatchItemParams.add(WatchStrategyHelper.buildRemoteWatchItem(resolutionLevel));
                // 2. 订阅本端视频流
                if (VideoWindowFactory.getVideoWindow().isCameraOn()) {
                    // The local preview gets a different level from the remote view: a HIGH
                    // request watches self at SMOOTH, and any other request, such as FUZZ or
                    // SMOOTH, watches self at HIGH.
                    GeneralWatchResolutionLevel userResolution = resolutionLevel == GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH ? GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH : GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
                    generalWatchItemParams.add(WatchStrategyHelper.buildLocalWatchItem(userResolution));
                }
            }
        }
        // Aux needs an explicit TYPE_AUX, so null types never watch aux. The private data-conf
        // API must also be in auxiliary share mode.
        if (types != null && Arrays.asList(types).contains(WatchType.TYPE_AUX) && DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            // 3. (当选择订阅Aux时)
            generalWatchItemParams.add(WatchStrategyHelper.buildAuxWatchItem());
        }

        // buildAuxWatchItem can return null, and that null is added to the list as is;
        // printWatchItems leaves null entries out of its text.
        WatchStrategyHelper.printWatchItems(generalWatchItemParams);
        // This is sent even when the list is empty, for example when types is only TYPE_MAIN and
        // the remote view is missing.
        NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemParams);
    }

    /**
     * 订阅最大发言人视频流，选择订阅Aux时同时订阅辅流
     */
    public static void startMaxSpeakerWatchRequest(GeneralWatchResolutionLevel resolutionLevel, WatchType... types) {
        // Unlike startWatchRequest, no local camera item is added; the main item follows the
        // locked user or else the automatic max speaker.
        CrashReporter.reportInfo("MixedWatchStrategy", " startMaxSpeakerWatchRequest ");

        List<GeneralWatchItemParamEx> generalWatchItemParams = new ArrayList<>();
        if (types == null || types.length == 0 || Arrays.asList(types).contains(WatchType.TYPE_MAIN)) {

            if (RenderManager.getInstance().getRemoteLargeView() == null) {
                CrashReporter.reportWarning("MixedWatchStrategy", " startMaxSpeakerWatchRequest getRemoteLargeSurfView() == null ");
            } else {
                // 1. 远端观看视频流时
                generalWatchItemParams.add(WatchStrategyHelper.buildMaxSpeakerWatchItem(resolutionLevel));
            }
        }
        // Same aux rule as startWatchRequest: a null types array never watches aux.
        if (types != null && Arrays.asList(types).contains(WatchType.TYPE_AUX) && DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            // 3. (当选择订阅Aux时)
            generalWatchItemParams.add(WatchStrategyHelper.buildAuxWatchItem());
        }

        WatchStrategyHelper.printWatchItems(generalWatchItemParams);
        // One call carries both the main item and the aux item, so they are requested together.
        NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemParams);
    }
}
