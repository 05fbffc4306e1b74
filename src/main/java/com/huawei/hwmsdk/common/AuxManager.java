/*
 * Tracks the state of a meeting's data conference (remote screen, program and whiteboard shares
 * plus annotation) and turns native SDK notifications into calls on registered listeners. The
 * single instance from getIns registers three SDK callbacks at construction. A join notification
 * binds the shared ConfInstance to the conference handle. Share and whiteboard notifications each
 * merge their new entries with the other kind already held, then pass through
 * handleAuxSharersChanged, which reconciles prevAuxSharerList and the watched currentAuxSharer and
 * notifies every private listener. Annotation calls drive the ConfGLView held by mShareView, and
 * the conference-ended callback calls clear to reset the per-meeting state.
 */
package com.huawei.hwmsdk.common;

import annotation.ActivityTracker;
import conference.annotation.AnnotationBase;
import conference.annotation.AnnotationData;
import annotation.ChatMessageRequest;
import conference.annotation.ConfInstance;
import conf.share.DocShareType;
import app.conf.PrivateApiFactory;
import app.init2.TupConfig;
import app.dataconf.ScreenShareNotifier;
import app.datashare.CastShareManager;
import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;
import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.ConfMode;
import app.conference.share.ConfStreamStats;
import app.conference.share.DataConfType;
import app.conference.util.DisplayNameUtil;
import app.video.RenderManager;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfShareNotifyCallback;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.DefaultViewShareOrderType;
import com.huawei.hwmsdk.enums.MultiShareType;
import com.huawei.hwmsdk.enums.PenStyle;
import com.huawei.hwmsdk.enums.PenWidthLevelType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.enums.SharingStopReason;
import com.huawei.hwmsdk.enums.StartAnnotationResult;
import com.huawei.hwmsdk.enums.StopShareReason;
import com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.DataConfQosInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.PenInfo;
import com.huawei.hwmsdk.model.result.ScreenShareInfo;
import com.huawei.hwmsdk.model.result.ScreenShareInfoList;
import com.huawei.hwmsdk.model.result.StopShareInfo;
import com.huawei.hwmsdk.model.result.WhiteBoardInfo;
import com.huawei.media.data.ConfGLView;
import com.huawei.mediaaux.data.Conference;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements ActivityTracker so that the join handler can hand this instance to confInstance as
 * its tracker.
 */
public class AuxManager implements ActivityTracker {
    public static final String TAG = "AuxManager";
    /**
     * Retry limit for forceGetAnnotationBg: after the first failed request it schedules up to five
     * more, so at most six requests are made before failCount is reset to 0 and the attempt ends.
     */
    public static final int MAX_RETRY_COUNT = 5;
    // 画笔粗细档位
    public static final PenWidthLevelType PEN_WIDTH_LEVEL = PenWidthLevelType.PEN_WIDTHLEVEL_3;
    /**
     * Written only inside the synchronized getIns, so at most one instance is created through it;
     * volatile makes the assigned reference visible to other threads.
     */
    public static volatile AuxManager instance;
    /**
     * Zero means no data conference is bound. onJoinConfShareNotify sets it and clear sets it back
     * to zero after using the old value to remove the Conference callback.
     */
    public int mConfHandle = 0;
    /**
     * Null until a join or meeting-info notification sets it; getDataConfType reports null as
     * DATA.
     */
    public DataConfType mDataConfType = null;
    /**
     * Counts screen-data notifications only while a sharer is being watched. It is logged when the
     * count is a multiple of 100, so the first frame is logged too, and clear resets it.
     */
    public long mFrameCount = 0;
    /**
     * Kept for the manager's lifetime; only its handle, document page and share number change as
     * conferences and sharers come and go.
     */
    public final ConfInstance confInstance = new ConfInstance();
    /**
     * Last annotation state chosen by the pen or eraser tool. clearAnnotation puts the view back
     * into this state after its temporary clearing states, and the initial 3 matches what
     * setToolTypePen sets.
     */
    public int mAnnotState = 3;
    /**
     * Remembered so that setToolTypePen can apply the last chosen colour again after a switch back
     * from the eraser.
     */
    public int mPenColor = 0xf34b4bff;
    /**
     * Shared by getAnnotationBg, which zeroes it, and forceGetAnnotationBg, which counts failed
     * requests with it.
     */
    public int failCount = 0;
    /**
     * Set true only by a successful onStartWhiteBoardNotify. It is cleared by stopWhiteboardShare
     * or by a sender-side stop notification, but clear leaves it as it is.
     */
    public boolean isStartWhiteBoardShare = false;
    /**
     * The sharer being watched, changed in place; user id 0 means nobody is selected. Listeners
     * always get copies made with AuxSharer.newInstance, so they never hold this object.
     */
    public final AuxSharer currentAuxSharer = new AuxSharer();
    /**
     * Attendee record of the watched sharer. getShareUser returns an empty AttendeeInfo instead of
     * null.
     */
    public AttendeeInfo sharerDetailInfo = null;
    /**
     * Both multi-sharing flags are taken from meeting info, and listeners hear about them only
     * when a value actually changes.
     */
    public boolean isEnableMultiSharing = false;
    public boolean isSupportMultiSharing = false;
    public final ShareView mShareView = new ShareView();
    /**
     * Remote sharers kept across notifications, with the local user filtered out and entries
     * ordered by ascending timestamp. Callers only receive unmodifiable views of it.
     */
    public final List<AuxSharer> prevAuxSharerList = new ArrayList<>();
    /**
     * Local user id taken from the attendee list; it stays 0 until an attendee list marks an entry
     * as self.
     */
    public int selfUserId = 0;
    /**
     * Filled from meeting info, or fetched lazily by getViewShareOrderType when still null.
     */
    public DefaultViewShareOrderType defaultViewShareOrderType = null;

