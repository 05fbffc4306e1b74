/*
 * Places the local camera surface, the remote major-video surface and their avatars into a large
 * window and an optional small window. It also sends the SDK watch requests that choose which
 * video is streamed, and shows a loading spinner when a video is still loading after 10 seconds.
 * Events come in from SDK notify callbacks, from ConfMsgHandler message ids handled in handle()
 * and from EventBus subscribers, and many of them forward a factor event to displayStrategy.
 * Display-mode pairs arriving in onPairChanged are posted and then applied by updateUI, which
 * compares the previous and current LargeViewDisplayMode layer by layer and redoes only the window
 * whose layers changed. Shared flags such as isAttendeeCountOnlyOne, onlyMyselfOnline and
 * ConfUIConfig's isInvitingMic decide which watch request sendLargeVideoScanRequest sends, and
 * addListener in onCreateView must be balanced by removeListener in onDestroyView.
 */
package prinovia;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.conf.PrivateApiFactory;

import app.avatar.ConfViewUtils;
import app.avatar.ServerMultiPicUtil;

import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.VideoInfoNotifyCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ServerMultiPicState;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;
import com.huawei.hwmsdk.model.result.SpeakerList;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import app.dialog2.ConfManager;
import app.dialog2.ConfUIConfig;

import app.conf.display.LargeViewDisplayStrategyImpl;

import app.confevent.AudienceListEvent;
import event.LocalScreenShareEvent;
import event.PlayTipClickedEvent;
import event.ToolbarStateEvent;
import uievent.VideoPlayStateEvent;
import event.VideoUrlChangedEvent;

import app.experience.ExperienceConfVideoManager;

import feedback2.StringPairGetter;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import app.conf.view.ContainerView;

import app.event.EventListener;

import app.log3.CrashReporter;

import conference.model.LargeViewDisplayMode;
import conference.model.TimeRange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.video.RenderManager;

import app.util3.NamedTimer;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import conf.video.VideoWindowFactory;

import nornerio.NorneRioManager;

import watch.strategy.RemoteViewWatchStrategy;

/**
 * Reads and writes displayStrategy, isShowing, isPaused and isResumed, which are not declared in
 * this class, and receives ConfMsgHandler messages through handle().
 */
public class LargeVideoPresenter extends BaseFragmentPresenter implements EventListener
{
    public static final String TAG = "LargeVideoPresenter";

    /**
     * Works as an edge trigger for the first remote watch request. It starts true and is cleared
     * the first time the counted attendees reach two, in handleOnlineAttendeeUpdate or initViews.
     * It is set back to true when the count returns to one, on rejoin, on a single waiting-room
     * attendee, and on a non-audience speaker event with one video attendee. While it is false,
     * further counts of 2 or more send no new scan request.
     */
    public boolean isAttendeeCountOnlyOne = true;

    /**
     * Holds the container that last received the local surface in showLocalVideo, whether that was
     * the small or the large window. hideSurfaceInSmallWindowParentIfNeeded moves the surface back
     * into it, and onDestroyView hides the surface only while it still sits here. It stays null
     * until showLocalVideo first moves the surface.
     */
    public ViewGroup smallWindowContainer;

    /**
     * Pixel sizes of the small window's two edges, read from dimension resources in onCreate.
     * updateLayoutSize swaps them by orientation, so they must be loaded before the first
     * configuration change is handled.
     */
    public int shortEdgeSize;

    public int longEdgeSize;

    /**
     * One-shot timers that delay the local and remote loading spinners. Each field is null when
     * nothing is pending, and the start methods replace a pending timer instead of adding a second
     * one.
     */
    public NamedTimer localCircleTimer = null;

    public NamedTimer remoteCircleTimer = null;

    /**
     * Rotation animators keyed by the SurfaceView whose sibling ImageView spins. An entry is
     * restarted when that spinner is shown again and is cancelled and removed when it is hidden.
     */
    public Map<SurfaceView, ObjectAnimator> loadingAnimators = new HashMap<>();

    /**
     * User id of the last audience speaker found while only the local user was online.
     * showRemoteAvatar falls back to it when the SDK reports major video user 0 during role
     * switching, and a main-video change resets it to 0.
     */
    public int lastSpeakerUserId = 0;

    /**
     * True only when the attendee list holds exactly one entry and that entry is the local user.
     * It gates speaker-list handling and makes sendLargeVideoScanRequest watch only the local
     * view.
     */
    public boolean onlyMyselfOnline = false;

    /**
     * Every UI step goes through this view wrapper. Many methods return early when it is null, so
     * the presenter can exist without one.
     */
    public ContainerView largeVideoView;

    public LargeVideoPresenter(ContainerView largeVideoView)
    {
        // Logs the instance identity so the later register and unregister logs, which also print
        // this, can be matched to the same presenter.
        CrashReporter.reportInfo(TAG, " new " + this);
        this.largeVideoView = largeVideoView;
    }

    /**
     * Refreshes the container layout only when the large window switches between local and remote
     * content. Equal modes, including two nulls, do nothing, so repeated mode pairs with the same
     * large-window layer-3 value cause no relayout.
     */
    public final void confirmCirclesWhenModeChanged(LargeViewDisplayStrategyImpl.LocalViewMode preLocalMode,
            LargeViewDisplayStrategyImpl.LocalViewMode curLocalMode)
    {
        if(largeVideoView == null)
        {
            CrashReporter.reportInfo(TAG, "confirmCirclesWhenDisplayModeChanged mLargeVideoView is null, so return");
            return;
        }

        if(preLocalMode == curLocalMode)
        {
            CrashReporter.reportInfo(TAG,
                    "confirmCirclesWhenDisplayModeChanged local and remote status is not changed, so return");
            return;
        }

        CrashReporter.reportInfo(TAG, "confirmCirclesWhenDisplayModeChanged, execute switch");
        largeVideoView.updateContainerLayout();
    }

    /**
     * Reads layer 1 and the large-window parts of layers 2 and 3. The boolean arguments are not
     * symmetric: the remote methods take isLargeWindow, here true, while the local methods take
     * isSmallWindow, here false. Any other layer-3 value only logs, so the large window keeps
     * whatever surface it already holds.
     */
    public final void confirmContentInLargeWindow(LargeViewDisplayMode displayMode)
    {
        LargeViewDisplayStrategyImpl.LargeViewMode firstLayerMode = displayMode.getLayer1();
        LargeViewDisplayStrategyImpl.DisplayContent secondLayerMode = displayMode.getLayer2()
                .getLarge();
        LargeViewDisplayStrategyImpl.LocalViewMode thirdLayerMode = displayMode.getLayer3()
                .getLarge();
        CrashReporter.reportInfo(TAG,
                "confirmContentInLargeWindow secondLayerMode : " + secondLayerMode + " ,thirdLayerMode : "
                        + thirdLayerMode);
        if(thirdLayerMode == LargeViewDisplayStrategyImpl.LocalViewMode.MODE_REMOTE)
        {
            showRemoteVideo(firstLayerMode, secondLayerMode, true);
            showRemoteAvatar(true);
        }
        else if(thirdLayerMode == LargeViewDisplayStrategyImpl.LocalViewMode.MODE_LOCAL)
        {
            showLocalVideo(firstLayerMode, secondLayerMode, false);
            showLocalAvatar(false);
        }
        else
        {
            CrashReporter.reportInfo(TAG, "confirmContentInLargeWindow thirdLayerMode : MODE_DISPLAY_NULL");
        }
    }

