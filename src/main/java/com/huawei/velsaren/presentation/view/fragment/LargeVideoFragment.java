/*
 * Hosts the large-video view of a meeting: a full-size remote video surface, a draggable
 * picture-in-picture local window, avatar placeholders for both, a name label and an embedded
 * video player used in experience conferences. The fragment acts as the view for
 * LargeVideoPresenter: lifecycle callbacks and tap gestures are forwarded to the presenter, which
 * calls back through the ContainerView methods to show, hide or move these views. The view tree is
 * inflated once and cached in rootView, so fields filled in onCreateView stay valid across view
 * recreation. Player state is cached from the player's listener and drives the pause, resume and
 * source-switch logic.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.conf.PrivateApiFactory;

import app.avatar.HeadPortraitUtil;
import app.avatar.MathUtil;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.component.DragRelativeLayout;
import com.huawei.velsaren.presentation.view.component.VideoAvatarView;
import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;

import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;

import app.conf.util.ConfInfoUtil;

import prinovia.LargeVideoPresenter;

import app.dialog2.ConfManager;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.conf.view.ContainerView;
import app.conf.view.ConfView;

import event.ToolbarStateEvent;
import event.VideoPlayerStateEvent;

import conf.contact.VideoAvatarHolder;

import java.util.Objects;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import app.dao.holder.Injection;

import app.ui.TextViewUtil;

import app.util3.ClickThrottle;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

/**
 * Touch events on the remote surface feed a GestureDetector whose double and single taps land in
 * this class, which is why it also implements the tap listener and touch interfaces.
 */
