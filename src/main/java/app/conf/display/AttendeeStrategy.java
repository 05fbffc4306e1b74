/*
 * Attendee-role implementation of ConfViewCallbacks. Each callback reads live conference state
 * from NativeSDK's conf state API and pushes the result onto the ConfView. The one field,
 * mCurrentMultiPicState, remembers the last server multi-picture state so the start message
 * appears only on a change, and resetState sets it back to STOP. Member-list paths split attendees
 * into pages with the four-video layout strategy from GalleryStrategyRegistry. Watch callbacks
 * choose a request by the type of the current content fragment: large video, data, or otherwise
 * the first page. Waiting-room join states send initView and switchVideoView to
 * resetViewsForJoinStatus.
 */
package app.conf.display;

import android.view.Gravity;
import android.view.View;

import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.velsaren.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.conf.view.ConfView;

import velsaren.ui.ConfUiConstants.FloatWindowType;

import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfShareHelper;
import app.conference.util.AppUtils;

import app.dialog2.ConfUIConfig;

import floatwindow.FloatWindowManager;

import conference.model.AttendeePage;
import conference.model.GalleryLayoutType;

import watch.strategy.MixedWatchStrategy;
import watch.strategy.RemoteViewWatchStrategy;
import watch.strategy.WatchType;

import app.log3.CrashReporter;

public class AttendeeStrategy implements ConfViewCallbacks {
    public static final String TAG = "AttendeeStrategy";

    /**
     * Starts as STOP, so the first START event shows the start message. Each
     * handleServerMultiPicChanged call with a non-null view overwrites it.
     */
    public ServerMultiPicState mCurrentMultiPicState = ServerMultiPicState.SERVER_MULTIPIC_STATE_STOP;

