/*
 * Drives the bottom data-sharing view in a meeting: it places the shared-content surface and the
 * remote major-video surface into the view's frame and container, swaps them when the user
 * switches content, and runs the annotation button, toolbar and request flow. SDK notify
 * callbacks, EventBus events and ConfMsgHandler message ids all lead into a few handlers that read
 * flags from ConfUIConfig and the SDK and then update dataView. onCreateView calls
 * registerListeners and onDestroy calls unRegisterListeners. Visibility from onVideoModeChanged
 * gates remote-video placement and whether the annotation button is shown.
 */
package prinovia;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.event.EventListener;

import app.conf.display.LargeViewDisplayStrategyImpl;
import app.conf.view.ConfBottomView;
import app.conf.view.ContainerView;
import app.conf.PrivateApiFactory;
import app.conf.util.CpuLevelUtil;
import app.conference.share.AnnotationToolType;
import app.conference.share.ClearAnnotationType;
import app.conference.share.RenderMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfShareHelper;
import app.conference.util.DisplayNameUtil;
import app.conference.util.MeetingInfoUtils;
import app.avatar.ConfShareUtils;
import app.avatar.ServerMultiPicUtil;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.ClickThrottle;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import conference.model.AnnotationHelper;
import conference.model.LargeViewDisplayMode;
import conference.model.ScreenSize;
import feedback2.StringPairGetter;
import floatwindow.FloatWindowManager;
import watch.strategy.MixedWatchStrategy;
import watch.strategy.WatchType;

import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shareevent.MultiShareEvent;
import shareevent.ShareUserInfoEvent;
import event.ToolbarStateEvent;

public class DataPresenter extends BaseFragmentPresenter implements EventListener {
    private static final String TAG = DataPresenter.class.getSimpleName();

    /**
     * Set once in the constructor and possibly null; most methods check it first, but
     * handleVisibilityChange, resetSwitchWindow, switchContent, clearWindowsAndReload and part of
     * onDestroy use it without a check, so they need a non-null view.
     */
    protected final ConfBottomView dataView;

    /**
     * Set when showRemoteVideo is skipped because the fragment is not visible to the user;
     * handleVisibilityChange replays showRemoteVideo on the next show, and a run that gets past
     * the visibility check clears it.
     */
    private boolean mRemoteDisplayPending;

    /**
     * mIsVisibleToUser
     */
    private boolean mIsVisibleToUser;

    /**
     * mNeedResetColor
     */
    private boolean mNeedResetColor = true;

    /**
     * mAnnotationColor
     */
    private int mAnnotationColor = 0xF34B4BFF;

    /**
     * mIsPreloadRemote
     */
    private boolean mIsPreloadRemote = true;

    /**
     * mScreenShareName
     */
    private String mScreenShareName = "";

    /**
     * mSurfaceView
     */
    private SurfaceView mSurfaceView = null;

    /**
     * mUserRequestAnnot
     */
    private boolean mUserRequestAnnot = false;

    /**
     * isAnnotAvailable
     */
    private boolean isAnnotAvailable = false;

    /**
     * canDoAnnotation
     */
    private boolean canDoAnnotation = false;

    /**
     * Registered in registerListeners; only the rejoin notification has any effect here.
     */
    private final ConfMgrNotifyCallback mConfMgrNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onNoStreamLeaveConfNotify() {

        }