public class LargeVideoFragment extends BaseFragment implements ContainerView, GestureDetector.OnDoubleTapListener,
    View.OnTouchListener {

    public static final String TAG = LargeVideoFragment.class.getSimpleName();

    public View rootView;

    public FrameLayout localSurfaceContainer;

    public FrameLayout remoteSurfaceContainer;

    public RelativeLayout localCameraLayout;

    public RelativeLayout remoteCameraLayout;

    public ImageView muteStatusIcon;

    public TextView nameText;

    public GestureDetector gestureDetector;

    public LargeVideoPresenter presenter;

    public VideoAvatarView localAvatarView;
    public VideoAvatarView remoteAvatarView;

    /**
     * Built in onCreate, so it exists before onCreateView uses it to create both avatar views; its
     * layout-param methods read and write the picture-in-picture layout.
     */
    public VideoAvatarHolder avatarHolder;

    public VideoPlayerView videoPlayerView;

    /**
     * Last state reported by playerStateListener; setContainerLabel and stopVideoIfPrepared read
     * this cached value rather than asking the player.
     */
    public VideoPlayerView.PlayState playState;

    public LinearLayout nameWrapper;
    /**
     * Starts as a default event so setContainerAlpha can call bindContainer before any real
     * toolbar event has arrived.
     */
    public ToolbarStateEvent toolbarState = new ToolbarStateEvent();

    /**
     * Stored by setUserVisibleHint; resumeVideo resumes playback only while this is true.
     */
    public boolean userVisible;

    /**
     * Set only when pauseVideo actually paused a playing video, so onResume restarts just what
     * onPause stopped and never starts a video the user left stopped.
     */
    public boolean resumeOnShow;

    // 画中画视频视图
    public DragRelativeLayout localVideoLayout;

    // 大窗口容器
    public ViewGroup remoteContainer;

    // 小画面中圆形图标的边距
    public int smallCircleMargin;

    // 大画面中圆形图标的边距
    public int largeCircleMargin;
    
    public LargeVideoFragment() {
        CrashReporter.reportInfo(TAG, " new LargeVideoFragment " + this);
    }

    /**
     * The presenter is created right away so it can receive calls before the view exists;
     * onCreateView creates another one only if this one was cleared.
     */
    public static LargeVideoFragment newInstance() {
        LargeVideoFragment fragment = new LargeVideoFragment();
        fragment.createPresenter();
        return fragment;
    }

    /**
     * Despite the parameter name, the value is applied as the mute icon's visibility, so callers
     * pass View.VISIBLE, View.GONE or View.INVISIBLE.
     */
    @Override
    public void setContainerHeight(int margin) {
        if (null != muteStatusIcon) {
            muteStatusIcon.setVisibility(margin);
        }
    }

    @Override
    public void showContainerTip(String tip) {
        if (null != localAvatarView) {
            localAvatarView.setName(tip);
        }
    }

    /**
     * The last text shown is kept in the view's tag, so repeated calls with an unchanged name skip
     * setText and do not attach another ellipsize listener.
     */
    @Override
    public void showContainerError(String tip) {
        if (null != nameText) {
            // 名字未变化时不刷新
            if (!Objects.equals(tip, nameText.getTag())) {
                nameText.setText(tip);
                nameText.setTag(tip);
                TextViewUtil.attachEllipsizeListener(nameText, tip);
            }
        }
    }

    /**
     * Acts only when the current meeting is an experience conference and this user created it:
     * playback is stopped if it is running, the host activity shows its player tip and the player
     * is hidden.
     */
    @Override
    public void hideContainer() {
        ConfBaseInfo confInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        ConfBaseInfo info = PrivateApiFactory.getConfMgrApi().getConfBaseInfo2(confInfo.getConfId());
        if (info.getIsExperienceConf() && ConfInfoUtil.isCreator(info)) {
            if (videoPlayerView.getPlayState() == VideoPlayerView.PlayState.STATE_PLAYING) {
                videoPlayerView.stop();
            }
            if (getHostActivity() != null && getHostActivity() instanceof InMeetingActivity) {
                ((InMeetingActivity) getHostActivity()).updateVideoPlayerTipVisibility(View.VISIBLE);
            }
            videoPlayerView.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the local avatar into the large-window layout; clearContainer moves it back to the
     * small window.
     */
    @Override
    public void showContainer() {
        CrashReporter.reportInfo(TAG, "addLocalAvatarInLargeWindow");
        if (null != localAvatarView) {
            localAvatarView.attachToLayout(remoteCameraLayout);
        }
    }

    @Override
    public void setContainerPadding(int visibility) {
        if (null != remoteCameraLayout) {
            CrashReporter.reportInfo(TAG, "setRemoteAvatarVisibility:" + visibility);
            remoteCameraLayout.setVisibility(visibility);
        }
    }

    @Override
    public void clearContainer() {
        CrashReporter.reportInfo(TAG, "addLocalAvatarInSmallWindow");
        if (null != localAvatarView) {
            localAvatarView.attachToLayout(localCameraLayout);
        }
    }

    /**
     * When isPlay is true the URL is prepared through prepareUrl, otherwise through prepareUrlAt
     * with position 0; either way the player is made visible and only a masked form of the URL is
     * logged.
     */
    @Override
    public void setContainerText(String videoUrl, boolean isPlay) {
        if (isPlay) {
            videoPlayerView.prepareUrl(videoUrl);
        } else {
            videoPlayerView.prepareUrlAt(videoUrl, 0);
        }
        videoPlayerView.setVisibility(View.VISIBLE);
        CrashReporter.reportInfo(TAG, "prepareVideo " + StringUtil.maskGeneric(videoUrl));
    }

    /**
     * Builds the self label from the local attendee's display name plus a space and the localized
     * "me" string; with no name, for example when self info is missing and userId falls back to 0,
     * the label is the space and that string alone.
     */
    @Override
    public void setContainerClickable(boolean hasVideo) {
        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();

        int userId = selfConstantInfo != null ? selfConstantInfo.getUserId() : 0;
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(userId);

        String selfName = "";
        if (attendeeInfo != null) {
            selfName = DisplayNameUtil.getDisplayName(attendeeInfo);
        }

        if (!TextUtils.isEmpty(selfName)) {
            selfName = selfName + " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed);
        } else {
            selfName = " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed);
        }

        showContainerTip(selfName);
        if (null != localAvatarView) {
            HeadPortraitUtil.loadAvatar(localAvatarView.getAvatarImageView(), hasVideo, false, attendeeInfo);
        }

    }

    @Override
    public void updateAttendee(boolean hasVideo, boolean isMute, AttendeeInfo attendeeInfo) {
        if (null != remoteAvatarView) {
            HeadPortraitUtil.loadAvatar(remoteAvatarView.getAvatarImageView(), hasVideo, isMute, attendeeInfo);
        }
    }

    @Override
    public void showContainerTitle(String title) {
        if (null != remoteAvatarView) {
            remoteAvatarView.setName(title);
        }
    }

    /**
     * Switching the source only takes effect while the cached state is playing: the old stream is
     * stopped and the new URL starts at position 0; in any other state the call does nothing.
     */
    @Override
    public void setContainerLabel(String videoUrl) {
        // 更改视频源
        if (playState == VideoPlayerView.PlayState.STATE_PLAYING) {
            videoPlayerView.stop();
            videoPlayerView.playUrlAt(videoUrl, 0);
        }
    }

    /**
     * Puts the remote avatar into the small-window layout, the mirror of showContainerMenu which
     * puts it into the large one.
     */
    @Override
    public void onContainerAttached() {
        CrashReporter.reportInfo(TAG, "addRemoteAvatarInSmallWindow");
        if (null != remoteAvatarView) {
            remoteAvatarView.attachToLayout(localCameraLayout);
        }
    }

    /**
     * Stops and replays the player, then hides it, so the player is left reset and out of view.
     */
    @Override
    public void resetContainer() {
        videoPlayerView.stop();
        videoPlayerView.replay();
        videoPlayerView.setVisibility(View.GONE);
        CrashReporter.reportInfo(TAG, "resetPlayVideo");
    }

    /**
     * Same branching as setContainerText, but it starts playback rather than only preparing.
     */
    @Override
    public void setContainerCheckable(String videoUrl, boolean isPlay) {
        if (isPlay) {
            videoPlayerView.playUrl(videoUrl);
        } else {
            videoPlayerView.playUrlAt(videoUrl, 0);
        }
        videoPlayerView.setVisibility(View.VISIBLE);
        CrashReporter.reportInfo(TAG, "playVideo " + StringUtil.maskGeneric(videoUrl));
    }

    /**
     * Shows the attendee who currently owns the major video in the large window, with video on and
     * mute off, then refreshes the self label with video on through setContainerClickable.
     */
    @Override
    public void refreshContainer() {
        String selfName = "";
        int majorUserId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(majorUserId);
        if (attendeeInfo != null) {
            selfName = DisplayNameUtil.getDisplayName(attendeeInfo);
        }
        updateAttendee(true, false, attendeeInfo);
        showContainerTitle(selfName);
        setContainerClickable(true);
    }

    @Override
    public void setContainerMargin(int visibility) {
        if (null != localCameraLayout) {
            CrashReporter.reportInfo(TAG, "setLocalAvatarVisibility:" + visibility);
            localCameraLayout.setVisibility(visibility);
        }
    }

    /**
     * The picture-in-picture window is shown only while the conference-running flag is set and
     * there are at least two video attendees; for example a count of 1, or missing size info which
     * leaves the count at 0, keeps it GONE.
     */
    @Override
    public void onPresenterReady() {
        int videoAttendeeSize = 0;
        AttendeeSizeInfo attendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
        if (attendeeSize != null) {
            videoAttendeeSize = attendeeSize.getVideoAttendeeSize();
        }
        int visible = View.GONE;
        // 至少两路视频流时才显示本地小窗
        if (ConfUIConfig.getInstance().isConfRunning() && videoAttendeeSize >= 2) {
            visible = View.VISIBLE;
        }
        setContainerHeightPx(visible);
        if (presenter != null) {
            presenter.markShowing();
        }
    }

    /**
     * Swaps the child at index 2 of the remote container with the child at index 2 of the
     * picture-in-picture's inner layout; both must be ImageViews or nothing changes. The view
     * moved into the small window then gets the 28dp margin and the one moved into the large
     * window the 58dp margin.
     */
    @Override
    public void updateContainerLayout() {
        View myVideo = remoteContainer.getChildAt(2);
        if (!(myVideo instanceof ImageView)) {
            CrashReporter.reportNotice(TAG, "switchCircles remote circle is not ImageView，so return");
            return;
        }

        ViewGroup videoLayout = (ViewGroup) localVideoLayout.getChildAt(0);
        View otherVideo = videoLayout.getChildAt(2);
        if (!(otherVideo instanceof ImageView)) {
            CrashReporter.reportNotice(TAG, "switchCircles local circle is not ImageView，so return");
            return;
        }
        remoteContainer.removeView(myVideo);
        videoLayout.removeView(otherVideo);
        remoteContainer.addView(otherVideo);
        videoLayout.addView(myVideo);
        updateCircleMargin(myVideo, true);
        updateCircleMargin(otherVideo, false);
        CrashReporter.reportInfo(TAG, "switchCircles end");
    }

    @Override
    public void onMultiStreamScanRequested() {
        CrashReporter.reportInfo(TAG, " startMultiStreamScanRequest ");
        if (presenter != null) {
            presenter.sendLargeVideoScanRequest();
        }
    }

    /**
     * The event is stored before the isAdded check so a later setContainerAlpha can reapply it
     * once the fragment is attached. Bottom margin of the name: toolbar shown gives 82dp if
     * expanded, else 52dp; toolbar hidden gives 38dp if expanded, else 8dp.
     */
    @Override
    public void bindContainer(ToolbarStateEvent event) {
        toolbarState = event;
        if (!isAdded()) {
            CrashReporter.reportNotice(TAG, "[updateNamePosition] fragment not added");
            return;
        }
        if (null == nameWrapper || null == nameText) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameWrapper.getLayoutParams();
        if (event.isToolbarShowing()) {
            params.bottomMargin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_82) : getResources()
                    .getDimensionPixelSize(R.dimen.velsaren_dp_52);
        } else {
            params.bottomMargin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_38) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);
        }
        nameWrapper.setLayoutParams(params);
    }

    /**
     * True only once the picture-in-picture layout exists and reports its own layout as ready.
     */
    @Override
    public boolean isContainerShown() {
        return localVideoLayout != null && localVideoLayout.isLayoutReady();
    }

    /**
     * Clearing the presenter first makes every later lifecycle callback skip it, since each
     * presenter call is null-checked; onCreateView creates a new presenter if the view is built
     * again.
     */
    public void releaseViews() {
        this.presenter = null;
        // 从容器中移除surface
        if (null != localSurfaceContainer) {
            localSurfaceContainer.removeAllViews();
        }

        if (null != remoteSurfaceContainer) {
            remoteSurfaceContainer.removeAllViews();
        }
    }

    /**
     * The host activity must implement ConfView, otherwise the cast throws.
     */
    @Override
    public Fragment getContainerFragment() {
        if (getHostActivity() != null) {
            return ((ConfView) getHostActivity()).getContentFragment();
        }
        return null;
    }

    /**
     * Replaces any presenter already held; newInstance and onCreateView call it, the latter only
     * when the field is null.
     */
    public void createPresenter() {
        presenter = new LargeVideoPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter != null) {
            presenter.handleActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        if (presenter != null) {
            presenter.handleConfigurationChanged(newConfig);
        }
    }

    /**
     * The holder's layout-param methods return null or do nothing while localVideoLayout is not
     * yet inflated, and it yields no avatar view when the context is null, so each use of the
     * avatar views elsewhere is null-checked.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreate start " + this);
        super.onCreate(savedInstanceState);
        //init Avatar Holder
        avatarHolder = new VideoAvatarHolder() {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return localVideoLayout != null ? localVideoLayout.getLayoutParams() : null;
            }

            @Override
            public void setLayoutParams(ViewGroup.LayoutParams params) {
                if (localVideoLayout != null) {
                    localVideoLayout.setLayoutParams(params);
                }
            }

            @Override
            public VideoAvatarView createVideoAvatarView(Context context, RelativeLayout attachedLayout, int viewId) {
                if (context == null) {
                    return null;
                }
                VideoAvatarView avatarView = new VideoAvatarView(context);
                avatarView.setViewId(viewId);
                avatarView.attachToLayout(attachedLayout);
                return avatarView;
            }
        };

        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        Bundle savedInstanceState) {
        // The display mode is set on every call, including when the cached root view is reused.
        CrashReporter.reportInfo(TAG, " onCreateView start ");
        setDisplayMode(-1);
        // Views and listeners are set up only on the first call; later calls reuse rootView and
        // only redo the orientation handling and presenter.onCreateView below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_large_video_layout, container, false);
            videoPlayerView = rootView.findViewById(R.id.video_player_view);
            videoPlayerView.setCustomAspectRatio(1.8213333F);
            // 设置背景图
            int resId = ConfUI.getInstance().getExperienceConfVideoBackgroundRes();
            CrashReporter.reportInfo(TAG, "getExperienceConfVideoBackgroundRes " + resId);
            videoPlayerView.setBackgroundImg(resId);
            videoPlayerView.setVideoCoverResId(R.drawable.velsaren_play_cover_img);
            videoPlayerView.setVideoPlayerStateListener(playerStateListener);

            localSurfaceContainer = rootView.findViewById(R.id.video_local_view);
            // 画中画图层，用于拖动监听
            localVideoLayout = rootView.findViewById(R.id.video_local_view_layout);
            // Must run after localVideoLayout is found, since it installs click and drag callbacks
            // and a layout listener on that view.
            initDragLayout();
            localCameraLayout = rootView.findViewById(R.id.video_local_view_camera);
            localAvatarView = avatarHolder.createVideoAvatarView(getHostActivity(), localCameraLayout, R.id
                    .velsaren_large_video_local_image);

            remoteSurfaceContainer = rootView.findViewById(R.id.video_remote_view);
            remoteCameraLayout = rootView.findViewById(R.id.large_default_camera);

            remoteAvatarView = avatarHolder.createVideoAvatarView(getHostActivity(), remoteCameraLayout, R.id
                    .velsaren_large_video_remote_image);
            muteStatusIcon = rootView.findViewById(R.id.conf_mute_status);
            nameText = rootView.findViewById(R.id.text_name);
            // Caps the name at two thirds of the window width, for example 720px on a 1080px-wide
            // window.
            nameText.setMaxWidth(ScreenLayoutUtils.getWindowWidth(getContext()) * 2 / 3);
            nameWrapper = rootView.findViewById(R.id.text_name_wrapper);

            // The name starts hidden; setContainerAlpha also reapplies the toolbar margin and
            // subtitle layout.
            setContainerAlpha(View.GONE);
            gestureDetector = new GestureDetector(getHostActivity(), new GestureDetector.SimpleOnGestureListener());
            gestureDetector.setOnDoubleTapListener(this);
            // Only the remote surface feeds the detector, so taps on the picture-in-picture window
            // go to its own click listener instead.
            remoteSurfaceContainer.setOnTouchListener(this);
            smallCircleMargin = ScreenLayoutUtils.dpToPx(getContext(), 28.0F);
            largeCircleMargin = ScreenLayoutUtils.dpToPx(getContext(), 58.0F);
            remoteContainer = rootView.findViewById(R.id.remote_container);
        }
        int orientation = ScreenLayoutUtils.getOrientation(getHostActivity());
        CrashReporter.reportInfo(TAG, "orientation: " + orientation);

        if (presenter == null) {
            createPresenter();
        }
        // Portrait sets layout size 1 and reports the device as unfolded; any other orientation
        // sets size 2 and reports the parallel horizontal state.
        if (presenter != null) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                presenter.updateLayoutSize(1);
                // 竖屏折叠屏展开处理
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED);
            } else {
                presenter.updateLayoutSize(2);
                // 横屏处理
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_PARALLEL_HORIZON);
            }
            presenter.onCreateView();
        }

        return rootView;
    }

    /**
     * Stops the player if it is preparing, playing or paused, and removes the layout listener that
     * initDragLayout added, before the presenter tears down.
     */
    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " enter onDestroy " + this);
        super.onDestroy();
        stopVideoIfPrepared();
        if (null != localVideoLayout) {
            localVideoLayout.removeLayoutListener();
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        CrashReporter.reportInfo(TAG, " enter onDestroyView " + this);
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroyView();
        }
    }

    /**
     * Consumes the double tap and hands it to the presenter's resume handling.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        CrashReporter.reportInfo(TAG, " double tap change largeModeStatus ");
        if (presenter != null) {
            presenter.handleResume();
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * Remembers whether playback was running so onResume can restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    /**
     * Called only once the detector is sure no second tap follows, so a double tap never also
     * triggers this refresh.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (presenter != null) {
            presenter.requestLargeVideoRefresh();
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onDetach();
        }
    }

    /**
     * Always returns true so the surface keeps receiving the whole touch sequence; without
     * consuming the down event the detector would never see the taps.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * The wrapper always takes the given visibility, but the name text stays GONE while the remote
     * avatar layout is visible. The stored toolbar margin is reapplied and the host activity
     * relayouts subtitles because the name's size and position may have changed.
     */
    @Override
    public void setContainerAlpha(int visibility) {
        if (null != nameText && null != nameWrapper) {
            nameWrapper.setVisibility(visibility);
            if (isRemoteVisible()) {
                nameText.setVisibility(View.GONE);
            } else {
                nameText.setVisibility(visibility);
            }
            bindContainer(toolbarState);

            // 需要更新名字的背景宽度以及字幕位置
            if (getHostActivity() instanceof InMeetingActivity) {
                ((InMeetingActivity) getHostActivity()).updateSubtitlesLayout();
            }
        }

    }

    /**
     * Hides or shows both the picture-in-picture layout and the first child of the local surface
     * container, so the surface's visibility matches its window.
     */
    @Override
    public void setContainerHeightPx(int visibility) {
        if (null != localVideoLayout) {
            CrashReporter.reportInfo(TAG, "setLocalVideoVisibility: " + visibility + " (0: VISIBLE 8: GONE) ");
            localVideoLayout.setVisibility(visibility);
        }
        if (null != localSurfaceContainer) {
            View localCurrentVideo = localSurfaceContainer.getChildAt(0);
            if (null != localCurrentVideo) {
                CrashReporter.reportInfo(TAG, "set surfaceView Visibility: " + visibility + " (0: VISIBLE 8: GONE) ");
                localCurrentVideo.setVisibility(visibility);
            }
        }
    }

    @Override
    public ViewGroup getContainerView() {
        return remoteSurfaceContainer;
    }

    @Override
    public ViewGroup.LayoutParams getContainerLayoutParams() {
        return avatarHolder.getLayoutParams();
    }

    @Override
    public ViewGroup getContainerParent() {
        return localSurfaceContainer;
    }

    @Override
    public void setContainerLayoutParams(ViewGroup.LayoutParams layoutParams) {
         avatarHolder.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing while the picture-in-picture window is hidden. Otherwise it waits for the next
     * layout pass, removes its own listener so it runs once, and moves the window to the position
     * computed for the current toolbar state.
     */
    @Override
    public void removeContainer() {
        if (null != localVideoLayout && localVideoLayout.getVisibility() == View.VISIBLE) {
            // 布局完成后更新本地视频位置
            localVideoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    localVideoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] ret = MathUtil.calculateSmallViewPosition(localVideoLayout,
                            toolbarState.isToolbarShowing());
                    localVideoLayout.moveTo(ret[0], ret[1]);
                }
            });
        }

    }

    /**
     * Empties both surface containers like releaseViews, but keeps the presenter.
     */
    @Override
    public void hideContainerMenu() {
        CrashReporter.reportInfo(TAG, " enter remove surfaceview ");
        // 从容器中移除surface
        if (null != localSurfaceContainer) {
            localSurfaceContainer.removeAllViews();
        }

        if (null != remoteSurfaceContainer) {
            remoteSurfaceContainer.removeAllViews();
        }
    }

    /**
     * Moves the remote avatar back into the large-window layout.
     */
    @Override
    public void showContainerMenu() {
        CrashReporter.reportInfo(TAG, "addRemoteAvatarInLargeWindow");
        if (null != remoteAvatarView) {
            remoteAvatarView.attachToLayout(remoteCameraLayout);
        }
    }

    /**
     * Clicks go through a throttle; drag start and end toggle the host's gradient overlay.
     * Dropping the window at the bottom closes it: the conference-running flag is cleared so
     * onPresenterReady will keep it hidden, a scan request is sent, the window is hidden and a
     * centered toast shows for 2000 ms.
     */
    public final void initDragLayout() {
        localVideoLayout.setClickListener(() -> handleLocalVideoClick());
        localVideoLayout.setDragCallback(new DragRelativeLayout.DragCallback() {
            @Override
            public void onDragStateChanged(boolean isDragging) {
                FragmentActivity activity = getHostActivity();
                if (activity instanceof InMeetingActivity) {
                    ((InMeetingActivity) activity).updateGradationAlpha(isDragging);
                }
            }

            @Override
            public void onDropAtBottom() {
                Injection.getNotificationProvider().addActionCounter("ut_event_close_pip_window", "Video");
                ConfUIConfig.getInstance().setConfRunning(false);
                onMultiStreamScanRequested();
                setContainerHeightPx(View.GONE);
                FragmentActivity activity = getHostActivity();
                if (activity instanceof InMeetingActivity) {
                    ((InMeetingActivity) activity)
                        .showToast(AppUtils.getContext().getString(R.string.velsaren_tips_move_small_screen), 2000, Gravity.CENTER);
                }
            }
        });
        // Paired with removeLayoutListener in onDestroy.
        localVideoLayout.addLayoutListener();
    }

    /**
     * Clicks within 1000 ms of the previous one are dropped, so a quick double click reaches the
     * presenter only once; with no presenter the click is ignored.
     */
    private void handleLocalVideoClick() {
        if (presenter != null) {
            if (ClickThrottle.isThrottled(1000)) {
                CrashReporter.reportInfo(TAG, " onLocalVideoClick isFastClick");
                return;
            }
            presenter.onLocalVideoClick();
        }
    }

    public final boolean isRemoteVisible() {
        if (remoteCameraLayout == null) {
            return false;
        }

        return remoteCameraLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Pauses only a video that is actually playing, and sets the flag resumeVideo checks.
     */
    public void pauseVideo() {
        if (videoPlayerView.getPlayState() == VideoPlayerView.PlayState.STATE_PLAYING) {
            videoPlayerView.pause();
            resumeOnShow = true;
        }
    }

    /**
     * Resumes only when the fragment is visible to the user and pauseVideo had paused it, then
     * clears the flag so the resume happens once.
     */
    public void resumeVideo() {
        if (userVisible && resumeOnShow) {
            videoPlayerView.play();
            resumeOnShow = false;
        }
    }

    /**
     * Keeps playState current and broadcasts each change on the EventBus; menu play and pause
     * record whether the user paused on purpose, which setUserVisibleHint reads before
     * auto-resuming.
     */
    public VideoPlayerView.VideoPlayerStateListener playerStateListener = new VideoPlayerView.VideoPlayerStateListener() {
        @Override
        public void onStateChanged(VideoPlayerView.PlayState state) {
            playState = state;
            EventBus.getDefault().post(new VideoPlayerStateEvent(state));
        }

        @Override
        public void onMenuClick(VideoPlayerView.MenuAction menuAction) {
            if (menuAction == VideoPlayerView.MenuAction.MENU_PAUSE) {
                ConfManager.getInstance().setVideoPausedByUser(true);
            } else if (menuAction == VideoPlayerView.MenuAction.MENU_PLAY) {
                ConfManager.getInstance().setVideoPausedByUser(false);
            }
        }

        @Override
        public void onPlayFinished() {
            Injection.getNotificationProvider().addActionCounter("ut_event_experience_conf_video_play_finished", null);
        }

        @Override
        public void onPlayFailed(int playState, int errorCode, String errorDesc) {
            Injection.getNotificationProvider().addActionCounter("ut_event_experience_conf_video_play_failed", null, errorDesc);
        }
    };

    /**
     * The flag is stored before anything else so resumeVideo sees the new value. The player can
     * still be null if this runs before onCreateView. Becoming hidden pauses a playing video;
     * becoming visible restarts a paused or stopped one unless the user paused it through the
     * menu. resumeOnShow is cleared here so onResume does not resume it a second time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        CrashReporter.reportInfo(TAG, " setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        this.userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            presenter.onVideoModeChanged(isVisibleToUser);
        }
        if (videoPlayerView != null) {
            resumeOnShow = false;
            playState = videoPlayerView.getPlayState();
            if (!isVisibleToUser) {
                if (playState == VideoPlayerView.PlayState.STATE_PLAYING) {
                    videoPlayerView.pause();
                }
            }
            if (isVisibleToUser) {
                if (playState == VideoPlayerView.PlayState.STATE_PAUSE || playState == VideoPlayerView.PlayState.STATE_STOP) {
                    if (!ConfManager.getInstance().isVideoPausedByUser()) {
                        videoPlayerView.play();
                    }
                }
            }
        }
    }
    
    /**
     * True selects the 28dp margin used in the small window, false the 58dp margin used in the
     * large one.
     */
    public final void updateCircleMargin(View view, boolean isSmallCircleMargin) {
        ScreenLayoutUtils.setViewMargin(view, isSmallCircleMargin ? smallCircleMargin : largeCircleMargin);
    }

    /**
     * Uses the cached playState, so a video whose state was never reported is not stopped here.
     */
    public final void stopVideoIfPrepared() {
        if (playState == VideoPlayerView.PlayState.STATE_PREPARING
                || playState == VideoPlayerView.PlayState.STATE_PLAYING
                || playState == VideoPlayerView.PlayState.STATE_PAUSE) {
            videoPlayerView.stop();
        }
    }
}