    @Override
    public void initView(ConfView view, boolean isDataConfStarted) {
        CrashReporter.reportInfo(TAG, " initView isWatch: " + isDataConfStarted);
        if (view == null) {
            CrashReporter.reportWarning(TAG, " initView mInMeetingView is null ");
            return;
        }

        // Join status is checked before attendees. A null status returns with no view change, and
        // either waiting state resets the views and skips the member list.
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        if (joinStatusType == null) {
            CrashReporter.reportWarning(TAG, " joinStatusType is null.");
            return;
        } else {
            CrashReporter.reportInfo(TAG, "isInWaitingRoom joinStatusType : " + joinStatusType.getDescription());
        }

        if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM
            || joinStatusType == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
            resetViewsForJoinStatus(view, joinStatusType);
            return;
        }

        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getVideoAttendeeList();
        int attendeesCount = attendeeList.size();
        CrashReporter.reportInfo(TAG, " currentAttendeeSize = " + attendeesCount);
        // With fewer than three attendees, the list is hidden by passing null, for example with 2
        // attendees. The page indicator is not updated on this path.
        if (attendeesCount < 3) {
            // 少于三人时不显示成员列表
            CrashReporter.reportInfo(TAG, " processOnlineAttendee attendee num is < 3");
            view.showMemberList(null, GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF);
            return;
        }
        final GalleryLayoutType type = GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF;
        // Pages are built by the strategy registered for FOUR_VIDEO_CONTAINS_SELF, the same type
        // passed to showMemberList.
        final List<AttendeePage> pagerList =
            GalleryStrategyRegistry.getGalleryStrategy(type).buildGalleryPages(attendeeList);
        view.showMemberList(pagerList, type); // 成员列表显示变化
        // Only in a data conference. Index 0 is passed while an aux picture is broadcast (a null
        // auxPicInfo counts as not broadcasting). Otherwise the index is 1 when sharing is active
        // and 0 when it is not.
        if (isDataConfStarted) {
            final BroadcastAuxPicInfo auxPicInfo = NativeSDK.getConfStateApi().getBroadcastAuxPicInfo();
            if ((auxPicInfo != null) && auxPicInfo.getIsBroadcastingAuxPic()) {
                CrashReporter.reportInfo(TAG, " watch aux broadcast ");
                view.setNetworkQuality(0);
            } else {
                int position = ConfShareHelper.isShareActive() ? 1 : 0;
                view.setNetworkQuality(position);
            }
        }
        // The page indicator is taken from the view's own selected count after the list has
        // changed.
        view.setPageIndex(view.getSelectedCount());
    }

    @Override
    public void processOnlineAttendee(ConfView view, AttendeeList attendeeSet) {
        if (view == null) {
            CrashReporter.reportNotice(TAG, " processOnlineAttendee inMeetingView is null ");
            return;
        }
        if (attendeeSet == null) {
            CrashReporter.reportNotice(TAG, " processOnlineAttendee attendeeSet is empty ");
            return;
        }

        // A null attendee-info list counts as zero attendees, which takes the below-three path.
        int attendeesCount = 0;
        if (attendeeSet.getAttendeeInfos() != null) {
            attendeesCount = attendeeSet.getAttendeeInfos().size();
        }

        // The count is dispatched before the size check, so the message goes out even when the
        // list is hidden; a null list sends 0.
        ConfMsgHandler.getInstance().dispatchMessage(400009, attendeesCount);

        // This path passes an empty list rather than null, unlike initView, and still updates
        // the page indicator.
        if (attendeesCount < 3) {
            // 少于三人时不显示成员列表
            CrashReporter.reportInfo(TAG, " processOnlineAttendee attendee num is < 3");
            view.updateMemberList(Collections.emptyList(), GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF);
            view.setPageIndex(view.getSelectedCount());
            return;
        }
        final GalleryLayoutType type = GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF;
        final List<AttendeePage> pagerList =
            GalleryStrategyRegistry.getGalleryStrategy(type).buildGalleryPages(attendeeSet.getAttendeeInfos());
        // This null check guards only the log; pagerList is passed to updateMemberList either way.
        if (pagerList != null) {
            CrashReporter.reportInfo(TAG, " processOnlineAttendee divide pagers mGalleryVideoPagerList number : "
                + pagerList.size());
        }
        view.updateMemberList(pagerList, type); // 成员列表显示变化
        view.setPageIndex(view.getSelectedCount());
    }

    @Override
    public void handleAllowAudienceJoinStateChanged(ConfView view, boolean state) {
        CrashReporter.reportInfo(TAG, " handleAllowAudienceJoinStateChanged isAllow: " + state);
        if (view != null) {
            // Full screen needs audience join allowed and the conference not paused. For example,
            // state true with pause true gives false, while the controls still get both flags.
            final boolean isPause = NativeSDK.getConfStateApi().getConfIsPaused();
            view.setFullScreen(state && !isPause);
            view.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            view.setControlsEnabled(state, isPause);
        }
    }

    @Override
    public void handleWebinarStateChanged(ConfView view, boolean state) {
        CrashReporter.reportInfo(TAG, " handleWebinarStateChanged isPaused: " + state);
        if (view != null) {
            // Here state is the paused flag, and the allow-join flag is read from the SDK, the
            // reverse of handleAllowAudienceJoinStateChanged. For example, allowed true and paused
            // false gives full screen.
            final boolean state1 = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
            view.setFullScreen(state1 && !state);
            // Audience members skip setControlsEnabled, but their full-screen flag is still set
            // above.
            if (NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE) {
                view.setControlsEnabled(state1, state);
            }
        }
    }

    @Override
    public void handleAudienceSizeChanged(ConfView view, ShowAudienceSizeInfo audienceSizeInfo) {
        if (view != null) {
            // The actual audience size goes to setVolumeLevel. The controls are then reapplied
            // from the current allow-join and pause flags.
            view.setVolumeLevel(audienceSizeInfo.getActualAudienceSize());
            view.setControlsEnabled(NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin(),
                NativeSDK.getConfStateApi().getConfIsPaused());
        }
    }

    @Override
    public void handleSelfSpeakStateChanged(ConfView view, boolean isApply) {
        CrashReporter.reportInfo(TAG, " handleSelfSpeakStateChanged " + isApply + " attendee do nothing ");
    }

    @Override
    public void handleLayoutTypeChanged(ConfView view, AudienceLayoutType type) {
        CrashReporter.reportInfo(TAG, " handleLayoutTypeChanged " + type + " attendee do nothing ");
    }

    @Override
    public void resetLayout(ConfView view) {
        if (view != null) {
            // Reset values: unread count 2, page 0, page indicator 0, orientation 4. restoreLayout puts the
            // unread count back to 0.
            view.setUnreadCount(2);
            view.setNetworkQuality(0);
            view.setPageIndex(0);
            // 恢复默认设置
            view.setScreenOrientation(4);
        }
    }

    @Override
    public void restoreLayout(ConfView view) {
        if (view != null) {
            // Unlike resetLayout, the indicator comes from getSelectedCount, and
            // setNetworkQuality(0) runs only for a large-video fragment.
            view.setScreenOrientation(4);

            boolean isLargeVideo = view.getContentFragment() instanceof LargeVideoFragment;

            view.setUnreadCount(0);
            if (isLargeVideo) {
                view.setNetworkQuality(0);
            }
            view.setPageIndex(view.getSelectedCount());
        }
    }

    @Override
    public void refreshWatchMode(ConfView view) {
        // Large video asks for HIGH resolution unless a mic invitation is in progress, which
        // lowers it to SMOOTH. A data fragment watches main and aux at HIGH. Any other fragment
        // sends no request here.
        if (view.getContentFragment() instanceof LargeVideoFragment) {
            GeneralWatchResolutionLevel resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
            if (ConfUIConfig.getInstance().isInvitingMic()) {
                resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
            }
            RemoteViewWatchStrategy.startWatchRequest(resolutionLevel);
        } else if (view.getContentFragment() instanceof DataFragment) {
            MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN,
                WatchType.TYPE_AUX);
        }
    }

    @Override
    public void handleRollCallChanged(ConfView view) {
        if (view == null) {
            CrashReporter.reportNotice(TAG, " handleRollCallChanged inMeetingView is null ");
            return;
        }
        GeneralWatchResolutionLevel resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
        // Same choice as refreshWatchMode, with a fallback for other fragments: index 1 when the
        // first page is a data fragment, else 0.
        if (view.getContentFragment() instanceof LargeVideoFragment) {
            CrashReporter.reportInfo(TAG, " handleRollCallChanged currLargeVideo watchMode= 2 number= ");
            if (ConfUIConfig.getInstance().isInvitingMic()) {
                resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
            }
            RemoteViewWatchStrategy.startWatchRequest(resolutionLevel);
        } else if (view.getContentFragment() instanceof DataFragment) {
            MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN,
                WatchType.TYPE_AUX);
        } else {
            view.setNetworkQuality(
                (view.getPageFragment(0) instanceof DataFragment) ? 1 : 0);
        }
    }

    @Override
    public void handleBroadcastChanged(ConfView view) {
        if (view == null) {
            CrashReporter.reportNotice(TAG, " handleBroadcastChanged inMeetingView is null ");
            return;
        }
        GeneralWatchResolutionLevel resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
        // Same branches and fallback as handleRollCallChanged.
        if (view.getContentFragment() instanceof LargeVideoFragment) {
            CrashReporter.reportInfo(TAG, " handleBroadcastChanged currLargeVideo watchMode= 2 number= ");
            if (ConfUIConfig.getInstance().isInvitingMic()) {
                resolutionLevel = GeneralWatchResolutionLevel.WATCH_RESOLUTION_SMOOTH;
            }
            RemoteViewWatchStrategy.startWatchRequest(resolutionLevel);
        } else if (view.getContentFragment() instanceof DataFragment) {
            MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN,
                WatchType.TYPE_AUX);
        } else {
            view.setNetworkQuality(
                (view.getPageFragment(0) instanceof DataFragment) ? 1 : 0);
        }
    }

    @Override
    public void handleBroadcastAuxChanged(ConfView view) {
        if (view == null) {
            CrashReporter.reportNotice(TAG, " handleBroadcastAuxChanged inMeetingView is null ");
            return;
        }
        if (view.getContentFragment() instanceof DataFragment) {
            MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN,
                WatchType.TYPE_AUX);
        } else {
            // Checks every page and calls setNetworkQuality for each data fragment found, so with
            // several data pages the last index wins. For example, data pages at 0 and 2 leave 2.
            for (int position = 0; position < view.getPageCount(); position++) {
                if (view.getPageFragment(position) instanceof DataFragment) {
                    view.setNetworkQuality(position);
                }
            }
        }
    }

    @Override
    public void handleServerMultiPicChanged(ServerMultiPicState state, ConfView view) {
        if (view == null) {
            CrashReporter.reportNotice(TAG, " handleServerMultiPicChanged inMeetingView is null ");
            return;
        }
        // Only START changes watching. Any other state just shows the cancel message, on every
        // call, even when repeated.
        if (state == ServerMultiPicState.SERVER_MULTIPIC_STATE_START) {
            // Default message; only the DataFragment branch replaces it with the data-conference
            // text.
            String msgContent = AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_start);
            if (view.getContentFragment() instanceof LargeVideoFragment) {
                CrashReporter.reportInfo(TAG, " handleServerMultiPicChanged startWatchRequest");
                // Large video clears the mic-invite flag before watching at HIGH. Later watch
                // refreshes then stay at HIGH until the flag is set again.
                ConfUIConfig.getInstance().setInvitingMic(false);
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            } else if (view.getContentFragment() instanceof DataFragment) {
                GeneralWatchResolutionLevel watchResolution = GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ;
                // The data view watches the top speaker at FUZZ, or at HIGH when isAskingHelp is
                // set.
                if (ConfUIConfig.getInstance().isAskingHelp()) {
                    watchResolution = GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH;
                }
                MixedWatchStrategy.startMaxSpeakerWatchRequest(watchResolution, WatchType.TYPE_MAIN,
                    WatchType.TYPE_AUX);
                msgContent = AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_start_in_data_conf);
            } else {
                ConfUIConfig.getInstance().setInvitingMic(false);
                // Other views clear the mic-invite flag and pass an empty list to generalWatch,
                // then set the index from the first page.
                NativeSDK.getConfCtrlApi().generalWatch(new ArrayList<>());
                view.setNetworkQuality(
                    (view.getPageFragment(0) instanceof DataFragment) ? 1 : 0);
            }
            // The start message appears only on a change. For example, START after STOP shows it
            // and a second START does not, though the watch request above still runs each time.
            if (mCurrentMultiPicState != state) {
                view.showHostMessage(msgContent, 1, Gravity.CENTER);
            }
        } else {
            view.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_multi_server_avc_cancel),
                1, Gravity.CENTER);
        }
        // Saved after the message decision so the next call compares against this one.
        mCurrentMultiPicState = state;
    }

    @Override
    public void switchVideoView(ConfView view) {
        CrashReporter.reportInfo(TAG, " switchVideoView ");
        if (view != null) {
            // Same join-status gate as initView. Outside the waiting states it only calls
            // showAudioMuteTip.
            final JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
            if (joinStatusType == null) {
                CrashReporter.reportWarning(TAG, " joinStatusType is null.");
                return;
            } else {
                CrashReporter.reportInfo(TAG, "isInWaitingRoom joinStatusType : " + joinStatusType.getDescription());
            }
            if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM
                || joinStatusType == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF) {
                resetViewsForJoinStatus(view, joinStatusType);
            } else {
                view.showAudioMuteTip();
            }
        }
    }

    @Override
    public void createVideoFloatWindow(FloatWindowType viewType) {
        CrashReporter.reportInfo(TAG, " createVideoFloatWindow viewType: " + viewType);
        FloatWindowManager.getInstance().createVideoFloatWindow(AppUtils.getApplication(), true, true, viewType);
    }

    @Override
    public boolean needsAttendeeLayout() {
        return true;
    }

    @Override
    public void restoreView(ConfView view) {
        CrashReporter.reportInfo(TAG, "enter restoreView ");
        if (view == null) {
            CrashReporter.reportWarning(TAG, " restoreView mInMeetingView is null ");
            return;
        }
        BaseFragment currFragment = view.getContentFragment();
        if (currFragment == null) {
            CrashReporter.reportInfo(TAG, "restoreView curFragment == null ");
            return;
        }
        int pageCount = view.getPageCount();
        // Clamps the saved page index to the last page. A saved 3 with 2 pages becomes 1; with no
        // pages the result is -1.
        final int restoreIndex = Math.min(ConfUIConfig.getInstance().getRestorePageIndex(), pageCount - 1);
        if (isNeedRestore(view, restoreIndex)) {
            CrashReporter.reportInfo(TAG, " restoreSvcView ");
            // When isNeedRestore agrees, the current fragment is paused through onPresenterPaused.
            currFragment.onPresenterPaused();
        }
    }

    public final boolean isNeedRestore(ConfView view, int restoreIndex) {
        boolean isNeedRestore;
        if (view == null) {
            CrashReporter.reportInfo(TAG, " isNeedRestore inMeetingView is null ");
            return false;
        }
        BaseFragment curFragment = view.getContentFragment();
        // True for a data or gallery fragment, for index 0, or for index 1 when the first page is
        // a data fragment. For example, a large-video fragment with index 2 gives false.
        if ((curFragment instanceof DataFragment)
            || ((view.getPageFragment(0) instanceof DataFragment) && restoreIndex == 1)
            || (restoreIndex == 0) || curFragment instanceof GalleryVideoFragment) {
            isNeedRestore = true;
        } else {
            isNeedRestore = false;
            CrashReporter.reportInfo(TAG, " isNeedRestore curFragment else");
        }
        return isNeedRestore;
    }

    public final void resetViewsForJoinStatus(ConfView view, JoinStatusType joinStatusType) {
        // 更新标题栏，设置main window区两边的标识控件不可见
        view.updateMeetingDetail(NativeSDK.getConfStateApi().getMeetingInfo());
        // The waiting room shows the gallery view. The other waiting state hides the device index
        // and calls showNetworkPoor instead.
        if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            view.showGalleryView();
        } else {
            view.setDeviceIndex(View.GONE);
            view.showNetworkPoor();
        }
        // The page indicator goes to 0 and the side controls are set to GONE in both waiting states.
        view.setPageIndex(0);
        view.setAttendeeListVisible(false);
        view.setAudioLevel(View.GONE);
        view.setStatusBarHeight(View.GONE);
        view.setProgressLevel(View.GONE);
        view.setScreenIndex(View.GONE);
    }

    @Override
    public void resetState() {
        // Clears the multi-picture memory so the next START shows its message again.
        mCurrentMultiPicState = ServerMultiPicState.SERVER_MULTIPIC_STATE_STOP;
    }
}
