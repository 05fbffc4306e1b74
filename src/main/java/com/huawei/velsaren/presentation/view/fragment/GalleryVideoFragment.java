/*
 * Shows one page of a meeting's video gallery as a grid of video slots, each bound to a frame view
 * and filled with that page's attendees. newInstance runs initData, which builds one watcher per
 * attendee and pads with empty slots up to maxVideoCount. onCreateView then binds the slots to
 * frames and, if this page is the pager's current one, shows them and subscribes to their streams.
 * onMultiStreamScanRequested gets a surface per attendee, picks a resolution from the grid's
 * column count, and sends one watch request for the whole page. Configuration, multi-window and
 * page-data changes all lead to a layout refresh that resizes the flow layout and restyles every
 * slot.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.conf.PrivateApiFactory;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.component.FlowVideoLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.GeneralWatchType;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.dialog2.ConfManager;

import app.conf.view2.LocalVideoWatcher;
import app.conf.view2.NormalVideoWatcher;
import app.conf.view2.VideoItem;

import app.log3.CrashReporter;

import app.conference.util.ConfMsgHandler;

import conference.model.ConfAttendeeEntity;
import conference.model.GalleryLayoutType;

import prinovia.PlaceholderCallback;

import app.video.RenderManager;

import app.router.ActivityTracker;

import app.conf.view.ViewHost;
import app.conf.view.ConfView;

import app.util3.ScreenLayoutUtils;

import conf.video.VideoWindowFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import floatwindow.FloatWindowManager;

public class GalleryVideoFragment extends BaseFragment implements ViewHost {
    public static final String TAG = GalleryVideoFragment.class.getSimpleName();
    /**
     * Page index of this fragment; onCreateView compares it with the host's current page index and
     * only starts the videos when the two are equal.
     */
    public int pagerNo;
    public FlowVideoLayout flowVideoLayout;
    /**
     * The default of 4 is replaced in the constructor by the value from ConfManager. initData pads
     * the slot list up to this count, and updateVideoUsers clears user ids up to it.
     */
    public int maxVideoCount = 4;

    public View fragmentView;
    public RelativeLayout rootLayout;

    /**
     * Slot i belongs to frame i and to attendee i by position. Slots past the attendee count carry
     * user id -1 until updateVideoUsers assigns them.
     */
    public List<VideoItem> videoEntities = new ArrayList<>();

    /**
     * The fragment's own list. initData and updatePagerInfo copy entries into it instead of
     * keeping the caller's list.
     */
    public List<ConfAttendeeEntity> attendeeList = new ArrayList<>();

    // 目前完全由pager分页控制显隐，默认已是可见值
    public volatile boolean isVisibleToUser = true;

    /**
     * Set true in onActivityCreated and false in onDestroy. setUserVisibleHint starts the videos
     * only while it is true; a hint that arrives earlier is handled instead by the page check in
     * onCreateView.
     */
    public boolean isViewInitFinished = false;

    public GalleryLayoutType galleryVideoMode = GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF;

    public PlaceholderCallback presenter;

    /**
     * Maps a slot index to a frame view id. It has 16 entries, so createVideoViews binds at most
     * 16 slots.
     */
    public Map<Integer, Integer> frameIdMap = new HashMap<Integer, Integer>() {{
        put(0, R.id.frame0);
        put(1, R.id.frame1);
        put(2, R.id.frame2);
        put(3, R.id.frame3);
        put(4, R.id.frame4);
        put(5, R.id.frame5);
        put(6, R.id.frame6);
        put(7, R.id.frame7);
        put(8, R.id.frame8);
        put(9, R.id.frame9);
        put(10, R.id.frame10);
        put(11, R.id.frame11);
        put(12, R.id.frame12);
        put(13, R.id.frame13);
        put(14, R.id.frame14);
        put(15, R.id.frame15);
    }};

    public GalleryVideoFragment() {
        super();
        // This is read at construction, so the value is already set when newInstance calls
        // initData.
        maxVideoCount = ConfManager.getInstance().getMaxVideoCount();
    }

    /**
     * A selected attendee is treated as the local user, and its view comes from the shared video
     * window. Every other attendee gets the remote normal view keyed by user id. A null result
     * makes the caller stop the whole scan.
     */
    public static SurfaceView getAttendeeSurfaceView(ConfAttendeeEntity attendeeInfo) {
        if (attendeeInfo.isSelected()) {
            return VideoWindowFactory.getVideoWindow().getVideoView();
        } else {
            return NativeSDK.getRenderApi().getRemoteNormalView(attendeeInfo.getUserId());
        }
    }

    public static GalleryVideoFragment newInstance(List<ConfAttendeeEntity> attendeeList,
                                                   int pagerNo, GalleryLayoutType galleryVideoMode) {
        GalleryVideoFragment fragment = new GalleryVideoFragment();
        // The order matters here: the constructor has set maxVideoCount, initData builds the
        // slots, and only then is the presenter attached.
        fragment.initData(attendeeList, pagerNo, galleryVideoMode);
        fragment.initPresenter();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, "enter onActivityCreated ");
        super.onActivityCreated(savedInstanceState);
        // From here on, a pager visibility change can start the videos directly.
        isViewInitFinished = true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation = " + newConfig.orientation
                + " mPagerNo: " + pagerNo);
        // Runs the layout refresh 100 ms later on the main thread rather than inside this
        // callback.
        MainThreadHandler.getInstance().postDelayed(this::handleConfigurationChanged, 100L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreate  pagerNo = " + pagerNo + " mGalleryVideoMode: " + galleryVideoMode);
        super.onCreate(savedInstanceState);
        // The presenter exists only when initPresenter has run, as it does through newInstance.
        // Otherwise the saved state is not passed on.
        if (presenter != null) {
            presenter.onRestoreState(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once. A later onCreateView reuses the same view tree, click
        // listener and flowVideoLayout, while createVideoViews still rebinds the slots on every
        // call.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.velsaren_fragment_gallery_video_layout, container, false);
            rootLayout = fragmentView.findViewById(R.id.root_layout);
            rootLayout.setOnClickListener(v -> {
                // Dispatches message 900002 with no payload when the root area is tapped.
                ConfMsgHandler.getInstance().dispatchMessage(900002, null);
            });
            flowVideoLayout = fragmentView.findViewById(R.id.flow_video_layout);
        }
        createVideoViews();
        int orientation = ScreenLayoutUtils.getOrientation(getHostActivity());
        // Posted, so the layout refresh runs on the main thread after onCreateView has returned.
        MainThreadHandler.getInstance().post(this::handleConfigurationChanged);
        CrashReporter.reportInfo(TAG, " onCreateView savedInstanceState flag = " + pagerNo + " getUserVisibileHint = "
                + getUserVisibleHint() + " orientation = " + orientation);

        if (isVisibleToUser) {
            // Defaults to 1 when there is no host activity, so page 1 still starts in that case. A
            // host that exists must implement ConfView for the cast to succeed.
            int currPagerNo = 1;
            if (getHostActivity() != null) {
                currPagerNo = ((ConfView) getHostActivity()).getCurrentPageIndex();
            }
            CrashReporter.reportInfo(TAG, " onCreateView currPagerNo = " + currPagerNo + " pagerNo = " + pagerNo);
            // Pages other than the current one stay idle until setUserVisibleHint(true) arrives.
            if (currPagerNo == pagerNo) {
                initViews();
                onMultiStreamScanRequested();
            }
        }

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isViewInitFinished = false;
        CrashReporter.reportInfo(TAG, " onDestroy pagerNo: " + pagerNo);
        if (presenter != null) {
            presenter.onRelease();
        }
    }

    @Override
    public void onDestroyView() {
        CrashReporter.reportInfo(TAG, " onDestroyView pagerNo: " + pagerNo);
        super.onDestroyView();
        // Releases each slot's view. fragmentView itself is kept, and the slots are bound again on
        // the next onCreateView.
        releaseVideoViews();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        CrashReporter.reportInfo(TAG, " onMultiWindowModeChanged isInMultiWindowMode : " + isInMultiWindowMode);
        // Only entering multi-window mode triggers a relayout here; leaving it does nothing in
        // this method.
        if (isInMultiWindowMode) {
            MainThreadHandler.getInstance().post(this::updateFlowLayout);
        }
    }

    /**
     * Same refresh as handleConfigurationChanged, but it does not clear the bound views or check
     * the conference state. It runs only when the host is an InMeetingActivity.
     */
    private void updateFlowLayout() {
        FragmentActivity activity = getHostActivity();
        if (!(activity instanceof InMeetingActivity)) {
            return;
        }

        if (flowVideoLayout == null || flowVideoLayout.getLayoutParams() == null) {
            return;
        }

        // The grid is sized from the number of attendees, not from the number of slots.
        flowVideoLayout.setMaxChildCount(attendeeList.size());
        flowVideoLayout.refreshLayout(activity,
                ScreenLayoutUtils.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE,
                fragmentView, frameIdMap);
        updateVideoLayout();
    }

    public final void createVideoViews() {
        CrashReporter.reportInfo(TAG, "createVideoViews:" + videoEntities.size());
        for (int i = 0; i < videoEntities.size(); i++) {
            // Slots beyond the 16 known frames are left without a view.
            if (i >= frameIdMap.size()) {
                return;
            }
            videoEntities.get(i).setVideoView(fragmentView.findViewById(frameIdMap.get(i)));
        }
    }

    public final void releaseVideoViews() {
        for (int i = 0; i < videoEntities.size(); i++) {
            videoEntities.get(i).release();
        }
    }

    /**
     * Linear search that returns the first slot with the given user id. Searching for -1 therefore
     * returns the first empty slot. When nothing matches, it logs a notice and returns null.
     */
    public final VideoItem getVideoEntityByUserId(int userId) {
        if (videoEntities != null) {
            for (VideoItem e : videoEntities) {
                if (e.getUserId() == userId) {
                    return e;
                }
            }
        }
        CrashReporter.reportNotice(TAG, " getVideoViewByUserId not find videoView by userId ");
        return null;
    }

    /**
     * A scan is refused while the video float window is showing, or when the attendee list or the
     * flow layout is missing.
     */
    public final boolean checkScanRequestCondition() {
        if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            CrashReporter.reportInfo(TAG, "now isVideoFloatMode, do not send ScanRequest, let float window deal with it");
            return false;
        }

        if (attendeeList == null) {
            CrashReporter.reportWarning(TAG, "mAttendeeList is null");
            return false;
        }

        if (flowVideoLayout == null) {
            CrashReporter.reportWarning(TAG, "flowVideoLayout is null");
            return false;
        }
        return true;
    }

    @Override
    public void onMultiStreamScanRequested() {
        if (!checkScanRequestCondition()) {
            return;
        }

        CrashReporter.reportInfo(TAG, " startMultiStreamScanRequest. " + (attendeeList.toString()));
        List<GeneralWatchItemParamEx> generalWatchItemList = new ArrayList<>();

        GeneralWatchResolutionLevel preferResolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ;
        int gridColumnNum = flowVideoLayout.getColumnNum();
        // Fewer columns mean larger tiles and a higher resolution: 1 column gives HIGH, 2 give
        // STANDARD and 3 give SMOOTH. Any other count gives FUZZ, unless the meeting reports no
        // 90p support, in which case it gives SMOOTH. For example, a 4-column grid in a meeting
        // without 90p support asks for SMOOTH.
        switch (gridColumnNum) {
            case 1:
                preferResolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
                break;
            case 2:
                preferResolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_STANDARD;
                break;
            case 3:
                preferResolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
                break;
            default:
                GeneralWatchResolutionLevel supportLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ;
                MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
                if (meetingInfo != null) {
                    CrashReporter.reportInfo(TAG, "isSupport 90p:" + meetingInfo.getIsSupport90P());
                    if (!meetingInfo.getIsSupport90P()) {
                        supportLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
                    }
                }
                preferResolutionLevel = supportLevel;
        }
        // Null attendees are skipped without affecting the others.
        for (ConfAttendeeEntity attendeeEntity : attendeeList) {
            if (attendeeEntity == null) {
                continue;
            }
            SurfaceView surfaceView = getAttendeeSurfaceView(attendeeEntity);
            if (surfaceView == null) {
                CrashReporter.reportWarning(TAG, "can't get a normal surface view from render manager");
                // One missing surface ends the whole scan. Nothing is sent, including items
                // already collected, and the data-share call below is skipped too.
                return;
            }
            CrashReporter.reportInfo(TAG, "get a normal surface view " + surfaceView.hashCode()
                    + " handle " + RenderManager.getInstance().getIndexOfView(surfaceView));

            VideoItem videoItem = getVideoEntityByUserId(attendeeEntity.getUserId());
            if (videoItem != null) {
                CrashReporter.reportInfo(TAG, "bind surface view " + surfaceView.hashCode()
                        + " to video entity " + videoItem.hashCode());
                // The surface is bound to the slot even when no watch request is added for this
                // attendee below.
                videoItem.setSurfaceView(surfaceView);
            }

            // 本端视频未打开时不发送其观看请求
            if (!attendeeEntity.isSelected() || VideoWindowFactory.getVideoWindow().isCameraOn()) {
                GeneralWatchItemParamEx generalWatchItem = new GeneralWatchItemParamEx();
                generalWatchItem.setUserId(attendeeEntity.getUserId());
                generalWatchItem.setResolutionLevel(preferResolutionLevel);
                generalWatchItem.setSurfaceView(surfaceView);
                generalWatchItem.setWatchType(GeneralWatchType.NORMAL);
                generalWatchItemList.add(generalWatchItem);
            }
        }

        StringBuilder sb = new StringBuilder();
        for (GeneralWatchItemParamEx item : generalWatchItemList) {
            sb.append("GeneralWatch userId: ").append(item.getUserId());
            sb.append(" surfaceView: ").append(item.getSurfaceView().hashCode());
            sb.append(" resolutionLevel: ").append(item.getResolutionLevel());
            sb.append(" watchType: ").append(item.getWatchType());
        }
        CrashReporter.reportInfo(TAG, sb.toString());
        // The whole page goes in one request. The list can be empty, for example when the page
        // holds only the local user and the camera is off.
        NativeSDK.getConfCtrlApi().generalWatch(generalWatchItemList);
        // After every page watch, the data-share watch parameters are set to false with FUZZ
        // resolution.
        PrivateApiFactory.getConfCtrlApi().setDataShareWatchParam2(false, GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
    }

    public final void handleConfigurationChanged() {
        FragmentActivity activity = getHostActivity();
        // Does nothing once the host activity is no longer alive or the conference has ended.
        if (!ActivityTracker.getInstance().isActivityAlive(activity)) {
            CrashReporter.reportWarning(TAG, " handleConfigurationChanged hostActivity is dead ");
            return;
        }
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportWarning(TAG, " handleConfigurationChanged not in conf ");
            return;
        }

        // Bound views are cleared before the layout check, so an invalid layout leaves the slots
        // cleared and not laid out.
        resetVideoEntities();
        if (flowVideoLayout == null || flowVideoLayout.getLayoutParams() == null) {
            CrashReporter.reportWarning(TAG, " handleConfigurationChanged invalid flowVideoLayout ");
            return;
        }
        flowVideoLayout.setMaxChildCount(attendeeList.size());
        flowVideoLayout.refreshLayout(activity,
                ScreenLayoutUtils.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE,
                fragmentView, frameIdMap);
        updateVideoLayout();
    }

    /**
     * Marks every slot visible and restyles it. It then dispatches message 900003 with TRUE, but
     * only when there is a host activity.
     */
    public final void initViews() {
        CrashReporter.reportInfo(TAG, " initViews pagerNo: " + pagerNo + "size: " + attendeeList.size());
        setVideosVisible(true);
        updateVideoLayout();

        if (getHostActivity() != null) {
            ConfMsgHandler.getInstance().dispatchMessage(900003, Boolean.TRUE);
        }
    }

    /**
     * Compares user ids position by position, so a reorder counts as a change: [5, 7] against [7,
     * 5] returns true. A null or empty update returns false even when the current list is not
     * empty.
     */
    public final boolean isAttendeeListChanged(List<ConfAttendeeEntity> updateAttendeeList) {
        if (updateAttendeeList != null && !updateAttendeeList.isEmpty()) {
            if (updateAttendeeList.size() != attendeeList.size()) {
                return true;
            }
            for (int i = 0; i < updateAttendeeList.size(); i++) {
                if (attendeeList.get(i).getUserId() != updateAttendeeList.get(i).getUserId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * viewIndex is the slot position and videoCount is the attendee count at creation. The local
     * flag picks the watcher type.
     */
    public final VideoItem createVideoEntity(int viewIndex, boolean isLocalVideo, int userId, int videoCount) {
        if (isLocalVideo) {
            return new LocalVideoWatcher(viewIndex, userId, videoCount);
        } else {
            return new NormalVideoWatcher(viewIndex, userId, videoCount);
        }
    }

    /**
     * Clears the view each slot is bound to, without releasing the slot. Null slots are skipped.
     */
    public final void resetVideoEntities() {
        if (videoEntities != null) {
            for (int i = 0; i < videoEntities.size(); i++) {
                VideoItem e = videoEntities.get(i);
                if (e != null) {
                    e.clearVideoView();
                }
            }
        }
    }

    public void stopVideos() {
        // Looks up each attendee's slot and calls resumeVideoView on it. Attendees without a slot
        // are skipped.
        for (ConfAttendeeEntity attendee : attendeeList) {
            VideoItem videoEntity = getVideoEntityByUserId(attendee.getUserId());
            if (videoEntity != null) {
                videoEntity.resumeVideoView();
            }
        }
    }

    /**
     * Appends to the existing lists. For example, 3 attendees with maxVideoCount 4 give slots 0 to
     * 2 for those attendees, each with videoCount 3, plus slot 3 with user -1. If there are more
     * attendees than maxVideoCount, no padding is added and the slot count equals the attendee
     * count.
     */
    public final void initData(List<ConfAttendeeEntity> attendeeList, int pagerNo, GalleryLayoutType galleryVideoMode) {
        this.galleryVideoMode = galleryVideoMode;
        if (attendeeList != null) {
            this.attendeeList.addAll(attendeeList);
        }
        this.pagerNo = pagerNo;

        for (int i = 0; i < this.attendeeList.size(); i++) {
            ConfAttendeeEntity attendee = this.attendeeList.get(i);
            VideoItem entity = createVideoEntity(i, attendee.isSelected(), attendee.getUserId(), this.attendeeList.size());
            videoEntities.add(entity);
        }

        for (int i = this.attendeeList.size(); i < maxVideoCount; i++) {
            VideoItem entity = createVideoEntity(i, false, -1, this.attendeeList.size());
            videoEntities.add(entity);
        }
    }

    public final void setVideosVisible(boolean visible) {
        for (VideoItem e : videoEntities) {
            e.setUserVisibleHint(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        CrashReporter.reportInfo(TAG, " isViewInitFinished: " + isViewInitFinished + " isVisibleToUser: "
                + isVisibleToUser + " mPageNo: " + pagerNo);
        // Becoming visible after the activity exists starts the videos. Becoming hidden only hides
        // the slots; the watch request is not changed here.
        if (isViewInitFinished && isVisibleToUser) {
            initViews();
            onMultiStreamScanRequested();
        }
        if (!isVisibleToUser) {
            setVideosVisible(false);
        }
    }

    public void updatePagerInfo(List<ConfAttendeeEntity> attendeeList, GalleryLayoutType galleryVideoMode) {
        // An update with more attendees than there are slots is dropped: it only records a counter
        // event tagged with the conference id, when one is known, and leaves the page unchanged.
        if (attendeeList != null && attendeeList.size() > videoEntities.size()) {
            ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            String confId = confBaseInfo != null ? confBaseInfo.getConfId() : null;
            Injection.getNotificationProvider().addActionCounter("ut_event_gallery_page_num_crash_observer", null, confId);
            return;
        }

        // Computed before the list is overwritten. Only a real change in user ids sends a new
        // watch request at the end.
        boolean attendeeListChanged = isAttendeeListChanged(attendeeList);
        this.attendeeList.clear();
        if (attendeeList != null) {
            this.attendeeList.addAll(attendeeList);
        }

        handleConfigurationChanged();//此处有兜底机制，会重新设置video的位置
        // Runs after the layout refresh, so the refresh above still sees the old user ids on the
        // slots.
        updateVideoUsers(galleryVideoMode);

        if (attendeeListChanged) {
            onMultiStreamScanRequested();
        }
        CrashReporter.reportInfo(TAG, " updatePagerInfo is called, mPagerNo=" + pagerNo);
    }

    /**
     * Slot i takes attendee i's user id when it differs. Slots from the attendee count up to
     * maxVideoCount are reset to -1. Both loops stop at the slot count.
     */
    public final void updateVideoUsers(GalleryLayoutType galleryVideoMode) {
        this.galleryVideoMode = galleryVideoMode;
        for (int i = 0; i < attendeeList.size(); i++) {
            if (i >= videoEntities.size()) {
                break;
            }
            if (attendeeList.get(i).getUserId() != videoEntities.get(i).getUserId()) {
                videoEntities.get(i).setUserId(attendeeList.get(i).getUserId());
            }
        }

        for (int i = attendeeList.size(); i < maxVideoCount; i++) {
            if (i >= videoEntities.size()) {
                break;
            }
            videoEntities.get(i).setUserId(-1);
        }
    }

    public final void updateVideoLayout() {
        boolean autoToolbar = false;
        if (getHostActivity() instanceof ConfView) {
            // The toolbar state comes from the host's controller, and only when the host
            // implements ConfView.
            autoToolbar = ((ConfView) getHostActivity()).getController().isToolbarShowing();
        }

        // Every slot, including empty ones, gets the current attendee count, whether the grid fits
        // on screen, and a name margin that depends on the toolbar state.
        for (VideoItem e : videoEntities) {
            e.setVideoCount(attendeeList.size());
            e.setToolbarShown(flowVideoLayout.isFitInScreen());
            e.updateNameBottomMargin(autoToolbar);
        }
    }

    @Override
    public void onPresenterPaused() {
        // When the presenter pauses, the page's watch request is sent again.
        onMultiStreamScanRequested();
    }

    public void initPresenter() {
        // The presenter receives this fragment as its ViewHost.
        presenter = new PlaceholderCallback(this);
    }
}
