/*
 * Picks between a paged gallery of video attendees and a speaker layout for a webinar audience
 * view, reading conference state from NativeSDK on every call rather than caching it. Most event
 * handlers end in switchAudienceLayout, which asks needsAttendeeLayout whether the gallery is
 * valid. If it is, the SDK's video attendee list is split into four-video pages and shown.
 * Otherwise switchAudienceSpeakerLayout moves the view to page 0, or shows the waiting-room
 * controls. The only instance state is multiPicState, the last server multi-picture state handled,
 * which makes the start message appear only when the state changes; resetState clears it.
 */
package app.conf.display;

import android.view.Gravity;

import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;

import java.util.ArrayList;
import java.util.List;

import app.avatar.ServerMultiPicUtil;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.ui.DensityUtil;
import conference.model.AttendeePage;
import conference.model.GalleryLayoutType;
import floatwindow.FloatWindowManager;
import velsaren.ui.ConfUiConstants;
import watch.strategy.RemoteViewWatchStrategy;

public class AudienceStrategy implements ConfViewCallbacks
{
    public static final String TAG = "AudienceStrategy";
    /**
     * Starts at STOP, so the first START that handleServerMultiPicChanged sees counts as a change
     * and shows the start message; resetState returns it to STOP.
     */
    public ServerMultiPicState multiPicState = ServerMultiPicState.SERVER_MULTIPIC_STATE_STOP;

    @Override
    public void initView(ConfView inMeetingView, boolean isCreateFloatWindowNeeded)
    {
        // This read is only logged; switchAudienceLayout below gets its own fresh read from the
        // SDK.
        AudienceLayoutType audienceLayoutType = NativeSDK.getConfStateApi().getConfAudienceVideoLayout();
        CrashReporter.reportInfo(TAG, " initView audienceLayoutType: " + audienceLayoutType);
        // A null view stops here, before any layout or join-status work.
        if (null == inMeetingView)
        {
            CrashReporter.reportWarning(TAG, " initView inMeetingView is null ");
            return;
        }

        switchAudienceLayout(inMeetingView, NativeSDK.getConfStateApi().getConfAudienceVideoLayout());

        // In the gallery case the saved page index is clamped to the last page. For example,
        // pageCount 3 and a stored index of 5 give min(5, 2) = 2. With no pages, pageCount - 1 is
        // -1, so the index is -1 unless the stored value is lower.
        if (needsAttendeeLayout())
        {
            int pageCount = inMeetingView.getPageCount();
            int configIndex = ConfUIConfig.getInstance().getRestorePageIndex();
            int index = Math.min(configIndex, pageCount - 1);
            CrashReporter.reportInfo(TAG, " initView index: " + index);
            inMeetingView.setNetworkQuality(index);
            inMeetingView.setPageIndex(inMeetingView.getSelectedCount());
        }
        // Runs in both branches, after the layout has been chosen.
        updateJoinStatusView(inMeetingView);
    }

