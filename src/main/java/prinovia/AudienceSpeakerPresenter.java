/*
 * Drives an audience-side conference screen: it places the remote major video surface and the
 * shared-content surface into the view's bottom and toolbar containers, and keeps name labels, the
 * avatar, the loading bar and the video watch requests in step with them. Input arrives from three
 * native SDK callbacks and four EventBus subscriptions, all registered in addListener from
 * handleCreateView and removed in handleDestroyView, so handleCreateView must run before any event
 * reaches the presenter. Those inputs feed processOnlineAttendee, handleStartData, handleStopData
 * and initViews, which move surfaces and then usually call applyGeneralWatchSettings. These
 * methods share mAttendCount (the last video attendee count), mScreenShareName and the cached
 * shareSurfaceView. Many branches also read the global ConfUIConfig flags isAskingHelp and
 * isConfRunning.
 */
package prinovia;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.avatar.ConfShareUtils;
import app.avatar.ConfViewUtils;
import app.avatar.ServerMultiPicUtil;
import app.avatar.WaterMarkStrategy;
import app.conf.PrivateApiFactory;
import app.conf.display.ConfRoleHelperRegistry;
import app.conf.view.ConfToolbarView;
import app.conference.share.RenderMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfShareHelper;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUIConfig;
import shareevent.MultiShareEvent;
import shareevent.ShareUserInfoEvent;
import event.ToolbarStateEvent;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import app.video.RenderManager;
import conference.model.LargeViewDisplayMode;
import feedback2.StringPairGetter;
import floatwindow.FloatWindowManager;
import watch.strategy.MixedWatchStrategy;
import watch.strategy.RemoteViewWatchStrategy;
import watch.strategy.WatchType;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseFragmentPresenter, whose isShowing, isPaused and isResumed flags decide when
 * initViews and resetView may run; handleCreateView, handleActivityCreated, onVideoModeChanged,
 * handleDestroyView and onDestroy are the places that set them.
 */
public class AudienceSpeakerPresenter extends BaseFragmentPresenter {
    private static final String TAG = AudienceSpeakerPresenter.class.getSimpleName();

    /**
     * Delay passed to MainThreadHandler.postDelayed before the zero-attendee layout is applied;
     * showZeroAttendeeLayoutNow rechecks mAttendCount when it runs, so a video attendee count that
     * arrives within this window leaves the layout unchanged.
     */
    private static final int DELAY_SHOW_ZERO_ATTEND_LAYOUT = 500;

    /**
     * Monitor used only by switchSurfaceViews to serialize its clearing and refilling of the two
     * containers; updateCircleStatus synchronizes on the presenter itself instead.
     */
    private final Object lock = new Object();

    private ConfToolbarView mAudienceSpeakerView;

    /**
     * Name of the current sharer, where an empty string means none is known; updateLargeVideoInfo
     * and showShareName test for emptiness. Set from ShareUserInfoEvent or
     * ConfUIConfig.getShareName and cleared in handleStopData.
     */
    private String mScreenShareName = "";

    /**
     * Last video attendee count seen; processOnlineAttendee compares each new list size with it to
     * detect 0-to-n and n-to-0 transitions. It is reset to 0 on rejoin or a null list, and
     * initViews reloads it from the SDK.
     */
    private int mAttendCount = 0;

    /**
     * Cache filled lazily by getShareView4; nulled on share start, view destroy, detach and
     * reloadSurfaceOnChange so that the next call fetches the share view from the SDK again.
     */
    private SurfaceView shareSurfaceView = null;

    /**
     * Only stores the view; no callback or EventBus subscription is active until handleCreateView
     * calls addListener.
     */
    public AudienceSpeakerPresenter(ConfToolbarView view) {
        CrashReporter.reportInfo(TAG, " new AudienceSpeakerPresenter: " + this);
        mAudienceSpeakerView = view;
    }

    /**
     * Every call queues another task, and each task independently rechecks mAttendCount when it
     * runs, so repeated audience list events cannot show the layout after a video attendee has
     * been counted.
     */
    private void delayZeroAttendeeLayout() {
        MainThreadHandler.getInstance().postDelayed(this::showZeroAttendeeLayoutNow, DELAY_SHOW_ZERO_ATTEND_LAYOUT);
    }

    /**
     * Applies the same pair of setters that processAttendeeCountChanged uses for a count of 0, but
     * only if mAttendCount is still 0 at run time.
     */
    private void showZeroAttendeeLayoutNow() {
        if (mAttendCount == 0 && mAudienceSpeakerView != null) {
            CrashReporter.reportInfo(TAG, "do delayShowZeroAttendeeLayout and mAttendCount == 0");
            mAudienceSpeakerView.setToolbarIcon(View.VISIBLE);
            mAudienceSpeakerView.setToolbarHeight(View.GONE);
        }
    }

    /**
     * VISIBLE only when a share is active and isConfRunning is true; for example, an active share
     * while not running yields GONE. The result goes to setToolbarWidth, the same setter that
     * initViews and handleStopData drive directly.
     */
    public void updatePipVisibility() {
        if (mAudienceSpeakerView != null) {
            int viewVisibility =
                    ConfShareHelper.isShareActive() && ConfUIConfig.getInstance().isConfRunning()
                            ? View.VISIBLE : View.GONE;
            mAudienceSpeakerView.setToolbarWidth(viewVisibility);
        }
    }

