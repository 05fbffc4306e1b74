/*
 * Tracks screen sharing in a conference and drives the given view from it. When sharing starts or
 * stops it either shows or hides the share view or resets or restores the role layout, depending
 * on the meeting media type. When someone shares but this client is not receiving, a repeating
 * timer records that state once and posts a toast. addListener hooks the object into the event
 * bus, two SDK share callbacks and the message handler for key 200009, and removeListener undoes
 * all four. destroy clears the view and stops the timer. The reconnecting flag, set by a reconnect
 * event, suppresses the next cannot-receive dialog.
 */
package app.conf.display;

import android.text.TextUtils;

import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import java.util.List;
import java.util.TimerTask;

import app.toast.ToastBuilder;

import app.conf.view.ConfView;

import app.util3.NamedTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.EventListener;
import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.dialog2.ConfUIConfig;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import conf.share.DataConfEvent;

import feedback2.FlagGetterHolderM;

import event.ConfLeaveEvent;
import shareevent.MultiShareEvent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

public class DataShareHelper implements ScreenShotGuard, EventListener {
    /**
     * Join point descriptors for the two timed methods, filled once by initJoinPoints from the
     * static initializer before any instance exists.
     */
    public static JoinPoint.StaticPart startDataJoinPoint;
    public static JoinPoint.StaticPart stopDataJoinPoint;
    public static final String TAG = DataShareHelper.class.getSimpleName();
    public ConfView view;
    /**
     * Repeating remind timer, null when no remind is pending; it is replaced and cleared only
     * inside the synchronized start and stop methods.
     */
    public NamedTimer shareRemindTimer = null;
    /**
     * Set by a reconnect event; showCannotReceiveDialog skips its dialog while this is true and
     * then resets it to false.
     */
    public boolean reconnecting = false;
    /**
     * Guards reportReceiveShare so the state is added once per timer start; startShareRemindTimer
     * resets it to false.
     */
    public boolean remindShown = false;

    static {
        initJoinPoints();
    }

    public DataShareHelper(ConfView view) {
        this.view = view;

        // The remind timer starts at once when someone already shares (user id not 0), this client
        // is not in the receiving state and mobile viewing is not forbidden, which is the same
        // test onSharingUserInfoChanged applies.
        int sharingUserId = NativeSDK.getConfShareApi().getSharingUserInfo().getUserId();
        ShareWatchingStatus shareWatchingStatus = NativeSDK.getConfShareApi().getWatchingShareStatus();
        CrashReporter.reportInfo(TAG, "DataConfHelperImpl sharingUserId: " + sharingUserId + ", " +
                "ShareWatchingStatus: " + shareWatchingStatus.getDescription() + ", " +
                "ForbiddenMobileViewShareState: " + NativeSDK.getConfStateApi().getForbiddenMobileViewShareState());
        if (sharingUserId != 0
                && shareWatchingStatus != ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV
                && !NativeSDK.getConfStateApi().getForbiddenMobileViewShareState()) {
            startShareRemindTimer();
        }
    }