    /**
     * Mirror of confirmContentInLargeWindow for the small window, so the remote calls get false
     * and the local calls get true. Unlike the large window, a layer-3 value that is neither
     * remote nor local hides the small window's first child through hideSurfaceInSmallWindow.
     */
    public final void confirmContentInSmallWindow(LargeViewDisplayMode displayMode)
    {
        LargeViewDisplayStrategyImpl.LargeViewMode firstLayerMode = displayMode.getLayer1();
        LargeViewDisplayStrategyImpl.DisplayContent secondLayerMode = displayMode.getLayer2()
                .getSmall();
        LargeViewDisplayStrategyImpl.LocalViewMode thirdLayerMode = displayMode.getLayer3()
                .getSmall();
        CrashReporter.reportInfo(TAG,
                "confirmContentInSmallWindow secondLayerMode : " + secondLayerMode + " thirdLayerMode : "
                        + thirdLayerMode);
        if(thirdLayerMode == LargeViewDisplayStrategyImpl.LocalViewMode.MODE_REMOTE)
        {
            showRemoteVideo(firstLayerMode, secondLayerMode, false);
            showRemoteAvatar(false);
        }
        else if(thirdLayerMode == LargeViewDisplayStrategyImpl.LocalViewMode.MODE_LOCAL)
        {
            showLocalVideo(firstLayerMode, secondLayerMode, true);
            showLocalAvatar(true);
        }
        else
        {
            CrashReporter.reportInfo(TAG, "confirmContentInSmallWindow thirdLayerMode : MODE_DISPLAY_NULL");
            hideSurfaceInSmallWindow();
        }
    }

    /**
     * MODE_ONLY_LARGE passes View.GONE to setContainerHeightPx, and every other mode passes 0.
     * Other modes also make the local surface visible again, because onDestroyView and
     * sendLargeVideoScanRequest's neighbours in this class can leave a surface set to GONE.
     */
    public final void updateUIByFirstLayerMode(LargeViewDisplayStrategyImpl.LargeViewMode firstLayerMode)
    {
        CrashReporter.reportInfo(TAG, "updateUIByFirstLayerMode : " + firstLayerMode);
        if(largeVideoView != null)
        {
            if(firstLayerMode == LargeViewDisplayStrategyImpl.LargeViewMode.MODE_ONLY_LARGE)
            {
                largeVideoView.setContainerHeightPx(View.GONE);
            }
            else
            {
                largeVideoView.setContainerHeightPx(0);

                SurfaceView smallSurfaceView = VideoWindowFactory.getVideoWindow()
                        .getVideoView();
                if(smallSurfaceView != null)
                {
                    smallSurfaceView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies padding or margin only for the windows flagged as changed. updateUI passes true for
     * both windows on the first mode and its computed change flags afterwards.
     */
    public final void confirmVideoOrAvatar(boolean containerLayoutChanged1,
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerModeInLargeWindow, boolean containerLayoutChanged2,
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerModeInSmallWindow)
    {
        if(containerLayoutChanged1)
        {
            confirmVideoOrAvatarInLargeWindow(secondLayerModeInLargeWindow);
        }

        if(containerLayoutChanged2)
        {
            confirmVideoOrAvatarInSmallWindow(secondLayerModeInSmallWindow);
        }
    }

    /**
     * Avatar content in the large window passes 0 to setContainerPadding, and any other content
     * passes View.GONE. The small-window variant below follows the same rule through
     * setContainerMargin.
     */
    public final void confirmVideoOrAvatarInLargeWindow(
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerModeInLargeWindow)
    {
        if(largeVideoView == null)
        {
            return;
        }
        CrashReporter.reportInfo(TAG,
                "confirmVideoOrAvatarInLargeWindow secondLayerMode : " + secondLayerModeInLargeWindow);

        if(secondLayerModeInLargeWindow == LargeViewDisplayStrategyImpl.DisplayContent.MODE_DISPLAY_AVATAR)
        {
            largeVideoView.setContainerPadding(0);
        }
        else
        {
            largeVideoView.setContainerPadding(View.GONE);
        }
    }

    public final void confirmVideoOrAvatarInSmallWindow(
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerModeInSmallWindow)
    {
        if(largeVideoView == null)
        {
            return;
        }
        CrashReporter.reportInfo(TAG,
                "confirmVideoOrAvatarInSmallWindow secondLayerMode : " + secondLayerModeInSmallWindow);

        if(secondLayerModeInSmallWindow == LargeViewDisplayStrategyImpl.DisplayContent.MODE_DISPLAY_AVATAR)
        {
            largeVideoView.setContainerMargin(0);
        }
        else
        {
            largeVideoView.setContainerMargin(View.GONE);
        }
    }

    /**
     * Counts video attendees from the SDK, treating missing size info as 1, then adds one while an
     * audience member is role switching. Example: 1 video attendee plus a speaking audience member
     * gives 2, which lets the two-party paths in initViews, onLocalVideoClick and
     * updateLargeVideoInfo run.
     */
    public final int getAttendeeCount()
    {
        int onlineAttendeeCount;
        AttendeeSizeInfo info = NativeSDK.getConfStateApi()
                .getConfAttendeeSize();
        if(info == null)
        {
            onlineAttendeeCount = 1;
        }
        else
        {
            onlineAttendeeCount = info.getVideoAttendeeSize();
        }
        boolean isSpeaking = ConfUIConfig.getInstance()
                .isRoleSwitching();
        if(isSpeaking)
        {
            onlineAttendeeCount += 1;
        }
        return onlineAttendeeCount;
    }

    /**
     * Returns the user id of the first speaker, in list order, whose attendee record has
     * ROLE_AUDIENCE. It returns -1 when the list or its speakers are null or when no audience
     * speaker is found. Null entries and speakers with no attendee record are skipped.
     */
    public final int findFirstAudienceSpeakerId(SpeakerList speakerList)
    {
        int audienceSpeakerId = -1;
        if(speakerList == null || speakerList.getSpeakers() == null)
        {
            CrashReporter.reportInfo(TAG, " onSpeakerListChanged speakerList is null! ");
            return audienceSpeakerId;
        }
        for(ConfSpeaker speaker : speakerList.getSpeakers())
        {
            if(null == speaker)
            {
                continue;
            }
            AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi()
                    .getAttendeeByUserId(speaker.getUserId());
            if(attendeeInfo != null && attendeeInfo.getRole() == ConfRole.ROLE_AUDIENCE)
            {
                audienceSpeakerId = speaker.getUserId();
                break;
            }
        }
        return audienceSpeakerId;
    }

    /**
     * attendCountOrigin comes from message 400009, and one is added while role switching, as in
     * getAttendeeCount. Trace: with the flag true, a count of 2 sends a scan request and clears
     * the flag, and a later count of 3 does nothing more. A drop to 1 with watch level 0 sends an
     * empty generalWatch list, then sets the flag and asks for the local view in high resolution.
     * A count of 0 sends the empty list but leaves the flag false.
     */
    public final void handleOnlineAttendeeUpdate(int attendCountOrigin)
    {
        CrashReporter.reportInfo(TAG,
                " handleOnlineAttendeeUpdate attendCount : " + attendCountOrigin + " isAttendeeCountOnlyOne: "
                        + isAttendeeCountOnlyOne);
        if(largeVideoView == null)
        {
            return;
        }
        int attendCount = attendCountOrigin;
        boolean isSpeaking = ConfUIConfig.getInstance()
                .isRoleSwitching();
        if(isSpeaking)
        {
            attendCount++;
        }
        if(isAttendeeCountOnlyOne && attendCount >= 2)
        {
            CrashReporter.reportInfo(TAG,
                    " firstly attendCount >= 2, sendLargeVideoScanRequest is called");
            sendLargeVideoScanRequest();
            isAttendeeCountOnlyOne = false;
        }
        else if(!isAttendeeCountOnlyOne && attendCount < 2)
        {
            if(ConfUIConfig.getInstance()
                    .getWatchLevel() == 0)
            {
                List<GeneralWatchItemParamEx> generalWatchList = new ArrayList<>();
                CrashReporter.reportInfo(TAG,
                        " generalWatch size: " + generalWatchList.size());
                NativeSDK.getConfCtrlApi()
                        .generalWatch(generalWatchList);
            }
        }
        if(attendCount == 1)
        {
            isAttendeeCountOnlyOne = true;
            RemoteViewWatchStrategy.startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        }
        // The strategy is notified last, after the flag and the watch requests have been updated.
        if(displayStrategy != null)
        {
            displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_ONLINE_ATTENDEE_UPDATE,
                    null);
        }
    }

    /**
     * Only child 0 of the small-window layout is hidden. A missing view, a missing layout or an
     * empty layout leaves everything as it is.
     */
    public final void hideSurfaceInSmallWindow()
    {
        if(largeVideoView == null)
        {
            return;
        }
        ViewGroup smallWindowLayout = largeVideoView.getContainerParent();
        if(smallWindowLayout == null)
        {
            return;
        }
        View view = smallWindowLayout.getChildAt(0);
        if(view != null)
        {
            CrashReporter.reportInfo(TAG, "hideSurfaceInSmallWindow success");
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false with no side effects when the renderer's video is not initialised or there is
     * no view. Otherwise it returns true only for 2 or more counted attendees, and callers take
     * that as the cue to send a scan request. A count below 2 does not set isAttendeeCountOnlyOne
     * back to true here.
     */
    public final boolean initViews()
    {
        CrashReporter.reportInfo(TAG, " enter initViews ");
        if(!RenderManager.getInstance()
                .isVideoInited())
        {
            CrashReporter.reportWarning(TAG, "video is not init");
            return false;
        }
        if(largeVideoView == null)
        {
            return false;
        }
        int attendCount = getAttendeeCount();
        CrashReporter.reportInfo(TAG,
                "initViews attendCount : " + attendCount + " mDisplayStrategy : " + displayStrategy);

        boolean enableInviteIn = false;

        if(attendCount >= 2)
        {
            isAttendeeCountOnlyOne = false;
            enableInviteIn = true;
        }
        if(isAttendeeCountOnlyOne)
        {
            RemoteViewWatchStrategy.startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        }

        // Strategy state is cleared before it is seeded with a fresh event. In server
        // multi-picture a current index of 3 is sent as 3, and an index of 0 or less is sent as
        // -1. Without multi-picture a plain view-init event is sent.
        if(displayStrategy != null)
        {
            displayStrategy.clear();
            if(ServerMultiPicUtil.isServerMultiPicStarted())
            {
                int watchIndex = ConfUIConfig.getInstance()
                        .getCurrentIndex() <= 0 ? -1 : ConfUIConfig.getInstance()
                        .getCurrentIndex();
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_WATCH_NOTIFY,
                        watchIndex);
            }
            else
            {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_VIEW_INIT, null);
            }
        }

        // Message 900003 with TRUE goes to ConfMsgHandler listeners. The spinner state is then
        // read fresh from the SDK rather than waiting for the next loading callback.
        ConfMsgHandler.getInstance()
                .dispatchMessage(900003, Boolean.TRUE);
        updateCircleStatus();
        return enableInviteIn;
    }

    public void handleActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // onVideoModeChanged treats either isPaused or isResumed being true, together with
        // showing, as enough to run initViews.
        CrashReporter.reportInfo(TAG, " enter onActivityCreated ");
        isPaused = true;
    }

    public void handleConfigurationChanged(Configuration configuration)
    {
        CrashReporter.reportInfo(TAG, " onConfigurationChanged orientation: " + configuration.orientation);
        // updateLayoutSize has its own null check. removeContainer runs only when a view exists,
        // after the new width and height are already in the layout params.
        updateLayoutSize(configuration.orientation);
        if(largeVideoView != null)
        {
            largeVideoView.removeContainer();
        }
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // Only resource sizes are read here; views and listeners are set up later in onCreateView.
        shortEdgeSize = AppUtils.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.velsaren_dp_80);
        longEdgeSize = AppUtils.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.velsaren_dp_140);
    }

