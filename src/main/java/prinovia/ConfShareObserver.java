/*
 * Listens to SDK conference-state, share and private data-conference notifications and turns them
 * into EventBus share events, toasts and updates of share state held in ConfUIConfig. One instance
 * is built lazily through the nested holder, and building it registers four callback objects with
 * the SDK. The callbacks share one piece of state, the watch-locked aux sharer stored in
 * ConfUIConfig, which the static helpers refresh, clear or compare with incoming sharers. Starting
 * to watch posts a START event and sets the mic-locked flag unless the local user is sharing;
 * stopping posts STOP.
 */
package prinovia;

import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.enums.StartAnnotationResult;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.SharingInfo;
import com.huawei.hwmsdk.model.result.WhiteBoardInfo;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import java.util.List;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import app.dataconf.ScreenShareNotifier;
import shareevent.MultiShareEvent;
import shareevent.ShareErrorEvent;
import shareevent.ShareUserInfoEvent;
import watch.strategy.WatchStrategyHelper;
import app.toast.ToastBuilder;
import app.dialog2.ConfUIConfig;
import app.util3.SdkRouter;

/**
 * 会议共享事件监听
 *
 */
public class ConfShareObserver {
    public static final String TAG = "ConfShareObserver";

    /**
     * Moving into the waiting room or the audience-waiting state first drops the locked sharer and
     * then posts STOP, so the share view closes with no stale sharer left to refresh.
     */
    public final ConfStateNotifyCallback mConfStateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onJoinStatusChanged(JoinStatusType status) {
            if (status == JoinStatusType.JOIN_STATUS_WAITINGROOM
                    || status == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING) {
                resetSharerState();
                stopWatching();
            }
        }
    };

    /**
     * Tracks the current aux sharer and the sharer list; each handler here returns early on a null
     * sharer or an empty list before touching shared state.
     */
    public final PrivateDataConfNotifyCallback mPrivateDataConfNotifyCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onCurrentSharerInfoChanged(AuxSharer auxSherer) {
            if (auxSherer == null) {
                return;
            }
            CrashReporter.reportInfo(getTag(), " onCurrentSharerInfoChanged auxSharer : " + auxSherer);
            // Replaces the locked copy only if this is the sharer already locked; the name update
            // and RECV check below use the incoming sharer either way.
            setWatchSharer(auxSherer);
            updateSharerName(auxSherer);
            notifyWatchingStatus(auxSherer);
        }

        @Override
        public void onCurrentSharerResolutionChanged(AuxSharer auxSherer) {
            if (auxSherer == null) {
                return;
            }
            CrashReporter.reportInfo(getTag(), " onCurrentSharerResolutionChanged auxSharer : " + auxSherer);
            setWatchSharer(auxSherer);
            // A resolution change refreshes the locked copy of the same sharer and posts
            // RES_CHANGE for listeners.
            EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.RES_CHANGE));
        }

        @Override
        public void onCurrentSharerStoppedActively(AuxSharer auxSherer) {
            if (auxSherer == null) {
                return;
            }
            // The lock is released only if the sharer who stopped is the locked one. Watching then
            // restarts while the SDK still lists any sharer and stops once the list is empty.
            clearSelfSharer(auxSherer);
            List<AuxSharer> auxSharers = DataConfSDK.getPrivateDataConfApi().getSharerList();
            CrashReporter.reportInfo(getTag(), " onCurrentSharerStoppedActively auxSharer : " + auxSherer
                    + " , auxSharers size : " + auxSharers.size());
            if (auxSharers.isEmpty()) {
                stopWatching();
            } else {
                startWatching();
            }
        }

        @Override
        public void onSharerListSizeChanged(List<AuxSharer> auxSharers) {
            if (auxSharers == null || auxSharers.isEmpty()) {
                return;
            }
            // Watching restarts only when the strategy picks a sharer other than the one currently
            // shown. A null pick or the same sharer leaves the view unchanged.
            AuxSharer toWatchAuxSharer = WatchStrategyHelper.getToWatchAuxSharer();
            AuxSharer currentAuxSharer = DataConfSDK.getPrivateDataConfApi().getCurrentSharer();
            CrashReporter.reportInfo(getTag(), " onSharerListSizeChanged size : "
                    + auxSharers.size() + " , toWatchAuxSharer : " + toWatchAuxSharer
                    + " , currentAuxSharer : " + currentAuxSharer);
            if (toWatchAuxSharer != null && !toWatchAuxSharer.isSameSharer(currentAuxSharer)) {
                startWatching();
                updateSharerName(toWatchAuxSharer);
            }
        }

        @Override
        public void onWhiteboardShareStartFailed(SDKERR error, String cmsReason, WhiteBoardInfo whiteBoardInfo) {
            // Only the max-count error gets a long, forced toast; any other whiteboard start
            // failure is ignored here.
            if (error == SDKERR.RTC_SDK_START_WHITEBOARD_MAX_COUNT_EXCEED) {
                ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_whiteboard_error_others_are_marking))
                        .setDuration(Toast.LENGTH_LONG)
                        .setForceShow(true)
                        .show();
            }
        }

        @Override
        public void onStartAnnotationResult(StartAnnotationResult result, int resultUserId) {
            // True only when sharing info exists and reports that the local user is sharing.
            boolean isSelfSharing = NativeSDK.getConfShareApi().getSharingInfo() != null
                    && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
            CrashReporter.reportInfo(TAG, " onStartAnnotationResult result : " + result
                    + " , userId : " + resultUserId + " , selfSharing : " + isSelfSharing);
            // Under the recording configuration only the max-count result shows a toast. Otherwise
            // only a successful start during the local user's own share shows an overlay toast,
            // and every other combination stays silent.
            if (ConfUIConfig.getInstance().isRecordingConfig()) {
                if (result == StartAnnotationResult.START_ANNOTATION_MAX_COUNT_EXCEED) {
                    ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                            .setMessage(AppUtils.getContext().getString(R.string.velsaren_anno_error_others_are_marking))
                            .setDuration(Toast.LENGTH_LONG)
                            .setForceShow(true)
                            .show();
                }
            } else {
                if (result == StartAnnotationResult.START_ANNOTATION_SUCCESS && isSelfSharing) {
                    ToastBuilder.getInstance().setContext(AppUtils.getContext())
                            .setMessage(AppUtils.getContext().getString(R.string.velsaren_annotation_participant_initiating))
                            .setUseOverlay(true)
                            .show();
                }
            }
        }
    };

    public final ConfShareNotifyCallback mConfShareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onShareConnectStatusChanged(ShareConnectStatus status) {
            CrashReporter.reportInfo(getTag(), " onShareConnectStatusChanged state: " + status);
            // A successful connection dispatches a message to ConfMsgHandler. A failed one shows
            // the reconnecting toast only while ScreenShareManager reports an active share, and
            // the toast is posted to the ConfMsgHandler handler so it is built on that handler's
            // thread.
            if (status == ShareConnectStatus.SHARE_CONNECTED_SUCCESS) {
                ConfMsgHandler.getInstance().dispatchMessage(200009, null);
            } else if (status == ShareConnectStatus.SHARE_CONNECTED_FAILED
                    && ScreenShareManager.getInstance().isSharing()) {
                ConfMsgHandler.getInstance().getHandler().post(
                        () -> ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                                .setMessage(AppUtils.getContext().getString(
                                        R.string.velsaren_reconnecting_tip))
                                .setDuration(5000)
                                .show());
            }
        }

        @Override
        public void onSharingUserInfoChanged(AttendeeInfo shareUser) {
            // A null user is logged and dropped, so neither the stored share name nor any listener
            // is touched.
            if (shareUser == null) {
                CrashReporter.reportWarning(getTag(), " onShareUserChanged shareUser is null ");
                return;
            }
            String userName = DisplayNameUtil.getDisplayName(shareUser);
            CrashReporter.reportInfo(getTag(), " onShareUserChanged start, userId : " + shareUser.getUserId()
                    + ",userName : " + SdkRouter.formatNumberAlt(userName));
            // The name is stored before the event posts, so a listener that reads ConfUIConfig
            // while handling the event already sees the new name.
            ConfUIConfig.getInstance().setShareName(userName);
            EventBus.getDefault().post(new ShareUserInfoEvent(shareUser.getUserId(), userName));
        }

        @Override
        public void onWatchingShareStatusChanged(ShareWatchingStatus status) {
            // Maps each status to one event. START also sets mic-locked, like startWatchAuxSharer
            // but without its self-sharing check. RECV also triggers the screen-share notifier,
            // ERROR posts a ShareErrorEvent, and any other status is only logged.
            if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_START) {
                EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.START));
                ConfUIConfig.getInstance().setMicLocked(true);
            } else if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
                ScreenShareNotifier.notifyReceiveScreenShare();
                EventBus.getDefault().post(new MultiShareEvent(
                        MultiShareEvent.MultiShareEventType.RECV));
            } else if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP) {
                EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.STOP));
            } else if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_ERROR) {
                EventBus.getDefault().post(new ShareErrorEvent(true));
            } else {
                CrashReporter.reportNotice(getTag(), " onShareReceivingStateChanged do nothing ");
            }
        }
    };

    /**
     * A second private data-conference callback, registered next to the first, for annotation
     * availability, reconnect timeout and token errors. The last two post their toasts to the
     * ConfMsgHandler handler.
     */
    public final PrivateDataConfNotifyCallback mAnnotationNotifyCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onAnnotationAvailableChanged(ShareType shareType, boolean canDoAnnotation) {
            CrashReporter.reportInfo(getTag(), " onAnnotStateChange canDoAnnotation: " + canDoAnnotation);
        }

        @Override
        public void onReconnectTimeout() {
            ConfMsgHandler.getInstance().getHandler().post(
                    () -> ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                            .setMessage(AppUtils.getContext().getString(
                                    R.string.velsaren_poor_network_stop_share_rejoin_conf))
                            .setDuration(5000)
                            .show());
        }

        @Override
        public void onRequestTokenErrorNotify() {
            ConfMsgHandler.getInstance().getHandler().post(
                    () -> ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                            .setMessage(AppUtils.getContext().getString(R.string.velsaren_sharing_failed))
                            .setDuration(3000)
                            .show());
        }
    };

    public static class ObserverHolder {
        /**
         * Built when the holder class is first initialized, normally on the first getInstance
         * call; the callbacks are registered at that moment.
         */
        public static ConfShareObserver mInstance = new ConfShareObserver();

        public static ConfShareObserver getInstance() {
            return mInstance;
        }
    }

    /**
     * Field initializers run before this body, so all four callback fields already exist when they
     * are registered. Each new instance registers its own set.
     */
    public ConfShareObserver() {
        registerCallbacks();
    }

    /**
     * 获取单例对象.
     *
     * @return 单例对象
     */
    public static ConfShareObserver getInstance() {
        return ObserverHolder.getInstance();
    }

    /**
     * Uses three SDK APIs; the private data-conference API receives two separate callback objects.
     */
    public final void registerCallbacks() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(mConfStateNotifyCallback);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(mPrivateDataConfNotifyCallback);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(mConfShareNotifyCallback);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(mAnnotationNotifyCallback);
    }

    /**
     * The wrappers from here to clearSelfSharer give the callbacks short names and delegate to the
     * helpers below with no extra logic.
     */
    public static void resetSharerState() {
        clearActiveSharer();
    }

    public static void stopWatching() {
        stopWatchAuxSharer();
    }

    public static String getTag() {
        return TAG;
    }

    public static void startWatching() {
        startWatchAuxSharer();
    }

    public static void updateSharerName(AuxSharer sharer) {
        updateShareUserName(sharer);
    }

    public static void setWatchSharer(AuxSharer auxSharer) {
        setActiveSharer(auxSharer);
    }

    public static void notifyWatchingStatus(AuxSharer sharer) {
        notifyWatchingReceive(sharer);
    }

    public static void clearSelfSharer(AuxSharer sharer) {
        clearSharerIfSame(sharer);
    }

    /**
     * Clears the locked sharer without any check, unlike clearSharerIfSame.
     */
    public static void clearActiveSharer() {
        ConfUIConfig.getInstance().setWatchLockedAuxSharer(null);
    }

    /**
     * Uses the same test as onStartAnnotationResult but reads the sharing info once and logs the
     * result.
     */
    public static boolean isSelfSharing() {
        SharingInfo sharingInfo = NativeSDK.getConfShareApi().getSharingInfo();
        boolean isSelfSharing = sharingInfo != null && sharingInfo.getIsSharing();
        CrashReporter.reportInfo(TAG, " isSelfSharing : " + isSelfSharing);
        return isSelfSharing;
    }

    /**
     * Clears the lock only when both sharers are non-null and match; a stop from any other sharer
     * leaves the lock in place.
     */
    public static void clearSharerIfSame(AuxSharer sharer) {
        if (isSameSharer(sharer, ConfUIConfig.getInstance().getWatchLockedAuxSharer())) {
            ConfUIConfig.getInstance().setWatchLockedAuxSharer(null);
        }
    }

    /**
     * Swaps in a newer copy of the locked sharer only. It never locks onto a different sharer and
     * does nothing when no sharer is locked.
     */
    public static void setActiveSharer(AuxSharer auxSharer) {
        if (isSameSharer(auxSharer, ConfUIConfig.getInstance().getWatchLockedAuxSharer())) {
            ConfUIConfig.getInstance().setWatchLockedAuxSharer(auxSharer);
        }
    }

    /**
     * Posts RECV only when the sharer's own watching status is already RECV; any other status
     * posts nothing.
     */
    public static void notifyWatchingReceive(AuxSharer auxSharer) {
        if (auxSharer == null) {
            return;
        }
        if (auxSharer.getWatchingStatus() == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
            EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.RECV));
        }
    }

    /**
     * Null-safe: false when either side is null; otherwise AuxSharer's own comparison decides.
     */
    public static boolean isSameSharer(AuxSharer auxSharer1, AuxSharer auxSharer2) {
        return auxSharer1 != null && auxSharer2 != null
                && auxSharer1.isSameSharer(auxSharer2);
    }

    public static void startWatchAuxSharer() {
        CrashReporter.reportInfo(TAG, " startWatchAuxSharer ");
        // While the local user is sharing, neither START nor the mic lock is applied.
        if (isSelfSharing()) {
            return;
        }
        EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.START));
        ConfUIConfig.getInstance().setMicLocked(true);
    }

    public static void stopWatchAuxSharer() {
        CrashReporter.reportInfo(TAG, " stopWatchAuxSharer ");
        // Posts STOP with no self-sharing check and without clearing the locked sharer;
        // onJoinStatusChanged calls resetSharerState first for that.
        EventBus.getDefault().post(new MultiShareEvent(MultiShareEvent.MultiShareEventType.STOP));
    }

    public static void updateShareUserName(AuxSharer auxSharer) {
        // Posts only when the name differs from the stored one. For example, a stored "A" and an
        // incoming "A" post nothing, while an incoming "B" stores "B" and posts. A null sharer
        // resets the stored name to an empty string without posting.
        if (auxSharer != null) {
            boolean isSharerNameEqual = TextUtils.equals(ConfUIConfig.getInstance().getShareName(), auxSharer.getName());
            if (!isSharerNameEqual) {
                ConfUIConfig.getInstance().setShareName(auxSharer.getName());
                EventBus.getDefault().post(new ShareUserInfoEvent(auxSharer.getUserId(), auxSharer.getName()));
            }
        } else {
            ConfUIConfig.getInstance().setShareName("");
        }
    }
}