    /**
     * Body of the start handling, taking the helper and its join point. The share advice is shown
     * only while the hand-raised flag is false and a view exists, and the flag is set only in that
     * case, so later starts skip the message.
     */
    public static final void runHandleStartData(DataShareHelper helper, JoinPoint joinPoint) {
        CrashReporter.reportInfo(TAG, " enter handleStartData ");
        if (!ConfUIConfig.getInstance().isHandRaised()) {
            if (helper.view != null) {
                helper.view.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_share_advice), 2000, 17);
                ConfUIConfig.getInstance().setHandRaised(true);
            }
        }
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // True when meeting info is missing or its media type is video. Any other media type gets
        // the share view, and video meetings get the role helper's layout reset.
        boolean isVideoConf = confBaseInfo != null && confBaseInfo.getMediaType() != ConfMediaType.CONF_MEDIA_VIDEO ? false : true;
        if (!isVideoConf) {
            helper.showShareView();
        } else {
            ConfRoleHelperRegistry.getCurrentRoleHelper().resetLayout(helper.view);
        }
    }

    public static final void runHandleStopData(DataShareHelper helper, JoinPoint joinPoint) {
        CrashReporter.reportInfo(TAG, " enter handleStopData ");
        // While in the waiting room a stop is ignored and the view stays as it is.
        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            CrashReporter.reportNotice(TAG, " handleStopData now is in waiting room do nothing ");
            return;
        }
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Same rule as on start: missing meeting info counts as video, so restoreLayout runs
        // instead of hideShareView.
        boolean isVideoConf = confBaseInfo == null || confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
        if (!isVideoConf) {
            helper.hideShareView();
        } else {
            ConfRoleHelperRegistry.getCurrentRoleHelper().restoreLayout(helper.view);
        }
    }

    /**
     * An empty or null sharer list is taken as the end of sharing. The stop runs only if some page
     * of the view is a DataFragment, so an empty list with no data page shown does nothing.
     */
    public final PrivateDataConfNotifyCallback privateDataNotifyCallback =
            new PrivateDataConfNotifyCallback() {
                @Override
                public void onSharerListSizeChanged(List<AuxSharer> auxSharers) {
                    if (view == null) {
                        return;
                    }
                    if (auxSharers != null && !auxSharers.isEmpty()) {
                        return;
                    }
                    int pageCount = view.getPageCount();
                    boolean isDataFragmentAdded = false;
                    for (int i = 0; i < pageCount; i++) {
                        if (view.getPageFragment(i) instanceof DataFragment) {
                            isDataFragmentAdded = true;
                            break;
                        }
                    }
                    CrashReporter.reportInfo(TAG, " onSharerListSizeChanged empty auxSharers isDataFragmentAdded : " + isDataFragmentAdded);
                    if (isDataFragmentAdded) {
                        handleStopData();
                    }
                }
            };
    /**
     * A sharer counts as present when the info is non-null and has a non-zero id or a non-empty
     * display name. The timer then starts if mobile viewing is allowed and this client is not
     * already receiving. Null info, or id 0 with an empty name, stops the timer.
     */
    public final IHwmConfShareNotifyCallback shareNotifyCallback = new ConfShareNotifyCallback() {

        @Override
        public void onSharingUserInfoChanged(AttendeeInfo info) {
            String shareUser = DisplayNameUtil.getDisplayName(info);
            if (info != null && (info.getUserId() != 0 || !TextUtils.isEmpty(shareUser))) {
                if (NativeSDK.getConfStateApi().getForbiddenMobileViewShareState()) {
                    CrashReporter.reportInfo(TAG, "onSharingUserInfoChanged, but meeting don't support mobile share ");
                    return;
                }
                ShareWatchingStatus status = NativeSDK.getConfShareApi().getWatchingShareStatus();
                CrashReporter.reportInfo(TAG, "onSharingUserInfoChanged ShareWatchingStatus: " + status.getDescription());
                if (status != ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
                    startShareRemindTimer();
                }
            } else {
                // 共享结束，关闭提醒
                CrashReporter.reportInfo(TAG, " onShareUserChanged no user is sharing ");
                stopShareRemindTimer();
            }
        }
    };

    /**
     * Shows a dismiss-only host action only when the conference is still connected, no reconnect
     * is pending and a view exists. reconnecting is cleared afterward in every case, so one
     * reconnect event suppresses at most the next call.
     */
    private void showCannotReceiveDialog() {
        if (NativeSDK.getConfStateApi().getConfIsConnected() && !reconnecting && view != null) {
            view.showHostAction(AppUtils.getContext().getString(R.string.velsaren_cannot_recving_on_conf_leave),
                    (dialog, button, which) -> {
                        dialog.dismiss();
                    });
        }
        reconnecting = false;
    }

    // 取消监听服务
    public void unregisterListenService() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        ConfMsgHandler.getInstance().removeListener(this);
    }

    @Override
    public void removeListener() {
        CrashReporter.reportInfo(TAG, " removeListener " + this);
        EventBus.getDefault().unregister(this);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(privateDataNotifyCallback);
        NativeSDK.getConfShareApi().removeConfShareNotifyCallback(shareNotifyCallback);
        unregisterListenService();
    }

    @Override
    public void addListener() {
        CrashReporter.reportInfo(TAG, " addListener " + this);
        EventBus.getDefault().register(this);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(privateDataNotifyCallback);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(shareNotifyCallback);
        registerListenService();
    }

    @Override
    public void destroy() {
        view = null;
        stopShareRemindTimer();
    }

    /**
     * Adds the receive-screen-share state once per timer cycle; the conference id is empty when
     * meeting info is missing.
     */
    public final void reportReceiveShare() {
        if (!remindShown) {
            remindShown = true;
            ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            String confId = confBaseInfo != null ? confBaseInfo.getConfId() : "";
            Injection.getNotificationProvider().addConfState(confId,
                    DataConfEvent.HWM_RECEIVE_SCREEN_SHARE.getTypeCode(), 1, -1);
        }
    }

    /**
     * Refreshes the meeting info on the view and applies the share-view settings; does nothing
     * after destroy.
     */
    public final void showShareView() {
        if (view != null) {
            view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            view.setPageIndex(8);
            view.setScreenOrientation(4);
            view.setUnreadCount(4);
            view.setFlashEnabled(true);
            view.setCameraStatus(8);
        }
    }

    /**
     * Counterpart of showShareView, resetting the unread count and page index to 0; does nothing
     * after destroy.
     */
    public final void hideShareView() {
        if (view != null) {
            view.setUnreadCount(0);
            view.setPageIndex(0);
            view.showPermissionDenied();
        }
    }

    public final void handleAsComponentLoaded() {
        CrashReporter.reportInfo(TAG, " handleAsComponentLoaded ");
        if (view != null) {
            view.setScreenShareEnabled(true);
        }
    }

    @Override
    public void handle(int indKey, Object obj) {
        switch (indKey) {
            // indication that the AS component has been loaded
            case 200009:
                handleAsComponentLoaded();
                break;
            default:
                CrashReporter.reportEvent(TAG, "receive other msg,indKey:" + indKey);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(MultiShareEvent dataShareEvent) throws Throwable {
        stopShareRemindTimer();
        if (dataShareEvent.getType() == MultiShareEvent.MultiShareEventType.START) {
            handleStartData();
        } else if (dataShareEvent.getType() == MultiShareEvent.MultiShareEventType.STOP) {
            handleStopData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataconfLeaveWhenRecvingEvent(ConfLeaveEvent dataconfLeaveEvent) {
        if (ConfMsgHandler.getInstance().getHandler() != null) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(() -> {
                showCannotReceiveDialog();
            }, 3000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberReconnectDataConf(FlagGetterHolderM flag) {
        CrashReporter.reportInfo(TAG, "reconnectDataConfState");
        reconnecting = true;
    }

    @TimeConsume(limit = 500)
    public final void handleStartData() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(startDataJoinPoint, this, this);
        AspectManager.aspectOf().aroundTimeConsume(new StaticCallTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @TimeConsume(limit = 200)
    public final void handleStopData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopDataJoinPoint, this, this);
            AspectManager.aspectOf().aroundTimeConsume(new AsyncInvokeCommand(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * True only when the conference is paused and the user is a webinar audience member; the
     * remind task stops itself in that case.
     */
    public final boolean isPausedForShare() {
        boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        boolean isAudience = ConfUIConfig.getInstance().isAudienceInWebinar();
        return isConfPaused && isAudience;
    }

    // 注册监听服务
    public void registerListenService() {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        // Key 200009 is routed to handle().
        ConfMsgHandler.getInstance().addListener(200009, this);
    }

    /**
     * Synchronized with stopShareRemindTimer so replacing the timer is atomic. Any existing timer
     * is stopped first, so repeated starts keep a single timer, and remindShown is reset so the
     * new cycle reports again.
     */
    public final synchronized void startShareRemindTimer() {
        CrashReporter.reportInfo(TAG, " startReceiveShareRemindTimer ");
        stopShareRemindTimer();
        remindShown = false;
        shareRemindTimer = new NamedTimer(" receive_share_remind_timer");
        // reminds every 70 seconds while the shared data is not received
        shareRemindTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // For a paused webinar audience member the reminders end for good instead of
                // toasting.
                if (isPausedForShare()) {
                    stopShareRemindTimer();
                    return;
                }
                reportReceiveShare();

                if (ConfMsgHandler.getInstance().getHandler() != null) {
                    CrashReporter.reportInfo(TAG, "Receive shared data timed out, show toast");
                    ConfMsgHandler.getInstance().getHandler().post(() -> ToastBuilder.getInstance()
                            .setContext(AppUtils.getApplication())
                            .setMessage(AppUtils.getContext().getString(R.string.velsaren_can_not_recive_share_data))
                            .setDuration(2000)
                            .show());
                }
            }
        }, 70000L, 70000L);
    }

    /**
     * With no timer it only logs, so it may be called repeatedly: from the timer's own task,
     * destroy, share events, the share callback and startShareRemindTimer.
     */
    public final synchronized void stopShareRemindTimer() {
        CrashReporter.reportInfo(TAG, " stopReceiveShareRemindTimer ");
        if (shareRemindTimer != null) {
            shareRemindTimer.cancel();
            shareRemindTimer.release();
            shareRemindTimer = null;
        }
    }

    /**
     * Builds the static parts that handleStartData and handleStopData wrap; the signature strings
     * and numbers are stored in the join points as given.
     */
    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("DataConfHelperImpl.java", DataShareHelper.class);
        startDataJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("2", "handleStartData", "com.huawei.velsaren.presentation.interactor.DataConfHelperImpl", "", "", "", "void"), 122);
        stopDataJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("2", "handleStopData", "com.huawei.velsaren.presentation.interactor.DataConfHelperImpl", "", "", "", "void"), 156);
    }

    // Throws a checked throwable from a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