    /**
     * Conference state callback registered in addListener; each handler only null-checks its
     * argument and delegates to a presenter method.
     */
    private final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfAttendeeSizeChanged(AttendeeSizeInfo audienceSizeInfo) {
            // Counts audio and video attendees together; for example, 3 audio plus 0 video passes
            // 3, so the toolbar icon hides even though processOnlineAttendee, which counts video
            // only, may still see 0.
            if (audienceSizeInfo != null) {
                processAttendeeCountChanged(
                        audienceSizeInfo.getAudioAttendeeSize() + audienceSizeInfo.getVideoAttendeeSize());
            }
        }

        @Override
        public void onServerMultiPicChanged(ServerMultiPicInfo serverMultiPicInfo) {
            // Only the START state with no active share acts, hiding through
            // setToolbarColor(GONE), the setter that setAvatarVisibility uses outside a share;
            // every other state leaves the view as it is.
            super.onServerMultiPicChanged(serverMultiPicInfo);
            CrashReporter.reportInfo(TAG, "onServerMultiPicChanged in AudienceSpeakerPresenter");
            if (serverMultiPicInfo==null) {
                CrashReporter.reportWarning(TAG, "serverMultiPicInfo is null");
                return;
            }
            boolean isStartMultiPic = serverMultiPicInfo.getServerMultiPicState()
                    == ServerMultiPicState.SERVER_MULTIPIC_STATE_START;
            if (isStartMultiPic && !ConfShareHelper.isShareActive()) {
                mAudienceSpeakerView.setToolbarColor(View.GONE);
            }
        }

        @Override
        public void onAudienceListChanged(AttendeeList audienceList) {
            if (audienceList != null) {
                processAudienceListChanged(audienceList.getAttendeeInfos());
            }
        }

        @Override
        public void onMainVideoUserIdChanged(int videoUserId) {
            // A new major video user may have a different stream type, so the avatar decision is
            // recomputed.
            updateVideoAvatarInfo();
        }

