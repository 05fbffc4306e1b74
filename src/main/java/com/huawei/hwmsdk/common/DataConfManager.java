package com.huawei.hwmsdk.common;

import app.conf.PrivateApiFactory;
import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.ConfStreamStats;
import app.dataconf.DataConfNotification;
import app.dataconf.DataConfService;
import app.dataconf.SmartRoomsDataConfService;
import app.datashare.CastShareManager;
import app.log3.CrashReporter;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.enums.CastType;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.PenWidthLevelType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.enums.SharingStopReason;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.DataConfQosInfo;
import com.huawei.hwmsdk.model.result.JoinShareConfParamInfo;
import com.huawei.media.data.ConfGLView;
import com.huawei.velsaren.sdk.ScreenShareManager;

import conf.share.DocShareType;

import conference.messages.ConfEventMessage;
import conference.messages.ConfInstance;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The main data conference (screen share and whiteboard over the data engine), beside AuxManager
 * for the auxiliary stream. It owns the DataConfService that drives the engine, takes its
 * DataConfNotification callbacks, keeps what they report (joined, disconnected, what is watched,
 * whether annotation is possible, the sharer) and tells the private data-conference listeners.
 */
public class DataConfManager implements DataConfNotification {
    public static final String TAG = "DataConfManager";
    public static final PenWidthLevelType PEN_WIDTH_LEVEL = PenWidthLevelType.PEN_WIDTHLEVEL_3;

    public static volatile DataConfManager instance;

    public final DataConfService dataConfService;
    public final ShareView mShareView = new ShareView();
    public final CopyOnWriteArrayList<PrivateDataConfNotifyCallback> mPrivateDataConfListenerList =
            new CopyOnWriteArrayList<>();

    public volatile boolean isDataConfJoined;
    public volatile boolean isDisconnected;
    /**
     * Sent by the SDK through onAppDataMaxRecvBandWidthChange; 0 leaves the engine's limit alone.
     */
    public volatile int maxReceiveBandWidth;
    public ShareWatchingStatus watchShareStatus = ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP;
    public ShareType watchingShareType = ShareType.SHARE_TYPE_SCREEN;
    public boolean isWhiteBoardSharing;
    public boolean isCanDoAnnotation;
    public AttendeeInfo shareUser;
    /**
     * Starts at 3, the pen state; clearAnnotation restores the view to it after a clear.
     */
    public int mAnnotState = 3;
    public int mPenColor = 0xf34b4bff;

