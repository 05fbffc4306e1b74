/*
 * Abstract state of one tile in a video grid: its position, the participant it shows, and the
 * SurfaceView and VideoView that display it. SDK video events arrive through videoCallback and the
 * static dispatch methods at private handlers, which mostly act only when isOwnUser accepts the
 * event's user. setUserId and setUserVisibleHint instead pull the full state from the conference
 * state API. setVideoView attaches an avatar and registers the item on EventBus for sticky toolbar
 * events, and release undoes the registration, so the two are called in pairs. Subclasses decide
 * which users belong to the item, whether video is shown, and what happens on attach and detach.
 */
package app.conf.view2;

import android.view.SurfaceView;

import androidx.annotation.IdRes;

import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import event.ToolbarStateEvent;
import app.log3.CrashReporter;
import app.ui.DensityUtil;
import app.util3.SdkRouter;

import com.huawei.velsaren.presentation.view.component.VideoAvatarView;
import com.huawei.velsaren.presentation.view.component.VideoView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.NameInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gallery中一个图像的数据实体
 */
public abstract class VideoItem
{
    private static final String TAG = "VideoEntity";

    /** 图像在Gallery中的位置 */
    public int index;

    /** 会议与会者ID */
    public int userId;

    /** 描述一个图像的承载体SurfaceView */
    public SurfaceView surfaceView;

    /** 描述一个图像的承载体 */
    public VideoView videoView;

    /** True if the page is visible to the user. Defaults to false */
    public boolean userVisible = false;

    /** Gallery中图像的总数量 */
    public int videoCount = 4;

    /** 网格每行（列）的图像数量 */
    public int gridSide = 2;

    /**
     * Set through setToolbarShown; while it is false, every tile uses the small name margin
     * whatever the toolbar events say.
     */
    public boolean toolbarVisible = true;