    /**
     * Changed under the synchronized add and remove methods; the copy-on-write list lets readers
     * iterate without taking that lock.
     */
    public final CopyOnWriteArrayList<IHwmConfShareNotifyCallback> mConfShareListenerList =
            new CopyOnWriteArrayList<>();
    /**
     * Every notify method walks this list without locking. The copy-on-write list iterates a
     * snapshot, so a listener may add or remove listeners during a callback without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<IHwmPrivateDataConfNotifyCallback> mPrivateDataConfListenerList =
            new CopyOnWriteArrayList<>();
    /**
     * Registered with the private conference share API in initialize, and receives every share,
     * whiteboard and annotation event from the data conference.
     */
    public final PrivateConfShareNotifyCallback mPrivateConfShareNotifyCallback =
            new PrivateConfShareNotifyCallback() {
        @Override
        public void onJoinConfShareNotify(SDKERR result, String reason, int confHandle, boolean isSender,
                boolean isAux) {
            CrashReporter.reportInfo(TAG, " onJoinConfShareNotify confHandle: " + confHandle + " isAux: " + isAux);
            // The handle is stored and passed to confInstance before confInstance is registered
            // with Conference under that handle. Conference is then initialised and the instance
            // started, so callbacks arriving after init already find their target.
            mConfHandle = confHandle;
            // An aux-flagged join marks the conference as AUX and any other join as DATA;
            // onMeetingInfoChanged may later replace this value.
            mDataConfType = isAux ? DataConfType.AUX : DataConfType.DATA;
            confInstance.setConfHandle(mConfHandle);
            confInstance.setActivityTracker(AuxManager.getIns());
            Conference.getInstance().addCallback(mConfHandle, confInstance);
            Conference.getInstance().init();
            confInstance.start();
            RenderManager.getInstance().setSharePreview();
        }

        @Override
        public void onShareStoppedNotify(StopShareInfo stopShareInfo) {
            // A null stop info is ignored without logging.
            if (stopShareInfo == null) {
                return;
            }
            CrashReporter.reportInfo(TAG, " onShareStoppedNotify isSender: " + stopShareInfo.getIsSender()
                    + " , stopShareReason : " + stopShareInfo.getStopShareReason());
            boolean isSender = stopShareInfo.getIsSender();
            // Only the sending side reacts; a stop seen by a viewer changes nothing here.
            if (isSender) {
                // On a stop caused by rejoining the conference, local screen capture is stopped,
                // except on the smart-rooms client type, which only gets the passive-stop cast
                // event below.
                if (stopShareInfo.getStopShareReason() == StopShareReason.STOP_SHARE_BY_REJOIN_CONF &&
                        SdkPreInit.getInstance().getClientType() != ClientType.CLIENT_SAMRTROOMS) {
                    ScreenShareManager.getInstance().stopShareScreen();
                }
                changeCastShareState(DocShareType.TYPE_PASSIVE_STOP);
            }
        }

        @Override
        public void onDataShareErrorNotify(boolean isSender, SDKERR errorCode) {
            CrashReporter.reportInfo(TAG, " onDataShareErrorNotify isSender: " + isSender
                    + " errorCode: " + errorCode);
        }

        @Override
        public void onRecvDataShareFailedNotify() {
            CrashReporter.reportInfo(TAG, " onRecvDataShareFailedNotify ");
        }

        @Override
        public void onStartDataShareNotify(SDKERR result, String reason, ScreenShareInfo screenShareInfo) {
            CrashReporter.reportInfo(TAG, " onStartDataShareNotify result: " + result);
            // On failure listeners get onRequestTokenErrorNotify and no share state is changed;
            // only success sends the start event through changeCastShareState.
            if (result != SDKERR.SDKERR_SUCCESS) {
                notifyStartDataShareFailed();
                return;
            }
            changeCastShareState(DocShareType.TYPE_START);
        }

        @Override
        public void onScreenDataChangedNotify(int screenWidth, int screenHeight) {
            ShareType shareType = currentAuxSharer.getShareType();
            // Whiteboard frames are handled by onWhiteBoardRenderNotify, so screen-data updates
            // are dropped while a whiteboard is watched.
            if (shareType == ShareType.SHARE_TYPE_WHITEBOARD) {
                CrashReporter.reportNotice(TAG, "onScreenDataChangedNotify enter. shareType is whiteboard return ");
                return;
            }
            // While this device is sharing, the view is set to type 2, the value getComponentType
            // gives for screen or program shares, and no frames are counted.
            if (ScreenShareManager.getInstance().isSharing()) {
                if (mShareView.getCurrentView() instanceof ConfGLView) {
                    ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
                    confGLView.setViewType(2);
                    confGLView.update();
                }
                return;
            }
            //统计画面更新时间
            long userId = currentAuxSharer.getUserId();
            // Frames count only when a sharer is selected and its status is not STOP; the RECV
            // call then updates the view for the current share type.
            if (userId != 0 &&
                    currentAuxSharer.getWatchingStatus() != ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP) {
                //每统计100次打印下
                if (mFrameCount % 100 == 0) {
                    CrashReporter.reportInfo(TAG, "recv onScreenDataChangedNotify mFrameCount: " + mFrameCount);
                }
                mFrameCount++;

                notifyShareViewStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV);
            }
        }