    public void onCreateView()
    {
        CrashReporter.reportInfo(TAG, " enter onCreateView mUserVisibleHint: " + isShowing);
        // The only-myself flag is refreshed first because sendLargeVideoScanRequest branches on
        // it. When shown, two or more attendees trigger a scan request. With fewer attendees, or
        // when video is not initialised, a non-zero watch level is cleared with an empty
        // generalWatch list. isResumed is set and listeners are added whether or not the view is
        // shown.
        updateOnlyMyselfState(NativeSDK.getConfStateApi()
                .getVideoAttendeeList());
        if(isShowing)
        {
            if(initViews())
            {
                sendLargeVideoScanRequest();
            }
            else if(ConfUIConfig.getInstance().getWatchLevel() != 0)
            {
                NativeSDK.getConfCtrlApi()
                        .generalWatch(new ArrayList<>());
            }
        }
        isResumed = true;
        addListener();
    }

    public void onDestroyView()
    {
        // Stops both spinners and their timers before the listeners go. It hides the local surface
        // only if the surface still sits in smallWindowContainer, so a surface moved elsewhere is
        // not touched.
        updateLocalProcessCircleLayout(false);
        updateRemoteProcessCircleLayout(false);
        SurfaceView localSurfaceView = VideoWindowFactory.getVideoWindow()
                .getVideoView();
        if(localSurfaceView != null)
        {
            ViewGroup parent = (ViewGroup) localSurfaceView.getParent();
            if(parent != null && smallWindowContainer == parent)
            {
                localSurfaceView.setVisibility(View.GONE);
                CrashReporter.reportInfo(TAG, "onDestroyView, set surfaceView GONE.");
            }
        }
        removeListener();
    }

