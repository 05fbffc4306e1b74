/*
 * Builds the single watch items that the strategy classes send to the native conference control,
 * and decides whom each item watches. Remote items pick a target from conference state by a fixed
 * priority. Local items bind the self video user to the camera window's view. Aux items pick a
 * sharer from the data conference's sharer list. Requested levels pass through
 * adjustResolutionLevel, which lowers FUZZ to SMOOTH where 90P can't be used. The class holds no
 * state and reads conference and UI state fresh on each call.
 */
package watch.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.AuxUtil;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.GeneralWatchType;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;
import com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;

import java.util.List;

import app.avatar.ServerMultiPicUtil;
import app.conference.util.ConfRoleUtil;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.video.RenderManager;
import conf.video.VideoWindowFactory;

public class WatchStrategyHelper {
    /**
     * 构建AUX订阅
     */
    @Nullable
    public static GeneralWatchItemParamEx buildAuxWatchItem() {
        GeneralWatchItemParamEx generalWatchItem;
        AuxSharer toWatchAuxSharer = getToWatchAuxSharer();
        if (toWatchAuxSharer == null) {
            // With no sharer to watch this returns null, and the strategy classes add that result
            // directly to their lists.
            return null;
        }

        // 3. Aux
        // 白板共享订阅 WB，其他辅流订阅 AUX
        GeneralWatchType auxWatchType = toWatchAuxSharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD ? GeneralWatchType.WB : GeneralWatchType.AUX;
        // For example, a whiteboard sharer with user id 5 gives a WB item for user 5, and any
        // other share type gives AUX. No surface view or resolution level is set on aux items.
        generalWatchItem = WatchStrategyHelper.createWatchItem(auxWatchType, toWatchAuxSharer.getUserId());

        return generalWatchItem;
    }

