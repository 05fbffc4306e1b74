/*
 * Shows a meeting's video, shared content or webinar waiting screens in a small floating window.
 * The constructor inflates a horizontal or vertical layout, finds the containers, builds the
 * default avatar and fills the window through either the SVC or the AVC/P2P path. After
 * addListeners, SDK callbacks and EventBus events drive the view: attendee list changes, major
 * video changes, conference mode and pause changes, and share start or stop. Most of these paths
 * end in addViewToContain, which moves one SurfaceView into remoteVideoLayout. The
 * showDataInFloatWindow flag and the stored videoAttendeeCount are shared across these paths and
 * decide which refreshes run.
 */
package com.huawei.velsaren.presentation.view.floatwindow;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.velsaren.presentation.view.component.VideoAvatarView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;

import watch.strategy.MixedWatchStrategy;
import watch.strategy.RemoteViewWatchStrategy;
import watch.strategy.WatchType;

import feedback2.StringPairGetter;

import java.util.List;

import app.conference.share.RenderMode;

import app.avatar.ConfViewUtils;
import app.avatar.HeadPortraitUtil;
import app.avatar.ServerMultiPicUtil;

import app.util3.PreferenceUtils;
import app.util3.SdkRouter;
import app.util3.ScreenLayoutUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;

import shareevent.MultiShareEvent;

import floatwindow.FloatView;
import floatwindow.FloatWindowUtils;

import app.video.RenderManager;
import conf.video.VideoWindowFactory;
import conf.ui.CameraUtils;
import velsaren.ui.ConfUiConstants.FloatWindowType;

/**
 * A LinearLayout that acts as the FloatView content; its size comes from the inflated XML, and its
 * touch handling goes through FloatWindowUtils.
 */
public class VideoFloatWindowView extends LinearLayout implements FloatView {

    public static final String TAG = VideoFloatWindowView.class.getSimpleName();
    /**
     * True while the shared data view fills remoteVideoLayout. addDataView and the DATA branch of
     * addAvcOrP2pView set it; handleStopData and clearFloatData clear it. While it is true, avatar
     * refreshes and several watch requests are skipped, so the share view is not replaced.
     */
    public boolean showDataInFloatWindow = false;
    /**
     * These containers are looked up by id in the constructor. Only remoteVideoLayout ever
     * receives a render view: the remote major view, the local camera view or the share view.
     */
    public FrameLayout localVideoLayout;
    public FrameLayout remoteVideoLayout;
    public FrameLayout remoteHalfTimeLayout;
    public FrameLayout audienceZeroLayout;
    public FrameLayout waitBeforeConfLayout;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * The root layout's declared width and height, read from its layout params before any measure
     * pass. They are used to force the surface's bounds and are returned by the FloatView getters.
     */
    public int viewHeight;
    public int viewWidth;
    /**
     * Static, and overwritten by every construction.
     */
    public static int statusBarHeight;
    /**
     * initialViewType stays fixed. currentViewType becomes DATA on share start and
     * WAIT_BEFORE_CONF on audience waiting, and goes back to initialViewType on share stop; it is
     * passed to touch handling.
     */
    public final FloatWindowType initialViewType;
    public FloatWindowType currentViewType;
    public VideoAvatarView avatarView;
    /**
     * The size of the video attendee list from the previous update. processOnlineAttendee compares
     * the new size against it before overwriting it, and setAvatar treats zero as an empty webinar
     * for audience members.
     */
    public int videoAttendeeCount;
    public RelativeLayout defaultCameraContainer;
    public View inviteOperateImage;
    public Animation blinkAnimation;
    /**
     * The night mode captured at construction, compared later in onConfigurationChanged.
     */
    public int nightMode;