    public void handleResume()
    {
        // Does nothing while isInvitingMic is set. Otherwise a non-zero current index leads to
        // message 400011 with a TimeRange starting at 0. In server multi-picture the strategy also
        // gets a watch notify of -1, the same value initViews uses for an index of 0 or below.
        if(ConfUIConfig.getInstance()
                .isInvitingMic())
        {
            return;
        }
        if(ConfUIConfig.getInstance()
                .getCurrentIndex() != 0)
        {
            TimeRange range = new TimeRange();
            range.setStart(0);
            ConfMsgHandler.getInstance()
                    .dispatchMessage(400011, range);
            if(displayStrategy != null && ServerMultiPicUtil.isServerMultiPicStarted())
            {
                int watchIndex = -1;
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_WATCH_NOTIFY, watchIndex);
            }
        }
    }

    public void onLocalVideoClick()
    {
        // Acts only in a call or with more than one counted attendee, and isConfExist is only
        // logged. The isInvitingMic flag is flipped before the strategy event, the report and the
        // scan request, so all three see the new state. In a call the report always says 2
        // participants.
        boolean isInCallExist = PrivateApiFactory.getCallApi()
                .isInCall();
        boolean isConfExist = NativeSDK.getConfMgrApi()
                .isInConf();
        CrashReporter.reportInfo(TAG,
                "onLocalVideoClick, isCallExist:" + isInCallExist + ",isConfExist:" + isConfExist);

        int onlineAttendeeCount = getAttendeeCount();
        if(isInCallExist || onlineAttendeeCount > 1)
        {
            boolean isInviteIn = !ConfUIConfig.getInstance()
                    .isInvitingMic();
            ConfUIConfig.getInstance()
                    .setInvitingMic(isInviteIn);
            if(displayStrategy != null)
            {
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_WINDOW_SWITCH, null);
            }
            int participantCount = isInCallExist ? 2 : onlineAttendeeCount;
            reportWindowSwitch(participantCount);
            sendLargeVideoScanRequest();
        }
    }

    public final void handleToolbarState(ToolbarStateEvent toolbarStateEvent)
    {
        // Binds the toolbar event to the container and removes the container when it is not shown;
        // a null view or a null event is ignored. Because the caller is a sticky subscriber, this
        // also runs with the last posted event right after addListener registers.
        if(largeVideoView == null)
        {
            return;
        }

        if(null == toolbarStateEvent)
        {
            return;
        }

        largeVideoView.bindContainer(toolbarStateEvent);

        if(!largeVideoView.isContainerShown())
        {
            largeVideoView.removeContainer();
        }
    }

    /**
     * The sticky event is removed after handling so that a later register does not replay it.
     * Own sharing or an auxiliary-stream share hides the container whatever the play state is.
     * While the play tip shows (the video was closed), the video is only prepared, not played.
     */
    public final void handleVideoPlayState(VideoPlayStateEvent event)
    {
        if(null == event)
        {
            return;
        }

        if(NativeSDK.getConfShareApi()
                .getSharingInfo()
                .getIsSharing() || ConfUIConfig.getInstance()
                .isAuxSharing())
        {
            largeVideoView.hideContainer();
        }
        else
        {
            // setContainerText is used while the tip shows, and setContainerCheckable otherwise.
            // Both get the manager's current URL, and only the playing flag is taken from the
            // event.
            if(ConfManager.getInstance()
                    .isShowVideoPlayerTip())
            {
                largeVideoView.setContainerText(ExperienceConfVideoManager.getInstance()
                        .getVideoUrl(), event.isPlaying());
            }
            else
            {
                largeVideoView.setContainerCheckable(ExperienceConfVideoManager.getInstance()
                        .getVideoUrl(), event.isPlaying());
            }
        }

        EventBus.getDefault()
                .removeStickyEvent(event);
    }

    /**
     * 注册通知services
     *
     */
    public void registerListenerService()
    {
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        // Subscribes to the three ids that handle() dispatches on. unregisterListenerService
        // removes this listener from all of them in one call.
        ConfMsgHandler.getInstance()
                .addListener(400001, this);
        ConfMsgHandler.getInstance()
                .addListener(400009, this);
        ConfMsgHandler.getInstance()
                .addListener(400012, this);
    }

    public final void removeListener()
    {
        // Undoes addListener across the same sources: EventBus, ConfMsgHandler, then the four SDK
        // callbacks. The same callback instances must be passed back, which is why they are held
        // in fields.
        CrashReporter.reportInfo(TAG, " removeListener ");
        EventBus.getDefault()
                .unregister(this);
        unregisterListenerService();
        NativeSDK.getConfStateApi()
                .removeLocalVideoInfoNotifyCallback(localVideoCallback);
        NativeSDK.getConfStateApi()
                .removeMajorVideoInfoNotifyCallback(remoteVideoCallback);
        NativeSDK.getConfStateApi()
                .removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi()
                .removeConfMgrNotifyCallback(confMgrCallback);
    }

    public final void addListener()
    {
        // EventBus rejects registering the same subscriber twice, so addListener and
        // removeListener must alternate. Registering also delivers the latest sticky
        // ToolbarStateEvent and VideoPlayStateEvent at once.
        CrashReporter.reportInfo(TAG, " addListener ");
        EventBus.getDefault()
                .register(this);
        registerListenerService();
        NativeSDK.getConfStateApi()
                .addLocalVideoInfoNotifyCallback(localVideoCallback);
        NativeSDK.getConfStateApi()
                .addMajorVideoInfoNotifyCallback(remoteVideoCallback);
        NativeSDK.getConfStateApi()
                .addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi()
                .addConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * A conference end resets the container. A rejoin sets isAttendeeCountOnlyOne, so the first
     * count of 2 or more after rejoining sends a fresh scan request.
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback()
    {
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo)
        {
            largeVideoView.resetContainer();
        }

        @Override
        public void onNoStreamLeaveConfNotify()
        {

        }

        @Override
        public void onStartReJoinConfNotify(LeaveConfMode leaveConfMode)
        {
            isAttendeeCountOnlyOne = true;
        }
    };

    /**
     * Handles local video events. Loading drives the local spinner timer, mute and name changes
     * refresh the bottom info, and a stream-type change asks the strategy to redo the cover image
     * with no user id.
     */
    public VideoInfoNotifyCallback localVideoCallback = new VideoInfoNotifyCallback()
    {
        @Override
        public void onVideoIsLoadingChanged(int userId, boolean isProcess)
        {
            CrashReporter.reportInfo(TAG,
                    " LocalVideo onVideoIsLoadingChanged userId: " + userId + " isProcess: " + isProcess);
            updateLocalProcessCircleLayout(isProcess);
        }

        @Override
        public void onVideoIsMuteChanged(int userId, boolean isMute, AudioState state)
        {
            CrashReporter.reportInfo(TAG,
                    " LocalBigVideo onVideoIsMuteChanged userId: " + userId + " isMute: " + isMute);
            updateLargeVideoInfo();
        }

        @Override
        public void onVideoNameChanged(int userId, String name)
        {
            // The name argument is replaced by the display name looked up by id, and that name is
            // used only in the log after passing through SdkRouter.formatNumberAlt.
            name = DisplayNameUtil.getUserDisplayNameById(userId);
            CrashReporter.reportInfo(TAG,
                    " LocalBigVideo onVideoNameChanged userId: " + userId + " name: "
                            + SdkRouter.formatNumberAlt(name));
            updateLargeVideoInfo();
        }

        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType)
        {
            CrashReporter.reportInfo(TAG,
                    " LocalVideo onVideoHasCameraStreamChanged userId: " + userId + " streamType: " + streamType);
            if(displayStrategy != null)
            {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_COVER_IMAGE_CHANGED,
                        null);
            }
        }
    };

    /**
     * Handles remote major-video events. Unlike the local callback, mute, name and stream-type
     * changes go to the strategy with the user id instead of refreshing the bottom info directly.
     */
    public VideoInfoNotifyCallback remoteVideoCallback = new VideoInfoNotifyCallback()
    {
        @Override
        public void onVideoIsLoadingChanged(int userId, boolean isProcess)
        {
            CrashReporter.reportInfo(TAG,
                    " RemoteBigVideo onVideoIsLoadingChanged userId: " + userId + " isProcess: " + isProcess);
            updateRemoteProcessCircleLayout(isProcess);
        }

        @Override
        public void onVideoIsMuteChanged(int userId, boolean isMute, AudioState state)
        {
            CrashReporter.reportInfo(TAG,
                    " RemoteBigVideo onVideoIsMuteChanged userId: " + userId + " isMute: " + isMute);
            if(displayStrategy != null)
            {
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_REMOTE_MUTE_CHANGED, userId);
            }
        }

        @Override
        public void onVideoNameChanged(int userId, String name)
        {
            name = DisplayNameUtil.getUserDisplayNameById(userId);

            CrashReporter.reportInfo(TAG,
                    " RemoteBigVideo onVideoNameChanged userId: " + userId + " name: "
                            + SdkRouter.formatNumberAlt(name));
            if(displayStrategy != null)
            {
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_REMOTE_NAME_CHANGED,
                                userId);
            }
        }

        @Override
        public void onVideoStreamTypeChanged(int userId, StreamType streamType)
        {
            CrashReporter.reportInfo(TAG,
                    " RemoteBigVideo onVideoHasCameraStreamChanged userId: " + userId + " streamType: "
                            + streamType);
            if(displayStrategy != null)
            {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_COVER_IMAGE_CHANGED,
                        userId);
            }
        }
    };

    public ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback()
    {
        @Override
        public void onMainVideoUserIdChanged(int mainVideoUserId)
        {
            CrashReporter.reportInfo(TAG, " OnMainVideoUserIdChanged userId: " + mainVideoUserId);
            if(displayStrategy != null)
            {
                // lastSpeakerUserId is cleared only when a strategy exists; without one, the old
                // speaker id stays.
                lastSpeakerUserId = 0;
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_WATCH_NOTIFY,
                        mainVideoUserId);
            }
        }

        @Override
        public void onServerMultiPicChanged(ServerMultiPicInfo serverMultiPicInfo)
        {
            super.onServerMultiPicChanged(serverMultiPicInfo);
            CrashReporter.reportInfo(TAG, "onServerMultiPicChanged in LargeVideoPresenter");
            // A null info only logs a warning. Any state other than START is ignored, and on START
            // the strategy gets a window-switch event with -1 after the flag is cleared.
            if(serverMultiPicInfo == null)
            {
                CrashReporter.reportWarning(TAG, "serverMultiPicInfo is null");
                return;
            }
            if(serverMultiPicInfo.getServerMultiPicState() == ServerMultiPicState.SERVER_MULTIPIC_STATE_START)
            {
                //进入服务器多画面后，默认进入该流程
                ConfUIConfig.getInstance()
                        .setInvitingMic(false);
                if(displayStrategy != null)
                {
                    displayStrategy
                            .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_WINDOW_SWITCH, -1);
                }
            }
        }

        @Override
        public void onSpeakerListChanged(SpeakerList speakerList)
        {
            // Ignored unless only the local user is online, so in that case the role-switching
            // flag keeps its old value. Example: speakers [A attendee, B audience] give B's id,
            // role switching turns on, lastSpeakerUserId becomes B and the strategy is told. A
            // list with no audience speaker turns role switching off without notifying the
            // strategy.
            if(!onlyMyselfOnline)
            {
                return;
            }
            int speakerUserId = findFirstAudienceSpeakerId(speakerList);
            ConfUIConfig.getInstance()
                    .setRoleSwitching(speakerUserId != -1);
            if(displayStrategy != null && ConfUIConfig.getInstance()
                    .isRoleSwitching())
            {
                lastSpeakerUserId = speakerUserId;
                displayStrategy.onDataEvent(
                        LargeViewDisplayStrategyImpl.FactorEvent.MODE_RTC_SPEAK_AUDIENCE_STATUS_CHANGED, speakerUserId);
            }
        }

        @Override
        public void onVideoAttendeeListChanged(AttendeeList attendeeList)
        {
            // In the waiting room, a list of exactly one attendee sets isAttendeeCountOnlyOne.
            // Outside the waiting room the list only updates onlyMyselfOnline, and a null list
            // changes nothing.
            if(NativeSDK.getConfStateApi()
                    .getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM)
            {
                if(attendeeList != null && attendeeList.getAttendeeInfos() != null
                        && attendeeList.getAttendeeInfos()
                        .size() == 1)
                {
                    isAttendeeCountOnlyOne = true;
                }
            }
            if(attendeeList != null)
            {
                updateOnlyMyselfState(attendeeList.getAttendeeInfos());
            }
        }
    };

    public final void showLocalAvatar(boolean isSmallWindow)
    {
        CrashReporter.reportInfo(TAG, "showLocalAvatar in smallWindow: " + isSmallWindow);
        // In both cases the container stops taking clicks. isSmallWindow true clears the container
        // and false shows it.
        largeVideoView.setContainerClickable(false);

        if(isSmallWindow)
        {
            largeVideoView.clearContainer();
        }
        else
        {
            largeVideoView.showContainer();
        }
    }

    public final void showLocalVideo(LargeViewDisplayStrategyImpl.LargeViewMode firstLayerMode,
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerMode, boolean isSmallWindow)
    {
        CrashReporter.reportInfo(TAG, "showLocalVideo in smallWindow: " + isSmallWindow);
        // Moves the local surface into the small window's parent or the large container, skipping
        // the move when the surface already sits there. Z-order is set before
        // showViewInGroupWithParams because SurfaceView applies setZOrderMediaOverlay only before
        // its window is attached. Outside MODE_ONLY_LARGE, the small-window surface is overlaid on
        // the large one. The chosen container is kept in smallWindowContainer, and the rounded
        // outline is turned on only in the small window.
        SurfaceView localSurfaceView = VideoWindowFactory.getVideoWindow()
                .getVideoView();
        ViewGroup container;
        if(isSmallWindow)
        {
            container = largeVideoView.getContainerParent();
        }
        else
        {
            container = largeVideoView.getContainerView();
        }
        if(localSurfaceView == null)
        {
            CrashReporter.reportWarning(TAG, "localVV is null");
            return;
        }
        if(container != null && !container.equals(localSurfaceView.getParent()))
        {
            if(firstLayerMode == LargeViewDisplayStrategyImpl.LargeViewMode.MODE_ONLY_LARGE)
            {
                localSurfaceView.setZOrderMediaOverlay(false);
            }
            else
            {
                localSurfaceView.setZOrderMediaOverlay(isSmallWindow);
            }
            ScreenLayoutUtils.showViewInGroupWithParams(localSurfaceView, container);
            smallWindowContainer = container;
            ScreenLayoutUtils.setSurfaceRoundedOutline(localSurfaceView, isSmallWindow);
        }
    }

    public final void showRemoteAvatar(boolean isLargeWindow)
    {
        CrashReporter.reportInfo(TAG, "showRemoteAvatar in largeWindow: " + isLargeWindow);
        if(largeVideoView == null)
        {
            CrashReporter.reportNotice(TAG, " addRemoteAvatar mLargeVideoView is null ");
            return;
        }

        // The SDK's major video user id is used first; when it is 0 during role switching, the
        // last audience speaker is shown instead. An audio-picture stream type sets isDataHD, and
        // an unknown attendee yields an empty title. The large window gets the menu, while the
        // small one gets onContainerAttached.
        int majorVideoUserId = NativeSDK.getConfStateApi()
                .getMajorVideoUserId();
        if(majorVideoUserId == 0 && ConfUIConfig.getInstance()
                .isRoleSwitching())
        {
            majorVideoUserId = lastSpeakerUserId;
        }
        CrashReporter.reportInfo(TAG, "showRemoteAvatar userId: " + majorVideoUserId);
        StreamType streamType = NativeSDK.getConfStateApi()
                .getVideoStreamTypeByUserId(majorVideoUserId, true);
        AttendeeInfo majorVideoAttendee = NativeSDK.getConfStateApi()
                .getAttendeeByUserId(majorVideoUserId);
        String name = "";
        if(majorVideoAttendee != null)
        {
            name = DisplayNameUtil.getDisplayName(majorVideoAttendee);
        }
        boolean isDataHD = streamType == StreamType.STREAM_TYPE_AUDIO_PICTURE;

        largeVideoView.updateAttendee(false, isDataHD, majorVideoAttendee);
        if(isLargeWindow)
        {
            largeVideoView.showContainerMenu();
        }
        else
        {
            largeVideoView.onContainerAttached();
        }

        largeVideoView.showContainerTitle(name);
    }

    public final void showRemoteVideo(LargeViewDisplayStrategyImpl.LargeViewMode firstLayerMode,
            LargeViewDisplayStrategyImpl.DisplayContent secondLayerMode, boolean isLargeWindow)
    {
        CrashReporter.reportInfo(TAG, "showRemoteVideo in largeWindow: " + isLargeWindow);
        // Uses the same placement rules as showLocalVideo but takes isLargeWindow, so overlay and
        // rounded outline apply when it is false. Placing the remote surface does not update
        // smallWindowContainer.
        SurfaceView remoteSurfaceView = NativeSDK.getRenderApi()
                .getRemoteMajorView();
        ViewGroup container;
        if(isLargeWindow)
        {
            container = largeVideoView.getContainerView();
        }
        else
        {
            container = largeVideoView.getContainerParent();
        }
        if(remoteSurfaceView == null)
        {
            CrashReporter.reportWarning(TAG, "remoteVV is null");
            return;
        }
        if(container != null && !container.equals(remoteSurfaceView.getParent()))
        {
            if(firstLayerMode == LargeViewDisplayStrategyImpl.LargeViewMode.MODE_ONLY_LARGE)
            {
                remoteSurfaceView.setZOrderMediaOverlay(false);
            }
            else
            {
                remoteSurfaceView.setZOrderMediaOverlay(!isLargeWindow);
            }
            ScreenLayoutUtils.showViewInGroupWithParams(remoteSurfaceView, container);
            ScreenLayoutUtils.setSurfaceRoundedOutline(remoteSurfaceView, !isLargeWindow);
        }
    }

    public final void refreshLayoutIfNeeded()
    {
        // Removes the container only when a view exists and the container is not shown. It runs at
        // the end of every updateUI.
        if(largeVideoView == null || largeVideoView.isContainerShown())
        {
            return;
        }
        largeVideoView.removeContainer();
    }

    public void requestLargeVideoRefresh()
    {
        // Dispatches message 900002 with no data; handle() in this class does not react to that
        // id.
        ConfMsgHandler.getInstance()
                .dispatchMessage(900002, null);
    }

    public final void setLargeVideoInfo()
    {
        // Builds the bottom-left name and mute state. While isInvitingMic is set it describes the
        // local user: mute is the inverse of the mic state, and the name gets a space plus the
        // velsaren_me_fixed string, or only those when the SDK has no self name. isOnlineAlt stays
        // true, so the tip is used. Otherwise it describes the major-video attendee, e.g. self
        // named N gives "N " plus that string. No attendee leaves an empty name, mute true and the
        // title path.
        String displayName = "";
        boolean isOnlineAlt = true;
        boolean isMute = true;
        if(ConfUIConfig.getInstance()
                .isInvitingMic())
        {
            isMute = !NativeSDK.getDeviceMgrApi()
                    .getMicState();
            NameInfo localVideoName = NativeSDK.getConfStateApi()
                    .getSelfName();
            displayName = DisplayNameUtil.getNameDisplayName(localVideoName);
            if(localVideoName != null)
            {
                displayName =
                        displayName + " " + AppUtils.getAppContext()
                                .getString(R.string.velsaren_me_fixed);
            }
            else
            {
                displayName = " " + AppUtils.getAppContext()
                        .getString(R.string.velsaren_me_fixed);
            }
        }
        else
        {
            int majorVideoUserId = NativeSDK.getConfStateApi()
                    .getMajorVideoUserId();
            AttendeeBaseInfo majorAttendee = NativeSDK.getConfStateApi()
                    .getAttendeeByUserId(majorVideoUserId);
            if(majorAttendee != null)
            {
                isMute = majorAttendee.getIsMute();
                isOnlineAlt = majorAttendee.getIsSelf();
                displayName = DisplayNameUtil.getDisplayName(majorAttendee) + (majorAttendee
                        .getIsSelf() ? (" " + AppUtils.getAppContext()
                        .getString(R.string.velsaren_me_fixed)) : "");
            }
            else
            {
                isOnlineAlt = false;
            }
        }

        setLeftBottomInfo(displayName, isMute);
        setUserNameInfo(displayName, isOnlineAlt);
    }

    public final void updateLargeVideoInfo()
    {
        // With one counted attendee or an active call, the info area is hidden through
        // setContainerAlpha(View.GONE) and nothing is recomputed.
        int attendCount = getAttendeeCount();
        if(attendCount == 1 || PrivateApiFactory.getCallApi()
                .isInCall())
        {
            CrashReporter.reportInfo(TAG,
                    "setLargeVideoInfoWhenDisplayModeUpdate return when attendCount is only 1 or isInCall");
            if(largeVideoView != null)
            {
                largeVideoView.setContainerAlpha(View.GONE);
            }
            return;
        }
        setLargeVideoInfo();
    }

    public final void setLeftBottomInfo(String confName, boolean isMute)
    {
        if(largeVideoView == null)
        {
            return;
        }
        CrashReporter.reportInfo(TAG, " setLeftBottomLargeVideoInfo confName: " + SdkRouter.formatNumberAlt(
                confName));
        // In server multi-picture with the switch off and current index 0, both the name and the
        // mute indicator are hidden, and the method returns before the mute step. Otherwise an
        // empty name hides the label and a non-empty one is shown. setContainerHeight then gets
        // View.VISIBLE when muted and View.GONE when not.
        if(ServerMultiPicUtil.isServerMultiPicStarted() && !ConfUIConfig.getInstance()
                .isInvitingMic() && ConfUIConfig.getInstance()
                .getCurrentIndex() == 0)
        {
            CrashReporter.reportInfo(TAG, "In server multi pic, hide name and mute btn");
            largeVideoView.setContainerAlpha(View.GONE);
            largeVideoView.setContainerHeight(0);
            return;
        }

        if(TextUtils.isEmpty(confName))
        {
            largeVideoView.setContainerAlpha(View.GONE);
        }
        else
        {
            largeVideoView.showContainerError(confName);
            largeVideoView.setContainerAlpha(0);
        }

        largeVideoView.setContainerHeight(isMute ? View.VISIBLE : View.GONE);
    }

    public final void setUserNameInfo(String name, boolean isMySelf)
    {
        if(largeVideoView == null)
        {
            return;
        }

        // setLargeVideoInfo passes isOnlineAlt here, so the tip is chosen for the local user and
        // the title for anyone else.
        if(isMySelf)
        {
            largeVideoView.showContainerTip(name);
        }
        else
        {
            largeVideoView.showContainerTitle(name);
        }
    }

    public final void showOrHideLoadingBar(SurfaceView surfaceView, boolean isShow)
    {
        CrashReporter.reportInfo(TAG, " showOrHideLoadingBar start: surfaceView = " + surfaceView
                + ", show = " + isShow);
        // Searches the surface's grandparent for the first ImageView, sets its visibility and
        // stops there, so one spinner per surface is driven; without an ImageView nothing happens.
        // Showing restarts a stored animator or creates a linear 0-to-360 rotation of 2000 ms that
        // repeats forever. Hiding cancels the animator and drops it from the map.
        if(!ConfViewUtils.isViewValidForLoadingBar(surfaceView))
        {
            return;
        }
        ViewGroup parentFrameLayout = (ViewGroup) surfaceView.getParent()
                .getParent();
        for(int i = 0; i < parentFrameLayout.getChildCount(); i++)
        {
            View view = parentFrameLayout.getChildAt(i);
            if(!(view instanceof ImageView))
            {
                continue;
            }
            ImageView imageView = (ImageView) view;
            imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if(isShow)
            {
                if(loadingAnimators.containsKey(surfaceView))
                {
                    loadingAnimators.get(surfaceView)
                            .start();
                }
                else
                {
                    ObjectAnimator objAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
                    objAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    objAnimator.setInterpolator(new LinearInterpolator());
                    objAnimator.setDuration(2000);
                    objAnimator.start();
                    loadingAnimators.put(surfaceView, objAnimator);
                }
            }
            else
            {
                if(loadingAnimators.containsKey(surfaceView))
                {
                    loadingAnimators.get(surfaceView)
                            .cancel();
                    loadingAnimators.remove(surfaceView);
                }
            }
            break;
        }
    }

    @Override
    public void refreshView()
    {
        // Skips the base refresh entirely when no view is attached.
        if(largeVideoView == null)
        {
            return;
        }
        super.refreshView();
    }

    public final void startLocalProcessCircleTimer()
    {
        CrashReporter.reportInfo(TAG, " enter startLocalProcessCircleTimer ");
        // Any pending local timer is stopped first, so only one is alive. The task fires once
        // after 10000 ms on the timer's thread and posts the check to the main thread, where views
        // may be changed. The check rereads the SDK's loading state at that moment. A load that
        // ends sooner is stopped through updateLocalProcessCircleLayout(false), so no spinner
        // appears.
        stopLocalProcessCircleTimer();
        localCircleTimer = new NamedTimer("process_circle");
        localCircleTimer.schedule(new TimerTask()
        {
            private void checkLocalProcessCircle()
            {
                boolean isLoading = NativeSDK.getConfStateApi()
                        .getLocalVideoIsLoading();
                showOrHideLoadingBar(NativeSDK.getRenderApi()
                        .getLocalView(), isLoading);
            }

            @Override
            public void run()
            {
                MainThreadHandler.getInstance()
                        .post(() -> checkLocalProcessCircle());
            }
        }, 10000L);
    }

    /**
     * 发送远程和本端视图的观看请求
     *
     */
    public void sendLargeVideoScanRequest()
    {
        CrashReporter.reportInfo(TAG,
                "GeneralWatch LargeVideoFragment isWindowSwitched: " + ConfUIConfig.getInstance()
                        .isInvitingMic() + " isOpenPip: " + ConfUIConfig.getInstance()
                        .isConfRunning());
        // The local surface is first moved back to its last container, so the branches below act
        // on it in place.
        hideSurfaceInSmallWindowParentIfNeeded();

        // There are four cases. With the switch on and isConfRunning, it watches remote at FUZZ;
        // with the switch on without it, it watches local at HIGH and shows the local surface.
        // With the switch off, it watches remote at HIGH unless only the local user is online, and
        // then it watches local at HIGH. Every case ends by setting the data-share watch parameter
        // to false with FUZZ.
        if(ConfUIConfig.getInstance()
                .isInvitingMic())
        {
            if(ConfUIConfig.getInstance()
                    .isConfRunning())
            {
                RemoteViewWatchStrategy
                        .startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
            }
            else
            {
                RemoteViewWatchStrategy
                        .startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
                SurfaceView smallSurfaceView = VideoWindowFactory.getVideoWindow()
                        .getVideoView();
                if(smallSurfaceView != null)
                {
                    smallSurfaceView.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            if(!onlyMyselfOnline)
            {
                RemoteViewWatchStrategy
                        .startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            }
            else
            {
                CrashReporter.reportInfo(TAG, "only myself online, do not startWatchRequest.");
                RemoteViewWatchStrategy
                        .startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            }
        }
        PrivateApiFactory.getConfCtrlApi()
                .setDataShareWatchParam2(false, GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
    }

    public void updateRemoteProcessCircleLayout(boolean isRemoteProcess)
    {
        CrashReporter.reportInfo(TAG, " updateRemoteProcessCircleLayout isProcess: " + isRemoteProcess);
        // true starts the delayed spinner. false stops the timer and hides the spinner at once, so
        // hiding is never delayed.
        if(isRemoteProcess)
        {
            startRemoteProcessCircleTimer();
        }
        else
        {
            stopRemoteProcessCircleTimer();
            showOrHideLoadingBar(NativeSDK.getRenderApi()
                    .getRemoteMajorView(), false);
        }
    }

    public final void startRemoteProcessCircleTimer()
    {
        CrashReporter.reportInfo(TAG, " enter startRemoteProcessCircleTimer ");
        // Works like the local timer, but the check looks up the major video user when it fires. A
        // major-video change during the 10 s wait is therefore checked against the new user.
        stopRemoteProcessCircleTimer();
        remoteCircleTimer = new NamedTimer("process_circle");
        remoteCircleTimer.schedule(new TimerTask()
        {
            private void checkRemoteProcessCircle()
            {
                int majorVideoUserId = NativeSDK.getConfStateApi()
                        .getMajorVideoUserId();
                boolean isLoading = NativeSDK.getConfStateApi()
                        .getVideoIsLoadingByUserId(majorVideoUserId, true);
                showOrHideLoadingBar(NativeSDK.getRenderApi()
                        .getRemoteMajorView(), isLoading);
            }

            @Override
            public void run()
            {
                MainThreadHandler.getInstance()
                        .post(() -> checkRemoteProcessCircle());
            }
        }, 10000L);
    }

    @Override
    public void onVideoModeChanged(boolean isShowing)
    {
        super.onVideoModeChanged(isShowing);
        // Leaving showing mode clears both spinners. initViews runs when shown and either isPaused
        // or isResumed is set. The container is removed only when it is not shown while showing,
        // isPaused and isResumed are all true.
        if(!isInShowingMode())
        {
            updateLocalProcessCircleLayout(false);
            updateRemoteProcessCircleLayout(false);
        }
        CrashReporter.reportInfo(TAG,
                " setUserVisibleHint isViewInitFinished : " + isPaused + " isVisibleToUser: " + isShowing
                        + " isCreateViewFinished = " + isResumed + " foreground : "
                        + ConfUIConfig.getInstance()
                        .isShareWithAudio());
        if((isPaused && isShowing) || (isResumed && isShowing))
        {
            initViews();
        }
        if(largeVideoView == null)
        {
            CrashReporter.reportWarning(TAG, "mLargeVideoView is null");
            return;
        }
        if(!largeVideoView.isContainerShown() && isShowing && isPaused
                && isResumed)
        {
            largeVideoView.removeContainer();
        }
    }

    public final void stopLocalProcessCircleTimer()
    {
        CrashReporter.reportInfo(TAG, " enter stopLocalProcessCircleTimer ");
        // Cancels and releases the timer and nulls the field. With no timer it only logs, which
        // lets the start method call it first without a check.
        if(localCircleTimer != null)
        {
            localCircleTimer.cancel();
            localCircleTimer.release();
            localCircleTimer = null;
        }
    }

    public final void stopRemoteProcessCircleTimer()
    {
        CrashReporter.reportInfo(TAG, " enter stopRemoteProcessCircleTimer ");
        // Same teardown as stopLocalProcessCircleTimer, for the remote timer.
        if(remoteCircleTimer != null)
        {
            remoteCircleTimer.cancel();
            remoteCircleTimer.release();
            remoteCircleTimer = null;
        }
    }

    public final void reportWindowSwitch(int participantCount)
    {
        try
        {
            // Records a user-click event with the participant count and status 1 when the switch
            // is on or 0 when it is off. Example: in a call after switching on, the payload is
            // participant_count 2, status 1. A JSONException is only logged.
            JSONObject jsonObject = new JSONObject().put("participant_count", participantCount)
                    .put("status", ConfUIConfig.getInstance()
                            .isInvitingMic() ? 1 : 0);
            Injection.getNotificationProvider()
                    .addUserClick("InMeeting", "window_switch", jsonObject);
            CrashReporter.reportInfo(TAG, "[switchVideoViewTrack] participant_count:" + participantCount
                    + " status:" + ConfUIConfig.getInstance()
                    .isInvitingMic());
        }
        catch(JSONException e)
        {
            CrashReporter.reportWarning(TAG, "[switchVideoViewTrack]: " + e.toString());
        }
    }

    /**
     * 注销通知services
     *
     */
    public void unregisterListenerService()
    {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        // Removes this listener from every id at once, covering the three ids added in
        // registerListenerService.
        ConfMsgHandler.getInstance()
                .removeListener(this);
    }

    /**
     * 保证远端和本端的提示环状态正确
     *
     */
    public synchronized void updateCircleStatus()
    {
        // Synchronized, so two calls on this presenter do not interleave their SDK reads and
        // updates. The remote state is read for the major video user at the time of the call.
        int majorVideoUserId = NativeSDK.getConfStateApi()
                .getMajorVideoUserId();
        boolean isRemoteProcessCircle = NativeSDK.getConfStateApi()
                .getVideoIsLoadingByUserId(majorVideoUserId, true);
        boolean isLocalProcessCircle = NativeSDK.getConfStateApi()
                .getLocalVideoIsLoading();
        CrashReporter.reportInfo(TAG, " updateCircleStatus remoteUserId: "
                + majorVideoUserId + " isRemoteProcessCircle: " + isRemoteProcessCircle
                + " isLocalProcessCircle: " + isLocalProcessCircle);

        updateLocalProcessCircleLayout(isLocalProcessCircle);
        updateRemoteProcessCircleLayout(isRemoteProcessCircle);
    }

    public void updateLayoutSize(int configurationOrientation)
    {
        if(largeVideoView == null)
        {
            return;
        }
        // Landscape makes the window long-edge wide and short-edge tall; any other orientation
        // does the reverse. Example: with short 200 px and long 350 px, landscape gives 350 x 200
        // and portrait gives 200 x 350. A missing view or missing params leave it unchanged.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) largeVideoView.getContainerLayoutParams();
        if(params == null)
        {
            return;
        }
        if(configurationOrientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            params.height = shortEdgeSize;
            params.width = longEdgeSize;
        }
        else
        {
            params.height = longEdgeSize;
            params.width = shortEdgeSize;
        }
        largeVideoView.setContainerLayoutParams(params);
    }

    public void updateLocalProcessCircleLayout(boolean isLocalProcess)
    {
        CrashReporter.reportInfo(TAG, " updateLocalProcessCircleLayout isProcess: " + isLocalProcess);
        // While cloud preview is active nothing is started or stopped, so a pending timer and a
        // shown spinner stay as they are.
        if(NorneRioManager.getInstance()
                .isCloudPreviewActive())
        {
            return;
        }
        if(isLocalProcess)
        {
            startLocalProcessCircleTimer();
        }
        else
        {
            stopLocalProcessCircleTimer();
            showOrHideLoadingBar(NativeSDK.getRenderApi()
                    .getLocalView(), false);
        }
    }

    @Override
    public void handle(int id, Object data)
    {
        // 400001 stops both spinners and hides the container menu. 400009 needs Integer data and a
        // LargeVideoFragment container before it becomes an attendee update. 400012 sends the
        // strategy a P2P-or-video-switched event. Other ids are ignored.
        if(id == 400001)
        {
            updateLocalProcessCircleLayout(false);
            updateRemoteProcessCircleLayout(false);

            if(largeVideoView != null)
            {
                largeVideoView.hideContainerMenu();
            }
        }
        else if(id == 400009)
        {
            if(data instanceof Integer)
            {
                if(largeVideoView != null
                        && largeVideoView.getContainerFragment() instanceof LargeVideoFragment)
                {
                    int attendCount = (Integer) data;
                    handleOnlineAttendeeUpdate(attendCount);
                }
            }
        }
        else if(id == 400012)
        {
            CrashReporter.reportInfo(TAG, "call connected or switched to video, showVideoFrame");
            if(displayStrategy != null)
            {
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_P2P_OR_VIDEO_SWITCHED,
                                null);
            }
        }
    }

    /**
     * 将本端视图移回其上次所在的容器
     */
    public void hideSurfaceInSmallWindowParentIfNeeded()
    {
        // Returns when no container is recorded, when there is no local surface or when the
        // surface already sits there, so repeated scan requests do not re-add it.
        if(smallWindowContainer == null)
        {
            return;
        }
        SurfaceView smallSurfaceView = VideoWindowFactory.getVideoWindow()
                .getVideoView();
        if(smallSurfaceView == null)
        {
            return;
        }
        if(smallWindowContainer == null || smallWindowContainer.equals(smallSurfaceView.getParent()))
        {
            return;
        }
        ScreenLayoutUtils.showViewInGroupWithParams(smallSurfaceView, smallWindowContainer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLocalScreenShareState(LocalScreenShareEvent screenShareEvent)
    {
        if(screenShareEvent == null)
        {
            return;
        }

        // Only START hides the container; a stop event does nothing here.
        if(screenShareEvent.getShareState() == LocalScreenShareEvent.ShareState.START)
        {
            largeVideoView.hideContainer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSpeakerState(AudienceListEvent audienceListEvent)
    {
        // When the event says the speaker is not an audience member and the SDK reports exactly
        // one video attendee, the flag returns to one-attendee and the strategy is told with no
        // user id. Missing size info changes nothing.
        CrashReporter.reportInfo(TAG, " receive speaker state: " + audienceListEvent.isAudience());
        AttendeeSizeInfo info = NativeSDK.getConfStateApi()
                .getConfAttendeeSize();
        if(!audienceListEvent.isAudience() && info != null && info.getVideoAttendeeSize() == 1)
        {
            CrashReporter.reportInfo(TAG, "speaker is not audience, online participants is only 1");
            isAttendeeCountOnlyOne = true;
            if(displayStrategy != null)
            {
                displayStrategy
                        .onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_RTC_SPEAK_AUDIENCE_STATUS_CHANGED, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter data)
    {
        // Any avatar-update event refreshes the container; its payload is not read.
        CrashReporter.reportInfo(TAG, "refresh avatar in large fragment");
        if(largeVideoView != null)
        {
            largeVideoView.refreshContainer();
        }
    }

    public final void updateOnlyMyselfState(List<AttendeeInfo> attendeeList)
    {
        // Sets the flag only for a one-entry list whose entry is the local user. Null, empty or
        // longer lists and a null entry all clear it.
        if(attendeeList != null && attendeeList.size() == 1)
        {
            AttendeeBaseInfo info = attendeeList.get(0);
            if(info != null && info.getIsSelf())
            {
                onlyMyselfOnline = true;
                return;
            }
        }
        onlyMyselfOnline = false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event)
    {
        // Sticky, so the latest toolbar state arrives as soon as addListener registers.
        handleToolbarState(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeExperienceConfVideoUrlChangedState(VideoUrlChangedEvent event)
    {
        // Uses the manager's current URL; the event itself only signals the change.
        if(event != null)
        {
            largeVideoView.setContainerLabel(ExperienceConfVideoManager.getInstance()
                    .getVideoUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeVideoPlayerTipClickState(PlayTipClickedEvent event)
    {
        // A click on the play tip marks the container checkable with playing set true.
        if(event != null)
        {
            largeVideoView.setContainerCheckable(ExperienceConfVideoManager.getInstance()
                    .getVideoUrl(), true);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeExperienceConfVideoPlayState(VideoPlayStateEvent event)
    {
        // Sticky, so it runs on register; handleVideoPlayState then removes the sticky event.
        handleVideoPlayState(event);
    }

    private void handleDisplayModeChange(LargeViewDisplayMode preMode, LargeViewDisplayMode curMode)
    {
        // Applies mode changes only while the container belongs to a LargeVideoFragment; otherwise
        // the pair is dropped.
        if(largeVideoView != null && largeVideoView.getContainerFragment() instanceof LargeVideoFragment)
        {
            updateUI(preMode, curMode);
        }
    }

    public final void updateUI(LargeViewDisplayMode preMode, LargeViewDisplayMode curMode)
    {
        // curMode must not be null, since it is logged with toString. With no previous mode, every
        // window step runs. Otherwise a layer-1 change resizes the window and marks the small
        // window changed, and a layer-2 difference marks its own window. A window's content is
        // replaced when it changed, when its layer 3 differs or when layer 4 is MODE_CHANGE.
        // Example: layer 1 leaves MODE_ONLY_LARGE with layers 2 and 3 equal, so only the small
        // window's content and margin are redone.
        CrashReporter.reportInfo(TAG,
                "updateUI preMode : " + (preMode == null ? "null" : preMode.toString()));
        CrashReporter.reportInfo(TAG, "updateUI curMode : " + curMode.toString());

        if(preMode == null)
        {
            updateUIByFirstLayerMode(curMode.getLayer1());
            confirmContentInLargeWindow(curMode);
            confirmContentInSmallWindow(curMode);
            confirmVideoOrAvatar(true, curMode.getLayer2()
                    .getLarge(), true, curMode.getLayer2()
                    .getSmall());
        }
        else
        {
            boolean containerLayoutChangedInLargeWindow = false;
            boolean containerLayoutChangedInSmallWindow = false;

            if(preMode.getLayer1() != curMode.getLayer1())
            {
                updateUIByFirstLayerMode(curMode.getLayer1());
                containerLayoutChangedInSmallWindow = true;
            }

            if(preMode.getLayer2()
                    .getLarge() != curMode.getLayer2()
                    .getLarge())
            {
                containerLayoutChangedInLargeWindow = true;
            }

            if(!containerLayoutChangedInSmallWindow && preMode.getLayer2()
                    .getSmall() != curMode.getLayer2()
                    .getSmall())
            {
                containerLayoutChangedInSmallWindow = true;
            }

            if(containerLayoutChangedInLargeWindow || preMode.getLayer3()
                    .getLarge() != curMode.getLayer3()
                    .getLarge() || curMode.getLayer4()
                    .getLarge() == LargeViewDisplayStrategyImpl.ContentChangeMode.MODE_CHANGE)
            {
                confirmContentInLargeWindow(curMode);
            }

            if(containerLayoutChangedInSmallWindow || preMode.getLayer3()
                    .getSmall() != curMode.getLayer3()
                    .getSmall() || curMode.getLayer4()
                    .getSmall() == LargeViewDisplayStrategyImpl.ContentChangeMode.MODE_CHANGE)
            {
                confirmContentInSmallWindow(curMode);
            }

            confirmVideoOrAvatar(containerLayoutChangedInLargeWindow, curMode.getLayer2()
                            .getLarge(), containerLayoutChangedInSmallWindow,
                    curMode.getLayer2()
                            .getSmall());

            confirmCirclesWhenModeChanged(preMode.getLayer3()
                    .getLarge(), curMode.getLayer3()
                    .getLarge());
        }
        // Layout refresh and bottom info run for every mode pair, including the first.
        refreshLayoutIfNeeded();
        updateLargeVideoInfo();
    }

    @Override
    public void onPairChanged(LargeViewDisplayMode preMode, LargeViewDisplayMode curMode)
    {
        // Defers the UI work through ConfMsgHandler.post instead of running it on the caller's
        // stack.
        ConfMsgHandler.getInstance()
                .post(() -> handleDisplayModeChange(preMode, curMode));
    }
}