    public final ConfCtrlNotifyCallback mConfCtrlNotifyCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onAppDataMaxRecvBandWidthChange(int bandwidth) {
            CrashReporter.reportInfo(TAG, " onAppDataMaxRecvBandWidthChange bandwidth: " + bandwidth);
            maxReceiveBandWidth = bandwidth;
            ConfInstance conf = getConfInstance();
            if (conf != null && isDataConfJoined && bandwidth != 0) {
                conf.updateRecvMaxBandwidth(bandwidth);
            }
        }
    };

    public final ConfShareNotifyCallback mConfShareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onSharingUserInfoChanged(AttendeeInfo info) {
            shareUser = info;
        }
    };

    public DataConfManager() {
        // Smart rooms get their own service, as they get their own GL view in DataShareView.
        dataConfService = SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS
                ? new SmartRoomsDataConfService(this) : new DataConfService(this);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(mConfCtrlNotifyCallback);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(mConfShareNotifyCallback);
    }

    public static synchronized DataConfManager getIns() {
        if (instance == null) {
            instance = new DataConfManager();
        }
        return instance;
    }

    public synchronized void addPrivateListener(PrivateDataConfNotifyCallback callback) {
        if (callback != null && !mPrivateDataConfListenerList.contains(callback)) {
            mPrivateDataConfListenerList.add(callback);
        }
    }

    public synchronized void removePrivateListener(PrivateDataConfNotifyCallback callback) {
        mPrivateDataConfListenerList.remove(callback);
    }

    public void startJoinDataConf(JoinShareConfParamInfo joinShareConfParamInfo) {
        dataConfService.startJoinDataConf(joinShareConfParamInfo);
    }

    public void leaveDataConference() {
        dataConfService.leaveOrEndConf();
    }

    public ConfInstance getConfInstance() {
        return dataConfService.getConfInstance4();
    }

    public void setDataCodecVersion() {
        dataConfService.setDataCodecVersion();
    }

    public boolean requestScreenShareToken() {
        return dataConfService.requestScreenShareToken();
    }

    public boolean releaseScreenShareToken() {
        return dataConfService.releaseScreenShareToken();
    }

    public boolean isAsComponentLoaded() {
        return dataConfService.isAsComponentLoaded();
    }

    public boolean isDataConfJoined() {
        return isDataConfJoined;
    }

    public void setDataConfJoined(boolean dataConfJoined) {
        CrashReporter.reportInfo(TAG, " setDataConfJoined " + dataConfJoined);
        isDataConfJoined = dataConfJoined;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }

    public void setDisconnected(boolean disconnected) {
        isDisconnected = disconnected;
    }

    public int getMaxReceiveBandWidth() {
        return maxReceiveBandWidth;
    }

    public ShareWatchingStatus getWatchShareStatus() {
        return watchShareStatus;
    }

    public ShareType getWatchingShareType() {
        return watchingShareType;
    }

    // 屏幕或程序共享返回2，其他返回512
    public int getComponentType() {
        return watchingShareType == ShareType.SHARE_TYPE_PROGRAM || watchingShareType == ShareType.SHARE_TYPE_SCREEN
                ? 2 : 512;
    }

    public ShareView getShareView() {
        return mShareView;
    }

    /**
     * Never returns null; an empty AttendeeInfo stands for no sharer.
     */
    public AttendeeInfo getShareUser() {
        return shareUser != null ? shareUser : new AttendeeInfo();
    }

    public void getDataQos(SdkCallback<ConfStreamStats> callback) {
        DataConfQosInfo confQOSInfo = NativeSDK.getConfStateApi().getDataConfQOSInfo();
        if (callback != null) {
            callback.onSuccess(ConfStreamStats.fromQosInfo(confQOSInfo));
        }
    }

    public boolean isWhiteBoardSharing() {
        return isWhiteBoardSharing;
    }

    public void stopWhiteboardShare() {
        CrashReporter.reportInfo(TAG, " stopWhiteboardShare ");
        isWhiteBoardSharing = false;
        dataConfService.stopWhiteboardShare();
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onWhiteboardShareStopped(SharingStopReason.TOKEN_SNATCHED);
        }
    }

    public void notifyStartScreenShare() {
        CrashReporter.reportInfo(TAG, " notifyStartScreenShare ");
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onScreenShareStarted();
        }
    }

    public void notifyStopScreenShare(SharingStopReason reason) {
        CrashReporter.reportInfo(TAG, " notifyStopScreenShare " + reason);
        isCanDoAnnotation = false;
        NativeSDK.getConfShareApi().notifySharingStopped(reason);
    }

    public void notifyCastShareStarted(CastType castType) {
        CrashReporter.reportInfo(TAG, " notifyCastShareStarted " + castType);
        notifyStartScreenShare();
    }

    public void notifyCastShareStopped(SharingStopReason reason) {
        CrashReporter.reportInfo(TAG, " notifyCastShareStopped " + reason);
        notifyStopScreenShare(reason);
    }

    public boolean canDoAnnotation() {
        return isCanDoAnnotation;
    }

    /**
     * While this device shares its screen, annotation runs through ScreenShareManager; otherwise
     * the GL view of the watched share takes the pen.
     */
    public SDKERR startAnnotation() {
        CrashReporter.reportInfo(TAG, " startAnnotation ");
        if (ScreenShareManager.getInstance().isSharing()) {
            ScreenShareManager.getInstance().beginAnnotation();
            return SDKERR.SDKERR_SUCCESS;
        }
        return setToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN);
    }

    public SDKERR stopAnnotation() {
        CrashReporter.reportInfo(TAG, " stopAnnotation ");
        if (ScreenShareManager.getInstance().isSharing()) {
            ScreenShareManager.getInstance().endAnnotation();
            mShareView.clearView();
            return SDKERR.SDKERR_SUCCESS;
        }
        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ((ConfGLView) mShareView.getCurrentView()).setMode(0);
            return SDKERR.SDKERR_SUCCESS;
        }
        return SDKERR.SDKERR_UNKOWN;
    }

    public SDKERR setToolType(AnnotationToolType annotationToolType) {
        CrashReporter.reportInfo(TAG, " setToolType annotationToolType: " + annotationToolType);
        if (!(mShareView.getCurrentView() instanceof ConfGLView)) {
            return SDKERR.SDKERR_UNKOWN;
        }
        ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
        if (annotationToolType == AnnotationToolType.ANNO_TOOL_TYPE_PEN) {
            confGLView.setMode(3);
            mAnnotState = 3;
            confGLView.setAnnotState(mAnnotState);
            confGLView.setAnnotType(12, 1, 0);
            setPen(mPenColor);
            return SDKERR.SDKERR_SUCCESS;
        } else if (annotationToolType == AnnotationToolType.ANNO_TOOL_TYPE_ERASER) {
            mAnnotState = ScreenShareManager.getInstance().isSharing() ? 12 : 11;
            confGLView.setAnnotState(mAnnotState);
            return SDKERR.SDKERR_SUCCESS;
        }
        return SDKERR.SDKERR_UNKOWN;
    }

    public SDKERR setToolColor(int color) {
        // Kept for the next pen even if the engine refuses it now.
        mPenColor = color;
        return setPen(color);
    }

    public final SDKERR setPen(int color) {
        int componentType = ScreenShareManager.getInstance().isSharing() ? 2 : getComponentType();
        return dataConfService.annotSetPen(componentType, color, PEN_WIDTH_LEVEL.getValue()) == 0
                ? SDKERR.SDKERR_SUCCESS : SDKERR.SDKERR_UNKOWN;
    }

    public SDKERR clearAnnotation(ClearAnnotationType clearAnnotation) {
        CrashReporter.reportInfo(TAG, " enter clearAnnotation :" + clearAnnotation);
        if (!(mShareView.getCurrentView() instanceof ConfGLView)) {
            return SDKERR.SDKERR_UNKOWN;
        }
        ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
        if (clearAnnotation == ClearAnnotationType.CLEAR_ALL) {
            confGLView.setAnnotState(7);
            confGLView.clearAllAnnot();
        } else if (clearAnnotation == ClearAnnotationType.CLEAR_MYSELF) {
            confGLView.setAnnotState(8);
            confGLView.clearAllAnnot((int) dataConfService.getMyUserId());
        } else if (clearAnnotation == ClearAnnotationType.CLEAR_OTHER) {
            confGLView.setAnnotState(13);
            confGLView.clearAllAnnot(0);
        }
        confGLView.setAnnotState(mAnnotState);
        return SDKERR.SDKERR_SUCCESS;
    }

    public void getShowAnnotatorName(SdkCallback<Integer> callback) {
        int result = PrivateApiFactory.getConfShareApi().isShowAnnotatorName() ? 1 : 0;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public SDKERR setShowAnnotatorName(int showAnnotatorNameFlag) {
        return PrivateApiFactory.getConfShareApi().setShowAnnotatorName(showAnnotatorNameFlag == 1);
    }

    public final void refreshView() {
        if (mShareView.getCurrentView() instanceof ConfGLView) {
            ConfGLView confGLView = (ConfGLView) mShareView.getCurrentView();
            confGLView.setViewType(getComponentType());
            confGLView.update();
        }
    }

    public final boolean startReceiving(ShareType shareType) {
        CrashReporter.reportInfo(TAG, " startReceiving " + shareType);
        watchingShareType = shareType;
        watchShareStatus = ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV;
        refreshView();
        return true;
    }

    public final void stopReceiving(ShareType shareType) {
        CrashReporter.reportInfo(TAG, " stopReceiving " + shareType);
        if (watchingShareType == shareType) {
            watchShareStatus = ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP;
            isCanDoAnnotation = false;
        }
    }

    @Override
    public void onConfJoin() {
        CrashReporter.reportInfo(TAG, " onConfJoin ");
    }

    @Override
    public void onReconnectTimeout() {
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onReconnectTimeout();
        }
    }

    @Override
    public void onReconnect() {
        setDisconnected(false);
    }

    @Override
    public void onDisconnect() {
        setDisconnected(true);
    }

    @Override
    public void onConfLeave(int reason) {
        CrashReporter.reportInfo(TAG, " onConfLeave reason: " + reason);
        setDataConfJoined(false);
    }

    @Override
    public boolean onStartReceivingScreen(boolean simulcast) {
        return startReceiving(ShareType.SHARE_TYPE_SCREEN);
    }

    @Override
    public boolean onStartReceivingScreen() {
        return startReceiving(ShareType.SHARE_TYPE_SCREEN);
    }

    @Override
    public void onStopReceivingScreen() {
        stopReceiving(ShareType.SHARE_TYPE_SCREEN);
    }

    @Override
    public boolean onStartReceivingWhiteBoard() {
        return startReceiving(ShareType.SHARE_TYPE_WHITEBOARD);
    }

    @Override
    public void onStopReceivingWhiteBoard() {
        stopReceiving(ShareType.SHARE_TYPE_WHITEBOARD);
    }

    @Override
    public void onShareTypeChanged(ShareType shareType) {
        watchingShareType = shareType;
    }

    @Override
    public void onScreenDataChanged() {
        refreshView();
    }

    @Override
    public void onWhiteBoardDataChanged() {
        refreshView();
    }

    @Override
    public void updateAnnotationDrawingView() {
        refreshView();
    }

    @Override
    public void onAsComponentLoaded() {
        refreshView();
    }

    @Override
    public void onAsGetCodecInfo(ConfEventMessage confEventMessage) {
        CrashReporter.reportInfo(TAG, " onAsGetCodecInfo " + confEventMessage);
    }

    @Override
    public void onDataConfGetParamNotify(ConfEventMessage confEventMessage) {
        CrashReporter.reportInfo(TAG, " onDataConfGetParamNotify " + confEventMessage);
    }

    @Override
    public void onWhiteboardRecvNotify(byte[] content, int length) {
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onWhiteboardRecvNotify(content, length);
        }
    }

    @Override
    public void onRequestTokenErrorNotify() {
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onRequestTokenErrorNotify();
        }
    }

    /**
     * Action 1 makes annotation possible on the share, 0 ends it (and any annotation going on).
     */
    @Override
    public void onAnnotStateChange(ShareType shareType, long state) {
        isCanDoAnnotation = state != 0;
        if (!isCanDoAnnotation) {
            stopAnnotation();
        }
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            callback.onAnnotationAvailableChanged(shareType, isCanDoAnnotation);
        }
    }

    @Override
    public void onScreenShareStateChange(DocShareType shareType2) {
        ScreenShareManager.getInstance().onShareStateChanged(shareType2);
    }

    @Override
    public void onCastShareStateChange(DocShareType shareType2) {
        CastShareManager.getInstance().onCastEvent(shareType2);
    }

    @Override
    public void onWhiteBoardShareStateChange(DocShareType shareType2) {
        isWhiteBoardSharing = shareType2 == DocShareType.TYPE_START;
        for (PrivateDataConfNotifyCallback callback : mPrivateDataConfListenerList) {
            if (isWhiteBoardSharing) {
                callback.onWhiteboardShareStarted();
            } else {
                callback.onWhiteboardShareStopped(shareType2 == DocShareType.TYPE_NETWORK_ERROR
                        ? SharingStopReason.NETWORK_ERROR : SharingStopReason.TOKEN_SNATCHED);
            }
        }
    }
}