    /**
     * 构建AVC混合画面订阅
     */
    @NonNull
    public static GeneralWatchItemParamEx buildAvcWatchItem() {
        // User id -1 stands for the mixed picture, the same value the AVC branch of
        // buildRemoteWatchItem uses.
        GeneralWatchItemParamEx generalWatchItem = WatchStrategyHelper.createWatchItem(GeneralWatchType.AVC_PICTURE, -1);
        generalWatchItem.setSurfaceView(RenderManager.getInstance().getRemoteLargeView());
        generalWatchItem.setResolutionLevel(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        return generalWatchItem;
    }

    /**
     * Fills only the type and the user id; callers set the surface view and the resolution level
     * themselves where they need them.
     */
    @NonNull
    public static GeneralWatchItemParamEx createWatchItem(GeneralWatchType type, int userId) {
        GeneralWatchItemParamEx generalWatchItem = new GeneralWatchItemParamEx();
        generalWatchItem.setWatchType(type);
        generalWatchItem.setUserId(userId);
        return generalWatchItem;
    }

    /**
     * 构建本端订阅
     */
    @NonNull
    public static GeneralWatchItemParamEx buildLocalWatchItem(@NonNull GeneralWatchResolutionLevel resolutionLevel) {
        GeneralWatchResolutionLevel realResolutionLevel = resolutionLevel;

        // 2. 本端
        GeneralWatchItemParamEx generalWatchItem = WatchStrategyHelper.createWatchItem(GeneralWatchType.NORMAL, ConfRoleUtil.getSelfVideoUserId());
        // Local items render into the camera window's own view, not the remote large view, and
        // their level skips adjustResolutionLevel.
        generalWatchItem.setSurfaceView(VideoWindowFactory.getVideoWindow().getVideoView());
        generalWatchItem.setResolutionLevel(realResolutionLevel);
        CrashReporter.reportInfo("WatchStrategyHelper",
                " buildLocalGeneralWatchItemParamEx userId : "
                        + generalWatchItem.getUserId()
                        + " realResolutionLevel : " + generalWatchItem.getResolutionLevel()
                        + " watchType : " + generalWatchItem.getWatchType()

                        + " surfaceView index :"
                        + RenderManager.getInstance().getIndexOfView(generalWatchItem.getSurfaceView())
                        + " surfaceView :" + generalWatchItem.getSurfaceView());

        return generalWatchItem;
    }

    /**
     * 构建最大发言人订阅
     */
    @NonNull
    public static GeneralWatchItemParamEx buildMaxSpeakerWatchItem(@NonNull GeneralWatchResolutionLevel resolutionLevel) {
        GeneralWatchResolutionLevel realResolutionLevel = resolutionLevel;
        // This value is used as a user id; 0 means no user is locked.
        int watchLockedUserId = ConfUIConfig.getInstance().getCurrentIndex();

        // 1. 远端
        GeneralWatchItemParamEx generalWatchItem;
        // For example, 1024 gives SPECIFIED_SELECTION for user 1024, while 0 gives
        // AUTO_MAX_SPEAKER with user 0.
        if (watchLockedUserId != 0) {
            generalWatchItem = WatchStrategyHelper.createWatchItem(GeneralWatchType.SPECIFIED_SELECTION, watchLockedUserId);
        } else {
            generalWatchItem = WatchStrategyHelper.createWatchItem(GeneralWatchType.AUTO_MAX_SPEAKER, 0);
        }

        generalWatchItem.setSurfaceView(RenderManager.getInstance().getRemoteLargeView());
        // An AUTO_MAX_SPEAKER item has user 0, so a FUZZ request for it drops to SMOOTH whenever
        // meeting info exists.
        realResolutionLevel = adjustResolutionLevel(resolutionLevel, generalWatchItem);
        generalWatchItem.setResolutionLevel(realResolutionLevel);

        return generalWatchItem;
    }

    /**
     * 构建远端订阅
     */
    @NonNull
    public static GeneralWatchItemParamEx buildRemoteWatchItem(@NonNull GeneralWatchResolutionLevel resolutionLevel) {
        GeneralWatchResolutionLevel realResolutionLevel;

        // The mode is read twice and compared to two different constants, so at most one of the
        // two flags is true.
        boolean isBroadcast = NativeSDK.getConfStateApi().getConfModeType() == ConfModeType.MODE_TYPE_BROADCAST;
        boolean isRollCalling = NativeSDK.getConfStateApi().getConfModeType() == ConfModeType.MODE_TYPE_ROLLCALL;
        boolean serverMultiPicStarted = ServerMultiPicUtil.isServerMultiPicStarted();
        // Both helpers return 0 when their mode is off or its info is missing, and the chain below
        // treats 0 as no target.
        int broadcastWatchUserId = getBroadcastUserId(isBroadcast);
        int rollCallWatchUserId = getRollCalledUserId(isRollCalling);

        // 1. 远端
        GeneralWatchItemParamEx generalWatchItem = new GeneralWatchItemParamEx();
        generalWatchItem.setSurfaceView(RenderManager.getInstance().getRemoteLargeView());

        int watchLockedUserId = ConfUIConfig.getInstance().getCurrentIndex();
        CrashReporter.reportInfo("WatchStrategyHelper",
                " buildRemoteGeneralWatchItemParamEx watchLockUserId : "
                        + watchLockedUserId + " isBroadcast : " + isBroadcast
                        + " broadcastUserId : " + broadcastWatchUserId
                        + " isRollCalling : " + isRollCalling + " rollCalledUserId : " + rollCallWatchUserId);

        // 优先级：锁定选看 > 会议混画 > 广播画面 > 点名画面 > 最大发言人
        if (watchLockedUserId != 0) {
            generalWatchItem.setWatchType(GeneralWatchType.SPECIFIED_SELECTION);
            generalWatchItem.setUserId(watchLockedUserId);
        } else if (serverMultiPicStarted) {
            // The mixed picture has no single target, so it uses user -1.
            generalWatchItem.setUserId(-1);
            generalWatchItem.setWatchType(GeneralWatchType.AVC_PICTURE);
        } else if (isBroadcast && broadcastWatchUserId != 0) {
            generalWatchItem.setWatchType(GeneralWatchType.SPECIFIED_SELECTION);
            generalWatchItem.setUserId(broadcastWatchUserId);
        } else if (isRollCalling && rollCallWatchUserId != 0) {
            generalWatchItem.setWatchType(GeneralWatchType.SPECIFIED_SELECTION);
            generalWatchItem.setUserId(rollCallWatchUserId);
        } else {
            // This is the fallback, also taken in broadcast or roll call mode when the reported
            // watch user is 0.
            generalWatchItem.setWatchType(GeneralWatchType.AUTO_MAX_SPEAKER);
            generalWatchItem.setUserId(0);
        }

        // Adjustment runs before the AVC override, so a FUZZ request for AUTO_MAX_SPEAKER ends as
        // SMOOTH, while an AVC item ends as HIGH whatever level was asked.
        realResolutionLevel = adjustResolutionLevel(resolutionLevel, generalWatchItem);
        generalWatchItem.setResolutionLevel(realResolutionLevel);

        // 混画固定按照高分辨率订阅
        if (generalWatchItem.getWatchType() == GeneralWatchType.AVC_PICTURE) {
            generalWatchItem.setResolutionLevel(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        }
        return generalWatchItem;
    }

    /**
     * Only FUZZ is ever changed, and only to SMOOTH; when meeting info is null, FUZZ is kept. For
     * example, FUZZ for user 7 in a meeting that supports 90P stays FUZZ, and the same request for
     * user 0, or without 90P support, becomes SMOOTH.
     */
    public static GeneralWatchResolutionLevel adjustResolutionLevel(GeneralWatchResolutionLevel resolutionLevel, GeneralWatchItemParamEx generalWatchItem) {
        GeneralWatchResolutionLevel realResolutionLevel = resolutionLevel;

        // 请求WATCH_RESOLUTION_FUZZ时，会议不支持90P或未指定用户则降为WATCH_RESOLUTION_SMOOTH
        if (resolutionLevel == GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            if (meetingInfo != null) {
                boolean isSupport90P = meetingInfo.getIsSupport90P();
                CrashReporter.reportInfo("WatchStrategyHelper", " checkIsSupport90P : " + isSupport90P);
                if (!isSupport90P || generalWatchItem.getUserId() == 0) {
                    realResolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
                }
            }
        }
        return realResolutionLevel;
    }

    /**
     * Returns null when there is no broadcast aux picture info; otherwise AuxUtil looks up the
     * broadcasted user among the given sharers.
     */
    public static AuxSharer getBroadcastAuxSharer(List<AuxSharer> auxSharers) {
        BroadcastAuxPicInfo broadcastAuxPicInfo = NativeSDK.getConfStateApi().getBroadcastAuxPicInfo();
        if (broadcastAuxPicInfo == null) {
            return null;
        }
        int broadcastedAuxPicUserId = broadcastAuxPicInfo.getBroadcastedAuxPicUserId();
        return AuxUtil.getAuxSharer(broadcastedAuxPicUserId, auxSharers);
    }

    /**
     * Picks the aux sharer to watch. A locked sharer that still exists in the list wins.
     * Otherwise, when the sharing info reports no sharing, it takes the broadcast sharer if it is
     * listed, or else the first or last sharer by the default view order. Every other case gives
     * null.
     */
    @Nullable
    public static AuxSharer getToWatchAuxSharer() {
        AuxSharer toWatchAuxSharer = null;
        List<AuxSharer> auxSharers = DataConfSDK.getPrivateDataConfApi().getSharerList();
        // 正在观看的辅流仍存在时，选中的观看辅流不变
        AuxSharer watchLockedAuxSharer = ConfUIConfig.getInstance().getWatchLockedAuxSharer();
        CrashReporter.reportInfo("WatchStrategyHelper", " getToWatchAuxSharer watchLockedAuxSharer : " + watchLockedAuxSharer);
        if (watchLockedAuxSharer != null && AuxUtil.isAuxSharerExists(watchLockedAuxSharer, auxSharers)) {
            toWatchAuxSharer = watchLockedAuxSharer;
        } else {
            // This flag is true when getIsSharing is false, and only then is a sharer other than
            // the locked one picked.
            boolean isOtherParticipantSharing = !NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
            CrashReporter.reportInfo("WatchStrategyHelper",
                    " getToWatchAuxSharer auxSharers size : " + (auxSharers == null ? 0 : auxSharers.size()) + " , selfNotSharing : " + isOtherParticipantSharing);
            // A null or empty sharer list leaves the result null.
            if (auxSharers != null && !auxSharers.isEmpty()) {
                // 本端未共享时，优先观看被广播的辅流
                if (isOtherParticipantSharing) {
                    toWatchAuxSharer = getBroadcastAuxSharer(auxSharers);
                    // Returns early so that the default-order pick below cannot replace a
                    // broadcast sharer that is present.
                    if (toWatchAuxSharer != null && AuxUtil.isAuxSharerExists(toWatchAuxSharer, auxSharers)) {
                        return toWatchAuxSharer;
                    }
                    // For example, with sharers [A, B, C], VIEW_FIRST_SHARE picks A and any other
                    // order type picks C.
                    DefaultViewShareOrderType shareOrderType = DataConfSDK.getPrivateDataConfApi().getDefaultViewShareOrderType();
                    CrashReporter.reportInfo("WatchStrategyHelper", " getToWatchAuxSharer  watchOrder : " + shareOrderType);
                    // 按默认观看顺序选看第一个或最后一个辅流
                    toWatchAuxSharer = shareOrderType == DefaultViewShareOrderType.VIEW_FIRST_SHARE ?
                            auxSharers.get(0) : auxSharers.get(auxSharers.size() - 1);
                }
            }
        }
        return toWatchAuxSharer;
    }

    /**
     * Returns 0 when not broadcasting or when the broadcast info is missing; the missing case is
     * also logged as a warning.
     */
    public static int getBroadcastUserId(boolean isBroadcast) {
        int broadcastWatchUserId = 0;
        if (isBroadcast) {
            BroadcastInfo broadcastInfo = NativeSDK.getConfStateApi().getConfBroadcastInfo();
            if (broadcastInfo != null) {
                broadcastWatchUserId = broadcastInfo.getWatchUserId();
            } else {
                CrashReporter.reportWarning("WatchStrategyHelper", " handleBroadcastId broadcastInfo is null ");
            }
        }
        return broadcastWatchUserId;
    }

    /**
     * Returns 0 when no roll call is running or when the roll call info is missing; the missing
     * case is also logged as a warning.
     */
    public static int getRollCalledUserId(boolean isRollCalling) {
        int rollCalledUserId = 0;
        if (isRollCalling) {
            RollCallInfo rollCallInfo = NativeSDK.getConfStateApi().getConfRollCallInfo();
            if (rollCallInfo != null) {
                rollCalledUserId = rollCallInfo.getWatchUserId();
            } else {
                CrashReporter.reportWarning("WatchStrategyHelper", " handleRollCalledId rollCallInfo is null ");
            }
        }
        return rollCalledUserId;
    }

    /**
     * 打印订阅列表
     */
    public static void printWatchItems(List<GeneralWatchItemParamEx> generalWatchItemParams) {
        // Null and empty lists log one fixed line and nothing more.
        if (generalWatchItemParams == null || generalWatchItemParams.isEmpty()) {
            CrashReporter.reportInfo("WatchStrategyHelper", " printGeneralWatchItemParams empty generalWatchItemParams ");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (GeneralWatchItemParamEx generalWatchItem : generalWatchItemParams) {
            if (generalWatchItem != null) {
                builder.append(" [userId: ").append(generalWatchItem.getUserId())
                        .append(" realResolutionLevel: ").append(generalWatchItem.getResolutionLevel())
                        .append(" watchType: ").append(generalWatchItem.getWatchType()).append("] ");
            }
        }
        // The size counts null entries even though the loop leaves them out of the text.
        CrashReporter.reportInfo("WatchStrategyHelper", " printGeneralWatchItemParams size : " + generalWatchItemParams.size() + builder);
    }

    /**
     * 获取被广播的辅流共享者
     */
    public static AuxSharer getDefaultAuxSharer() {
        // Skips the locked and default-order choices of getToWatchAuxSharer and returns only the
        // broadcasted aux sharer, or null.
        List<AuxSharer> auxSharers = DataConfSDK.getPrivateDataConfApi().getSharerList();

        return getBroadcastAuxSharer(auxSharers);
    }

}