    @Override
    public void resetLayout(ConfView inMeetingView)
    {
        // resetLayout and restoreLayout do the same work and differ only in their log text; both
        // re-read the layout and re-run the switch.
        AudienceLayoutType audienceLayoutType = NativeSDK.getConfStateApi().getConfAudienceVideoLayout();
        CrashReporter.reportInfo(TAG, " enter startData audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    @Override
    public void restoreLayout(ConfView inMeetingView)
    {
        AudienceLayoutType audienceLayoutType = NativeSDK.getConfStateApi().getConfAudienceVideoLayout();
        CrashReporter.reportInfo(TAG, " enter stopData audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    /**
     * An auxiliary-stream broadcast change follows exactly the same path as a broadcast change.
     */
    @Override
    public void handleBroadcastAuxChanged(ConfView inMeetingView)
    {
        handleBroadcastChanged(inMeetingView);
    }

    @Override
    public void createVideoFloatWindow(ConfUiConstants.FloatWindowType activeType)
    {
        CrashReporter.reportInfo(TAG, " createVideoFloatWindow ");
        // A wait-before-conference request is passed straight through. Otherwise later checks
        // override earlier ones: VIDEO by default, DATA while a share is active, and WAIT_ROOM in
        // the waiting room. So an active share in the waiting room still yields WAIT_ROOM.
        if (activeType ==  ConfUiConstants.FloatWindowType.WAIT_BEFORE_CONF)
        {
            // 预入会
            FloatWindowManager.getInstance().createVideoFloatWindow(AppUtils.getApplication(), true, true, ConfUiConstants.FloatWindowType.WAIT_BEFORE_CONF);
        }
        else
        {
            ConfUiConstants.FloatWindowType windowType = ConfUiConstants.FloatWindowType.VIDEO;
            windowType = ConfShareHelper.isShareActive() ? ConfUiConstants.FloatWindowType.DATA : windowType;
            windowType = isInWaitingRoom() ? ConfUiConstants.FloatWindowType.WAIT_ROOM : windowType;
            FloatWindowManager.getInstance().createVideoFloatWindow(AppUtils.getApplication(), true, true, windowType);
        }
    }

    @Override
    public void restoreView(ConfView inMeetingView)
    {
        CrashReporter.reportInfo(TAG, "enter restoreView ");
        if (null == inMeetingView)
        {
            CrashReporter.reportWarning(TAG, " restoreView inMeetingView is null ");
            return;
        }

        // Only pauses the presenter of the current fragment; the layout is not touched.
        BaseFragment curFragment = inMeetingView.getContentFragment();
        if (null == curFragment)
        {
            CrashReporter.reportInfo(TAG, "restoreView curFragment is null ");
            return;
        }
        curFragment.onPresenterPaused();
    }

    @Override
    public void switchVideoView(ConfView inMeetingView)
    {
        // Same as switchAudienceLayout followed by a join-status refresh, but without the
        // null-view guard that initView has.
        AudienceLayoutType audienceLayoutType = NativeSDK.getConfStateApi().getConfAudienceVideoLayout();
        CrashReporter.reportInfo(TAG, " switchVideoView audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
        updateJoinStatusView(inMeetingView);
    }

    @Override
    public void handleBroadcastChanged(ConfView inMeetingView)
    {
        if (null == inMeetingView)
        {
            CrashReporter.reportNotice(TAG, " handleBroadcastChanged inMeetingView is null ");
            return;
        }
        // Fuzz resolution while a share is active, high otherwise. The level is used only when the
        // speaker fragment is already showing; in that case only the watch request is renewed and
        // the method returns. Otherwise the view is moved to the speaker layout, which does not
        // itself send a watch request.
        GeneralWatchResolutionLevel level = ConfShareHelper.isShareActive()
            ? GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ
            : GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;

        BaseFragment fragment = inMeetingView.getContentFragment();
        if (fragment instanceof AudienceSpeakerFragment)
        {
            RemoteViewWatchStrategy.startWatchRequest(level);
            return;
        }
        switchAudienceSpeakerLayout(inMeetingView);
    }

    @Override
    public void refreshWatchMode(ConfView inMeetingView)
    {
        // Unlike handleBroadcastChanged, this continues to switchAudienceLayout even after
        // renewing the watch on the speaker fragment. The view is not null-checked here before
        // getContentFragment.
        GeneralWatchResolutionLevel level = ConfShareHelper.isShareActive()
            ? GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ
            : GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;

        BaseFragment fragment = inMeetingView.getContentFragment();
        if (fragment instanceof AudienceSpeakerFragment)
        {
            RemoteViewWatchStrategy.startWatchRequest(level);
        }
        switchAudienceLayout(inMeetingView, NativeSDK.getConfStateApi().getConfAudienceVideoLayout());
    }

    @Override
    public void handleLayoutTypeChanged(ConfView inMeetingView, AudienceLayoutType audienceLayoutType)
    {
        CrashReporter.reportInfo(TAG, " handleAudienceLayoutTypeChanged audienceLayoutType: " + audienceLayoutType);
        // The passed layout is only logged by switchAudienceLayout; the choice itself comes from
        // needsAttendeeLayout, which reads the layout from the SDK again.
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    @Override
    public void handleWebinarStateChanged(ConfView inMeetingView, boolean isPaused)
    {
        CrashReporter.reportInfo(TAG, " handleWebinarStateChanged isPaused: " + isPaused);
        if (null == inMeetingView)
        {
            CrashReporter.reportNotice(TAG, " handleWebinarStateChanged inMeetingView is null ");
            return;
        }

        // The layout is re-evaluated first, then the hand-up state (passed to setRecording) and
        // the meeting info are refreshed. Only when paused is the speaker indicator cleared, using
        // an empty name and a height of 133 dp converted to pixels.
        switchAudienceLayout(inMeetingView, NativeSDK.getConfStateApi().getConfAudienceVideoLayout());
        inMeetingView.setRecording(NativeSDK.getConfStateApi().getSelfHandup());
        inMeetingView.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
        if (isPaused)
        {
            inMeetingView.updateSpeakerIndicator("", 1,
                DensityUtil.dip2px(133.0F));
        }
    }

    @Override
    public void resetState()
    {
        // After this, the next START is treated as a change again and shows its message.
        multiPicState = ServerMultiPicState.SERVER_MULTIPIC_STATE_STOP;
    }

    /**
     * 画廊布局有效性：会议未暂停、非广播及点名模式、未开启服务器多画面、未共享且有视频与会者时，
     * 允许观众入会且观众布局为画廊布局才有效
     */
    @Override
    public boolean needsAttendeeLayout()
    {
        // Any one of these blocks the gallery: paused, broadcast mode, roll-call mode, server
        // multi-picture, an active share, or zero video attendees. For example, 3 video attendees,
        // no share, audience join allowed and a gallery layout give true; the same state with a
        // share active gives false.
        ConfModeType confModeType = NativeSDK.getConfStateApi().getConfModeType();
        boolean isBroadcastMode = confModeType ==  ConfModeType.MODE_TYPE_BROADCAST;
        boolean isRollCallMode =  NativeSDK.getConfStateApi().getConfModeType() ==
            ConfModeType.MODE_TYPE_ROLLCALL;
        boolean isServerMultiPicStart = ServerMultiPicUtil.isServerMultiPicStarted();
        boolean isShareActive = ConfShareHelper.isShareActive();
        // 判断观众可进会
        boolean audienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        AudienceLayoutType audienceLayoutType = NativeSDK.getConfStateApi().getConfAudienceVideoLayout();
        AttendeeSizeInfo attendeeSizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();

        // 视频与会者数
        int videoAttendeeSize = 0;
        if (null != attendeeSizeInfo)
        {
            videoAttendeeSize = attendeeSizeInfo.getVideoAttendeeSize();
        }

        if (isPaused || isBroadcastMode || isRollCallMode || isServerMultiPicStart || isShareActive ||
            videoAttendeeSize == 0)
        {
            return false;
        }
        else
        {
            return audienceJoin && audienceLayoutType == AudienceLayoutType.AUDIENCE_GALLERY;
        }
    }

    /**
     * True only for a webinar audience member, and then only if audience join is not allowed or
     * the conference is paused. For example, join allowed but paused gives true.
     */
    public boolean isInWaitingRoom()
    {
        boolean audienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        return ConfUIConfig.getInstance().isAudienceInWebinar() && (!audienceJoin || isPaused);
    }

    @Override
    public void handleRollCallChanged(ConfView inMeetingView)
    {
        // Roll-call changes are handled exactly like broadcast changes: renew the watch on the
        // speaker fragment, or switch to it.
        if (null == inMeetingView)
        {
            CrashReporter.reportNotice(TAG, " handleRollCallChanged inMeetingView is null ");
            return;
        }
        GeneralWatchResolutionLevel level = ConfShareHelper.isShareActive()
            ? GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ
            : GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;

        BaseFragment fragment = inMeetingView.getContentFragment();
        if (fragment instanceof AudienceSpeakerFragment)
        {
            RemoteViewWatchStrategy.startWatchRequest(level);
            return;
        }
        switchAudienceSpeakerLayout(inMeetingView);
    }

    @Override
    public void handleAudienceSizeChanged(ConfView inMeetingView, ShowAudienceSizeInfo showAudienceSizeInfo)
    {
        // A null size info is ignored. A null view simply skips the count, which is the multiplied
        // audience size rather than the raw one.
        if (null == showAudienceSizeInfo)
        {
            CrashReporter.reportNotice(TAG, " updateBeforeConfAudienceNumber getShowAudienceSizeInfo is empty ");
            return;
        }
        if (inMeetingView != null)
        {
            inMeetingView.setAudienceCount(showAudienceSizeInfo.getMultipliedAudienceSize());
        }
    }

    @Override
    public void handleServerMultiPicChanged(ServerMultiPicState state, ConfView inMeetingView)
    {
        if (null == inMeetingView)
        {
            CrashReporter.reportNotice(TAG, " handleServerMultiPicChanged inMeetingView is null ");
            return;
        }

        // On the speaker page an active local share only records the state, with no watch request
        // and no message. A later event therefore compares against that stored value. START sends
        // an AVC watch request and shows the start message only on a change. Any other state shows
        // the cancel message every time, even when repeated.
        BaseFragment fragment = inMeetingView.getContentFragment();
        if (fragment instanceof AudienceSpeakerFragment)
        {
            // 本端处于共享不刷新
            if (ConfShareHelper.isShareActive())
            {
                multiPicState = state;
                return;
            }

            if (state == ServerMultiPicState.SERVER_MULTIPIC_STATE_START)
            {
                RemoteViewWatchStrategy.startAvcWatchRequest();
                if (multiPicState != state)
                {
                    inMeetingView.showHostMessage(
                        AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_start),
                        1, Gravity.CENTER);
                }
            }
            else
            {
                inMeetingView.showHostMessage(
                    AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_cancel),
                    1, Gravity.CENTER);
            }
            multiPicState = state;
            return;
        }

        // Off the speaker page, START sends a general watch with an empty list and then switches
        // to the speaker layout; the start message again appears only on a change. Other states
        // show the cancel message but do not switch the layout back.
        if (state == ServerMultiPicState.SERVER_MULTIPIC_STATE_START)
        {
            NativeSDK.getConfCtrlApi().generalWatch(new ArrayList<>());
            switchAudienceSpeakerLayout(inMeetingView);
            if (multiPicState != state)
            {
                inMeetingView.showHostMessage(
                    AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_start),
                    1, Gravity.CENTER);
            }
        }
        else
        {
            inMeetingView.showHostMessage(
                AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_cancel),
                1, Gravity.CENTER);
        }
        multiPicState = state;
    }

    @Override
    public void handleAllowAudienceJoinStateChanged(ConfView inMeetingView, boolean isAllow)
    {
        // isAllow is only logged; whichever way it goes, the meeting info is refreshed and the
        // speaker layout is forced.
        CrashReporter.reportInfo(TAG, " handleAllowAudienceJoinStateChanged isAllow: " + isAllow);
        if (null != inMeetingView)
        {
            inMeetingView.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            switchAudienceSpeakerLayout(inMeetingView);
        }
    }

    @Override
    public void handleSelfSpeakStateChanged(ConfView inMeetingView, boolean isSpeaking)
    {
        CrashReporter.reportInfo(TAG, " handleSelfSpeakStateChanged " + isSpeaking);
        if (null == inMeetingView)
        {
            CrashReporter.reportWarning(TAG, " handleSpeakStateChanged mInMeetingView is null ");
            return;
        }
        // isSpeaking is only logged; setAutoRotate receives the inverse of the device mic state.
        inMeetingView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
    }

    @Override
    public void processOnlineAttendee(ConfView inMeetingView, AttendeeList attendeeList)
    {
        // A missing or empty online list clears the speaker indicator and falls back to the
        // speaker layout. A non-empty list is paged only while needsAttendeeLayout holds. This
        // path uses updateMemberList, while switchAudienceGalleryLayout uses showMemberList.
        if (null == attendeeList)
        {
            CrashReporter.reportNotice(TAG, " processOnlineAttendee attendeeSet is empty ");
            return;
        }

        List<AttendeeInfo> onlineParticipants = attendeeList.getAttendeeInfos();
        if (onlineParticipants == null || onlineParticipants.isEmpty())
        {
            if (null != inMeetingView)
            {
                inMeetingView.updateSpeakerIndicator("", 1, DensityUtil.dip2px(133.0F));
            }
            // Called even when the view is null; switchAudienceSpeakerLayout handles that itself.
            switchAudienceSpeakerLayout(inMeetingView);
            return;
        }

        //如果画廊布局无效，那么在收到online attendees消息时，不展示画廊布局
        if (!needsAttendeeLayout())
        {
            return;
        }

        //获取画廊布局类型
        GalleryLayoutType galleryLayoutType = GalleryLayoutType.FOUR_VIDEO_NO_SELF;
        //获取布局策略，并传入online attendees数据，执行
        List<AttendeePage> mGalleryVideoPagerList = GalleryStrategyRegistry
            .getGalleryStrategy(galleryLayoutType).buildGalleryPages(onlineParticipants);
        CrashReporter.reportInfo(TAG,
            " processOnlineAttendee divide pagers mGalleryVideoPagerList number : "
                + mGalleryVideoPagerList.size());
        if (null != inMeetingView)
        {
            inMeetingView.updateMemberList(mGalleryVideoPagerList, galleryLayoutType);
            inMeetingView.setPageIndex(inMeetingView.getSelectedCount());
        }
    }

    /**
     * The audienceLayoutType argument is only logged. The decision comes from needsAttendeeLayout,
     * and the gallery is fed from the SDK's video attendee list.
     */
    public final void switchAudienceLayout(ConfView inMeetingView, AudienceLayoutType audienceLayoutType)
    {
        CrashReporter.reportInfo(TAG, " switchAudienceLayout audienceLayoutType: " + audienceLayoutType);
        if (needsAttendeeLayout())
        {
            List<AttendeeInfo> onlineParticipants = NativeSDK.getConfStateApi().getVideoAttendeeList();
            switchAudienceGalleryLayout(inMeetingView, onlineParticipants);
        }
        else
        {
            switchAudienceSpeakerLayout(inMeetingView);
        }
    }

    // 切换发言人布局
    public final void switchAudienceSpeakerLayout(ConfView inMeetingView)
    {
        // In the waiting room, the record button is shown and page 0 is selected, whatever
        // fragment is current. On the speaker page nothing changes. Otherwise the audio-mute tip
        // is shown and the view moves to page 0.
        if (null == inMeetingView)
        {
            CrashReporter.reportWarning(TAG, " switchAudienceSpeakerLayout inMeetingView is null ");
            return;
        }

        if (isInWaitingRoom())
        {
            CrashReporter.reportInfo(TAG, " switchAudienceSpeakerLayout now is in waitingRoom ");
            inMeetingView.showRecordButton();
            inMeetingView.setPageIndex(0);
            return;
        }

        BaseFragment fragment = inMeetingView.getContentFragment();
        // Already on the speaker page: the page indicator and tip are left untouched.
        if (fragment instanceof AudienceSpeakerFragment)
        {
            CrashReporter.reportInfo(TAG, " switchAudienceSpeakerLayout now is already in audience speaker page ");
            return;
        }
        inMeetingView.showAudioMuteTip();
        inMeetingView.setPageIndex(0);
    }

    public final void switchAudienceGalleryLayout(ConfView inMeetingView, List<AttendeeInfo> onlineParticipants)
    {
        // An empty list leaves the current layout as it is, even though needsAttendeeLayout
        // allowed the gallery.
        if (null == onlineParticipants || onlineParticipants.isEmpty())
        {
            CrashReporter.reportNotice(TAG, " switchAudienceGalleryLayout getOnlineParticipants is empty ");
            return;
        }

        GalleryLayoutType galleryLayoutType = GalleryLayoutType.FOUR_VIDEO_NO_SELF;
        List<AttendeePage> m_galleryVideoPagerList = GalleryStrategyRegistry
            .getGalleryStrategy(galleryLayoutType).buildGalleryPages(onlineParticipants);
        CrashReporter.reportInfo(TAG,
            " switchAudienceGalleryLayout mGalleryVideoPagerList number : " + m_galleryVideoPagerList.size());

        if (null != inMeetingView)
        {
            inMeetingView.showMemberList(m_galleryVideoPagerList, galleryLayoutType);
            inMeetingView.setPageIndex(inMeetingView.getSelectedCount());
        }
    }

    /**
     * A waiting audience status passes 8 to both setters and any other status passes 0. A null
     * status changes nothing. For a non-null status the view must not be null, since it is used
     * without a check.
     */
    public final void updateJoinStatusView(ConfView inMeetingView)
    {
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        if (null == joinStatusType)
        {
            CrashReporter.reportWarning(TAG, " joinStatusType is null.");
            return;
        }

        if (joinStatusType == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING)
        {
            inMeetingView.setStatusBarHeight(8);
            inMeetingView.setProgressLevel(8);
        }
        else
        {
            inMeetingView.setStatusBarHeight(0);
            inMeetingView.setProgressLevel(0);
        }
    }
}