    // main video event
    public VideoInfoNotifyCallback majorVideoInfoCallback = new VideoInfoNotifyCallback() {
        @Override
        public void onVideoNameChanged(int userId, String name) {
            CrashReporter.reportInfo(TAG, " onVideoNameChanged userId: " + userId + " name: " + SdkRouter.formatNumberAlt(name) + " isShowDataInFloatWindow : " + showDataInFloatWindow);
            if (!showDataInFloatWindow) {
                prepareAvatar();
            }
        }

        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType) {
            CrashReporter.reportInfo(TAG, " onVideoStreamTypeChanged userId: " + userId + " streamType: " + streamType);
            if (showDataInFloatWindow) {
                CrashReporter.reportInfo(TAG, "now isShowDataInFloatWindow, do not prepareAvatar");
            } else {
                prepareAvatar();
            }
        }
    };

    /**
     * A local stream change only matters when the user is alone in the video list;
     * prepareSingleAttendeeAvatar does nothing in any other case.
     */
    public VideoInfoNotifyCallback localVideoInfoCallback = new VideoInfoNotifyCallback() {
        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType) {
            CrashReporter.reportInfo(TAG, " onVideoStreamTypeChanged userId: " + userId + " streamType: " + streamType);
            prepareSingleAttendeeAvatar();
        }
    };

    public ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {


        @Override
        public void onConfModeTypeChanged(ConfModeType confModeType) {
            CrashReporter.reportInfo(TAG, "onConfModeTypeChanged " + confModeType);
            // In roll-call or broadcast mode, fetches the current info from the SDK and passes it
            // on; any other mode is ignored.
            if (confModeType == ConfModeType.MODE_TYPE_ROLLCALL) {
                handleRollCall(NativeSDK.getConfStateApi().getConfRollCallInfo());
            } else if (confModeType == ConfModeType.MODE_TYPE_BROADCAST) {
                handleBroadcast(NativeSDK.getConfStateApi().getConfBroadcastInfo());
            }
        }

        @Override
        public void onJoinStatusChanged(JoinStatusType joinStatusType) {
            // Only the audience-waiting status is handled; the window switches to the
            // before-conference waiting screen and the type is recorded for touch handling.
            if (joinStatusType == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING) {
                currentViewType = FloatWindowType.WAIT_BEFORE_CONF;
                addSvcView(currentViewType);
            }
        }

        // A null info or an active data view skips the request; otherwise a low-resolution (fuzzy)
        // watch of the remote view is requested. handleRollCall below follows the same rule.
        public void handleBroadcast(BroadcastInfo broadcastInfo) {
            if (!showDataInFloatWindow && broadcastInfo != null) {
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
            }
        }

        public void handleRollCall(RollCallInfo rollCallInfo) {
            if (!showDataInFloatWindow && rollCallInfo != null) {
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
            }
        }

        @Override
        public void onVideoAttendeeListChanged(AttendeeList attendeeList) {
            // A null list is ignored. Webinar audience members take the audience path, which only
            // shows or hides remote video; everyone else goes through processOnlineAttendee.
            if (attendeeList != null) {
                List<AttendeeInfo> attendeeInfos = attendeeList.getAttendeeInfos();
                if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
                    audienceProcessOnlineAttendee(attendeeInfos);
                } else {
                    processOnlineAttendee(attendeeInfos);
                }
            }
        }

        @Override
        public void onMainVideoUserIdChanged(int userId) {
            if (!showDataInFloatWindow) {
                prepareAvatar();
            }
        }

        /**
         * 当服务器多画面变化时回调
         *
         * @param serverMultiPicInfo 服务器画面信息
         */
        @Override
        public void onServerMultiPicChanged(ServerMultiPicInfo serverMultiPicInfo) {
            // The super call runs before the null check. When server multi-picture starts, the AVC
            // watch request is used; any other state goes back to the fuzzy-resolution remote
            // watch.
            super.onServerMultiPicChanged(serverMultiPicInfo);
            if (serverMultiPicInfo == null) {
                CrashReporter.reportWarning(TAG, "serverMultiPicInfo is null");
                return;
            }
            if (!showDataInFloatWindow) {
                if (serverMultiPicInfo.getServerMultiPicState() == ServerMultiPicState.SERVER_MULTIPIC_STATE_START) {
                    RemoteViewWatchStrategy.startAvcWatchRequest();
                } else {
                    RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);

                }
            }
        }

        @Override
        public void onConfIsPausedChanged(boolean isPaused) {
            CrashReporter.reportInfo(TAG, " onWebinarStateChanged isPaused: " + isPaused);
            // Only webinar audience members react. A pause shows the wait-room layout; a resume
            // first re-requests the watch if needed, then shows the remote major view.
            if (!ConfUIConfig.getInstance().isAudienceInWebinar()) {
                CrashReporter.reportInfo(TAG, " only audience need process ");
                return;
            }

            if (isPaused) {
                addWaitRoomView();
            } else {
                refreshWaitingState();
                showRemoteVideo();
            }
        }

        @Override
        public void onConfIsAllowAudienceJoinChanged(boolean isAllowAudienceJoin) {
            CrashReporter.reportInfo(TAG, " onConfIsAllowAudienceJoinChanged ");

            if (!ConfUIConfig.getInstance().isAudienceInWebinar()) {
                CrashReporter.reportInfo(TAG, " only audience need process ");
                return;
            }

            // Only a change to allowed shows the remote view; a change to disallowed leaves the
            // current view as it is.
            if (isAllowAudienceJoin) {
                showRemoteVideo();
            }
        }
    };

    public ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onSpecifiedAttendeeLeaveNotify(int userId) {
            CrashReporter.reportInfo(TAG, "Specified Attendee Leave in float window mode");
            // The current index is reset to 0 before a new watch is requested for the remaining
            // attendees.
            ConfUIConfig.getInstance().setCurrentIndex(0);
            requestWatch();
        }
    };

    // 视频悬浮窗口
    public VideoFloatWindowView(Context context, boolean isSpeaker, boolean svcEnable, FloatWindowType initialViewType) {
        // Inflates the layout, binds the containers and the avatar, reads the attendee count, and
        // then fills the window for the initial type. The listeners are registered separately
        // through addListeners.
        super(context);
        CrashReporter.reportInfo(TAG, "create VideoFloatWindowView " + this);
        this.initialViewType = initialViewType;
        this.currentViewType = initialViewType;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // A stored orientation of 0 forces the horizontal layout; when nothing is stored, the
        // default 1 lets the call type decide. Example: no stored value, isSpeaker true and
        // svcEnable false gives the horizontal layout; every other combination gives the vertical
        // one.
        if (PreferenceUtils.getInt("mjet_preferences", "floating_window_initial_orientation", 1, context) == 0) {
            CrashReporter.reportInfo(TAG, "show float window horizontally since customized");
            LayoutInflater.from(context).inflate(R.layout.velsaren_video_float_layout_h, this);
        } else if (isSpeaker && !svcEnable) {
            // 非svc演讲视频横向大小
            LayoutInflater.from(context).inflate(R.layout.velsaren_video_float_layout_h, this);
        } else {
            // 会议视频竖向大小
            LayoutInflater.from(context).inflate(R.layout.velsaren_video_float_layout, this);
        }

        // These lookups only work after the inflate call above has attached the layout's children
        // to this view.
        inviteOperateImage = findViewById(R.id.velsaren_video_invite_operate_image);
        blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.velsaren_blink_anim);

        localVideoLayout = findViewById(R.id.video_small_hide_float_win);
        remoteVideoLayout = findViewById(R.id.remote_video_view);
        remoteHalfTimeLayout = findViewById(R.id.remote_half_time_view);
        audienceZeroLayout = findViewById(R.id.audience_zero_view);
        waitBeforeConfLayout = findViewById(R.id.wait_before_conf_view);

        View layout = findViewById(R.id.video_flow_window_layout);
        // These are the dimensions declared in the layout params, not measured sizes, because
        // nothing has been measured yet.
        this.viewWidth = layout.getLayoutParams().width;
        this.viewHeight = layout.getLayoutParams().height;
        this.defaultCameraContainer = findViewById(R.id.float_default_camera_container);

        // The avatar view is created in code and placed inside defaultCameraContainer, which
        // setAvatar later shows or hides.
        this.avatarView = new VideoAvatarView(getContext());
        avatarView.setViewId(R.id.velsaren_float_default_camera_avatar);
        avatarView.attachToLayout(defaultCameraContainer);

        statusBarHeight = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        AttendeeSizeInfo sizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        // A null size info counts as zero attendees, so a webinar audience member then sees the
        // zero-attendee view from setAvatar.
        videoAttendeeCount = sizeInfo != null ? sizeInfo.getVideoAttendeeSize() : 0;
        // The two render-manager calls bracket the initial view setup: the query comes before any
        // view is attached, and the operation flag is set after it.
        RenderManager.getInstance().queryVideoModule(1, false);
        if (svcEnable) {
            addSvcView(initialViewType);
        } else {
            addAvcOrP2pView(initialViewType);
        }
        RenderManager.getInstance().setModuleOperation(1, true);

        // In magic window mode, the camera orientation is reset to 0 when the window is created.
        if (ScreenLayoutUtils.isMagicWindowMode(AppUtils.getApplication())) {
            CameraUtils.onOrientationChanged(0);
        }

        nightMode = ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
    }

    /**
     * Empties both containers and clears the data flag, so later callbacks refresh the avatar and
     * watch again; an empty remote container is only logged.
     */
    public void clearFloatData() {
        if (remoteVideoLayout.getChildCount() > 0) {
            remoteVideoLayout.removeAllViews();
        } else {
            CrashReporter.reportInfo(TAG, "no need clearData");
        }

        localVideoLayout.removeAllViews();
        showDataInFloatWindow = false;
    }

    /**
     * 判断集合当中是否只有自己
     *
     * @param attendeeInfos 集合
     * @return 判断结果
     */
    public final boolean isOnlySelfAttendee(List<AttendeeInfo> attendeeInfos) {
        // True only for a list of exactly one non-null entry that is the local user; null or empty
        // lists give false.
        return attendeeInfos != null && attendeeInfos.size() == 1
                && attendeeInfos.get(0) != null
                && attendeeInfos.get(0).getIsSelf();
    }

    public final void showUserAvatar(int userId) {
        setUserAvatarName(userId, false);
    }

    /**
     * Chooses between the avatar and live video for the main area. Example: the list holds only
     * the user and the camera shows a cover image, so the user's avatar is shown; major id 0 while
     * server multi-picture runs hides it; stream NONE or PICTURE shows the avatar with no status;
     * AUDIO_PICTURE shows it with the camera-off status; any video stream hides it.
     */
    public final void prepareAvatar() {
        List<AttendeeInfo> attendeeInfos = NativeSDK.getConfStateApi().getVideoAttendeeList();
        if (isOnlySelfAttendee(attendeeInfos)) {
            CrashReporter.reportInfo(TAG, "[prepareAvatar]: attendee list only has one person.");
            if (NativeSDK.getConfStateApi().getLocalVideoIsCoverImage()) {
                showUserAvatar(attendeeInfos.get(0).getUserId());
            } else {
                hideAvatar();
            }
            return;
        }
        int remoteBigId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        if ((remoteBigId == 0) && (ServerMultiPicUtil.isServerMultiPicStarted())) {
            CrashReporter.reportInfo(TAG, "[prepareAvatar]: is in server multi picture.");
            hideAvatar();
            return;
        }
        StreamType remoteBigStreamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(remoteBigId, true);
        CrashReporter.reportInfo(TAG, "[prepareAvatar]: remoteBigVideoUserId: " + remoteBigId + " streamType:" + remoteBigStreamType.getValue());
        if (remoteBigStreamType == StreamType.STREAM_TYPE_NONE || remoteBigStreamType == StreamType.STREAM_TYPE_PICTURE
                || remoteBigStreamType == StreamType.STREAM_TYPE_AUDIO_PICTURE) {
            boolean showStatus = remoteBigStreamType == StreamType.STREAM_TYPE_AUDIO_PICTURE;
            setUserAvatarName(remoteBigId, showStatus);
        } else {
            hideAvatar();
        }
    }

    /**
     * Handles only the alone-in-meeting case from prepareAvatar; with other attendees, the avatar
     * is left unchanged.
     */
    public final void prepareSingleAttendeeAvatar() {
        List<AttendeeInfo> attendeeInfos = NativeSDK.getConfStateApi().getVideoAttendeeList();
        if (isOnlySelfAttendee(attendeeInfos)) {
            CrashReporter.reportInfo(TAG, "[prepareAvatar]: attendee list only has one person.");
            if (NativeSDK.getConfStateApi().getLocalVideoIsCoverImage()) {
                showUserAvatar(attendeeInfos.get(0).getUserId());
            } else {
                hideAvatar();
            }
        }
    }

    /**
     * Builds the label from the display name and adds the "me" string for the local user; an empty
     * name becomes a leading space plus that string. If the SDK has no attendee for the id, the
     * name is left unchanged, but the avatar is still shown, with null info.
     */
    public final void setUserAvatarName(int userId, boolean showStatus) {
        CrashReporter.reportInfo(TAG, " setAvatar userId: " + userId);
        String name;
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);
        if (attendeeInfo != null) {
            name = DisplayNameUtil.getDisplayName(attendeeInfo);
            if (attendeeInfo.getIsSelf()) {
                if (!TextUtils.isEmpty(name)) {
                    name += " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed);
                } else {
                    name = " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed);
                }
            }
            if (avatarView != null) {
                avatarView.setName(name);
            }
        }
        setAvatar(true, showStatus, attendeeInfo);
    }

    public final void hideAvatar() {
        CrashReporter.reportInfo(TAG, " hideAvatar ");
        setAvatar(false, false, null);
    }

    /**
     * 设置视频通话的头像名字等
     *
     * @param show        控制是否显示默认头像视图
     * @param showStatus  是否显示 关闭摄像头字样
     * @param attendeeInfo 与会者信息
     */
    public final void setAvatar(boolean show, boolean showStatus, AttendeeInfo attendeeInfo) {
        // 公开会场无人与会
        if (videoAttendeeCount == 0 && ConfUIConfig.getInstance().isAudienceInWebinar()) {
            addZeroView();
        } else {
            if (show) {
                if (defaultCameraContainer != null) {
                    defaultCameraContainer.setVisibility(View.VISIBLE);
                    HeadPortraitUtil.loadAvatar(avatarView.getAvatarImageView(), false,
                            showStatus, attendeeInfo);
                }
            } else {
                if (defaultCameraContainer != null) {
                    defaultCameraContainer.setVisibility(View.INVISIBLE);
                }
            }
        }
        requestLayout();
    }

    /**
     * 悬浮窗点击列表/邀请按钮 可见/不可见图标
     */
    public void setInviteOperateImageVisibility(int visibility) {
        // The blink animation follows visibility: it starts on VISIBLE and is cleared for
        // INVISIBLE or GONE.
        if (inviteOperateImage != null) {
            inviteOperateImage.setVisibility(visibility);
            if (blinkAnimation != null) {
                if (visibility == View.VISIBLE) {
                    inviteOperateImage.startAnimation(blinkAnimation);
                } else {
                    inviteOperateImage.clearAnimation();
                }
            }
        }
    }

    /**
     * Reacts to changes in video attendee count. Example: the stored count is 1 and the new list
     * has 2, so a watch is requested and the SVC video view is added unless data is shown; from 3
     * to 4 nothing is redrawn. A list of 0 or 1 puts the local camera view into the remote
     * container with a high-resolution local watch.
     */
    public final void processOnlineAttendee(List<AttendeeInfo> attendeeInfos) {
        if (attendeeInfos == null) {
            CrashReporter.reportInfo(TAG, " processOnlineAttendee: attendeeInfos is null");
            return;
        } else {
            CrashReporter.reportInfo(TAG, " processOnlineAttendee: " + attendeeInfos.size());
        }

        if (attendeeInfos.size() >= 2) {
            if (videoAttendeeCount <= 1) { // 本端仅仅自己上线后，新增一个人上线
                requestWatch();
                if (!showDataInFloatWindow) {
                    addSvcView(FloatWindowType.VIDEO);
                }
            } // 其他情况就忽略
        } else {
            SurfaceView localView = VideoWindowFactory.getVideoWindow().getVideoView();
            if (localView != null && !showDataInFloatWindow)
            {
                addViewToContain(localView, remoteVideoLayout);
                RemoteViewWatchStrategy.startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            }
            
            prepareSingleAttendeeAvatar();
        }
        // The stored count is always updated last, so the next call compares against this list.
        videoAttendeeCount = attendeeInfos.size();
    }

    // 远端视频区域显示的是渲染视图且不是当前本地视图时，换成当前本地视图
    public void refreshLocalVideoView() {
        if (remoteVideoLayout != null && remoteVideoLayout.getChildAt(0) instanceof SurfaceView) {
            SurfaceView currentView = (SurfaceView) remoteVideoLayout.getChildAt(0);
            if (RenderManager.getInstance().isLocalView(currentView)) {
                SurfaceView localView = VideoWindowFactory.getVideoWindow().getVideoView();
                if (localView != currentView) {
                    addViewToContain(localView, remoteVideoLayout);
                }
            }
        }
    }

    /**
     * A null list resets the count to 0 and shows the zero view. Otherwise the count is updated,
     * and remote video is shown only when audience joining is allowed, the conference is not
     * paused and no data is on screen.
     */
    public final void audienceProcessOnlineAttendee(List<AttendeeInfo> attendeeInfos) {
        if (attendeeInfos == null) {
            videoAttendeeCount = 0;
            addZeroView();
            CrashReporter.reportInfo(TAG, " audienceProcessOnlineAttendee: attendeeInfos is null");
            return;
        } else {
            CrashReporter.reportInfo(TAG, " audienceProcessOnlineAttendee: " + attendeeInfos.toString());
        }

        boolean isAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        videoAttendeeCount = attendeeInfos.size();
        if (isAllowAudienceJoin && !isPaused && !showDataInFloatWindow) {
            refreshWaitingState();
            showRemoteVideo();
        }
    }

    /**
     * Hides the three overlay layouts, then moves the major view in. addViewToContain makes
     * remoteVideoLayout visible again after hideAllViews set it INVISIBLE.
     */
    public final void showRemoteVideo() {
        if (remoteHalfTimeLayout != null) {
            remoteHalfTimeLayout.setVisibility(GONE);
        }
        if (audienceZeroLayout != null) {
            audienceZeroLayout.setVisibility(GONE);
        }
        if (waitBeforeConfLayout != null) {
            waitBeforeConfLayout.setVisibility(GONE);
        }
        addViewToContain(NativeSDK.getRenderApi().getRemoteMajorView(), remoteVideoLayout);
        prepareAvatar();
    }

    /**
     * Every overlay method calls hideAllViews first, so at most one overlay is visible at a time.
     */
    public final void addWaitRoomView() {
        CrashReporter.reportInfo(TAG, " addWaitRoomView ");
        hideAllViews();
        if (remoteHalfTimeLayout != null) {
            remoteHalfTimeLayout.setVisibility(VISIBLE);
        }
    }

    public final void addWaitBeforeConfView() {
        hideAllViews();
        if (waitBeforeConfLayout != null) {
            waitBeforeConfLayout.setVisibility(VISIBLE);
        }
    }

    public final void addZeroView() {
        CrashReporter.reportInfo(TAG, " addZeroView ");
        hideAllViews();
        if (audienceZeroLayout != null) {
            audienceZeroLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The remote container and the avatar become INVISIBLE, which keeps their space, while the
     * overlays become GONE.
     */
    public final void hideAllViews() {
        if (remoteHalfTimeLayout != null) {
            remoteHalfTimeLayout.setVisibility(GONE);
        }
        if (audienceZeroLayout != null) {
            audienceZeroLayout.setVisibility(GONE);
        }
        if (defaultCameraContainer != null) {
            defaultCameraContainer.setVisibility(View.INVISIBLE);
        }
        if (remoteVideoLayout != null) {
            remoteVideoLayout.setVisibility(INVISIBLE);
        }
        if (waitBeforeConfLayout != null) {
            waitBeforeConfLayout.setVisibility(GONE);
        }
    }

    /**
     * Requests a watch only for a webinar audience member with a nonzero count whose window was
     * opened as a waiting type.
     */
    public final void refreshWaitingState() {
        if (!ConfUIConfig.getInstance().isAudienceInWebinar()) {
            return;
        }
        if (videoAttendeeCount != 0) {
            if (initialViewType == FloatWindowType.WAIT_BEFORE_CONF || initialViewType == FloatWindowType.WAIT_ROOM) {
                requestWatch();
            }
        }
    }

    /**
     * Skips the request only when the single entry is the local user. A null or empty list still
     * leads to a main and auxiliary watch at fuzzy resolution.
     */
    public void requestWatch() {
        boolean isOnlySelf = false;
        List<AttendeeInfo> attendeeInfos = NativeSDK.getConfStateApi().getVideoAttendeeList();
        if (attendeeInfos != null && attendeeInfos.size() == 1) {
            AttendeeInfo attendeeInfo = attendeeInfos.get(0);
            if (attendeeInfo != null && attendeeInfo.getIsSelf()) {
                CrashReporter.reportInfo(TAG, "only myself online, do not startMultiStreamScanRequest");
                isOnlySelf = true;
            }
        }

        if (!isOnlySelf) {
            MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
        }
    }

    /**
     * Mirrors addListeners. The two must be called in pairs, because greenrobot EventBus rejects
     * registering the same subscriber twice.
     */
    public void removeListeners() {
        CrashReporter.reportInfo(TAG, " removeListener " + this);
        EventBus.getDefault().unregister(this);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfStateApi().removeMajorVideoInfoNotifyCallback(majorVideoInfoCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        NativeSDK.getConfStateApi().removeLocalVideoInfoNotifyCallback(localVideoInfoCallback);
    }

    /**
     * Registers this view for the MultiShareEvent and StringPairGetter subscriptions below, and
     * adds the four SDK callbacks defined above.
     */
    public void addListeners() {
        CrashReporter.reportInfo(TAG, " addListener " + this);
        EventBus.getDefault().register(this);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfStateApi().addMajorVideoInfoNotifyCallback(majorVideoInfoCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        NativeSDK.getConfStateApi().addLocalVideoInfoNotifyCallback(localVideoInfoCallback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The stored night mode is compared with the new configuration before the superclass
        // handles the change.
        ConfViewUtils.onUiModeChangedIfNeeded(newConfig, nightMode);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The SVC path. VIDEO shows the major view for audience members and the fuller remote view for
     * others; DATA and the two waiting types show their layouts; any other type is only logged.
     */
    public final void addSvcView(FloatWindowType windowType) {
        CrashReporter.reportInfo(TAG, "enter addSvcView viewType: " + windowType);
        if (windowType == FloatWindowType.VIDEO) {
            if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
                showRemoteVideo();
            } else {
                addRemoteVideoView();
            }
        } else if (windowType == FloatWindowType.DATA) {
            addDataView();
        } else if (windowType == FloatWindowType.WAIT_ROOM) {
            CrashReporter.reportInfo(TAG, "addSvcView view type: WAIT_ROOM ");
            addWaitRoomView();
        } else if (windowType == FloatWindowType.WAIT_BEFORE_CONF) {
            addWaitBeforeConfView();
        } else {
            CrashReporter.reportWarning(TAG, "addSvcView unknown view type ");
        }
    }

    /**
     * The AVC/P2P path. DATA dispatches message 200006, marks data as shown, and puts the share
     * view in with input disabled and low-speed rendering. VIDEO uses the major view. Any other
     * type leaves the view null, which addViewToContain ignores.
     */
    public final void addAvcOrP2pView(FloatWindowType windowType) {
        CrashReporter.reportInfo(TAG, "enter addAvcOrP2pView viewType: " + windowType);
        SurfaceView view = null;
        if (windowType == FloatWindowType.DATA) {
            ConfMsgHandler.getInstance().dispatchMessage(200006, null);
            showDataInFloatWindow = true;
            view = NativeSDK.getConfShareApi().getShareView().getView();
            NativeSDK.getConfShareApi().getShareView().setEnabled(false);
            NativeSDK.getConfShareApi().getShareView().setDataRenderMode(RenderMode.RENDER_MODE_LOW_SPEED);
        } else if (windowType == FloatWindowType.VIDEO) {
            view = NativeSDK.getRenderApi().getRemoteMajorView();
        } else {
            CrashReporter.reportWarning(TAG, "addAvcOrP2pView unknown view type ");
        }

        addViewToContain(view, remoteVideoLayout);
    }

    /**
     * Falls back to the local camera view, with a high-resolution local watch, when there is no
     * major view or at most one video attendee. The count here is a local value, and it does not
     * update the field.
     */
    public final void addRemoteVideoView() {
        if (remoteHalfTimeLayout != null) {
            remoteHalfTimeLayout.setVisibility(GONE);
        }
        if (audienceZeroLayout != null) {
            audienceZeroLayout.setVisibility(GONE);
        }

        SurfaceView remoteVideoView = NativeSDK.getRenderApi().getRemoteMajorView();
        final AttendeeSizeInfo sizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();

        int videoAttendeeCount = sizeInfo == null ? 0 : sizeInfo.getVideoAttendeeSize();
        if (remoteVideoView == null || videoAttendeeCount <= 1) {
            remoteVideoView = VideoWindowFactory.getVideoWindow().getVideoView();
            RemoteViewWatchStrategy.startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        }
        addViewToContain(remoteVideoView, remoteVideoLayout);
        prepareAvatar();
    }

    public final void addDataView() {
        // The flag is set first, so callbacks that arrive during setup skip avatar refreshes; the
        // container is cleared before the share view goes in.
        showDataInFloatWindow = true;
        remoteVideoLayout.removeAllViews();
        addViewToContain(NativeSDK.getConfShareApi().getShareView().getView(), remoteVideoLayout);
        NativeSDK.getConfShareApi().getShareView().setDataRenderMode(RenderMode.RENDER_MODE_LOW_SPEED);
        NativeSDK.getConfShareApi().getShareView().setEnabled(false);
        MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);
    }

    /**
     * Moves videoView into videoContain. Null arguments return early. A parentless view is added
     * after the target is cleared; a view under another parent is detached first; a view already
     * in the target is not moved. The cast below requires videoView to be a SurfaceView.
     */
    public final void addViewToContain(View videoView, ViewGroup videoContain) {
        CrashReporter.reportInfo(TAG, "enter addViewToContain videoView: " + videoView + " videoContain: " + videoContain);
        if ((videoView == null) || (videoContain == null)) {
            CrashReporter.reportInfo(TAG, "Some Is Null");
            return;
        }
        if (videoContain.getId() == remoteVideoLayout.getId()) {
            CrashReporter.reportInfo(TAG, "do addViewToContain container is remoteVideoLayout");
        } else if (videoContain.getId() == localVideoLayout.getId()) {
            CrashReporter.reportInfo(TAG, "do addViewToContain container is localVideoLayout");
        } else {
            CrashReporter.reportInfo(TAG, "do addViewToContain container is unknown.");
        }
        // 1.移除旧有的视图
        ViewGroup container = (ViewGroup) videoView.getParent();
        // The view stays hidden while it is moved and is made visible only after it is placed.
        videoView.setVisibility(GONE);
        if (null == container) {
            CrashReporter.reportEvent(TAG, "null == container ");
            videoContain.removeAllViews();
            videoContain.addView(videoView);
        } else if (!container.equals(videoContain)) {
            CrashReporter.reportEvent(TAG, "container is not equal videoContain ");
            videoContain.removeAllViews();
            // Android refuses to add a view that still has a parent, so it must be removed from
            // the old container first.
            container.removeView(videoView);
            videoContain.addView(videoView);
        } else {
            CrashReporter.reportEvent(TAG, "addViewToContain container else");
        }
        ScreenLayoutUtils.setSurfaceRoundedOutline((SurfaceView) videoView, true);
        videoContain.setVisibility(VISIBLE);
        videoView.setVisibility(VISIBLE);
        CrashReporter.reportInfo(TAG, "leave addViewToContain ");
        // Forces the surface's bounds to the window size right away instead of waiting for a
        // layout pass.
        videoView.layout(0, 0, viewWidth, viewHeight);
        postInvalidate();
    }

    /**
     * Runs on the main thread. START shows the share view and hides the avatar; STOP brings back
     * the major view and then recomputes the avatar; other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(MultiShareEvent event) {
        if (event.getType() == MultiShareEvent.MultiShareEventType.START) {
            showDataShareView();
            hideAvatar();
        } else if (event.getType() == MultiShareEvent.MultiShareEventType.STOP) {
            handleStopData();
            prepareAvatar();
        } else {
            CrashReporter.reportInfo(TAG, " subscribeDataShareState else");
        }
    }

    /**
     * Any head-portrait update event recomputes the avatar from current SDK state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter event) {
        prepareAvatar();
    }

    // 开始共享  显示数据到float window上
    public final void showDataShareView() {
        addDataView();

        View view = remoteVideoLayout.getChildAt(0);
        if (view instanceof SurfaceView) {
            view.layout(0, 0, viewWidth, viewHeight);
        }
        postInvalidate();
        MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);

        currentViewType = FloatWindowType.DATA;
    }

    // 结束共享  不在data上显示
    public final void handleStopData() {
        CrashReporter.reportInfo(TAG, "handleStopData startSpeakerModeScanRequest");
        RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
        showDataInFloatWindow = false;
        addViewToContain(NativeSDK.getRenderApi().getRemoteMajorView(), remoteVideoLayout);

        View view = remoteVideoLayout.getChildAt(0);
        if (view instanceof SurfaceView) {
            view.layout(0, 0, viewWidth, viewHeight);
        }
        postInvalidate();

        currentViewType = initialViewType;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        return;
    }

    /**
     * Both getters report the declared layout size captured in the constructor.
     */
    @Override
    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * The params must be set before touches arrive, because handleTouch uses them to move the
     * window.
     */
    @Override
    public void setParams(WindowManager.LayoutParams params) {
        layoutParams = params;
    }

    /**
     * Consumes every touch and hands it to FloatWindowUtils, together with the window manager, the
     * params and the current view type.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FloatWindowUtils.handleTouch(this, event, windowManager, layoutParams, currentViewType);
        return true;
    }
}