    /**
     * 图像回调
     */
    protected VideoInfoNotifyCallback videoCallback = new VideoInfoNotifyCallback() {
        // Each callback forwards to a static dispatch method with this item. The name callback
        // drops the pushed name string, and the mute callback drops the audio state.
        @Override
        public void onVideoIsHandupChanged(int userId, boolean isHandsup) {
            dispatchHandupChanged(VideoItem.this, userId, isHandsup);
        }

        @Override
        public void onVideoIsLoadingChanged(int userId, boolean isLoading) {
            dispatchLoadingChanged(VideoItem.this, userId, isLoading);
        }

        @Override
        public void onVideoIsMaxSpeakerChanged(int userId) {
            dispatchSpeakerChanged(VideoItem.this, userId);
        }

        @Override
        public void onVideoIsMuteChanged(int userId, boolean isMute, AudioState audioState) {
            dispatchMuteChanged(VideoItem.this, userId, isMute);
        }

        @Override
        public void onVideoNameChanged(int userId, String name) {
            dispatchNameChanged(VideoItem.this, userId);
        }

        @Override
        public void onVideoNetQualityChanged(int userId, int netQuality) {
            dispatchNetQualityChanged(VideoItem.this, userId, netQuality);
        }

        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType) {
            dispatchStreamTypeChanged(VideoItem.this, userId, streamType);
        }
    };

    /**
     * With the default videoCount of 4, the grid side starts at 2.
     */
    public VideoItem(int index, int userId) {
        this.index = index;
        this.userId = userId;
        updateGridSize();
    }

    public VideoItem(int index, int userId, int videoCount) {
        this.index = index;
        this.userId = userId;
        this.videoCount = videoCount;
        updateGridSize();
    }

    /**
     * 获取回调
     *
     * @return 回调对象
     */
    public VideoInfoNotifyCallback getCallback() {
        // The item never registers this callback itself; the caller has to add it wherever video
        // events are delivered.
        return videoCallback;
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId 与会者ID
     */
    private static void dispatchNameChanged(VideoItem item, int userId) {
        item.handleNameChanged(userId);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId 与会者ID
     */
    private static void dispatchMuteChanged(VideoItem item, int userId, boolean isMute) {
        item.handleMuteChanged(userId, isMute);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId       与会者ID
     * @param isHandsup true-举手 false-不举手
     */
    private static void dispatchHandupChanged(VideoItem item, int userId, boolean isHandsup) {
        item.handleHandupChanged(userId, isHandsup);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId     与会者ID
     * @param netQuality 网络质量
     */
    private static void dispatchNetQualityChanged(VideoItem item, int userId, int netQuality) {
        item.handleNetQualityChanged(userId, netQuality);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId 与会者ID
     */
    private static void dispatchSpeakerChanged(VideoItem item, int userId) {
        item.handleSpeakerChanged(userId);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId       与会者ID
     * @param isProcessing true-加载中 false-加载完毕
     */
    private static void dispatchLoadingChanged(VideoItem item, int userId, boolean isProcessing) {
        item.handleLoadingChanged(userId, isProcessing);
    }

    /**
     * 比较并处理与会者事件
     *
     * @param userId 与会者ID
     */
    private static void dispatchStreamTypeChanged(VideoItem item, int userId,
                                                  StreamType streamType) {
        item.handleStreamTypeChanged(userId, streamType);
    }

    /**
     * 清空VideoView里面内容
     */
    public void clearVideoView() {
        // Only asks the view to recompute the name's maximum width; the container and the surface
        // are left in place.
        if (videoView != null) {
            videoView.updateNameMaxWidth();
        }
    }

    /**
     * Clears the container and re-adds the currently held surfaceView, passing isShowingVideo
     * along.
     */
    public void resumeVideoView() {
        if (null == videoView) {
            return;
        }
        videoView.clearVideoContainer();
        videoView.addSurfaceView(surfaceView, isShowingVideo());
    }

    /**
     * The view receives the new id in either case. An id of -1 marks an empty tile and blanks it,
     * and any other id pulls that user's full state.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        if (null != videoView) {
            videoView.setUserId(userId);
        }
        if (userId == -1) {
            resetVideo();
        } else {
            refreshVideoState();
        }
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
        onDetach();
    }

    /**
     * Only drops this item's reference and empties the container; the surface object itself is not
     * released here.
     */
    private void removeSurfaceView() {
        CrashReporter.reportInfo(TAG, " removeSurfaceView " + surfaceView+" mUserId: "+userId);
        if (null != surfaceView) {
            surfaceView = null;
        }
        if (videoView != null) {
            videoView.clearVideoContainer();
        }
    }

    public void resetVideo() {
        if (videoView != null) {
            setName("");
            // 去除图像，去除举手、闹标、隐藏圆圈
            setStreamType(StreamType.STREAM_TYPE_VIDEO);
            setHandupAndMute(false, false);
            hideVideo();
        }
    }

    /**
     * 设置图像承载体
     *
     * @param surfaceView 图像承载体
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        // The surface is stored even when there is no view or the surface is null. It is added
        // right away only when both exist; otherwise refreshVideoState or resumeVideoView adds it
        // later.
        this.surfaceView = surfaceView;
        if (videoView != null && surfaceView != null) {
            videoView.addSurfaceView(surfaceView, isShowingVideo());
        }
    }

    /**
     * userVisible is stored before the early return, so handleLoadingChanged sees it even when
     * there is no view. A negative userId such as -1 also returns early. Hiding drops surfaceView,
     * so after becoming visible again the tile shows video only once setSurfaceView supplies a new
     * surface.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        CrashReporter.reportInfo(TAG, " setUserVisibleHint isVisibleToUser: "+isVisibleToUser+
                " mUserId: "+userId);
        userVisible = isVisibleToUser;
        if (videoView == null || getUserId() < 0) {
            CrashReporter.reportNotice(TAG, " setUserVisibleHint mVideoView is null ");
            return;
        }
        if (isVisibleToUser) {
            refreshVideoState();
        } else {
            hideVideo();
        }
    }

    /**
     * 设置图像数量
     *
     * @param videoCount 图像数量
     */
    public void setVideoCount(int videoCount) {
        // Recomputes gridSide only; name margins change on the next updateNameBottomMargin call.
        this.videoCount = videoCount;
        updateGridSize();
    }

    /**
     * 设置VideoView的显示模式
     *
     * @param streamType 视频类型
     */
    private void setStreamType(StreamType streamType) {
        if (videoView != null) {
            videoView.updateAvatarByStreamType(streamType);
        }
    }

    /**
     * 隐藏图像承载体
     */
    private void hideVideo() {
        removeSurfaceView();
        setLoading(false);
    }

    /**
     * Reads stream type, mute, hand-up, loading, top-speaker and name for userId from the
     * conference state API and applies them. A missing NameInfo shows an empty name, and the held
     * surface, if any, is re-added last.
     */
    private void refreshVideoState() {
        if (videoView == null) {
            return;
        }
        StreamType streamType =
                NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(userId, false);
        boolean isMute = NativeSDK.getConfStateApi().getVideoIsMuteByUserId(userId, false);
        boolean isHandsup = NativeSDK.getConfStateApi().getVideoIsHandupByUserId(userId, false);
        boolean isProcess = NativeSDK.getConfStateApi().getVideoIsLoadingByUserId(userId, false);
        boolean isHighLight = NativeSDK.getConfStateApi().getVideoIsMaxSpeakerByUserId(userId);
        String name = "";
        NameInfo nameInfo = NativeSDK.getConfStateApi().getVideoNameByUserId(userId, false);
        if (nameInfo != null) {
            name = DisplayNameUtil.getNameDisplayName(nameInfo);
        }

        CrashReporter.reportInfo(TAG, " streamType " + streamType.getValue() + " isMute " + isMute
                + " isHandsUp " + isHandsup + " isProcessCircle " + isProcess + " isHighLight: "
                + isHighLight + " name: " + SdkRouter.formatNumberAlt(name));
        setName(name);
        setHandupAndMute(isHandsup, isMute);
        setStreamType(streamType);
        setLoading(isProcess);
        videoView.setSelectedState(isHighLight);
        if (surfaceView != null) {
            videoView.addSurfaceView(surfaceView, isShowingVideo());
        }
    }

    /**
     * 设置一个图像的展示名称
     *
     * @param name - Gallery中设置的图像名称
     */
    public void setName(String name) {
        if (videoView != null) {
            videoView.setDisplayName(name, isShowingVideo());
        }
    }

    public void setLoading(boolean isProcess) {
        if (videoView != null) {
            videoView.setProcessing(isProcess);
        }
    }

    /**
     * 更新图像名称的底部边距
     * <p>
     * 工具栏可见且图像处于最后一排时，边距跟随工具栏状态变化；其他情况使用固定边距
     *
     * @param isVisible 工具栏状态
     */
    public void updateNameBottomMargin(boolean isVisible) {
        // last is the first index of the bottom row. With gridSide 3, last is 6, so tiles 6 to 8
        // get 52 dp while the toolbar shows and 8 dp while it hides, and tiles 0 to 5 get 2 dp;
        // the dp value is converted to pixels before use.
        int last = gridSide * (gridSide - 1);
        int margin = 0;
        if (videoView != null) {
            if (!toolbarVisible || index < last) {
                margin = 2;
            } else {
                margin = isVisible ? 52 : 8;
            }
            margin = DensityUtil.dpToPx(margin);
            videoView.setNameBottomMargin(margin);
        }
    }

    /**
     * 设置与会者状态信息
     *
     * @param isHandup 是否举手
     * @param isMute   是否静音
     */
    protected void setHandupAndMute(boolean isHandup, boolean isMute) {
        if (videoView != null) {
            videoView.updateStatusImg(isHandup, isMute);
        }
    }

    /**
     * Does nothing without a view; otherwise it creates a new avatar on each call.
     */
    private void attachAvatarView() {
        if (videoView != null) {
            VideoAvatarView videoAvatarView = createAvatarView();
            videoView.addAvatarView(videoAvatarView);
        }
    }

    /**
     * 注册事件
     */
    private void registerEventBus() {
        // The subscription is sticky, so EventBus delivers the latest ToolbarStateEvent during
        // register and the margin is set at once. EventBus refuses a second registration of the
        // same object, so release must run before setVideoView is called again.
        EventBus.getDefault().register(this);
        onAttach();
    }

    /**
     * 设置图像承载容器
     *
     * @param videoView 图像承载容器
     */
    public void setVideoView(VideoView videoView) {
        // Registers on EventBus and calls onAttach even when the view is null.
        CrashReporter.reportInfo(TAG, " setVideoView mUserId: "+userId);
        this.videoView = videoView;
        if (videoView != null) {
            videoView.setUserId(userId);
        }
        attachAvatarView();
        registerEventBus();
    }

    /**
     * Stops the loading indicator while the view still exists, unregisters, then empties and drops
     * the view; surfaceView is kept.
     */
    public void release() {
        setLoading(false);
        unregisterEventBus();
        if (videoView != null) {
            videoView.clearVideoContainer();
            videoView = null;
        }
    }

    /**
     * 创建VideoView的圆形图像
     */
    public VideoAvatarView createAvatarView() {
        // Built with the application context and given the id from getAvatarViewId, which
        // subclasses may override.
        final VideoAvatarView avatarView = new VideoAvatarView(AppUtils.getApplication());
        avatarView.setId(getAvatarViewId());
        return avatarView;
    }

    protected abstract void onDetach();

    protected abstract void onAttach();

    @IdRes
    protected int getAvatarViewId() {
        return R.id.velsaren_gallery_avatar_img;
    }

    /**
     * Passed to the view whenever a surface is added or the name is set.
     */
    public abstract boolean isShowingVideo();

    public void setToolbarShown(boolean isShown) {
        this.toolbarVisible = isShown;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Delivered on the main thread; the event's toolbar state decides the bottom-row margin.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event) {
        updateNameBottomMargin(event.isToolbarShowing());
    }

    /**
     * Gates every event handler except the top-speaker one.
     */
    protected abstract boolean isOwnUser(int userId);

    /**
     * 根据Gallery中图像的数量，更新平分屏幕的个数
     * <p>
     * 2x2:   videoCount  2   3   4
     * gridSide    2   2   2
     * <p>
     * 3x3:   videoCount  5   6   7   8   9
     * gridSide    3   3   3   3   3
     * <p>
     * 4x4:   videoCount  10  11  12  13  14  15  16
     * gridSide    4   4   4   4   4   4   4
     */
    private void updateGridSize() {
        // Finds the smallest size whose square holds videoCount. For 17, 4*4 = 16 is too small, so
        // gridSide becomes 5; zero or negative counts give 1.
        int size = 1;
        if (videoCount <= 0) {
            gridSide = size;
            return;
        }

        while (videoCount > (size * size)) {
            size++;
        }
        gridSide = size;
    }

    private void handleStreamTypeChanged(int userId, StreamType streamType) {
        if (!isOwnUser(userId)) {
            return;
        }
        setStreamType(streamType);
    }

    private void handleHandupChanged(int userId, boolean isHandsup) {
        if (!isOwnUser(userId)) {
            return;
        }
        // The event carries only the hand-up flag, and both icons are set together, so the mute
        // flag is read back from the API for this item's user.
        boolean isMute = NativeSDK.getConfStateApi().getVideoIsMuteByUserId(this.userId, false);
        CrashReporter.reportInfo(TAG, " handleVideoIsHandupChanged mUserId " + this.userId
                + " isMute: " + isMute + " isHandsUp: " + isHandsup);
        setHandupAndMute(isHandsup, isMute);
    }

    /**
     * Not filtered by isOwnUser: every item receives it, selects itself when the id matches its
     * userId and deselects otherwise, so the highlight moves to the matching tile.
     */
    private void handleSpeakerChanged(int userId) {
        if (videoView != null) {
            videoView.setSelectedState(this.userId == userId);
        }
    }

    private void handleMuteChanged(int userId, boolean isMute) {
        if (!isOwnUser(userId)) {
            return;
        }
        // Re-reads the hand-up flag, for the same reason handleHandupChanged re-reads mute.
        boolean isHandsup = NativeSDK.getConfStateApi().getVideoIsHandupByUserId(this.userId, false);
        setHandupAndMute(isHandsup, isMute);
    }

    private void handleLoadingChanged(int userId, boolean isProcess) {
        if (!isOwnUser(userId)) {
            return;
        }
        // Loading changes are dropped while the tile is not visible; setUserVisibleHint refreshes
        // the state when the tile is shown.
        if (!userVisible) {
            CrashReporter.reportNotice(TAG, " handleVideoIsProcessCircleChanged isInVisibleToUser not deal ");
            return;
        }
        CrashReporter.reportInfo(TAG, " handleVideoIsProcessCircleChanged mUserId " + this.userId +
                " isProcess: " + isProcess);
        setLoading(isProcess);
    }

    private void handleNameChanged(int userId) {
        if (!isOwnUser(userId)) {
            return;
        }
        // The name is looked up by id, because the callback does not pass the pushed name on.
        String name = DisplayNameUtil.getUserDisplayNameById(userId);
        CrashReporter.reportInfo(TAG, " handleVideoNameChanged mUserId " + this.userId
                + " name: " + SdkRouter.formatNumberAlt(name));
        setName(name);
    }

    private void handleNetQualityChanged(int userId, int netQuality) {
        if (!isOwnUser(userId)) {
            return;
        }
        CrashReporter.reportInfo(TAG, " handleVideoNetQualityChanged mUserId " + this.userId
                + " level: " + netQuality);
        if (videoView != null) {
            // The quality value is passed straight through as the name icon level.
            videoView.setNameIcon(netQuality);
        }
    }
}