        @Override
        public void onVideoAttendeeListChanged(AttendeeList attendeeList) {
            if (attendeeList!=null) {
                // The callback drops a null list object, but a null attendee list inside it still
                // reaches processOnlineAttendee, which then resets mAttendCount to 0.
                processOnlineAttendee(attendeeList.getAttendeeInfos());
            }
        }
    };

    /**
     * Of the two handlers, only rejoin does work: zeroing mAttendCount makes the next video
     * attendee list count as a 0-to-n transition, which re-attaches the major video and
     * re-requests watching.
     */
    private final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onNoStreamLeaveConfNotify() {
        }

        @Override
        public void onStartReJoinConfNotify(LeaveConfMode nRejoinMode) {
            resetAttendCount();
        }
    };

    /**
     * Major video callbacks: a loading change refreshes the progress bar, a name change refreshes
     * the large label, and a stream type change re-decides between avatar and video.
     */
    private final VideoInfoNotifyCallback videoInfoCallback = new VideoInfoNotifyCallback() {
        @Override
        public void onVideoIsLoadingChanged(int userId, boolean isLoading) {
            updateCircleStatus();
        }

        @Override
        public void onVideoNameChanged(int userID, String videoName) {
            updateLargeVideoInfo();
        }

        @Override
        public void onVideoStreamTypeChanged(int i, StreamType streamType) {
            updateVideoAvatarInfo();
        }
    };

    /**
     * Reacts to the video attendee list by comparing its size with mAttendCount. A 0-to-n change
     * attaches video and requests watching, an n-to-0 change clears the aux view and refreshes the
     * label, and an n-to-m change only records the new count. The count is stored at the end, so
     * every branch still sees the previous value.
     */
    private void processOnlineAttendee(List<AttendeeInfo> attendeeInfoList) {
        if (attendeeInfoList == null) {
            CrashReporter.reportInfo(TAG, " processOnlineAttendee attendeeInfoList is null");
            mAttendCount = 0;
            return;
        }

        // Returns before mAttendCount is updated, so the first list handled after this mode ends
        // is compared with the count from before it began.
        if (ConfRoleHelperRegistry.getCurrentRoleHelper().needsAttendeeLayout()) {
            CrashReporter.reportInfo(TAG, " isNeedSwitchToGalleryLayout not process online attendee ");
            return;
        }

        int attendCount = attendeeInfoList.size();
        int preAttendCount = mAttendCount;
        CrashReporter.reportInfo(TAG, "processOnlineAttendee count: " + attendCount + " mAttendCount: " + mAttendCount);
        // An equal nonzero count returns early, for example 4 then 4. An equal zero count falls
        // through, so 0 then 0 clears the aux view and refreshes the label again.
        if (preAttendCount == attendCount) {
            if (attendCount != 0) {
                return;
            }
        }

        // Returning here also skips the mAttendCount update, so the transition is detected again
        // on the next list.
        if (mAudienceSpeakerView == null) {
            CrashReporter.reportWarning(TAG, " processOnlineAttendee mAudienceSpeakerView is null ");
            return;
        }

        SurfaceView remoteSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
        // For example, 0 then 2 enters this branch, 2 then 0 enters the next one, and 2 then 3
        // reaches the final branch. The watch request is issued before any surface is attached.
        if (mAttendCount == 0 && attendCount != 0) {
            applyGeneralWatchSettings();

            // During a share the major video becomes the small rounded view in the toolbar
            // container. Otherwise it fills the bottom container with rounded outline off, and the
            // avatar is hidden.
            if (ConfShareHelper.isShareActive()) {
                resetView();
                reloadSmallSurfaceViewOnShare();

                if (ConfUIConfig.getInstance().isConfRunning()) {
                    mAudienceSpeakerView.setToolbarWidth(View.VISIBLE);
                }
            } else {
                // In float window mode the major view is not attached to this screen, but the
                // avatar is still hidden.
                if (!FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                    ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, mAudienceSpeakerView.getBottomContainer());
                    ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, false);
                } else {
                    CrashReporter.reportInfo(TAG, "process attendee, do not use major view in floating mode");
                }
                setAvatarVisibility(View.GONE);
            }
        } else if (attendCount == 0) {
            clearAuxView();
            updateLargeVideoInfo();
        } else {
            CrashReporter.reportEvent(TAG, " processOnlineAttendee do nothing");
        }

        mAttendCount = attendCount;
        // Runs after every processed change, so the progress bar follows the major view's new
        // parent.
        updateCircleStatus();
    }

    /**
     * Requests TYPE_AUX watching with a null resolution level, the same call
     * applyGeneralWatchSettings makes during a share when neither isConfRunning nor isAskingHelp
     * holds, and then empties the bottom container if it exists.
     */
    private void clearAuxView() {
        MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);
        if (mAudienceSpeakerView.getBottomContainer() != null) {
            mAudienceSpeakerView.getBottomContainer().removeAllViews();
        }
    }

    private void resetAttendCount() {
        mAttendCount = 0;
    }

    /**
     * Builds the label as the display name followed by a space and the localized "me" string when
     * the attendee is the local user. A null attendee gives an empty label. The share state picks
     * which pair of view methods receives the audio flag and the label.
     */
    private void showAttendeeAvatar(boolean isAudioState, AttendeeInfo attendeeInfo) {
        setAvatarVisibility(View.VISIBLE);
        String username = DisplayNameUtil.getDisplayName(attendeeInfo);
        if (attendeeInfo != null) {
            String isMeTag = attendeeInfo.getIsSelf() ?
                " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed) : "";
            username = username + isMeTag;
        } else {
            username = "";
        }

        if (ConfShareHelper.isShareActive()) {
            mAudienceSpeakerView.updateToolbarState(isAudioState, attendeeInfo);
            mAudienceSpeakerView.setToolbarSubtitle(username);
        } else {
            mAudienceSpeakerView.updateToolbarRole(isAudioState, attendeeInfo);
            mAudienceSpeakerView.setToolbarHint(username);
        }
    }

    /**
     * The same visibility value goes to a different view setter depending on the share state at
     * call time, so whether the avatar shows depends on share state as well as on the value
     * passed.
     */
    private void setAvatarVisibility(int isVisibility) {
        if (ConfShareHelper.isShareActive()) {
            mAudienceSpeakerView.setToolbarVisibility(isVisibility);
        } else {
            mAudienceSpeakerView.setToolbarColor(isVisibility);
        }
    }

    /**
     * Shows the avatar only when the major user's stream is neither video nor none. Audio picture
     * passes isAudioState true, and any other non-video type passes false. Returns without
     * touching visibility when the SDK reports no size info or fewer than one video attendee.
     */
    private void updateVideoAvatarInfo() {
        AttendeeSizeInfo sizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        if (sizeInfo == null || sizeInfo.getVideoAttendeeSize() < 1) {
            CrashReporter.reportWarning(TAG, "updateVideoAvatarInfo participants is empty ");
            return;
        }
        // While server multi pic is started the avatar is hidden whatever the stream type is.
        if (ServerMultiPicUtil.isServerMultiPicStarted()) {
            CrashReporter.reportInfo(TAG, "updateVideoAvatarInfo server multi pic start");
            setAvatarVisibility(View.GONE);
            return;
        }
        int userId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        StreamType streamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(
                userId, true);
        CrashReporter.reportInfo(TAG, "updateVideoAvatarInfo steam type is: " + streamType.getValue());
        if (streamType == StreamType.STREAM_TYPE_VIDEO || streamType == StreamType.STREAM_TYPE_NONE) {
            setAvatarVisibility(View.GONE);
            return;
        }
        AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi()
                .getAttendeeByUserId(userId);
        boolean isAudioState = streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE;
        showAttendeeAvatar(isAudioState, attendeeInfo);
    }

    /**
     * Only a non-empty audience list acts; an empty or null list leaves the view unchanged. With
     * no video attendee counted, the zero-attendee layout waits DELAY_SHOW_ZERO_ATTEND_LAYOUT;
     * otherwise the icon is hidden and setToolbarHeight(VISIBLE) is applied at once.
     */
    private void processAudienceListChanged(List<AttendeeInfo> audienceList) {
        if (mAudienceSpeakerView == null) {
            CrashReporter.reportWarning(TAG,
                " processAudienceListChanged mAudienceSpeakerView is null ");
            return;
        }
        if (audienceList != null && !audienceList.isEmpty()) {
            if (mAttendCount == 0) {
                CrashReporter.reportInfo(TAG, "processAudienceListChanged delayShowZeroAttendeeLayout");
                delayZeroAttendeeLayout();
            } else {
                mAudienceSpeakerView.setToolbarIcon(View.GONE);
                mAudienceSpeakerView.setToolbarHeight(View.VISIBLE);
            }
        }
    }

    /**
     * Receives audio plus video attendees and switches icon and height immediately with no delay:
     * a count of 0 shows the icon and hides the height, and any other count does the reverse.
     */
    private void processAttendeeCountChanged(int count) {
        if (mAudienceSpeakerView == null) {
            CrashReporter.reportWarning(TAG,
                    " processAttendeeCountChanged mAudienceSpeakerView is null ");
            return;
        }
        if (count == 0) {
            CrashReporter.reportInfo(TAG, "processAttendeeCountChanged count: " + count);
            mAudienceSpeakerView.setToolbarIcon(View.VISIBLE);
            mAudienceSpeakerView.setToolbarHeight(View.GONE);
        } else {
            mAudienceSpeakerView.setToolbarIcon(View.GONE);
            mAudienceSpeakerView.setToolbarHeight(View.VISIBLE);
        }
    }

    /**
     * Only clears isPaused, so onVideoModeChanged stops calling resetView; callbacks and
     * subscriptions are removed in handleDestroyView.
     */
    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, "enter onDestroy: " + this);
        isPaused = false;
    }

    /**
     * Dispatches message 900002 with a null payload; both ShareClickListenerOne and
     * ShareClickListenerTwo call this on every share view click.
     */
    public void sendShareClickEvent() {
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
    }

    /**
     * Puts the share surface into the bottom container after clearLargeView has removed the old
     * content. When isAskingHelp is set, the surface renders at low speed and gets media overlay
     * z-order; otherwise it renders at medium speed without overlay. Each call installs a new
     * ShareClickListenerTwo and re-applies the watermark.
     */
    private void reloadConfGLView() {
        if (mAudienceSpeakerView != null) {
            mAudienceSpeakerView.clearLargeView();
            boolean isShareWindowSwitched = ConfUIConfig.getInstance().isAskingHelp();
            CrashReporter.reportInfo(TAG, " reloadConfGLView isShareWindowSwitched : "
                    + isShareWindowSwitched);
            RenderMode renderMode =
                    isShareWindowSwitched ? RenderMode.RENDER_MODE_LOW_SPEED : RenderMode.RENDER_MODE_MEDIUM_SPEED;
            SurfaceView surfaceView = getShareView4(renderMode);
            surfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
            // reloadSmallSurfaceViewOnShare and switchSurfaceViews give the major view the negated
            // flag, so exactly one of the two surfaces is a media overlay.
            surfaceView.setZOrderMediaOverlay(ConfUIConfig.getInstance().isAskingHelp());
            ScreenLayoutUtils.showViewInGroupWithParams(surfaceView, mAudienceSpeakerView.getBottomContainer());
            // Call the data sharing api to set the click listener of the sharing view
            NativeSDK.getConfShareApi().getShareView().setOnClickListener(new ShareClickListenerTwo(this));
            WaterMarkStrategy.showWaterMark(mAudienceSpeakerView.getActivity(),
                mAudienceSpeakerView.getToolbarImage());
        }
    }

    /**
     * Replaces whatever is in the toolbar container with the major video and turns its rounded
     * outline on. It is skipped in float window mode or when the SDK returns no major view.
     */
    private void reloadSmallSurfaceViewOnShare() {
        if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, "reloadSmallSurfaceViewOnShare, do not show major view in floating mode");
            return;
        }
        SurfaceView remoteSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
        if (remoteSurfaceView == null) {
            CrashReporter.reportWarning(TAG, "remoteVV is null");
            return;
        }

        FrameLayout layout = mAudienceSpeakerView.getToolbarContainer();
        layout.removeAllViews();
        remoteSurfaceView.setZOrderMediaOverlay(!ConfUIConfig.getInstance().isAskingHelp());
        ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, layout);
        ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, true);
    }

    /**
     * Share surface first, then major surface, then labels, then the watch request, and every step
     * reads the isAskingHelp value that userClickSwitchContent has just stored.
     */
    private void refreshLayoutForContent(boolean isShareWindowSwitched) {
        reloadConfGLView();
        reloadSmallSurfaceViewOnShare();
        showLargeOrShareName(isShareWindowSwitched);
        applyGeneralWatchSettings();
    }

    /**
     * true labels the large video with the major user's name; false shows the sharer's name if one
     * is known.
     */
    private void showLargeOrShareName(boolean isShareWindowSwitched) {
        if (isShareWindowSwitched) {
            String username = getLargeVideoName();
            mAudienceSpeakerView.setVideoName(username);
        } else {
            showShareName();
        }
    }

    /**
     * Registers all callbacks and subscriptions on each call, so it must be paired with
     * handleDestroyView before it runs again, because EventBus throws when an already registered
     * subscriber registers again. Sticky events are delivered during registration.
     */
    public void handleCreateView() {
        CrashReporter.reportInfo(TAG, " enter onCreateView mUserVisibleHint: " + isShowing);
        addListener();
        if (isShowing) {
            initViews();
            // mAttendCount has just been reloaded by initViews, so watching is requested only when
            // at least one video attendee exists.
            if (mAttendCount >= 1) {
                applyGeneralWatchSettings();
            }
        }
        // Set after initViews so that later onVideoModeChanged calls may also run initViews.
        isResumed = true;
    }

    public void handleActivityCreated(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " enter onActivityCreated ");
        // Enables the resetView step in onVideoModeChanged; onDestroy clears it.
        isPaused = true;
    }

    public void handleCreate(Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " enter onCreate: " + this);
    }

    public void handleConfigUpdate() {
        resetView();
    }

    /**
     * An orientation change only hides the toolbar through resetView; attached surfaces stay where
     * they are.
     */
    public void handleConfigChanged(Configuration newConfig) {
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        handleConfigUpdate();
    }

    /**
     * initViews runs whenever the screen becomes visible after handleCreateView. resetView also
     * needs isPaused and a toolbar that is not showing.
     */
    @Override
    public void onVideoModeChanged(boolean isShowing) {
        this.isShowing = isShowing;
        CrashReporter.reportInfo(TAG, " setUserVisibleHint isViewInitFinished : " + isPaused + " isVisibleToUser: "
                + isShowing + " isCreateViewFinished = " + isResumed);
        if (isResumed && this.isShowing) {
            initViews();
        }
        if (mAudienceSpeakerView != null && !mAudienceSpeakerView.isToolbarShowing() &&
                this.isShowing && isPaused && isResumed) {
            resetView();
        }
    }

    /**
     * Drops the cached share surface and unregisters everything that handleCreateView registered;
     * clearing isResumed stops onVideoModeChanged from calling initViews.
     */
    public void handleDestroyView() {
        CrashReporter.reportInfo(TAG, "enter onDestroyView: " + this);
        shareSurfaceView = null;
        removeListener();
        isResumed = false;
    }

    /**
     * Handles a share start: the share surface fills the bottom container and the major video
     * moves into the toolbar container, then the share name and avatar are refreshed. The cache is
     * nulled first so getShareView4 fetches the share view anew.
     */
    private void handleStartData() {
        CrashReporter.reportInfo(TAG, " enter handleStartData ");
        if (mAudienceSpeakerView == null) {
            CrashReporter.reportWarning(TAG, " handleStartData mAudienceSpeakerView is null ");
            return;
        }
        // Applied before the share setters take over, which leaves the non-share avatar setter
        // hidden.
        mAudienceSpeakerView.setToolbarColor(View.GONE);
        resetView();

        if (ConfUIConfig.getInstance().isConfRunning()) {
            mAudienceSpeakerView.setToolbarWidth(View.VISIBLE);
        }

        shareSurfaceView = null;
        if (!FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            SurfaceView largeSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
            SurfaceView smallSurfaceView = getShareView4(RenderMode.RENDER_MODE_MEDIUM_SPEED);
            // Argument order puts the toolbar container as smallContainer with the major view and
            // the bottom container as largeContainer with the share view; switchSurfaceViews
            // places smallVV in largeContainer.
            switchSurfaceViews(mAudienceSpeakerView.getToolbarContainer(), largeSurfaceView, mAudienceSpeakerView.getBottomContainer(), smallSurfaceView);
        } else {
            CrashReporter.reportInfo(TAG, "start data, do not use major view in floating mode");
        }
        // Installs ShareClickListenerOne here, while reloadConfGLView installs
        // ShareClickListenerTwo; both forward to sendShareClickEvent.
        NativeSDK.getConfShareApi().getShareView().setOnClickListener(new ShareClickListenerOne(this));
        WaterMarkStrategy.showWaterMark(mAudienceSpeakerView.getActivity(),
            mAudienceSpeakerView.getToolbarImage());
        showShareName();
        updateVideoAvatarInfo();
        mAudienceSpeakerView.refreshToolbar();
    }

    /**
     * Runs on the main thread. After a STOP in audience gallery layout, general watch settings are
     * skipped, and an AVC watch request is made only if server multi pic is started. Every other
     * case, START or an unsupported type, ends in applyGeneralWatchSettings; for example, START in
     * gallery layout still requests general watching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(MultiShareEvent event) {
        boolean isShareStop = false;
        if (event.getType() == MultiShareEvent.MultiShareEventType.START) {
            handleStartData();
            isShareStop = false;
        } else if (event.getType() == MultiShareEvent.MultiShareEventType.STOP) {
            handleStopData();
            isShareStop = true;
        } else {
            CrashReporter.reportInfo(TAG, " subscribeDataShareState unSupport type ");
        }
        if (NativeSDK.getConfStateApi().getConfAudienceVideoLayout() == AudienceLayoutType.AUDIENCE_GALLERY &&
            isShareStop) {
            if (ServerMultiPicUtil.isServerMultiPicStarted()) {
                RemoteViewWatchStrategy.startAvcWatchRequest();
            }
            return;
        }
        applyGeneralWatchSettings();
    }

    /**
     * Reverses handleStartData: clears the share content and name, hides through setToolbarWidth
     * and setToolbarMargin, restores the major video to the bottom container with rounded outline
     * off, and shows the major user's name if there is one.
     */
    private void handleStopData() {
        CrashReporter.reportInfo(TAG, " enter handleStopData ");
        // Interface to obtain remote surface view
        SurfaceView remoteSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
        if (mAudienceSpeakerView != null) {
            mAudienceSpeakerView.clearLargeView();
            mAudienceSpeakerView.setToolbarWidth(View.GONE);

            // An empty name lets updateLargeVideoInfo stop returning early once the share is no
            // longer active.
            mScreenShareName = "";
            mAudienceSpeakerView.setToolbarMargin(View.GONE);

            String username = getLargeVideoName();
            if (!TextUtils.isEmpty(username)) {
                mAudienceSpeakerView.setVideoName(username);
                mAudienceSpeakerView.setToolbarHeight(View.VISIBLE);
            } else {
                mAudienceSpeakerView.setToolbarHeight(View.GONE);
            }

            if (!FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, mAudienceSpeakerView.getBottomContainer());
                ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, false);
            } else {
                CrashReporter.reportInfo(TAG, "stop data, do not use major view in floating mode");
            }
            updateVideoAvatarInfo();
            mAudienceSpeakerView.clearToolbar();
        }
    }

    /**
     * Sticky, so registration delivers the last posted name at once. The raw name is stored even
     * without an active share; the localized device string replaces an empty name only while a
     * share is active.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberShareNameChanged(ShareUserInfoEvent serverShareName) {
        CrashReporter.reportInfo(TAG, " subscriberShareNameChanged name: "
            + SdkRouter.formatNumberAlt(serverShareName.getUserName()));
        mScreenShareName = serverShareName.getUserName();
        if (ConfShareHelper.isShareActive()) {
            if (TextUtils.isEmpty(mScreenShareName)) {
                mScreenShareName = AppUtils.getContext().getString(R.string.velsaren_device);
            }
            showShareName();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter strings) {
        updateVideoAvatarInfo();
    }

    /**
     * Hides the toolbar; every caller relies on the null check here instead of checking the view
     * first.
     */
    private void resetView() {
        if (mAudienceSpeakerView != null) {
            mAudienceSpeakerView.hideToolbar();
        }
    }

    /**
     * Only drops the cached share surface; the view and listeners are left as they are.
     */
    @Override
    public void onDetach() {
        CrashReporter.reportInfo(TAG, "enter onStop: " + this);
        shareSurfaceView = null;
    }

    /**
     * Skips while shared content owns the label, which is when a share is active or a share name
     * is known, unless isAskingHelp is set. For example, share active with isAskingHelp false
     * returns here, while share active with isAskingHelp true updates the label. Label visibility
     * then follows whether the name is empty.
     */
    private void updateLargeVideoInfo() {
        CrashReporter.reportInfo(TAG, " updateLargeVideoInfo ");
        if ((ConfShareHelper.isShareActive() || !TextUtils.isEmpty(mScreenShareName))
            && !ConfUIConfig.getInstance().isAskingHelp()) {
            return;
        }
        if (mAudienceSpeakerView != null) {
            CrashReporter.reportInfo(TAG, " setLargeVideoInfo userId: "
                + NativeSDK.getConfStateApi().getMajorVideoUserId());
            String userName = getLargeVideoName();
            mAudienceSpeakerView.setVideoName(userName);
            int viewVisibility = TextUtils.isEmpty(userName) ? View.GONE : View.VISIBLE;
            mAudienceSpeakerView.setToolbarHeight(viewVisibility);
        }
    }

    /**
     * Returns an empty string when the SDK has no attendee for the major user id; for the local
     * user it appends a space and the localized "me" string.
     */
    private String getLargeVideoName() {
        int userId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        CrashReporter.reportInfo(TAG, " getLargeVideoName userId: " + userId);
        AttendeeBaseInfo videoAttendeeInfo = NativeSDK.getConfStateApi()
                .getAttendeeByUserId(userId);
        String videoInfo = DisplayNameUtil.getDisplayName(videoAttendeeInfo);
        if (videoAttendeeInfo != null) {
            String isMeTag = videoAttendeeInfo.getIsSelf() ?
                " " + AppUtils.getContext().getString(R.string.velsaren_me_fixed) : "";
            videoInfo = videoInfo + isMeTag;
        } else {
            videoInfo = "";
        }
        return videoInfo;
    }

    /**
     * Shows the share name only when one is known and isAskingHelp is false; it never hides the
     * label, so callers that need it hidden must do that themselves.
     */
    private void showShareName() {
        boolean isShareWindowSwitched = ConfUIConfig.getInstance().isAskingHelp();
        CrashReporter.reportInfo(TAG, " showShareName mScreenShareName: "
            + SdkRouter.formatNumberAlt(mScreenShareName)
            + " window changed " + isShareWindowSwitched);
        if (mAudienceSpeakerView != null && !TextUtils.isEmpty(mScreenShareName)
                && !isShareWindowSwitched) {
            mAudienceSpeakerView.setToolbarText(mScreenShareName);
            mAudienceSpeakerView.setToolbarHeight(View.VISIBLE);
        }
    }

    /**
     * Empties both containers, then places smallVV into largeContainer and remoteVV into
     * smallContainer with opposite overlay and outline flags. setModuleOperation(3, false) and
     * setModuleOperation(3, true) bracket the swap, and the early return restores the true call as
     * well.
     */
    private void switchSurfaceViews(ViewGroup smallContainer, SurfaceView remoteVV,
                                    ViewGroup largeContainer, SurfaceView smallVV) {
        synchronized (lock) {
            RenderManager.getInstance().setModuleOperation(3, false);
            if (smallContainer != null) {
                smallContainer.removeAllViews();
            }

            if (largeContainer != null) {
                largeContainer.removeAllViews();
            }

            // Both containers are already empty at this point, so a null view leaves both areas
            // blank.
            if (remoteVV == null || smallVV == null) {
                CrashReporter.reportWarning(TAG, "smallVV is null or remoteVV is null ");
                CrashReporter.reportInfo(TAG, "smallVV : " + remoteVV + ", largeVV : " + smallVV);
                RenderManager.getInstance().setModuleOperation(3, true);
                return;
            }
            smallVV.setZOrderMediaOverlay(ConfUIConfig.getInstance().isAskingHelp());
            remoteVV.setZOrderMediaOverlay(!ConfUIConfig.getInstance().isAskingHelp());
            ScreenLayoutUtils.showViewInGroupWithParams(smallVV, largeContainer);
            ScreenLayoutUtils.showViewInGroupWithParams(remoteVV, smallContainer);
            ScreenLayoutUtils.setSurfaceRoundedOutline(remoteVV, true);
            ScreenLayoutUtils.setSurfaceRoundedOutline(smallVV, false);
            RenderManager.getInstance().setModuleOperation(3, true);
        }
    }

    /**
     * Rebuilds everything from SDK and ConfUIConfig state instead of from events: mAttendCount
     * from the video attendee size and the share name from ConfUIConfig. An active share gets its
     * own layout and returns early; otherwise the layout depends on whether any video attendee
     * exists.
     */
    private void initViews() {
        CrashReporter.reportInfo(TAG, " enter initViews ");
        if (mAudienceSpeakerView == null) {
            CrashReporter.reportWarning(TAG, " initViews mAudienceSpeakerView is null ");
            return;
        }

        AttendeeSizeInfo attendeeSizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        // Counts video attendees only, unlike processAttendeeCountChanged, which also adds audio
        // attendees.
        mAttendCount = (attendeeSizeInfo == null) ? 0 : attendeeSizeInfo.getVideoAttendeeSize();

        mScreenShareName = ConfUIConfig.getInstance().getShareName();
        SurfaceView remoteSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
        if (ConfShareHelper.isShareActive()) {
            // Falls back to the localized device string, as subscriberShareNameChanged does, so
            // showShareName has a non-empty name to show.
            if (TextUtils.isEmpty(mScreenShareName)) {
                mScreenShareName = AppUtils.getContext().getString(R.string.velsaren_device);
            }
            reloadConfGLView();
            resetView();
            reloadSmallSurfaceViewOnShare();
            if (ConfUIConfig.getInstance().isConfRunning()) {
                mAudienceSpeakerView.setToolbarWidth(View.VISIBLE);
            } else {
                mAudienceSpeakerView.setToolbarWidth(View.GONE);
            }
            mAudienceSpeakerView.setToolbarColor(View.GONE);
            mAudienceSpeakerView.setToolbarIcon(View.GONE);
            updateVideoAvatarInfo();
            showShareName();
            return;
        }

        // With no video attendee the height stays GONE either way, and the icon shows only when
        // the audience size is nonzero.
        if (mAttendCount == 0) {
            CrashReporter.reportInfo(TAG, "initViews mAttendCount == 0");
            mAudienceSpeakerView.setToolbarHeight(View.GONE);
            int audiencesCount = NativeSDK.getConfStateApi().getConfAudienceSize();
            if (audiencesCount != 0) {
                mAudienceSpeakerView.setToolbarIcon(View.VISIBLE);
                mAudienceSpeakerView.setToolbarHeight(View.GONE);
            }
        } else {
            if (!FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
                ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, mAudienceSpeakerView.getBottomContainer());
                ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, false);
            } else {
                CrashReporter.reportInfo(TAG, "init view, do not use major view in floating mode");
            }
            updateVideoAvatarInfo();
            updateLargeVideoInfo();

            int audiencesCount = NativeSDK.getConfStateApi().getConfAudienceSize();
            if (audiencesCount != 0) {
                mAudienceSpeakerView.setToolbarIcon(View.GONE);
                mAudienceSpeakerView.setToolbarHeight(View.VISIBLE);
            }
        }
        updateCircleStatus();
        // The non-share path always ends with setToolbarWidth(GONE), matching
        // updatePipVisibility's result when no share is active.
        mAudienceSpeakerView.setToolbarWidth(View.GONE);
    }

    /**
     * Re-attaches surfaces without touching the counts. The share path nulls the cache first so
     * reloadConfGLView fetches a fresh share view. The non-share path attaches the major view
     * without checking float window mode.
     */
    public void reloadSurfaceOnChange() {
        if (ConfShareHelper.isShareActive()) {
            shareSurfaceView = null;
            reloadConfGLView();
            reloadSmallSurfaceViewOnShare();
        } else if (mAudienceSpeakerView != null){
            SurfaceView remoteSurfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
            ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, mAudienceSpeakerView.getBottomContainer());
            ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, false);
            updateVideoAvatarInfo();
        }
    }

    /**
     * Synchronized on the presenter itself and called from the SDK loading callback and after
     * layout changes. It does nothing while the video float window is showing.
     */
    synchronized public void updateCircleStatus() {
        if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, " no need updateCircleStatus");
            return;
        }

        CrashReporter.reportInfo(TAG, " updateCircleStatus start.");
        int userId = NativeSDK.getConfStateApi().getMajorVideoUserId();
        boolean isLoading = NativeSDK.getConfStateApi().getVideoIsLoadingByUserId(userId,
                true);
        SurfaceView surfaceView = NativeSDK.getRenderApi().getRemoteMajorView();
        showOrHideLoadingBar(surfaceView, isLoading);
    }

    /**
     * Climbs from the surface to its container's parent and toggles the first ProgressBar child
     * found there. It relies on ConfViewUtils.isViewValidForLoadingBar accepting the view before
     * the double getParent and the cast run.
     */
    private void showOrHideLoadingBar(SurfaceView surfaceView, boolean isLoading) {
        CrashReporter.reportInfo(TAG, " showOrHideLoadingBar start. ");
        if (!ConfViewUtils.isViewValidForLoadingBar(surfaceView)) {
            return;
        }

        ViewGroup parent = (ViewGroup) surfaceView.getParent().getParent();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ProgressBar) {
                childView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    /**
     * Registration order: EventBus first, which also delivers sticky share name and toolbar
     * events, then the three SDK callbacks.
     */
    private void addListener() {
        CrashReporter.reportInfo(TAG, " addListener ");
        EventBus.getDefault().register(this);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfStateApi().addMajorVideoInfoNotifyCallback(videoInfoCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * Removes exactly what addListener registered, using the same callback instances held in final
     * fields.
     */
    private void removeListener() {
        CrashReporter.reportInfo(TAG, " removeListener ");
        EventBus.getDefault().unregister(this);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfStateApi().removeMajorVideoInfoNotifyCallback(videoInfoCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * get share view, if it's ready, just return it.
     * otherwise, create it firstly.
     */
    private SurfaceView getShareView4(RenderMode renderMode) {
        // The render mode is applied on every call, including when the cached view is reused, so
        // each reloadConfGLView mode choice takes effect.
        if (shareSurfaceView == null) {
            shareSurfaceView = NativeSDK.getConfShareApi().getShareView().getView();
        }
        NativeSDK.getConfShareApi().getShareView().setDataRenderMode(renderMode);
        return shareSurfaceView;
    }

    /**
     * Null view or event returns silently. The event is handed to the view, and the toolbar is
     * hidden through resetView if the view reports it is not showing.
     */
    private void processToolbarState(ToolbarStateEvent toolbarStateEvent) {
        if (mAudienceSpeakerView == null) {
            return;
        }
        if (toolbarStateEvent == null) {
            return;
        }
        mAudienceSpeakerView.setToolbarListener(toolbarStateEvent);
        if (!mAudienceSpeakerView.isToolbarShowing()) {
            resetView();
        }
    }

    /**
     * Sticky, so the last toolbar state reaches the presenter as soon as addListener registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent updateToolbarMode) {
        processToolbarState(updateToolbarMode);
    }

    @Override
    public void onPairChanged(LargeViewDisplayMode oldMode, LargeViewDisplayMode newMode) {
        // do nothing
    }

    /**
     * Toggles isAskingHelp, which across this class selects the layout. true gives the large video
     * name, low-speed share rendering, media overlay on the share view and HIGH watch levels;
     * false gives the share name, medium speed, overlay on the major view and FUZZ levels.
     */
    public void userClickSwitchContent() {
        boolean isShareWindowSwitched = !ConfUIConfig.getInstance().isAskingHelp();
        ConfUIConfig.getInstance().setAskingHelp(isShareWindowSwitched);
        CrashReporter.reportInfo(TAG, "userClick switchContent " + isShareWindowSwitched);
        refreshLayoutForContent(isShareWindowSwitched);
        ConfShareUtils.trackVideoViewSwitch();
    }

    /**
     * During a share, if neither isConfRunning nor isAskingHelp holds, only aux watching with a
     * null level is requested; otherwise applyWatchResolution picks the levels. Data share
     * watching is then set to true with SUPER. Without a share, the remote view is watched at HIGH
     * and data share watching is set to false with FUZZ.
     */
    public void applyGeneralWatchSettings() {
        boolean isOtherSharing = ConfShareHelper.isShareActive();
        boolean isOpenPip = ConfUIConfig.getInstance().isConfRunning();
        CrashReporter.reportInfo(TAG, "GeneralWatch AudienceSpeakerPresenter isOpenPip: "
                + isOpenPip + " isOtherSharing: " + isOtherSharing + "; isInServerMultiPic:"
                + ServerMultiPicUtil.isServerMultiPicStarted());
        if (isOtherSharing) {
            if (!isOpenPip && !ConfUIConfig.getInstance().isAskingHelp()) {
                MixedWatchStrategy.startWatchRequest(null, WatchType.TYPE_AUX);
            } else {
                applyWatchResolution();
            }
            PrivateApiFactory.getConfCtrlApi().setDataShareWatchParam2(true,
                    GeneralWatchResolutionLevel.WATCH_RESOLUTION_SUPER);
        } else {
            RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            PrivateApiFactory.getConfCtrlApi().setDataShareWatchParam2(false,
                    GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
        }
    }

    /**
     * isAskingHelp selects HIGH or FUZZ, and server multi pic selects the max-speaker request
     * variant; all four combinations watch TYPE_MAIN and TYPE_AUX.
     */
    private void applyWatchResolution() {
        if (ConfUIConfig.getInstance().isAskingHelp()) {
            if (ServerMultiPicUtil.isServerMultiPicStarted()) {
                MixedWatchStrategy.startMaxSpeakerWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            } else {
                MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            }
        } else {
            if (ServerMultiPicUtil.isServerMultiPicStarted()) {
                MixedWatchStrategy.startMaxSpeakerWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            } else {
                MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            }
        }
    }
}