        // The leave mode is ignored, so every rejoin notification clears the data layout through
        // handleRecallNotify.
        @Override
        public void onStartReJoinConfNotify(LeaveConfMode mode) {
            handleRecallNotify();
        }
    };

    /**
     * Added with addMajorVideoInfoNotifyCallback, so these events concern the major remote video
     * shown in the small view.
     */
    private final VideoInfoNotifyCallback mVideoInfoCallBack = new VideoInfoNotifyCallback() {
        @Override
        public void onVideoIsLoadingChanged(int userId, boolean isProcess) {
            CrashReporter.reportInfo(TAG, " RemoteSmallVideo onVideoIsLoadingChanged userId: "
                    + userId + " isProcess: " + isProcess);
            if (dataView != null) {
                dataView.updateProcessCircle(isProcess);
            }

        }

        @Override
        public void onVideoNameChanged(int userId, String name) {
            // The name argument is not used; the tip text comes from a fresh lookup by user id.
            String videoName = DisplayNameUtil.getUserDisplayNameById(userId);
            CrashReporter.reportInfo(TAG, " RemoteBigVideo onVideoNameChanged userId: "
                    + userId + " name: " + SdkRouter.formatNumberAlt(videoName));

            if (dataView != null) {
                dataView.setRemoteTipText(videoName);
            }
        }

        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType) {
            CrashReporter.reportInfo(TAG, " RemoteSmallVideo onVideoHasCameraStreamChanged userId: " +
                    userId + " streamType: " + streamType);
            // displayStrategy comes from BaseFragmentPresenter; a stream-type change is passed on
            // as MODE_COVER_IMAGE_CHANGED with a null payload, and the strategy decides what to
            // redraw.
            if (displayStrategy != null) {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_COVER_IMAGE_CHANGED,
                        null);
            }
        }
    };

    /**
     * Maps the share connection state onto the loading overlay of dataView.
     */
    private final ConfShareNotifyCallback mConfShareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onShareConnectStatusChanged(ShareConnectStatus shareConnectStatus) {
            CrashReporter.reportInfo(TAG, " onShareConnectStatusChanged state: " + shareConnectStatus);
            if (dataView == null) {
                CrashReporter.reportWarning(TAG, " onShareConnectStatusChanged mDataView is null ");
                return;
            }
            // Only SHARE_CONNECTED_SUCCESS and SHARE_CONNECTED_FAILED act; any other status leaves
            // the overlay as it is.
            if (shareConnectStatus == ShareConnectStatus.SHARE_CONNECTED_SUCCESS) {
                // 隐藏loading
                CrashReporter.reportInfo(TAG, "onReconnect: hideLoadingOverlay");
                dataView.hideLoadingOverlayAsync();
            } else if (shareConnectStatus == ShareConnectStatus.SHARE_CONNECTED_FAILED) {
                // 共享断开且共享仍在进行时才显示loading
                CrashReporter.reportInfo(TAG, "onDisconnect");
                if (ConfShareHelper.isShareActive()) {
                    CrashReporter.reportInfo(TAG, "onDisconnect: showLoadingOverlay");
                    dataView.showLoadingOverlayAsync();
                }
            }
        }
    };

    /**
     * Two routes into handleAnnotStateChange: a sharer-info change with de-duplication, and an
     * annotation-availability change without it.
     */
    private final PrivateDataConfNotifyCallback mDataConfNotifyCallback =
            new PrivateDataConfNotifyCallback() {
                @Override
                public void onCurrentSharerInfoChanged(AuxSharer auxSharer) {
                    if (auxSharer == null) {
                        return;
                    }
                    // Compares against the cached canDoAnnotation that registerListeners seeds, so
                    // repeated reports drop out: cached false and a report of true runs the
                    // handler and stores true, and a second report of true does nothing.
                    if (canDoAnnotation != auxSharer.isCanDoAnnotation()) {
                        CrashReporter.reportInfo(TAG,
                                " onCurrentSharerInfoChanged id : " + auxSharer.getUserId()
                                        + " , isCanDoAnnotation : " + auxSharer.isCanDoAnnotation());
                        handleAnnotStateChange(auxSharer.isCanDoAnnotation());
                        canDoAnnotation = auxSharer.isCanDoAnnotation();
                    }
                }

                // Does no de-duplication and does not update the cached canDoAnnotation; shareType
                // is ignored.
                @Override
                public void onAnnotationAvailableChanged(ShareType shareType, boolean isAnnotAvailable) {
                    DataPresenter.this.handleAnnotStateChange(isAnnotAvailable);
                }
            };

    private final ConfStateNotifyCallback mConfStateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onEnableRequestAnnotationNotify(boolean isAnnotationEnabled) {
            CrashReporter.reportInfo(TAG, " onEnableRequestAnnotationNotify enable: " + isAnnotationEnabled);
            // Uses the notified enable flag, but reads the current can-do state live from the SDK.
            DataPresenter.this.initAnnotationBtn(isAnnotationEnabled,
                    DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation());
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            // A role change can change annotation permission, so the button's forbidden state and
            // toolbar are recomputed.
            refreshAnnotToolBar();
        }
    };

    /**
     * A permission change updates the button's forbidden look and makes the view leave annotation
     * if it is now forbidden; these are the first two steps of refreshAnnotToolBar, without its
     * delayed hide.
     */
    private final PrivateConfStateNotifyCallback mPrivateConfStateNotifyCallback = new PrivateConfStateNotifyCallback() {
        @Override
        public void onAnnotationPermissionChanged(AnnotationPermission annotationPermission) {
            initStartAnnotIv();
            initAnnoToolBarForbidden();
        }

    };

    /**
     * constructor
     *
     * @param view data view
     */
    public DataPresenter(ConfBottomView view) {
        dataView = view;
    }

    /**
     * Only logs; view setup and listener registration happen in onCreateView.
     */
    public void onCreate(Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreate ");
    }

    /**
     * The refresh is queued with ConfMsgHandler.post instead of run inside this callback.
     */
    @Override
    public void onPairChanged(LargeViewDisplayMode previous, LargeViewDisplayMode current) {
        ConfMsgHandler.getInstance().post(this::refreshAvatarIfDataFragment);
    }

    private void refreshAvatarIfDataFragment() {
        // The avatar is refreshed only while the bottom fragment is a DataFragment.
        if (dataView != null && dataView.getBottomFragment()  instanceof DataFragment) {
            showRemoteAvatar(false);
        }
    }

    /**
     * Reads the major video user from the SDK, shows their name and avatar in the small view, then
     * sets avatar-versus-video visibility; isLargeWindow is only logged.
     */
    private void showRemoteAvatar(boolean isLargeWindow) {
        CrashReporter.reportInfo(TAG, "addRemoteAvatar in largeWindow:" + " " + isLargeWindow);
        if (dataView == null) {
            CrashReporter.reportNotice(TAG, " addRemoteAvatar mLargeVideoView is null ");
            return;
        }
        int userId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        StreamType streamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(userId, true);
        CrashReporter.reportInfo(TAG, "addRemoteAvatar userId: " + userId + " streamType: "
                + streamType);
        AttendeeInfo mAttendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        // With no attendee info the names stay unchanged, but updateSmallAvatar is still called
        // with null.
        if (mAttendeeInfo != null) {
            String remoteVideoName = DisplayNameUtil.getDisplayName(mAttendeeInfo);
            dataView.setRemoteTipText(remoteVideoName);
            dataView.setSmallViewName(remoteVideoName);
        }
        // The audio-picture flag is true only for STREAM_TYPE_AUDIO_PICTURE; STREAM_TYPE_PICTURE
        // passes false here even though getSecondLayerMode treats both as avatar.
        dataView.updateSmallAvatar(streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE, mAttendeeInfo);
        LargeViewDisplayStrategyImpl.DisplayContent secondLayerMode = getSecondLayerMode(userId);
        confirmVideoOrAvatarVisibility(secondLayerMode);
    }

    public void refreshRemoteViews() {
        // The surface is placed first and the avatar overlay is set on top of it after.
        showRemoteVideo(false);
        showRemoteAvatar(false);
    }

    private void showRemoteVideo(boolean isLargeWindow) {
        // While invisible nothing is moved; the pending flag lets handleVisibilityChange redo this
        // once the view shows.
        if (!mIsVisibleToUser) {
            CrashReporter.reportInfo(TAG, "do not change remote window while in invisible state");
            mRemoteDisplayPending = true;
            return;
        }
        mRemoteDisplayPending = false;
        CrashReporter.reportInfo(TAG, "showRemoteVideo in largeWindow: " + isLargeWindow);
        SurfaceView remoteVV = NativeSDK.getRenderApi().getRemoteMajorView();
        // The remote surface goes to the bottom container normally and to the bottom frame when
        // isAskingHelp is set; reloadConfGLView uses the opposite holder for the share surface
        // under the same flag, so the two swap places.
        ViewGroup mLargeVideoLayout = dataView.getBottomContainer();
        if (ConfUIConfig.getInstance().isAskingHelp()) {
            mLargeVideoLayout = dataView.getBottomFrame();
        }
        if (remoteVV == null) {
            CrashReporter.reportWarning(TAG, "remoteVV is null");
            return;
        }
        // The surface is re-added only when its parent differs, so a repeat call with the same
        // flag does nothing; a null target layout also skips the move.
        if (mLargeVideoLayout != null && !mLargeVideoLayout.equals(remoteVV.getParent())) {
            // Unswitched, the remote surface is a media overlay so it draws above the share
            // surface, which reloadConfGLView then makes a non-overlay; switched, the roles
            // reverse.
            remoteVV.setZOrderMediaOverlay(!ConfUIConfig.getInstance().isAskingHelp());
            if (!ConfUIConfig.getInstance().isAskingHelp()) {
                remoteVV.getHolder().setFormat(PixelFormat.OPAQUE);
            }
            ScreenLayoutUtils.showViewInGroupWithParams(remoteVV, mLargeVideoLayout);
            ScreenLayoutUtils.setSurfaceRoundedOutline(remoteVV, false);
            // When isConfRunning is false the surface is still placed but kept GONE.
            if (!ConfUIConfig.getInstance().isConfRunning()) {
                remoteVV.setVisibility(View.GONE);
            }
        }
    }

    public void onAnnotationButtonClick() {
        CrashReporter.reportInfo(TAG, " enter clickAnnotationBtn. ");
        // Fast repeat clicks are dropped with 1000 passed as the throttle window; tracking starts
        // only after this check, but before the null and forbidden checks.
        if (ClickThrottle.isThrottled(1000)) {
            CrashReporter.reportNotice(TAG, " clickAnnotationBtn fast click return ");
            return;
        }
        ConfShareUtils.startAnnotationTrack(true);

        if (dataView == null) {
            CrashReporter.reportWarning(TAG, " mDataView is null ");
            return;
        }
        // When annotation is forbidden the user gets a toast and neither a request nor a start
        // happens.
        if (AnnotationHelper.isAnnotationForbidden()) {
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_not_allow_attendee_annotation))
                    .show();
            return;
        }
        // Without annotation rights the sharer is asked first; with them, annotation starts at
        // once.
        if (!DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation()) {
            requestAnnotation();
        } else {
            startAnnotation();
        }
    }

    /**
     * Only MODE_DISPLAY_AVATAR shows the small view image; any other value, MODE_DISPLAY_VIDEO
     * included, hides it.
     */
    private void confirmVideoOrAvatarVisibility(LargeViewDisplayStrategyImpl.DisplayContent mode) {
        if (dataView == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, "confirmVideoOrAvatarVisibility secondLayerMode : " + mode);
        if (mode == LargeViewDisplayStrategyImpl.DisplayContent.MODE_DISPLAY_AVATAR) {
            dataView.setSmallViewImgVisibility(View.VISIBLE);
        } else {
            dataView.setSmallViewImgVisibility(View.GONE);
        }
    }

    /**
     * Reached from message 400009 in handle; it shows or hides the small remote view by attendee
     * count.
     */
    private void handleAttendeeCountChanged(int attendCount) {
        if (dataView == null) {
            return;
        }
        // Example: count 2 with isConfRunning true scans once (mIsPreloadRemote becomes false),
        // refreshes the remote views and shows the small layout; a drop to 1 resets
        // mIsPreloadRemote and hides the layout, so the next rise to 2 scans again.
        if ((ConfUIConfig.getInstance().isConfRunning() || ConfUIConfig.getInstance().isAskingHelp())
                && attendCount >= 2) {
            if (mIsPreloadRemote) {
                CrashReporter.reportInfo(TAG, " firstly attendCount >= 2, sendLargeVideoScanRequest is called");
                requestMultiStreamScan();
                mIsPreloadRemote = false;
            }
            refreshRemoteViews();
            // With only isAskingHelp set, remote views refresh but the small layout's visibility
            // is left alone.
            if (ConfUIConfig.getInstance().isConfRunning()) {
                dataView.setSmallViewLayoutVisibility(View.VISIBLE);
            }
        } else {
            mIsPreloadRemote = true;
            dataView.setSmallViewLayoutVisibility(View.GONE);
        }
    }

    /**
     * PICTURE and AUDIO_PICTURE streams map to avatar; every other stream type maps to video.
     */
    private LargeViewDisplayStrategyImpl.DisplayContent getSecondLayerMode(int userId) {
        // 有关二层的状态判断
        StreamType streamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(userId, true);
        CrashReporter.reportInfo(TAG, "getSecondLayerMode start. streamType: " + streamType.getValue() +
                " mRemoteUserId: " + userId);
        if (streamType == StreamType.STREAM_TYPE_PICTURE ||
                streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE) {
            return LargeViewDisplayStrategyImpl.DisplayContent.MODE_DISPLAY_AVATAR;
        } else {
            return LargeViewDisplayStrategyImpl.DisplayContent.MODE_DISPLAY_VIDEO;
        }
    }

    /**
     * The share surface is fetched once and cached until onDestroyView, onResume or resetShareView
     * clears mSurfaceView; the render mode is applied on every call, cached or not.
     */
    private SurfaceView getShareSurfaceView(RenderMode renderMode) {
        if (mSurfaceView == null) {
            mSurfaceView = NativeSDK.getConfShareApi().getShareView().getView();
        }
        NativeSDK.getConfShareApi().getShareView().setDataRenderMode(renderMode);
        return mSurfaceView;
    }

    /**
     * Updates the annotation UI when this client gains or loses the right to annotate.
     */
    private void handleAnnotStateChange(boolean isCanDoAnnotation) {
        boolean isEnableRequestAnnotation = ConfShareUtils.isRequestAnnotationEnabled();
        CrashReporter.reportInfo(TAG, "enter handleAnnotStateChange canDoAnnotation: "
                + isCanDoAnnotation + " isEnableRequestAnnotation: " + isEnableRequestAnnotation);
        if (isCanDoAnnotation) {
            // Gaining rights first undoes a switched layout; switchContent refuses to switch while
            // rights are held, so the switched layout and annotation do not coexist.
            resetSwitchWindow();
            // mUserRequestAnnot is set by requestAnnotation; a grant that follows a user request
            // starts annotation at once and consumes the flag, while an unrequested grant only
            // shows the button.
            if (mUserRequestAnnot) {
                mUserRequestAnnot = false;
                startAnnotation();
            } else {
                initAnnotationBtn(isEnableRequestAnnotation, true);
            }
        } else {
            // startAnnotation sets the conf-ended flag, so here it marks annotation that was
            // running when rights were lost; the flag is cleared and a toast shown unless this
            // client is the sharer, meaning a data share is started and its watching status is not
            // RECV.
            if (ConfUIConfig.getInstance().isConfEnded()) {
                ConfUIConfig.getInstance().setConfEnded(false);
                boolean isSharer = DataConfSDK.getPrivateDataConfApi().isDataShareStarted()
                        && NativeSDK.getConfShareApi().getWatchingShareStatus()
                        != ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV;
                if (!isSharer) {
                    ToastBuilder.getInstance().setContext(AppUtils.getContext())
                            .setMessage(AppUtils.getContext().getString(R.string.velsaren_sharer_exit_annotate))
                            .show();
                }
            }
            initAnnotationBtn(isEnableRequestAnnotation, false);
        }
    }

    /**
     * Width carries the action code and height the value for codes 2 and 4.
     */
    public void handleAnnotAction(ScreenSize screenSize) {
        CrashReporter.reportInfo(TAG, " annot action type: " + screenSize.getWidth()
                + " (0: exit 1: pen 2: color 3: erase 4: empty) value: " + screenSize.getHeight());
        if (dataView == null) {
            CrashReporter.reportWarning(TAG, " mDataView is null ");
            return;
        }

        int annotAction = screenSize.getWidth();

        switch (annotAction) {
            // Exit: hides the toolbar, stops SDK annotation, re-evaluates the button, sets
            // mic-locked and clears the conf-ended flag; onDestroy reuses this path.
            case 0: {
                dataView.setAnnoToolBarVisibility(View.GONE);
                CrashReporter.reportInfo(TAG, " stopAnnotation sdkError: "
                        + DataConfSDK.getPrivateDataConfApi().stopAnnotation());
                initAnnotationBtn(ConfShareUtils.isRequestAnnotationEnabled(),
                        DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation());
                ConfUIConfig.getInstance().setMicLocked(true);
                ConfUIConfig.getInstance().setConfEnded(false);
                break;
            }
            case 1: {
                CrashReporter.reportInfo(TAG, " setAnnotationToolType sdkError: "
                        + DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN));
                break;
            }
            // The pen is selected again, then a color is sent only if it differs from
            // mAnnotationColor; a new color clears mNeedResetColor so the next startAnnotation
            // keeps the user's choice.
            case 2: {
                CrashReporter.reportInfo(TAG, " setAnnotationToolType sdkError: "
                        + DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_PEN));
                if (mAnnotationColor != screenSize.getHeight()) {
                    mAnnotationColor = screenSize.getHeight();
                    mNeedResetColor = false;
                    CrashReporter.reportInfo(TAG, " setAnnotationToolColor sdkError: "
                            + DataConfSDK.getPrivateDataConfApi().setAnnotationToolColor(mAnnotationColor));
                }
                break;
            }
            case 3: {
                CrashReporter.reportInfo(TAG, " setAnnotationToolType sdkError: "
                        + DataConfSDK.getPrivateDataConfApi().setAnnotationToolType(AnnotationToolType.ANNO_TOOL_TYPE_ERASER));
                break;
            }
            case 4: {
                // The height is turned into a ClearAnnotationType through enumOf.
                CrashReporter.reportInfo(TAG, " clearAnnotation sdkError: " + DataConfSDK.getPrivateDataConfApi()
                        .clearAnnotation(ClearAnnotationType.enumOf(screenSize.getHeight())));
                break;
            }
            default:
                // Codes outside 0 to 4 are only logged.
                CrashReporter.reportNotice(TAG, "unsupport annot type ");
        }
    }

    /**
     * Called from requestMultiStreamScan when isConfRunning or isAskingHelp is set: isAskingHelp
     * gives HIGH resolution and otherwise FUZZ, and server multi-picture picks the max-speaker
     * request over the plain one.
     */
    private void updateWatchResolution() {
        if (ConfUIConfig.getInstance().isAskingHelp()) {
            if (ServerMultiPicUtil.isServerMultiPicStarted()) {
                MixedWatchStrategy.startMaxSpeakerWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH,
                        WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            } else {
                MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH,
                        WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            }
        } else {
            if (ServerMultiPicUtil.isServerMultiPicStarted()) {
                MixedWatchStrategy.startMaxSpeakerWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ,
                        WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            } else {
                MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ,
                        WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            }
        }
    }

    private void handleRecallNotify() {
        CrashReporter.reportInfo(TAG, " handleRecallNotify ");
        if (dataView != null) {
            // On rejoin the data layout views are removed; they are rebuilt on the next
            // onCreateView or show.
            dataView.removeDataLayoutView();
        }
    }

    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (dataView != null) {
            // Only the layout position is updated; the surfaces stay where they are.
            dataView.updateLayoutPosition();
        }
    }

    public void onCreateView() {
        CrashReporter.reportInfo(TAG, " DataPresenter onCreateView ");
        // Falls back to the device string when the stored share name is empty.
        mScreenShareName = ConfUIConfig.getInstance().getShareName();
        if (TextUtils.isEmpty(mScreenShareName)) {
            CrashReporter.reportInfo(TAG, "onCreateView empty mScreenShareName");
            mScreenShareName = AppUtils.getContext().getString(R.string.velsaren_device);
        }
        if (dataView == null) {
            CrashReporter.reportWarning(TAG, "onCreateView mDataView is null");
            return;
        }
        dataView.updateShareTitle(mScreenShareName);
        // 如果标注中，需要切换到画中画
        if (DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation()) {
            resetSwitchWindow();
        }
        initAnnotationBtn(ConfShareUtils.isRequestAnnotationEnabled(),
                DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation());
        // The share reminder hides if either the local watching status or the current sharer's is
        // RECV, and shows the share name otherwise.
        if (NativeSDK.getConfShareApi().getWatchingShareStatus()
                == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV
                || DataConfSDK.getPrivateDataConfApi().getCurrentSharer().getWatchingStatus()
                == ShareWatchingStatus.SHARE_WATCHING_STATUS_RECV) {
            dataView.setShareRemindVisibility(View.GONE);
        } else {
            dataView.setShareTipText(mScreenShareName);
            dataView.setShareRemindVisibility(View.VISIBLE);
        }
        // With a ContainerView bottom fragment the data layout is just cleared; otherwise the
        // share surface is re-placed and message 400001 is dispatched.
        if (dataView.getBottomFragment() instanceof ContainerView) {
            CrashReporter.reportInfo(TAG, " onCreateView dataLayout remove all view ");
            dataView.removeDataLayoutView();
        } else {
            CrashReporter.reportInfo(TAG, " onCreateView . "
                    + "remove LargeVideo local and remote view ");
            reloadConfGLView();
            ConfMsgHandler.getInstance().dispatchMessage(400001, null);
        }

        // A share still loading while the view is rebuilt gets its overlay back.
        if (DataConfSDK.getPrivateDataConfApi().isShareLoading()) {
            CrashReporter.reportInfo(TAG, "onCreateView resume loading overlay");
            dataView.showLoadingOverlayAsync();
        }

        // Listeners are registered before the scan and button setup; isShowing and isResumed come
        // from BaseFragmentPresenter.
        registerListeners();
        if (isShowing) {
            requestMultiStreamScan();
        }
        initStartAnnotIv();
        isResumed = true;
    }

    /**
     * Clears the cached share surface so the next reload fetches it anew, and hides annotation UI
     * and the overlay; listeners stay registered until onDestroy.
     */
    public void onDestroyView() {
        CrashReporter.reportInfo(TAG, " DataPresenter onDestroyView ");
        mSurfaceView = null;
        if (dataView != null) {
            dataView.setAnnoButtonVisibility(View.GONE);
            dataView.setAnnoToolBarVisibility(View.GONE);
            dataView.hideLoadingOverlayAsync();
            dataView.removeDataLayoutView();
        }
    }

    private void handleToolbarState(ToolbarStateEvent event) {
        ConfBottomView bottomView = dataView;
        if (bottomView != null) {
            bottomView.onToolbarStateChanged(event);
            if (!bottomView.isLocalViewReady()) {
                bottomView.hideVideoQuality();
            }
            // The button follows the toolbar: INVISIBLE keeps its layout space while the toolbar
            // hides, and it changes only while annotation is available and the fragment is
            // visible.
            if (isAnnotAvailable && mIsVisibleToUser) {
                bottomView.setAnnoButtonVisibility(event.isToolbarShowing() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public void registerListeners() {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        // EventBus rejects a second register of the same subscriber, so each call must pair with
        // unRegisterListeners.
        EventBus.getDefault().register(this);
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(mConfShareNotifyCallback);
        // Seeding the cache before adding the data-conf callback makes the first sharer-info
        // report compare against the current state.
        canDoAnnotation = DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation();
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(mDataConfNotifyCallback);
        PrivateApiFactory.getConfStateApi().addNotifyCallback(mPrivateConfStateNotifyCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(mConfStateNotifyCallback);
        // These four message ids are routed to handle.
        ConfMsgHandler.getInstance().addListener(200004, this);
        ConfMsgHandler.getInstance().addListener(200005, this);
        ConfMsgHandler.getInstance().addListener(200006, this);
        ConfMsgHandler.getInstance().addListener(400009, this);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(mConfMgrNotifyCallback);
        NativeSDK.getConfStateApi().addMajorVideoInfoNotifyCallback(mVideoInfoCallBack);
    }

    private void reloadConfGLView() {
        // isAskingHelp serves here as the switched-window flag.
        boolean isShareWindowSwitched = ConfUIConfig.getInstance().isAskingHelp();
        CrashReporter.reportInfo(TAG, " reloadConfGLView "
                + "isShareWindowSwitched : " + isShareWindowSwitched);
        if (dataView != null) {
            // A switched share surface gets the lower render speed; unswitched it gets medium.
            RenderMode renderMode = isShareWindowSwitched ? RenderMode.RENDER_MODE_LOW_SPEED
                    : RenderMode.RENDER_MODE_MEDIUM_SPEED;
            SurfaceView shareSurfaceView = getShareSurfaceView(renderMode);
            // Switched, the share surface draws as a media overlay in the container above the
            // remote surface; unswitched it sits under it in the frame.
            shareSurfaceView.setZOrderMediaOverlay(isShareWindowSwitched);
            shareSurfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
            if (isShareWindowSwitched) {
                ScreenLayoutUtils.showViewInGroupWithParams(shareSurfaceView, dataView.getBottomContainer());
            } else {
                ScreenLayoutUtils.showViewInGroupWithParams(shareSurfaceView, dataView.getBottomFrame());
            }
            // A new ShareClickListener is set on every reload and sends taps to
            // postShareViewClick.
            NativeSDK.getConfShareApi().getShareView().setOnClickListener(new ShareClickListener(this));
        }
    }

    /**
     * request annotation to other end
     */
    private void requestAnnotation() {
        CrashReporter.reportInfo(TAG, " enter requestAnnotation ");

        // If the sharing user cannot take annotation requests, a toast is shown and no request is
        // sent.
        if (!DataConfSDK.getPrivateDataConfApi().isSharingUserAnnotationCapable()) {
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                    .setMessage(AppUtils.getContext()
                            .getString(R.string.velsaren_annotation_fail_tips2))
                    .show();
            return;
        }
        // Set before sending so a grant can auto-start annotation; cleared on failure, when
        // handleAnnotStateChange consumes it, or when the fragment hides.
        mUserRequestAnnot = true;
        // Stays 0 when the SDK returns no sharing user info.
        int requestUserId = 0;
        AttendeeInfo baseInfo =
                NativeSDK.getConfShareApi().getSharingUserInfo();
        if (baseInfo != null) {
            requestUserId = baseInfo.getUserId();
        }
        CrashReporter.reportInfo(TAG, " requestAnnotation userId:" + requestUserId);
        SdkCallbackWrapper<Integer> wrapper = new SdkCallbackWrapper<>(
                new RemindableSdkCallback<Integer>() {

            @Override
            public void onSuccess(Integer result) {
                CrashReporter.reportWarning(TAG, " requestAnnotation onSuccess result : " + result);
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, " requestAnnotation onFailed error: " + error);
                mUserRequestAnnot = false;
            }

            @Override
            public void onRemind(@NonNull SDKERR error) {
                // A max-count error shows the others-are-marking text; any other reminded error
                // shows the generic failure text.
                ToastBuilder.getInstance().setContext(AppUtils.getContext())
                        .setMessage(AppUtils.getContext().getString(
                                error == SDKERR.RTC_SDK_START_WHITEBOARD_MAX_COUNT_EXCEED ?
                                R.string.velsaren_anno_error_others_are_marking :
                                R.string.velsaren_annotation_fail_tips1))
                        .show();
            }
        });
        NativeSDK.getConfCtrlApi().requestAnnotation(requestUserId, wrapper);
    }

    /**
     * Acts only when switched; the flag is cleared before the reload so both surfaces are placed
     * in their unswitched holders.
     */
    private void resetSwitchWindow() {
        if (ConfUIConfig.getInstance().isAskingHelp()) {
            CrashReporter.reportInfo(TAG, "do resetSwitchWindow");
            ConfUIConfig.getInstance().setAskingHelp(false);
            clearWindowsAndReload();
            dataView.rearrangeViews();
        }
    }

    public void resetShareView() {
        // Clearing the cache forces getShareSurfaceView to fetch the surface again.
        mSurfaceView = null;
        reloadConfGLView();
        refreshRemoteViews();
    }

    private void handleVisibilityChange(boolean isShow) {
        // Video quality hides only when the local view is not ready and isShowing, isPaused and
        // isResumed all hold.
        if (!dataView.isLocalViewReady()
                && isShowing
                && isPaused
                && isResumed) {
            dataView.hideVideoQuality();
        }
        if (isAnnotAvailable) {
            // Hiding makes the button GONE, and any open toolbar closes on each visibility change.
            dataView.setAnnoButtonVisibility(isShow ? View.VISIBLE : View.GONE);
            dataView.setAnnoToolBarVisibility(View.GONE);
        }

        // Replays a remote placement skipped while invisible.
        if (isShow && mRemoteDisplayPending) {
            showRemoteVideo(false);
        }
    }

    private void showConfGLView() {
        // While the video float window shows, it handles the surfaces and this view does not
        // re-place them.
        if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, "now isVideoFloatMode,"
                    + " not showConfGLView"
                    + ", let float window deal with it");
        } else {
            reloadConfGLView();
        }
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " DataPresenter onDestroy ");
        // Listeners go first so no callback lands during teardown.
        unRegisterListeners();
        // A set conf-ended flag means annotation is running, so it is exited through action code 0
        // before the share view is hidden.
        if (ConfUIConfig.getInstance().isConfEnded()) {
            ScreenSize screenSize = new ScreenSize();
            screenSize.setWidth(0);
            handleAnnotAction(screenSize);
            dataView.setAnnoButtonVisibility(View.GONE);
        }
        NativeSDK.getConfShareApi().getShareView().setVisibility(View.GONE);
        super.onDestroy();
    }

    public void postShareViewClick() {
        // Share-view taps send message 900002 only while the conf-ended flag is clear, so taps
        // during annotation are not sent.
        if (!ConfUIConfig.getInstance().isConfEnded()) {
            ConfMsgHandler.getInstance().dispatchMessage(900002, null);
        }
    }

    public void startAnnotation() {
        CrashReporter.reportInfo(TAG, " enter startAnnotation ");

        if (dataView == null) {
            CrashReporter.reportWarning(TAG, " startAnnotation mDataView is null ");
            return;
        }
        // Popups close and the button hides before the toolbar shows with the pen selected.
        dataView.dismissAnnoPopups();
        dataView.setAnnoButtonVisibility(View.GONE);
        dataView.selectPen(mNeedResetColor);
        dataView.setAnnoToolBarVisibility(View.VISIBLE);
        // onDestroy, handleAnnotStateChange and postShareViewClick read this flag to tell that
        // annotation is running.
        ConfUIConfig.getInstance().setConfEnded(true);

        ScreenSize screenSize = new ScreenSize();
        screenSize.setWidth(1);
        // Action code 1 sets the SDK tool to pen.
        handleAnnotAction(screenSize);
        // 恢复默认画笔
        if (mNeedResetColor == true) {
            // mNeedResetColor stays true until the user picks a color with action code 2, so only
            // then is the user's color kept.
            mAnnotationColor = 0xF34B4BFF;
            DataConfSDK.getPrivateDataConfApi().setAnnotationToolColor(mAnnotationColor);
        }
        // SDK annotation starts last, after tool and color are set.
        DataConfSDK.getPrivateDataConfApi().startAnnotation();
    }

    @Override
    public void onPause() {
        super.onPause();
        SurfaceView mRemoteMajorView = NativeSDK.getRenderApi().getRemoteMajorView();
        if (mRemoteMajorView != null && mRemoteMajorView.getHolder() != null) {
            // The remote major surface is set opaque on pause if it and its holder exist.
            mRemoteMajorView.getHolder().setFormat(PixelFormat.OPAQUE);
        }
    }

    public void requestMultiStreamScan() {
        // A video meeting requests main and aux streams when either layout flag is set and aux
        // only otherwise, then asks for SUPER data-share resolution; an audio-only meeting
        // requests aux only; any other meeting does nothing.
        if (MeetingInfoUtils.isVideoMeeting()) {
            CrashReporter.reportInfo(TAG, "startMultiStreamScanRequest videoConf isOpenPip: "
                    + ConfUIConfig.getInstance().isConfRunning() + ",isShareWindowSwitched: "
                    + ConfUIConfig.getInstance().isAskingHelp());
            if (ConfUIConfig.getInstance().isConfRunning() || ConfUIConfig.getInstance().isAskingHelp()) {
                updateWatchResolution();
            } else {
                MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);
            }
            PrivateApiFactory.getConfCtrlApi().setDataShareWatchParam2(true,
                    GeneralWatchResolutionLevel.WATCH_RESOLUTION_SUPER);
        } else if (MeetingInfoUtils.isAudioOnlyMeeting()) {
            CrashReporter.reportInfo(TAG, "startMultiStreamScanRequest audioConf");
            MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);
        }
    }

    @Override
    public void onResume() {
        // The cached share surface is dropped on every resume; with a null dataView,
        // super.onResume is skipped.
        mSurfaceView = null;
        if (dataView == null) {
            return;
        }
        super.onResume();
    }

    public void switchContent() {
        // Switching is refused while annotation rights are held.
        if (DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation()) {
            CrashReporter.reportInfo(TAG, "userClick switchContent not execute");
            return;
        }
        boolean isShareWindowSwitched = !ConfUIConfig.getInstance().isAskingHelp();
        ConfUIConfig.getInstance().setAskingHelp(isShareWindowSwitched);
        // With request-annotation enabled, the button shows only in the unswitched state, so it is
        // recomputed after the toggle.
        initAnnotationBtn(ConfShareUtils.isRequestAnnotationEnabled(),
                DataConfSDK.getPrivateDataConfApi().isCanDoAnnotation());
        CrashReporter.reportInfo(TAG, "userClick switchContent " + isShareWindowSwitched);
        clearWindowsAndReload();
        dataView.rearrangeViews();
        // The rescan picks the resolution for the new layout.
        requestMultiStreamScan();
    }

    private void clearWindowsAndReload() {
        // Both holders are emptied so the surfaces' parents change, which makes showRemoteVideo
        // re-add the remote surface in its new place.
        dataView.getBottomFrame().removeAllViews();
        dataView.getBottomContainer().removeAllViews();
        reloadConfGLView();
        refreshRemoteViews();
        ConfShareUtils.trackVideoViewSwitch();
    }

    public void unRegisterListeners() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        EventBus.getDefault().unregister(this);
        NativeSDK.getConfShareApi().removeConfShareNotifyCallback(mConfShareNotifyCallback);
        DataConfSDK.getPrivateDataConfApi().removePrivateDataConfNotifyCallback(mDataConfNotifyCallback);
        PrivateApiFactory.getConfStateApi().removeNotifyCallback(mPrivateConfStateNotifyCallback);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(mConfStateNotifyCallback);
        // One call removes this listener for all four message ids.
        ConfMsgHandler.getInstance().removeListener(this);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(mConfMgrNotifyCallback);
        NativeSDK.getConfStateApi().removeMajorVideoInfoNotifyCallback(mVideoInfoCallBack);
    }

    @Override
    public void onVideoModeChanged(boolean isVisibleToUser) {
        super.onVideoModeChanged(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        CrashReporter.reportInfo(TAG, " setUserVisibleHint isViewInitFinished : "
                + " isVisibleToUser: " + isVisibleToUser + " foreground : "
                + ConfUIConfig.getInstance().isShareWithAudio());
        // Opens the camera when visible, the CPU level is not above super-low, the camera device
        // is on and the only-open-camera state is not FORCE.
        if (mIsVisibleToUser
                && !CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)
                && NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON
                && NativeSDK.getConfStateApi().getOnlyOpenCameraShowState()
                != OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE) {
            NativeSDK.getDeviceMgrApi().openCamera(false);
        }

        // Same as isShowing together with isPaused or isResumed.
        if ((isPaused && isShowing) || (isResumed && isShowing)) {
            if (displayStrategy != null) {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_VIEW_INIT,
                        null);
            }
        }
        if (dataView != null) {
            handleVisibilityChange(isVisibleToUser);
        }

        if (!isVisibleToUser) {
            // Hiding cancels a pending request, so a later grant shows only the button.
            mUserRequestAnnot = false;
        }
    }

    @Override
    public void handle(int id, Object data) {
        if (dataView == null) {
            return;
        }
        switch (id) {
            case 200004:
                showConfGLView();
                break;
            case 200005:
                hideConfGLView();
                break;
            case 200006:
                dataView.removeDataLayoutView();
                break;
            case 400009:
                // Attendee-count handling needs an Integer payload, a DataFragment bottom fragment
                // and a CPU level above super-low.
                if (data instanceof Integer
                        && dataView.getBottomFragment()  instanceof DataFragment
                        && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
                    handleAttendeeCountChanged((int) data);
                }
                break;
            default:
        }
    }

    private void hideConfGLView() {
        if (dataView == null) {
            CrashReporter.reportNotice(TAG, "hideConfGLView, but DataFragment is null");
            return;
        }
        ViewGroup viewGroup = dataView.getBottomFrame();
        // Does nothing if the bottom frame is missing or empty.
        if (viewGroup == null || viewGroup.getChildCount() < 1) {
            CrashReporter.reportNotice(TAG,
                    "hideConfGLView, but surfaceContainer of DataFragment is null or has no child view");
            return;
        }

        // 此处不是removeAllViews，直接隐藏
        NativeSDK.getConfShareApi().getShareView().setVisibility(View.INVISIBLE);
    }

    private void initAnnoToolBarForbidden() {
        if (dataView == null) {
            CrashReporter.reportWarning(TAG, "initAnnoToolBarForbidden failed, mDataView is null");
            return;
        }
        // Passes the forbidden state so the view can leave annotation when it is not allowed.
        dataView.exitAnnoIfNotAllowed(AnnotationHelper.isAnnotationForbidden());
    }

    /**
     * Example: request enabled and not switched gives available regardless of rights; request
     * disabled follows isCanDoAnnotation; CPU at or below super-low always gives unavailable; the
     * button shows only when available and visible.
     */
    private void initAnnotationBtn(boolean isEnableRequestAnnotation, boolean isCanDoAnnotation) {
        boolean shareWindowSwitched = ConfUIConfig.getInstance().isAskingHelp();
        CrashReporter.reportInfo(TAG, " initAnnotationBtn isEnableRequestAnnotation: "
                + isEnableRequestAnnotation + " isCanDoAnnotation: " + isCanDoAnnotation
                + " shareWindowSwitched: " + shareWindowSwitched);
        if (CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            // 允许请求标注时，只有共享窗口未切换才显示标注入口
            if (isEnableRequestAnnotation) {
                isCanDoAnnotation = !shareWindowSwitched;
            }
            isAnnotAvailable = isCanDoAnnotation;
        } else {
            isAnnotAvailable = false;
        }
        if (isAnnotAvailable && mIsVisibleToUser) {
            dataView.postRefreshAnnoFloatButton();
            dataView.setAnnoButtonVisibility(View.VISIBLE);
            dataView.setAnnoToolBarVisibility(View.GONE);
        } else {
            dataView.setAnnoButtonVisibility(View.GONE);
            dataView.setAnnoToolBarVisibility(View.GONE);
        }
    }

    private void refreshAnnotToolBar() {
        initStartAnnotIv();
        initAnnoToolBarForbidden();
        // The toolbar is hidden after a delay only when annotation is not forbidden and
        // permission-based annotation is not supported.
        if (!AnnotationHelper.isAnnotationForbidden()
                && !AnnotationHelper.isSupportAnnotationPermission() && dataView != null) {
            dataView.hideAnnoToolBarDelayed();
        }
    }

    private void initStartAnnotIv() {
        if (dataView == null) {
            CrashReporter.reportWarning(TAG, "initStartAnnotationIv failed, mDataView is null");
            return;
        }
        // Only the button's forbidden look changes; its visibility is set elsewhere.
        dataView.setAnnoButtonForbidden(AnnotationHelper.isAnnotationForbidden());
    }

    /**
     * subscriberToolbarState
     *
     * @param toolbarStateEvent ToolbarStateEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent toolbarStateEvent) {
        // As a sticky subscriber it also gets the last posted ToolbarStateEvent as soon as it
        // registers.
        if (null != toolbarStateEvent) {
            handleToolbarState(toolbarStateEvent);
        }
    }

    /**
     * subscribeDataShareState
     *
     * @param multiShareEvent MultiShareEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(MultiShareEvent multiShareEvent) {
        if (dataView != null) {
            // START shows the share reminder and every other event type hides it; RES_CHANGE also
            // rescans streams.
            int shareNameVisibility = multiShareEvent.getType() == MultiShareEvent.MultiShareEventType.START ?
                    View.VISIBLE : View.GONE;
            dataView.setShareRemindVisibility(shareNameVisibility);
        }
        if (multiShareEvent.getType() == MultiShareEvent.MultiShareEventType.RES_CHANGE) {
            requestMultiStreamScan();
        }
    }

    /**
     * subscriberShareNameChanged
     *
     * @param shareNameChanged ShareNameChangedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberShareNameChanged(ShareUserInfoEvent shareNameChanged) {
        CrashReporter.reportInfo(TAG, " subscriberShareNameChanged name: " +
                SdkRouter.formatNumberAlt(shareNameChanged.getUserName()));
        // The device-name fallback is applied only when dataView exists; otherwise an empty name
        // is stored as received.
        mScreenShareName = shareNameChanged.getUserName();
        if (dataView != null) {
            if (TextUtils.isEmpty(mScreenShareName)) {
                mScreenShareName = AppUtils.getContext().getString(R.string.velsaren_device);
            }
            dataView.updateShareTitle(mScreenShareName);
            dataView.setShareTipText(mScreenShareName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter stringPairGetter) {
        // The event payload is ignored; it only triggers an avatar refresh for the current major
        // video user.
        showRemoteAvatar(false);
    }
}