        @Override
        public void onWhiteBoardRenderNotify() {
            // With external annotation configured, whiteboard rendering is left entirely to others
            // and ignored here.
            if (TupConfig.getAnnotationType() == ConfMode.EXTERNAL_ANNOTATION) {
                return;
            }
            CrashReporter.reportInfo(TAG, " onWhiteBoardRenderNotify shareType: "
                    + currentAuxSharer.getShareType());
            // Frames for a whiteboard are applied only when the watched share is itself a
            // whiteboard.
            if (currentAuxSharer.getShareType() != ShareType.SHARE_TYPE_WHITEBOARD) {
                return;
            }
            notifyShareViewStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV);
        }

        @Override
        public void onReceiveWhiteBoardNotify(WhiteBoardInfo whiteBoardInfo) {
            if (whiteBoardInfo == null) {
                CrashReporter.reportWarning(TAG, " onReceiveWhiteBoardNotify wbInfo is null ");
                return;
            }
            // The whiteboard sharer is joined with the screen sharers already held. Without them,
            // removeOldAuxSharers would drop every screen entry missing from this whiteboard-only
            // notification.
            List<AuxSharer> auxSharerList = new ArrayList<>();
            AuxSharer auxSharer = AuxSharer.transform(whiteBoardInfo);
            auxSharerList.add(auxSharer);
            CrashReporter.reportInfo(TAG, " onReceiveWhiteBoardNotify auxSharers: " + auxSharerList);
            List<AuxSharer> screenShareSharerList = getScreenShareSharers();
            if (!screenShareSharerList.isEmpty()) {
                auxSharerList.addAll(screenShareSharerList);
            }
            handleAuxSharersChanged(auxSharerList);
        }

        @Override
        public void onStartWhiteBoardNotify(SDKERR result, String reason, WhiteBoardInfo wbInfo) {
            CrashReporter.reportInfo(TAG, " onStartWhiteBoardNotify result: " + result);
            if (result == SDKERR.SDKERR_SUCCESS) {
                // The flag is set before listeners are called, so isWhiteBoardSharing already
                // returns true inside their callbacks.
                isStartWhiteBoardShare = true;
                notifyWhiteboardShareStarted();
            } else {
                notifyWhiteboardShareStartFailed(result, reason, wbInfo);
            }
        }

        @Override
        public void onStopWhiteBoardNotify(boolean isSender) {
            CrashReporter.reportInfo(TAG, " onStopWhiteBoardNotify isSender: " + isSender);
            // The sender side tells listeners the whiteboard stopped. On the viewer side the list
            // is rebuilt from the held screen sharers only, which drops all whiteboard entries.
            if (isSender) {
                isStartWhiteBoardShare = false;
                notifyWhiteboardShareStopped(SharingStopReason.TOKEN_SNATCHED);
            } else {
                handleAuxSharersChanged(getScreenShareSharers());
            }
        }

        @Override
        public void onRecvKeyFrameNotify(int senderUserId) {
            CrashReporter.reportInfo(TAG, " onRecvKeyFrameNotify userId: " + senderUserId);
            // A key frame from any other user is only logged. From the watched sharer it marks the
            // sharer as receiving and sends listeners a copy.
            if (currentAuxSharer.getUserId() == senderUserId) {
                currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV);
                notifyCurrentAuxSharerChanged(AuxSharer.newInstance(currentAuxSharer));
            }
        }

        @Override
        public void onAuxStartAnnotationNotify(StartAnnotationResult result, int userId) {
            CrashReporter.reportInfo(TAG, " onAuxStartAnnotationNotify result: " + result + " userId: " + userId);
            notifyAuxStartAnnoResult(result, userId);
        }

        @Override
        public void onAuxAnnoStatusChange(int userId, boolean isOpenAnnotation) {
            CrashReporter.reportInfo(TAG, " onAuxAnnoStatusChange shareUserId: " + userId + " isOpenAnnotation: "
                    + isOpenAnnotation);
            // The list entry is updated first, so listeners notified through the current-sharer
            // path see matching list data.
            updateSharersAnnotStatus(userId, isOpenAnnotation);
            if (currentAuxSharer.getUserId() == userId) {
                onCurrentSharerAnnotStateChanged(currentAuxSharer.getShareType(), isOpenAnnotation);
                // The background image is requested only when annotation opens on a screen or
                // program share; whiteboards need none.
                if (isOpenAnnotation && currentAuxSharer.getShareType() != ShareType.SHARE_TYPE_WHITEBOARD) {
                    getAnnotationBg();
                }
            }
        }

        @Override
        public void onAuxDataSharingNotify(ScreenShareInfoList screenShareInfoList) {
            // Mirrors onReceiveWhiteBoardNotify: held whiteboard entries are kept so that a
            // screen-share update does not remove them.
            List<AuxSharer> auxSharerList = AuxSharer.transform(screenShareInfoList);
            CrashReporter.reportInfo(TAG, " onDataSharingNotify auxSharers: " + auxSharerList);
            List<AuxSharer> whiteBoardShareSharerList = getWhiteBoardShareSharers();
            if (!whiteBoardShareSharerList.isEmpty()) {
                auxSharerList.addAll(whiteBoardShareSharerList);
            }

            handleAuxSharersChanged(auxSharerList);
        }
    };

    public final ConfStateNotifyCallback mConfStateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            if (meetingInfo != null) {
                // A collaboration-enabled meeting is an AUX conference and any other is DATA; the
                // value is only written and logged when it differs.
                DataConfType dataConfType = meetingInfo.getEnableCollaborate() ? DataConfType.AUX : DataConfType.DATA;
                if (dataConfType != mDataConfType) {
                    mDataConfType = dataConfType;
                    CrashReporter.reportInfo(TAG, " onMeetingInfoChanged mDataConfType: "
                        + String.valueOf(mDataConfType));
                }

                setDefaultViewShareOrderType(meetingInfo.getDefaultViewSharePolicy());
                updateSupportMultiSharingStatus(meetingInfo.getSupportMultiShare());
                // Multi-sharing is enabled only when the share type is MULTI_SHARE_TYPE_MULTI.
                updateEnableMultiSharingStatus(meetingInfo.getMultiShareType() == MultiShareType.MULTI_SHARE_TYPE_MULTI);
            }
        }

        @Override
        public void onAttendeeListChanged(AttendeeList attendeeList) {
            handleAttendeeListUpdate(attendeeList);
        }
    };

    public final ConfMgrNotifyCallback mConfMgrNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR result, String reason, ConfEndInfo confEndInfo) {
            // Ending the conference resets the per-meeting state; listeners and tool settings
            // stay.
            clear();
        }
    };

    /**
     * Each construction registers the three callbacks again, and getIns creates the single
     * instance through this constructor.
     */
    public AuxManager() {
        initialize();
    }

    /**
     * Lazily creates the instance on first call; synchronized on the class so that concurrent
     * first calls still get one instance.
     */
    public static synchronized AuxManager getIns() {
        if (instance == null) {
            instance = new AuxManager();
        }
        return instance;
    }

    /**
     * Null callbacks and callbacks already in the list are ignored, so a repeated registration
     * does not cause duplicate deliveries.
     */
    public synchronized void addListener(IHwmConfShareNotifyCallback callback) {
        if (callback != null && !mConfShareListenerList.contains(callback)) {
            mConfShareListenerList.add(callback);
        }
    }

    public synchronized void addPrivateListener(IHwmPrivateDataConfNotifyCallback callback) {
        if (callback != null && !mPrivateDataConfListenerList.contains(callback)) {
            mPrivateDataConfListenerList.add(callback);
        }
    }

    /**
     * description: 批注相关设置：SetPen
     */
    public SDKERR annotSetPen(int drawMode, int color, PenWidthLevelType penWidthLevel) {
        PenInfo penInfo = new PenInfo();
        penInfo.setStyle(PenStyle.PEN_STYLE_SOLID);
        penInfo.setColor(color);
        penInfo.setWidth(penWidthLevel.getValue());
        penInfo.setWidthLevel(penWidthLevel);
        return PrivateApiFactory.getConfShareApi().setPen(penInfo);
    }

    public boolean canDoAnnotation() {
        // With no sharer selected the answer is false, whatever the annotation flag still holds.
        if (currentAuxSharer.getUserId() == 0) {
            return false;
        }

        return currentAuxSharer.isCanDoAnnotation();
    }

    public final void changeCastShareState(DocShareType state) {
        // The smart-rooms client routes share-state events to CastShareManager; every other client
        // type routes them to ScreenShareManager.
        if (SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS) {
            CastShareManager.getInstance().onCastEvent(state);
        } else {
            ScreenShareManager.getInstance().onShareStateChanged(state);
        }
    }

    public void clear() {
        CrashReporter.reportInfo(TAG, " clear ");
        mDataConfType = null;
        mFrameCount = 0;

        // The callback is removed while mConfHandle still holds the old handle; zeroing the handle
        // first would remove the wrong key.
        Conference.getInstance().removeCallback(mConfHandle);
        mConfHandle = 0;
        confInstance.setConfHandle(mConfHandle);
        // Clears the sharer state without notifying listeners, so they get no stop events for
        // sharers that disappear here.
        clearAuxSharersInfo();
        selfUserId = 0;
        //删除handler
        Conference.getInstance().unInit();
        // Multi-sharing flags are reset directly, so no change notifications are sent for them.
        isEnableMultiSharing = false;
        isSupportMultiSharing = false;
        defaultViewShareOrderType = null;
    }

    /**
     * Works only when the current view is a ConfGLView and otherwise returns SDKERR_UNKOWN. Each
     * branch puts the view into a temporary clearing state before the clear call. For a type
     * matched by none of the branches nothing is cleared, but the state is still restored and
     * success returned.
     */
    public SDKERR clearAnnotation(ClearAnnotationType clearAnnotation) {
        CrashReporter.reportInfo(TAG, " enter clearAnnotation :" + clearAnnotation);
        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
            if (clearAnnotation == ClearAnnotationType.CLEAR_ALL) {
                //全部清屏
                confGLView.setAnnotState(7);
                confGLView.clearAllAnnot();
            } else if (clearAnnotation == ClearAnnotationType.CLEAR_MYSELF) {
                //清除自己
                confGLView.setAnnotState(8);
                // Passes the value from getUserId as the user whose annotations are cleared.
                confGLView.clearAllAnnot((int)getUserId());

            } else if (clearAnnotation == ClearAnnotationType.CLEAR_OTHER) {
                //清除其他人
                confGLView.setAnnotState(13);
                // Passes 0 as the user id for clearing other users' annotations.
                confGLView.clearAllAnnot(0);
            }
            //设置为当前最新的
            confGLView.setAnnotState(mAnnotState);
            return SDKERR.SDKERR_SUCCESS;

        }
        return SDKERR.SDKERR_UNKOWN;
    }

    /**
     * Resets the watched sharer, the held list and the attendee details together, with no listener
     * calls.
     */
    public void clearAuxSharersInfo() {
        currentAuxSharer.reset();
        prevAuxSharerList.clear();
        sharerDetailInfo = null;
    }

    /**
     * Requests the annotation background once, but only when the sharer allows annotation and is
     * not a whiteboard. A non-zero result schedules another try one second later on an RxJava
     * timer, which by default runs on RxJava's computation scheduler rather than the caller's
     * thread. A success returns without touching failCount.
     */
    public final void forceGetAnnotationBg() {
        CrashReporter.reportInfo(TAG, " forceGetAnnotationBg start");
        if (!currentAuxSharer.isCanDoAnnotation() ||
                currentAuxSharer.getShareType() == ShareType.SHARE_TYPE_WHITEBOARD) {
            CrashReporter.reportInfo(TAG, " forceGetAnnotationBg not Annot return ");
            return;
        }
        int result = confInstance.requestAnnotationBg();
        CrashReporter.reportInfo(TAG, " forceGetAnnotationBg end result: " + result);
        if (result == 0) {
            return;
        }
        // Stops after MAX_RETRY_COUNT failures and resets failCount, so a later call can start a
        // new retry sequence.
        if (failCount >= MAX_RETRY_COUNT) {
            failCount = 0;
            return;
        }

        // 1秒后重试
        Observable.timer(1, TimeUnit.SECONDS).subscribe(ignore -> forceGetAnnotationBg(),
                error -> CrashReporter.reportWarning(TAG, "forceGetAnnotationBg fail:" + error.toString()));
        // The count rises right after scheduling, well before the timer fires one second later, so
        // the retry already sees the new count.
        failCount++;
    }

    /**
     * Does nothing in meeting-annotation mode. Otherwise it zeroes failCount so that each fresh
     * request sequence gets the full retry budget.
     */
    public final void getAnnotationBg() {
        if (TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION) {
            return;
        }

        failCount = 0;
        forceGetAnnotationBg();
    }

    /**
     * Returns the first non-null attendee with a matching user id. It returns null for a null
     * list, a null or empty attendee collection, or no match.
     */
    public final AttendeeInfo getAttendeeInfoByUserId(int userId, AttendeeList attendeeList) {
        if (attendeeList == null || attendeeList.getAttendeeInfos() == null ||
                attendeeList.getAttendeeInfos().isEmpty()) {
            return null;
        }

        for (AttendeeInfo attendeeInfo : attendeeList.getAttendeeInfos()) {
            if (attendeeInfo == null) {
                continue;
            }

            if (attendeeInfo.getUserId() == userId) {
                return attendeeInfo;
            }
        }

        return null;
    }

    /**
     * Asks the SDK for the attendee; when the SDK returns null the name is an empty string instead
     * of null.
     */
    public final String getAuxSharerNameFromSdk(int userId) {
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        return attendeeInfo != null ? DisplayNameUtil.getDisplayName(attendeeInfo) : "";
    }

    /**
     * description: 获取码流信息
     */
    public synchronized void getDataQos(final SdkCallback<ConfStreamStats> callback) {
        DataConfQosInfo confQOSInfo = NativeSDK.getConfStateApi().getDataConfQOSInfo();
        if (callback != null) {
            ConfStreamStats streamStats = ConfStreamStats.fromQosInfo(confQOSInfo);
            if (streamStats != null && confQOSInfo != null && confQOSInfo.getDataConfStreamInfo() != null &&
                    confQOSInfo.getDataConfStreamInfo().getUserId() == currentAuxSharer.getUserId()) {
                streamStats.setTag(currentAuxSharer.getName());
            }
            callback.onSuccess(streamStats);
        }
    }

    /**
     * Keeps only entries that are non-null, not the local user and not already held. Their names
     * are filled in from the SDK on the passed objects themselves, so these same objects are the
     * ones appended to the held list.
     */
    public final List<AuxSharer> getNewAuxSharers(List<AuxSharer> auxSharers) {
        List<AuxSharer> newAuxSharers = new ArrayList<>();
        if (auxSharers == null || auxSharers.isEmpty()) {
            return newAuxSharers;
        }

        for (AuxSharer auxSharer : auxSharers) {
            if (auxSharer == null) {
                continue;
            }

            // 过滤自己
            if (auxSharer.getUserId() == selfUserId) {
                continue;
            }

            // Entries already held are skipped here because refreshSharers has already copied
            // their latest fields.
            if (AuxUtil.isAuxSharerExists(auxSharer, prevAuxSharerList)) {
                continue;
            }

            auxSharer.setName(getAuxSharerNameFromSdk(auxSharer.getUserId()));
            newAuxSharers.add(auxSharer);
        }

        return newAuxSharers;
    }

    /**
     * Returns a new list holding the same objects, so changing an entry also changes the held
     * list.
     */
    public final List<AuxSharer> getScreenShareSharers() {
        List<AuxSharer> screenShareSharers = new ArrayList<>();

        for (AuxSharer auxSharer : prevAuxSharerList) {
            if (auxSharer.isScreenShare()) {
                screenShareSharers.add(auxSharer);
            }
        }

        return screenShareSharers;
    }

    /**
     * Returns the first attendee marked as self, or 0 when the list is null or no attendee is
     * marked.
     */
    public final int getSelfUserId(AttendeeList attendeeList) {
        if (attendeeList == null || attendeeList.getAttendeeInfos() == null) {
            return 0;
        }

        for (AttendeeInfo attendeeInfo : attendeeList.getAttendeeInfos()) {
            if (attendeeInfo == null) {
                continue;
            }

            if (attendeeInfo.getIsSelf()) {
                return attendeeInfo.getUserId();
            }
        }
        return 0;
    }

    /**
     * Never returns null; with no known sharer callers get a freshly built empty AttendeeInfo.
     */
    public AttendeeInfo getShareUser() {
        if (sharerDetailInfo != null) {
            return sharerDetailInfo;
        }

        return new AttendeeInfo();
    }

    /**
     * Converts the boolean setting to 1 or 0 for the callback; with a null callback the setting is
     * still read.
     */
    public void getShowAnnotatorName(final SdkCallback<Integer> callback) {
        int result = PrivateApiFactory.getConfShareApi().isShowAnnotatorName() ? 1 : 0;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Caches the policy on first use. The final check also covers meeting info whose policy is
     * null, so VIEW_FIRST_SHARE is the fallback in both cases.
     */
    public DefaultViewShareOrderType getViewShareOrderType() {
        if (defaultViewShareOrderType == null) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            defaultViewShareOrderType =
                    meetingInfo != null ? meetingInfo.getDefaultViewSharePolicy() :
                            DefaultViewShareOrderType.VIEW_FIRST_SHARE;
        }

        return defaultViewShareOrderType != null ?  defaultViewShareOrderType : DefaultViewShareOrderType.VIEW_FIRST_SHARE;
    }

    public ShareWatchingStatus getWatchShareStatus() {
        // With no sharer selected this reports STOP, whatever status the reset object holds.
        if (currentAuxSharer.getUserId() == 0) {
            return ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP;
        }

        return currentAuxSharer.getWatchingStatus();
    }

    /**
     * Same filtering as getScreenShareSharers, keeping whiteboard entries; the returned entries
     * are the held objects.
     */
    public final List<AuxSharer> getWhiteBoardShareSharers() {
        List<AuxSharer> whiteBoardShareSharers = new ArrayList<>();
        for (AuxSharer auxSharer : prevAuxSharerList) {
            if (auxSharer.isWhiteBoardShare()) {
                whiteBoardShareSharers.add(auxSharer);
            }
        }

        return whiteBoardShareSharers;
    }

    /**
     * The local user id is refreshed first, so later share notifications filter the right user.
     * Names are then compared with freshly looked-up display names. A null name leaves the entry
     * alone, and a changed name on the watched sharer also replaces sharerDetailInfo and notifies
     * a copy.
     */
    public final void handleAttendeeListUpdate(AttendeeList attendeeList) {
        // 更新自己用户Id
        selfUserId = getSelfUserId(attendeeList);

        // 处理当前共享者名称
        if (currentAuxSharer.getUserId() != 0) {
            AttendeeInfo attendeeInfo = getAttendeeInfoByUserId(currentAuxSharer.getUserId(), attendeeList);
            String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
            if (displayName != null && !displayName.equals(currentAuxSharer.getName())) {
                sharerDetailInfo = attendeeInfo;
                currentAuxSharer.setName(displayName);
                notifyCurrentAuxSharerChanged(AuxSharer.newInstance(currentAuxSharer));
            }
        }

        // 处理其他的共享者名称
        boolean isAuxSharerNameChanged = false;
        // All name changes in the list are gathered into one flag, so listeners get at most one
        // list-info notification per attendee update.
        for (AuxSharer auxSharer : prevAuxSharerList) {
            // 获取名称和之前保存的进行比较
            AttendeeInfo attendeeInfo = getAttendeeInfoByUserId(auxSharer.getUserId(), attendeeList);
            String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
            if (displayName != null && !displayName.equals(auxSharer.getName())) {
                isAuxSharerNameChanged = true;
                auxSharer.setName(displayName);
            }
        }

        // 通知辅流列表的名称变化
        if (isAuxSharerNameChanged) {
            notifyAllSharerListInfoChanged(Collections.unmodifiableList(prevAuxSharerList));
        }
    }

    /**
     * Order matters in these steps. hadSharersPrev and the change flag are taken before the list
     * is changed. Stale entries are removed before refreshing, and new ones are added before
     * sorting. Example: held [A] and incoming [A, B] give a changed list, A refreshed, B appended,
     * [A, B] after sorting, and then a new-arrival call because A is not B.
     */
    public final void handleAuxSharersChanged(List<AuxSharer> newAuxSharers) {
        // 预处理传入参数
        preProcessAuxSharerList(newAuxSharers);

        // 记录之前共享者是否有共享
        boolean hadSharersPrev = !prevAuxSharerList.isEmpty();

        // 辅流列表是否变化
        boolean isAuxSharerListChanged = AuxUtil.isAuxSharerListChanged(prevAuxSharerList, newAuxSharers);

        // 删除过期sharer
        removeOldAuxSharers(newAuxSharers);

        // 更新现有sharer的属性
        refreshSharers(newAuxSharers);

        // 获取新增的sharer列表
        List<AuxSharer> newArrivingSharers = getNewAuxSharers(newAuxSharers);

        // New entries are appended first and the whole list is then sorted, so their position
        // depends only on timestamps.
        prevAuxSharerList.addAll(newArrivingSharers);

        // 对辅流列表按时间由先到后排序
        sortAuxSharerList(prevAuxSharerList);

        // 刷新当前sharer信息
        refreshCurrentSharer(newAuxSharers);

        // 通知共享列表变化
        if (isAuxSharerListChanged) {
            notifySharerListChanged(Collections.unmodifiableList(prevAuxSharerList));
        }

        // 通知所有sharer信息更新
        notifyAllSharerListInfoChanged(Collections.unmodifiableList(prevAuxSharerList));

        //若之前的没有辅流存在，则不需要通知新码流到达
        if (!hadSharersPrev) {
            return;
        }

        // 新来的辅流不为空时，若第一路不是新来的第一路，则通知新流到达
        if (!newArrivingSharers.isEmpty()) {
            // Sorting makes get(0) the earliest new arrival. No new-arrival call is made when that
            // earliest arrival is now first in the held list.
            sortAuxSharerList(newArrivingSharers);
            if (!prevAuxSharerList.isEmpty() &&
                    !prevAuxSharerList.get(0).isSameSharer(newArrivingSharers.get(0))) {
                notifyNewSharersArriving(newArrivingSharers);
            }
        }
    }

    /**
     * A null message is logged and dropped. Any other message is forwarded only when it has the
     * whiteboard type and an AnnotationData payload whose data is not null.
     */
    public final void handleConfMsg(ChatMessageRequest msg, AnnotationBase confExtendMsg) {
        if (msg == null) {
            CrashReporter.reportInfo(TAG, "msg is null.");
            return;
        }

        // 2833: 白板数据消息
        boolean isAuxNotifyMsg = msg.getMsgType() == 2833;
        if (isAuxNotifyMsg && (confExtendMsg instanceof AnnotationData)) {
            AnnotationData annotationData = (AnnotationData) confExtendMsg;
            byte[] confCmdData = annotationData.getData();
            if (confCmdData != null) {
                // The array and its full length are forwarded as they are, so listeners get the
                // payload unchanged.
                notifyWhiteboardRecv(confCmdData, confCmdData.length);
            }
        }
    }

    /**
     * Registers all three SDK callbacks, so it should run once per instance; the constructor calls
     * it.
     */
    public final void initialize() {
        CrashReporter.reportInfo(TAG, " initialize " + this);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(mConfStateNotifyCallback);
        PrivateApiFactory.getConfShareApi().addNotifyCallback(mPrivateConfShareNotifyCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(mConfMgrNotifyCallback);
    }

    /**
     * Like most notifiers below, it catches a RuntimeException per listener, so one failing
     * listener does not keep the others from being called.
     */
    public final void notifyAllSharerListInfoChanged(List<AuxSharer> auxSharers) {
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onSharerListInfoChanged(auxSharers);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyAllSharerListInfoChanged error: " + error);
            }
        }
    }

    public final void notifyAuxStartAnnoResult(StartAnnotationResult result, int userId) {
        CrashReporter.reportInfo(TAG, " notifyAuxStartAnnoResult ");
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onStartAnnotationResult(result, userId);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyAuxStartAnnoResult error : " + error);
            }
        }
    }

    public final void notifyCurrentAuxSharerChanged(AuxSharer auxSharer) {
        CrashReporter.reportInfo(TAG, " notifyCurrentAuxSharerChanged auxSharer: " + auxSharer);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onCurrentSharerInfoChanged(auxSharer);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyCurrentAuxSharerChanged error: " + error);
            }
        }
    }

    public final void notifyCurrentAuxSharerResolutionChanged(AuxSharer auxSharer) {
        CrashReporter.reportInfo(TAG, " notifyCurrentAuxSharerResolutionChanged auxSharer: " + auxSharer);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onCurrentSharerResolutionChanged(auxSharer);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyCurrentAuxSharerResolutionChanged error: " + error);
            }
        }
    }

    public final void notifyCurrentSharerStoppedActively(AuxSharer auxSharer) {
        CrashReporter.reportInfo(TAG, " notifyCurrentSharerStoppedActively " + auxSharer);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onCurrentSharerStoppedActively(auxSharer);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyCurrentSharerStoppedActively error: " + error);
            }
        }
    }

    public final void notifyEnableMultiSharingStatusChanged(boolean isEnableMultiSharing) {
        CrashReporter.reportInfo(TAG, " notifyEnableMultiSharingStatusChanged isEnableMultiSharing: "
                + isEnableMultiSharing);

        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onEnableMultiSharingStatusChanged(isEnableMultiSharing);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyEnableMultiSharingStatusChanged error: " + error);
            }
        }
    }

    public final void notifyNewSharersArriving(List<AuxSharer> auxSharers) {
        CrashReporter.reportInfo(TAG, " notifyNewSharersArriving auxSharers: " + auxSharers);

        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onNewSharersArriving(auxSharers);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyNewSharersArriving error: " + error);
            }
        }
    }

    /**
     * STOP only withdraws annotation permission; RECV updates a ConfGLView to the current share
     * type; other statuses do nothing.
     */
    public final void notifyShareViewStatus(ShareWatchingStatus status) {
        if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP) {
            //表示共享停止
            currentAuxSharer.setCanDoAnnotation(false);
        } else if (status == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
            //表示正在接受辅流
            if (mShareView.getCurrentView() instanceof ConfGLView) {
                ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
                int shareType = getComponentType();
                confGLView.setViewType(shareType);
                confGLView.update();
            }
        }
    }

    public final void notifySharerListChanged(List<AuxSharer> auxSharers) {
        CrashReporter.reportInfo(TAG, " notifySharerListSizeChanged auxSharers: " + auxSharers);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onSharerListSizeChanged(auxSharers);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifySharerListSizeChanged error: " + error);
            }
        }
    }

    /**
     * Unlike the other notifiers it has no try block, so an exception from one listener ends the
     * loop and goes to the caller.
     */
    public final void notifyStartDataShareFailed() {
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            if (callback != null) {
                callback.onRequestTokenErrorNotify();
            }
        }
    }

    public final void notifySupportMultiSharingStatusChanged(boolean isSupportMultiSharing) {
        CrashReporter.reportInfo(TAG, " notifySupportMultiSharingStatusChanged isSupportMultiSharing: "
                + isSupportMultiSharing);

        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onSupportMultiSharingStatusChanged(isSupportMultiSharing);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifySupportMultiSharingStatusChanged error: " + error);
            }
        }
    }

    public final void notifyWhiteboardRecv(byte[] confCmdData, int length) {
        CrashReporter.reportInfo(TAG, " notifyWhiteboardRecv length: " + length);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onWhiteboardRecvNotify(confCmdData, length);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, "notifyWhiteboardRecv error: " + error);
            }
        }
    }

    public final void notifyWhiteboardShareStartFailed(SDKERR result, String reason, WhiteBoardInfo wbInfo) {
        CrashReporter.reportInfo(TAG, " notifyWhiteboardShareStartFailed ");
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onWhiteboardShareStartFailed(result, reason, wbInfo);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyWhiteboardShareStartFailed error : " + error);
            }
        }
    }

    /**
     * The screen-share success notifier is called before the listeners.
     */
    public final void notifyWhiteboardShareStarted() {
        CrashReporter.reportInfo(TAG, " notifyWhiteboardShareStarted ");
        ScreenShareNotifier.notifyStartScreenShareSuccess();
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onWhiteboardShareStarted();
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyWhiteboardShareStarted error: " + error);
            }
        }
    }

    public final void notifyWhiteboardShareStopped(SharingStopReason reason) {
        CrashReporter.reportInfo(TAG, " notifyWhiteboardShareStopped " + reason);
        for (IHwmPrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            try {
                callback.onWhiteboardShareStopped(reason);
            } catch (RuntimeException error) {
                CrashReporter.reportWarning(TAG, " notifyWhiteboardShareStopped error: " + error);
            }
        }
    }

    /**
     * The flag is written before the check, so disabling annotation always calls stopAnnotation,
     * and listeners then get a copy holding the new flag.
     */
    public final void onCurrentSharerAnnotStateChanged(ShareType shareType, boolean isCanDoAnnotation) {
        CrashReporter.reportInfo(TAG, " onCurrentSharerAnnotStateChanged shareType: " + shareType
                + " isCanDoAnnotation: " + isCanDoAnnotation);
        currentAuxSharer.setCanDoAnnotation(isCanDoAnnotation);
        if (!currentAuxSharer.isCanDoAnnotation()) {
            stopAnnotation();
        }
        notifyCurrentAuxSharerChanged(AuxSharer.newInstance(currentAuxSharer));
    }

    /**
     * Does nothing with no sharer selected or one already stopped. Otherwise the stopped copy is
     * sent before the reset, so listeners still see the user id that stopped.
     */
    public void onStopReceivingShare() {
        ShareType shareType = currentAuxSharer.getShareType();
        CrashReporter.reportInfo(TAG, "onStopReceivingShare enter" + " shareType: " + shareType + " sharedStatus: " +
            currentAuxSharer.getWatchingStatus());
        if (currentAuxSharer.getUserId() == 0) {
            return;
        }

        if (currentAuxSharer.getWatchingStatus() != ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP) {
            notifyShareViewStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP);

            //更新当前共享者状态
            currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP);
            currentAuxSharer.setCanDoAnnotation(false);
            notifyCurrentAuxSharerChanged(AuxSharer.newInstance(currentAuxSharer));

            currentAuxSharer.reset();
        }
    }

    /**
     * Removes every entry for the local user through the iterator. The share number of the last
     * self entry removed goes to confInstance, and the remaining list is sorted by timestamp.
     */
    public final void preProcessAuxSharerList(List<AuxSharer> auxSharers) {
        if (auxSharers == null) {
            return;
        }

        for (Iterator<AuxSharer> it = auxSharers.iterator(); it.hasNext(); ) {
            AuxSharer auxSharer = it.next();
            if (auxSharer == null) {
                continue;
            }

            if (auxSharer.getUserId() != selfUserId) {
                continue;
            }
            // 记录自己的共享编号，并从列表中移除自己
            confInstance.setShareUserNo(auxSharer.getShareUserNo());
            it.remove();

        }

        sortAuxSharerList(auxSharers);
    }

    /**
     * A watched sharer missing from the incoming list is marked STOP and reported as stopped
     * actively, but it is not reset, so its user id stays set. A sharer that is still present has
     * its document, page and type refreshed.
     */
    public final void refreshCurrentSharer(List<AuxSharer> auxSharers) {
        boolean isCurrentSharerStopped = currentAuxSharer.getUserId() != 0 &&
                !AuxUtil.isAuxSharerExists(currentAuxSharer, auxSharers);
        if (isCurrentSharerStopped) {
            currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP);
            notifyCurrentSharerStoppedActively(AuxSharer.newInstance(currentAuxSharer));
            return;
        }

        if (currentAuxSharer.getUserId() == 0) {
            return;
        }

        // A sharer that AuxUtil reports as present but then does not return from the list leaves
        // the current state unchanged apart from a warning.
        AuxSharer auxSharer = AuxUtil.getAuxSharerFromList(currentAuxSharer, auxSharers);
        if (auxSharer == null) {
            CrashReporter.reportWarning(TAG, " refreshCurrentSharer error sharer is null ");
            return;
        }

        currentAuxSharer.setPageId(auxSharer.getPageId());
        currentAuxSharer.setDocId(auxSharer.getDocId());
        currentAuxSharer.setShareType(auxSharer.getShareType());

        // 记录当前文档ShareView的状态
        confInstance.setCurrentDocPage(currentAuxSharer.getDocId(), currentAuxSharer.getPageId());

        //更新分辨率
        if (auxSharer.getHeight() != currentAuxSharer.getHeight() ||
                auxSharer.getWidth() != currentAuxSharer.getWidth()) {
            currentAuxSharer.setWidth(auxSharer.getWidth());
            currentAuxSharer.setHeight(auxSharer.getHeight());

            notifyCurrentAuxSharerResolutionChanged(AuxSharer.newInstance(currentAuxSharer));
        }
    }

    /**
     * Copies the latest fields into each held entry but puts back the name resolved earlier, since
     * copy would overwrite it with the incoming value. Incoming matches with user id 0 are
     * skipped.
     */
    public final void refreshSharers(List<AuxSharer> auxSharers) {
        if (auxSharers == null || auxSharers.isEmpty()) {
            return;
        }

        for (AuxSharer existingSharer : prevAuxSharerList) {
            AuxSharer latestSharerInfo = AuxUtil.getAuxSharerFromList(existingSharer, auxSharers);
            if (latestSharerInfo == null || latestSharerInfo.getUserId() == 0) {
                continue;
            }

            String name = existingSharer.getName();
            existingSharer.copy(latestSharerInfo);
            existingSharer.setName(name);
        }
    }

    /**
     * Drops each held entry for which AuxUtil.isAuxSharerExists reports no counterpart in the
     * incoming list. A null list is passed to that check unchanged.
     */
    public final void removeOldAuxSharers(List<AuxSharer> auxSharers) {
        for (Iterator<AuxSharer> it = prevAuxSharerList.iterator(); it.hasNext(); ) {
            if (!AuxUtil.isAuxSharerExists(it.next(), auxSharers)) {
                it.remove();
            }
        }
    }

    /**
     * Compares references, which for enum values means identity; the value is only logged when it
     * changes.
     */
    public final void setDefaultViewShareOrderType(DefaultViewShareOrderType defaultViewShareOrderType) {
        if (this.defaultViewShareOrderType != defaultViewShareOrderType) {
            CrashReporter.reportInfo(TAG, " setDefaultViewShareOrderType defaultViewShareOrderType: "
                    + defaultViewShareOrderType);
            this.defaultViewShareOrderType = defaultViewShareOrderType;
        }
    }

    /**
     * The colour is stored even when applying the pen fails. While this device is sharing the mode
     * is 2; otherwise it follows the watched share type.
     */
    public SDKERR setToolColor(int color) {
        mPenColor = color;
        if (ScreenShareManager.getInstance().isSharing()) {
            return annotSetPen(2, color, PEN_WIDTH_LEVEL);
        } else {
            return annotSetPen(getComponentType(), color, PEN_WIDTH_LEVEL);
        }
    }

    /**
     * Tool types other than pen and eraser leave everything unchanged and return SDKERR_UNKOWN.
     */
    public SDKERR setToolType(AnnotationToolType annotationToolType) {
        CrashReporter.reportInfo(TAG, " setToolType annotationToolType: " + annotationToolType);
        if (annotationToolType == AnnotationToolType.ANNO_TOOL_TYPE_PEN) {
            return setToolTypePen();
        } else if (annotationToolType == AnnotationToolType.ANNO_TOOL_TYPE_ERASER) {
            return setToolTypeEraser();
        }

        return SDKERR.SDKERR_UNKOWN;
    }

    /**
     * description:设置橡皮擦方式
     */
    public final SDKERR setToolTypeEraser() {
        CrashReporter.reportInfo(TAG, " setToolTypeEraser ");
        if (ScreenShareManager.getInstance().isSharing()) {
            mAnnotState = 12;
        } else {
            mAnnotState = 11;
        }

        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
            confGLView.setUserId((int)getUserId());
            confGLView.setAnnotState(mAnnotState);
            return SDKERR.SDKERR_SUCCESS;
        }
        return SDKERR.SDKERR_UNKOWN;
    }

    /**
     * description:设置画笔
     */
    public final SDKERR setToolTypePen() {
        CrashReporter.reportInfo(TAG, " setToolTypePen ");
        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
            confGLView.setMode(3);
            confGLView.setAnnotState(3);
            mAnnotState = 3;
            confGLView.setAnnotType(12,
                    1,
                    0);
            if (ScreenShareManager.getInstance().isSharing()) {
                annotSetPen(2, mPenColor, PEN_WIDTH_LEVEL);
            } else {
                annotSetPen(getComponentType(), mPenColor, PEN_WIDTH_LEVEL);
            }
            return SDKERR.SDKERR_SUCCESS;
        }
        return SDKERR.SDKERR_UNKOWN;
    }

    /**
     * Collections.sort is stable, so entries with equal timestamps keep their order. Nulls go last
     * and the rest run in ascending timestamp, for example 30, 10, 20 becoming 10, 20, 30.
     */
    public final void sortAuxSharerList(List<AuxSharer> auxSharers) {
        if (auxSharers == null || auxSharers.size() <= 1) {
            return;
        }

        Collections.sort(auxSharers, (o1, o2) -> {
            if (null == o1 && null == o2) {
                return 0;
            } else if (null == o1) {
                return 1;
            } else if (null == o2) {
                return -1;
            }

            return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
        });
    }

    /**
     * Only sends the start request; the outcome arrives later through onStartWhiteBoardNotify.
     */
    public void startWhiteboardShare() {
        CrashReporter.reportInfo(TAG, " startWhiteboardShare ");
        PrivateApiFactory.getConfShareApi()
            .startWhiteBoard(0, 0, true, false, false);
    }

    /**
     * description: 结束批注
     */
    public SDKERR stopAnnotation() {
        CrashReporter.reportInfo(TAG, " stopAnnotation ");
        if (ScreenShareManager.getInstance().isSharing()) {
            ScreenShareManager.getInstance().endAnnotation();
            mShareView.clearView();
            return SDKERR.SDKERR_SUCCESS;
        }
        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
            confGLView.setMode(0);
            return SDKERR.SDKERR_SUCCESS;
        }

        return SDKERR.SDKERR_UNKOWN;
    }

    /**
     * The flag is cleared and listeners told right away, without waiting for the SDK's stop
     * notification; the reason given is TOKEN_SNATCHED.
     */
    public void stopWhiteboardShare() {
        CrashReporter.reportInfo(TAG, " stopWhiteboardShare ");
        isStartWhiteBoardShare = false;
        PrivateApiFactory.getConfShareApi().stopDataWhiteBoard();
        notifyWhiteboardShareStopped(SharingStopReason.TOKEN_SNATCHED);
    }

    /**
     * Listeners fire only on an actual change, so repeated meeting-info updates with the same
     * value stay silent.
     */
    public final void updateEnableMultiSharingStatus(boolean isEnableMultiSharing) {
        if (this.isEnableMultiSharing != isEnableMultiSharing) {
            this.isEnableMultiSharing = isEnableMultiSharing;
            notifyEnableMultiSharingStatusChanged(isEnableMultiSharing);
        }
    }

    /**
     * Looks the given sharer up in the held list. Selecting the sharer already watched does
     * nothing. An unknown sharer clears the current selection and notifies a copy taken before the
     * reset. A known sharer is copied in with its SDK display name and marked RECV for a
     * whiteboard or START for any other share.
     */
    public void updateSharerInfo(AuxSharer auxSharer) {
        AuxSharer updatingAuxSharer = AuxUtil.getAuxSharerFromList(auxSharer, prevAuxSharerList);
        int userId = updatingAuxSharer != null ? updatingAuxSharer.getUserId() : 0;
        ShareType shareType = updatingAuxSharer != null ? updatingAuxSharer.getShareType() : null;
        CrashReporter.reportInfo(TAG, " updateSharerInfo userId: " + userId + " shareType: "
            + String.valueOf(shareType));

        if (updatingAuxSharer != null && updatingAuxSharer.isSameSharer(currentAuxSharer)) {
            return;
        }

        if (userId == 0) {
            // 清空当前sharer
            if (currentAuxSharer.getUserId() != 0) {
                currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP);
                currentAuxSharer.setCanDoAnnotation(false);
                AuxSharer notifyAuxSharer = AuxSharer.newInstance(currentAuxSharer);
                sharerDetailInfo = null;
                currentAuxSharer.reset();
                notifyCurrentAuxSharerChanged(notifyAuxSharer);
            }
        } else {
            // 更新当前sharer
            AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);

            currentAuxSharer.copy(updatingAuxSharer);
            if (attendeeInfo != null) {
                // When the SDK has no attendee for this id, the name copied from the list entry is
                // kept.
                currentAuxSharer.setName(DisplayNameUtil.getDisplayName(attendeeInfo));
            }

            confInstance.setCurrentDocPage(currentAuxSharer.getDocId(), currentAuxSharer.getPageId());

            // confInstance gets the new sharer's document page and share number before listeners
            // are told of the change.
            confInstance.setShareUserNo(currentAuxSharer.getShareUserNo());

            if (currentAuxSharer.isWhiteBoardShare()) {
                currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV);
            } else {
                currentAuxSharer.setWatchingStatus(ShareWatchingStatus.SHARE_WATCHING_STATUS_START);
            }

            sharerDetailInfo = attendeeInfo;
            auxSharer = AuxSharer.newInstance(currentAuxSharer);
            notifyCurrentAuxSharerChanged(auxSharer);
        }
    }

    /**
     * Only the first held entry with this user id is updated, even if other entries share the id.
     */
    public final void updateSharersAnnotStatus(int shareUserId, boolean isOpenAnnotation) {
        for (AuxSharer existingSharer : prevAuxSharerList) {
            if (existingSharer.getUserId() != shareUserId) {
                continue;
            }

            existingSharer.setCanDoAnnotation(isOpenAnnotation);
            break;
        }
    }

    public final void updateSupportMultiSharingStatus(boolean isSupportMultiSharing) {
        if (this.isSupportMultiSharing != isSupportMultiSharing) {
            this.isSupportMultiSharing = isSupportMultiSharing;
            notifySupportMultiSharingStatusChanged(isSupportMultiSharing);
        }
    }

    /**
     * description:开始批注画笔
     */
    public SDKERR asBeginAnnot() {
        // Annotation starts and stops under the local user id, so both stay 0 until an attendee
        // list has marked the local user.
        return PrivateApiFactory.getConfShareApi().startDataShareAnnotation(selfUserId);
    }

    /**
     * description:结束批注画笔
     */
    public SDKERR asEndAnnot() {
        return PrivateApiFactory.getConfShareApi().stopDataShareAnnotation(selfUserId);
    }

    /**
     * Posts the work to the main thread, so the whiteboard payload reaches listeners there
     * whatever thread called this.
     */
    public void confMsgNotify(final ChatMessageRequest confMsg, final AnnotationBase confExtendMsg) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                handleConfMsg(confMsg, confExtendMsg);
            }
        });
    }

    // 屏幕或程序共享返回2，其他返回512
    public int getComponentType() {
        return currentAuxSharer.getShareType() == ShareType.SHARE_TYPE_PROGRAM ||
                currentAuxSharer.getShareType() == ShareType.SHARE_TYPE_SCREEN ?
                2 : 512;
    }

    public int getConfHandle() {
        return mConfHandle;
    }

    public ConfInstance getConfInstance() {
        return confInstance;
    }

    /**
     * Returns a copy, so changes by callers never reach the watched sharer.
     */
    public AuxSharer getCurrentAuxSharer() {
        return AuxSharer.newInstance(currentAuxSharer);
    }

    public DataConfType getDataConfType() {
        // A null conference type, before any join or after clear, is reported as DATA.
        return mDataConfType != null ? mDataConfType : DataConfType.DATA;
    }

    public ShareView getShareView() {
        return mShareView;
    }

    /**
     * The view is read-only but live, so it reflects later reconciliations.
     */
    public List<AuxSharer> getSharerList() {
        return Collections.unmodifiableList(prevAuxSharerList);
    }

    /**
     * Returns 0 for every call; clearAnnotation and setToolTypeEraser pass this value to the view.
     */
    public final long getUserId() {
        return 0;
    }

    public ShareType getWatchingShareType() {
        return currentAuxSharer.getShareType();
    }

    public boolean isEnableMultiSharing() {
        return isEnableMultiSharing;
    }

    public boolean isSupportMultiSharing() {
        return isSupportMultiSharing;
    }

    public boolean isWhiteBoardSharing() {
        return isStartWhiteBoardShare;
    }

    /**
     * Removing a callback that was never added leaves the list unchanged.
     */
    public synchronized void removeListener(IHwmConfShareNotifyCallback callback) {
        mConfShareListenerList.remove(callback);
    }

    public synchronized void removePrivateListener(IHwmPrivateDataConfNotifyCallback callback) {
        mPrivateDataConfListenerList.remove(callback);
    }

    /**
     * description: 是否显示批注方name
     */
    public SDKERR setShowAnnotatorName(final int showAnnotatorNameFlag) {
        return PrivateApiFactory.getConfShareApi().setShowAnnotatorName(showAnnotatorNameFlag == 1);
    }
}
