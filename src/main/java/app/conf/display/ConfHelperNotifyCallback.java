/*
 * Turns the native SDK's conference-state notifications into updates of the in-meeting ConfView
 * held in inMeetingView. Each overridden callback forwards to a public handle, update, init or
 * refresh method. That method reads the current state from NativeSDK's conference-state, share and
 * device APIs and from the ConfUIConfig singleton, then calls setters on the view. Work that
 * differs by role goes to whatever helper ConfRoleHelperRegistry returns at that moment. Some
 * ConfUIConfig flags are both read and written here (camera locked, token valid, full screen, mute
 * all, interpret remind), so one notification can change how a later one behaves. Most methods
 * return early when inMeetingView is null.
 */
package app.conf.display;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AudienceLayoutType;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.CloudLiveStatus;
import com.huawei.hwmsdk.enums.CommercialStatusType;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.ShareConnectStatus;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfHandupInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;
import com.huawei.hwmsdk.model.result.ServerMultiPicInfo;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;
import com.huawei.hwmsdk.model.result.SpeakerList;

import app.chat.ImChatManager;

import app.confinfo.ConfMode;

import app.conf.view.ConfView;

import app.util3.PreferenceUtils;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.ScreenLayoutUtils;

import app.conference.util.ConfShareHelper;
import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;

import app.ui.DensityUtil;

import app.dialog2.ConfUIConfig;
import app.dialog2.ConfManager;

import app.dialog3.TipsType;

import app.log3.CrashReporter;

import velsaren.ui.InterpretLanguages;

import conf.ui.strategy.ConfUiStrategyFactory;
import conf.ui.strategy.ConfUiMode;

import conf.chat.ChatBubbleType;

import conference.model.ConfPromptType;
import conference.model.LanguageLayoutItem;

import conf.ui.PrivateChatManager;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 会控状态回调处理类
 */
public class ConfHelperNotifyCallback extends ConfStateNotifyCallback {

    /**
     * Log tag passed to every CrashReporter call in this class.
     */
    public static final String TAG = "ConfHelperStateNotifyCallback";

    /**
     * The view that every handler updates; it is public and may be null, so most methods check it
     * before use.
     */
    public ConfView inMeetingView;

    /**
     * Stores the view as given; a null view is accepted, and the handlers then skip their view
     * updates.
     */
    public ConfHelperNotifyCallback(ConfView view) {
        inMeetingView = view;
    }

    @Override
    public void onConfIsLockedChanged(boolean confLockState) {
        handleConfLockStateChanged(confLockState);
    }

    @Override
    public void onConfIsShareLockedChanged(boolean shareLockState) {
        handleShareLockStateChanged(shareLockState);
    }

    @Override
    public void onConfIsPausedChanged(boolean isPaused) {
        // The role helper is fetched anew on each notification rather than cached, so whichever
        // helper the registry holds at that moment handles the pause state.
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleWebinarStateChanged(inMeetingView, isPaused);
    }

    @Override
    public void onConfIsAllowAudienceJoinChanged(boolean isAllowed) {
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleAllowAudienceJoinStateChanged(inMeetingView, isAllowed);
    }

    @Override
    public void onConfHandupInfoChanged(ConfHandupInfo handupInfo) {
        handleHandupInfo(handupInfo);
    }

    @Override
    public void onConfModeTypeChanged(ConfModeType confModeType) {
        // The notification carries only the mode type, so the roll-call and broadcast details are
        // fetched from the SDK below; any other mode type is only logged.
        CrashReporter.reportInfo(TAG, "onConfModeTypeChanged " + confModeType);

        if (confModeType == ConfModeType.MODE_TYPE_ROLLCALL) {
            handleConfRollCallInfo(NativeSDK.getConfStateApi().getConfRollCallInfo());
        } else if (confModeType == ConfModeType.MODE_TYPE_BROADCAST) {
            handleConfBroadcastInfo(NativeSDK.getConfStateApi().getConfBroadcastInfo());
        } else if (confModeType == ConfModeType.MODE_TYPE_FREE) {
            // Free mode means neither roll call nor broadcast is active, so the role helper puts
            // the normal view back.
            ConfRoleHelperRegistry.getCurrentRoleHelper().restoreView(inMeetingView);
        }
    }

    @Override
    public void onConfBroadcastAuxPicInfoChanged(BroadcastAuxPicInfo broadcastAuxPicInfo) {
        handleBroadcastAuxPicChanged(broadcastAuxPicInfo);
    }

    @Override
    public void onSelfHandupChanged(boolean isHandup) {
        handleSelfHandsStatusChanged(isHandup);
    }

    @Override
    public void onSpeakerListChanged(SpeakerList speakerList) {
        handleSpeakerList(speakerList);
    }

    @Override
    public void onAudienceInfoSizeChanged(ShowAudienceSizeInfo audienceSizeInfo) {
        // A null size info is dropped here; updateAudienceSize itself does not check for it.
        if (audienceSizeInfo != null) {
            updateAudienceSize(audienceSizeInfo);
        }
    }

    @Override
    public void onSelfIsInviteShareChanged(boolean isInviteShare) {
        CrashReporter.reportInfo(TAG, "onSelfInviteShareStateChanged refresh shareLockStatus, isInviteShare: "
                + isInviteShare);
        // Re-reads the share state; refreshShareStatus only touches the view when nothing is being
        // shared.
        refreshShareStatus();
    }

    @Override
    public void onMeetingInfoChanged(MeetingInfo confBaseInfo) {
        // Order matters only as a sequence of independent refreshes: chat button, chat reminder
        // style, meeting details, then share controls, each reading current state itself.
        initChatButton();
        updateChatMessageRemind();
        handleConfDetail(confBaseInfo);
        refreshShareStatus();
    }

    @Override
    public void onSelfRoleChanged(ConfRole confRole) {
        // The self-role handler runs first, so its ConfUIConfig token update is done before the
        // webinar toolbar refresh in handleConfRoleChanged.
        handleSelfRoleChanged(confRole);
        handleConfRoleChanged(confRole);
    }

    @Override
    public void onChatPermissionChanged(ChatPermission chatPermissionType) {
        // Rereads chat availability and private-chat mute from the chat managers rather than from
        // the passed permission.
        initChatButton();
    }

    @Override
    public void onConfCloudLiveChanged(CloudLiveStatus cloudLiveStatus) {
        // The base class is notified before the null check, so it sees every status even when
        // there is no view.
        super.onConfCloudLiveChanged(cloudLiveStatus);
        CrashReporter.reportInfo(TAG, "onConfCloudLiveChanged:" + cloudLiveStatus);
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onConfCloudLiveChanged mInMeetingView is null, return! ");
            return;
        }

        boolean isRunningCloudLive = cloudLiveStatus == CloudLiveStatus.CLOUD_LIVE_RUNNING;
        // A running cloud live passes 0; any other status passes the View.GONE constant.
        inMeetingView.setMaxVideoCount(isRunningCloudLive
                ? 0
                : View.GONE);
    }

    @Override
    public void onCommercialStatusChanged(CommercialStatusType statusType) {
        CrashReporter.reportInfo(TAG, "onCommercialStatusChanged: " + statusType);
        // Only a webinar host with a view reacts; for everyone else the status is just logged.
        if (inMeetingView == null || !ConfUIConfig.getInstance().isWebinarHost()) {
            return;
        }
        boolean checked = CommercialStatusType.COMMERCIAL_STATUS_ACTIVATE == statusType;
        inMeetingView.setHandUp(checked);
    }

    @Override
    public void onSelfInterpreterChanged(InterpreterInfo selfInterpreterInfo) {
        // Skipped when simultaneous interpretation is closed or no info came; otherwise the listen
        // channel is read again from the SDK inside updateInterpreterView, not taken from this
        // argument.
        if (!NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened() || selfInterpreterInfo == null) {
            CrashReporter.reportWarning(TAG, "getConfIsSimuInterpretOpened false or selfInterpreterInfo is null");
            return;
        }

        CrashReporter.reportInfo(TAG, "onSelfListenChannelChanged: " + selfInterpreterInfo.getListenChannel());
        updateInterpreterView();
    }

    @Override
    public void onConfIsSimuInterpretOpenedChanged(boolean isOpen) {
        CrashReporter.reportInfo(TAG, "onConfIsSimuInterpretOpenedChanged: " + isOpen);
        handleSimuInterpretChanged(isOpen);
    }

    @Override
    public void onJoinStatusChanged(JoinStatusType joinStatus) {
        // A null status or a missing view stops the handler before both the switch and the
        // visibility block below.
        if (joinStatus == null) {
            CrashReporter.reportWarning(TAG, " onJoinStatusChanged joinStatus is null, return! ");
            return;
        }

        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onJoinStatusChanged mInMeetingView is null, return! ");
            return;
        }

        CrashReporter.reportInfo(TAG, " onJoinStatusChanged joinStatus: " + joinStatus.getDescription());

        // Waiting room shows the howling-mute tip if needed, resets the view to gallery and hides
        // share; in-conference applies the joined layout; audience waiting lets the role helper
        // switch the video view and refreshes meeting info. Other statuses skip the switch but
        // still reach the block below.
        switch (joinStatus) {
            case JOIN_STATUS_WAITINGROOM:
                showHowlingMuteTips();
                resetMeetingView();
                hideShareView();
                break;
            case JOIN_STATUS_INCONF:
                applyJoinedState();
                break;
            case JOIN_STATUS_AUDIENCE_WAITING:
                ConfRoleHelperRegistry.getCurrentRoleHelper().switchVideoView(inMeetingView);
                inMeetingView.setAudioLevel(View.GONE);
                inMeetingView.setMuteAllEnabled(true);
                inMeetingView.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
                break;
            default:
                break;
        }

        // These four statuses count as not in the meeting proper, so the status bar, progress,
        // screen index and mic index are all hidden.
        if (joinStatus == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING
                || joinStatus == JoinStatusType.JOIN_STATUS_AUDIENCE_PAUSE_INCONF
                || joinStatus == JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF
                || joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            inMeetingView.setStatusBarHeight(View.GONE);
            inMeetingView.setProgressLevel(View.GONE);
            inMeetingView.setScreenIndex(View.GONE);
            inMeetingView.setMicIndex(View.GONE);
        } else {
            // In the meeting proper the status bar shows unless the call is encrypted. The screen
            // index shows only when subtitles are open and the UI is in main-conference mode. For
            // example, JOIN_STATUS_INCONF with subtitles open in a breakout mode gives screen
            // index GONE. The mic index is not touched in this branch.
            inMeetingView.setStatusBarHeight(ConfUIConfig.getInstance().isEncryptCall()
                    ? View.GONE
                    : View.VISIBLE);
            inMeetingView.setProgressLevel(View.VISIBLE);
            boolean isShowCaption = SubtitlesManager.getInstance().isSubtitleOpen()
                    && ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_MAIN_CONF;
            inMeetingView.setScreenIndex(isShowCaption
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    @Override
    public void onServerMultiPicChanged(ServerMultiPicInfo serverMultiPicInfo) {
        // The base class gets the info first, including null; only a non-null info reaches the
        // role helper.
        super.onServerMultiPicChanged(serverMultiPicInfo);
        if (serverMultiPicInfo == null) {
            CrashReporter.reportWarning(TAG, "serverMultiPicInfo is null");
            return;
        }
        CrashReporter.reportInfo(TAG, " onServerMultiPicChanged userId: " + serverMultiPicInfo.getParticipantID()
                + "; state:" + serverMultiPicInfo.getServerMultiPicState());
        ConfRoleHelperRegistry.getCurrentRoleHelper()
            .handleServerMultiPicChanged(serverMultiPicInfo.getServerMultiPicState(), inMeetingView);
    }

    @Override
    public void onConfAudienceVideoLayoutChanged(AudienceLayoutType audienceLayoutType) {
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleLayoutTypeChanged(inMeetingView, audienceLayoutType);
    }

    @Override
    public void onAttendeeListChanged(AttendeeList attendeeList) {
        processHostAttendee(attendeeList);
    }

    @Override
    public void onVideoAttendeeListChanged(AttendeeList attendeeList) {
        // Join status is read from the SDK at the time of the call, so video attendee updates are
        // dropped for as long as the user sits in the waiting room.
        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            CrashReporter.reportInfo(TAG, "do not process onVideoAttendeeListChanged isInWaitingRoom");
            return;
        }
        handleOnlineAttendee(attendeeList);
    }

    @Override
    public void onSelfAllowSpeakChanged(boolean allowSpeak) {
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleSelfSpeakStateChanged(inMeetingView, allowSpeak);
    }

    @Override
    public void onVirtualHumanDriveStateChanged(boolean isStart) {
        // updateInterpreterView reads the drive state itself to choose between the normal and the
        // AI interpreting label.
        updateInterpreterView();
    }

    /**
     * Returns with no change when the view or the info is null, which also covers onConfAccepted
     * passing a null meeting info.
     */
    public final void handleConfDetail(MeetingInfo meetingInfo) {
        CrashReporter.reportInfo(TAG, " handleConfDetailNotify ");
        if (inMeetingView == null || meetingInfo == null) {
            return;
        }

        String customPara = meetingInfo.getOpenCustomPara();
        // Only the length of the custom parameter is logged, never its content.
        if (!TextUtils.isEmpty(customPara)) {
            CrashReporter.reportInfo(TAG, "CustomMsg size : " + customPara.length());
        }
        inMeetingView.updateMeetingInfo(meetingInfo);
        // In an audio-only conference the subject is also passed to showSharedFile; other media
        // types only update the meeting info.
        if (meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_AUDIO) {
            inMeetingView.showSharedFile(meetingInfo.getConfSubject());
        }
    }

    /**
     * 更新点名Tips显示
     */
    public void handleConfRollCallInfo(RollCallInfo rollCallInfo) {
        if (rollCallInfo != null) {
            // Resolves a display name for the roll-called user id before passing both ids on; a
            // null info is only logged.
            String userName = DisplayNameUtil.getUserDisplayNameById(rollCallInfo.getRollCalledUserId());
            handleRollCallChange(rollCallInfo.getRollCalledUserId(), userName, rollCallInfo.getWatchUserId());
        } else {
            CrashReporter.reportInfo(TAG, "handleOnConfRollCallInfoChanged rollCallInfo null");
        }
    }

    public void handleConfBroadcastInfo(BroadcastInfo broadcastInfo) {
        if (broadcastInfo != null) {
            // Same pattern as roll call: the broadcasted user's display name is resolved here and
            // the ids are passed through unchanged.
            String broadcastName = DisplayNameUtil.getUserDisplayNameById(broadcastInfo.getBroadcastedUserId());
            handleBroadcastChange(broadcastInfo.getBroadcastedUserId(),
                    broadcastName, broadcastInfo.getWatchUserId());
        } else {
            CrashReporter.reportInfo(TAG, "handleOnConfBroadcastInfoChanged broadcastInfo null");
        }
    }

    /**
     * Opening sets the new-remind flag. The prompt is guarded by the camera-locked flag, so it
     * appears only while that flag is still false, and only if the more-menu contains the
     * interpretation item. Closing does not clear the flag, so a later reopen shows no prompt
     * unless something else resets it.
     */
    public final void handleSimuInterpretChanged(boolean isOpen) {
        if (inMeetingView == null) {
            return;
        }

        if (isOpen) {
            ConfUIConfig.getInstance().setInterpretNewRemind(true);
            if (!ConfUIConfig.getInstance().isCameraLocked()) {
                ConfUIConfig.getInstance().setCameraLocked(true);
                if (hasSimulInterpretItem()) {
                    inMeetingView.showAvatar(AppUtils.getContext().getString(
                            R.string.velsaren_simultaneous_interpretation_in_multiple_language),
                            ConfPromptType.LANGUAGE_INTERPRETATION);
                }
            }
        } else {
            // On close the remind flag is cleared, the mic index hidden and showLeaveConfirm
            // called.
            ConfUIConfig.getInstance().setInterpretNewRemind(false);
            inMeetingView.setMicIndex(View.GONE);
            inMeetingView.showLeaveConfirm();
        }
    }

    public final void handleBroadcastAuxPicChanged(BroadcastAuxPicInfo broadcastAuxPicInfo) {
        if (broadcastAuxPicInfo == null) {
            CrashReporter.reportWarning(TAG, " handleOnConfBroadcastAuxPicInfoChanged broadcastAuxPicInfo null ");
            return;
        }
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " handleOnConfBroadcastAuxPicInfoChanged mInMeetingView is null ");
            return;
        }

        CrashReporter.reportInfo(TAG, " handleOnConfBroadcastAuxPicInfoChanged userId : "
            + broadcastAuxPicInfo.getBroadcastedAuxPicUserId());
        // Audience members get no indicator; for others the broadcasted aux picture name is shown
        // with indicator type 5, the same type as a broadcast.
        if (NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE) {
            inMeetingView.updateSpeakerIndicator(broadcastAuxPicInfo.getBroadcastedAuxPicName(),
                    5, getTipsWidth());
        }
        // The watch-locked aux sharer is cleared for every role, before the role helper runs, so
        // the helper is always called with none set.
        ConfUIConfig.getInstance().setWatchLockedAuxSharer(null);
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleBroadcastAuxChanged(inMeetingView);
    }

    /**
     * 点名发生变化
     *
     * @param rollCalledUserId 被点名用户id
     * @param rollCalledName   被点名用户名
     * @param watchUserId      监控用户id
     */
    public final void handleRollCallChange(int rollCalledUserId, String rollCalledName, int watchUserId) {
        CrashReporter.reportInfo(TAG, " handleRollCallChangeNotify isRollCalling rollCalledUserId: "
                + rollCalledUserId + " rollCalledName: " + SdkRouter.formatNumberAlt(rollCalledName)
                + " watchUserId: " + watchUserId);
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " handleRollCallChangeNotify mInMeetingView is null ");
            return;
        }

        // If the self info is missing, isSelf stays false, so the roll-call tip is shown as for
        // another user.
        SelfConstantInfo selfConstantInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        boolean isSelf = (selfConstantInfo != null && selfConstantInfo.getUserId() == rollCalledUserId);
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        // Audience members see no tip, but the role helper is told of the change for every role.
        if (selfRole != ConfRole.ROLE_AUDIENCE) {
            showRollCallTips(selfRole, isSelf, rollCalledName);
        }
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleRollCallChanged(inMeetingView);
    }

    /**
     * Nothing is shown when the local user is the one called. Otherwise the host-call string is
     * formatted with the converted name and shown as indicator type 7. The view is used unchecked,
     * as handleRollCallChange has already tested it.
     */
    public final void showRollCallTips(ConfRole selfRole, boolean isSelf, String rollCalledName) {
        if (isSelf) {
            return;
        }
        String tipsShow = String.format(
            AppUtils.getContext().getString(R.string.velsaren_call_by_host),
            SdkRouter.convertNumber(rollCalledName));
        inMeetingView.updateSpeakerIndicator(tipsShow, 7, getTipsWidth());
    }

    /**
     * 广播发生变化
     *
     * @param broadcastedUserId 被广播用户id
     * @param broadcastedName   被广播用户名
     * @param watchUserId       监控用户id
     */
    public final void handleBroadcastChange(int broadcastedUserId, String broadcastedName, int watchUserId) {
        CrashReporter.reportInfo(TAG, " handleBroadcastChangeNotify isBroadcast broadcastUserId: "
                + broadcastedUserId + " broadcastName: " + SdkRouter.formatNumberAlt(broadcastedName)
                + " watchUserId: " + watchUserId);
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " handleBroadcastChangeNotify mInMeetingView is null ");
            return;
        }

        // Non-audience roles see the broadcasted name as indicator type 5, limited to the one-line
        // tips width; the role helper is called for every role.
        if (NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE) {
            inMeetingView.updateSpeakerIndicator(broadcastedName, 5, getTipsWidth());
        }
        ConfRoleHelperRegistry.getCurrentRoleHelper().handleBroadcastChanged(inMeetingView);
    }

    /**
     * Acts only when no share is running: the background index is hidden and audio/video share
     * controls disabled, keeping the self-share-allowed flag. While a share runs this method
     * changes nothing.
     */
    public final void refreshShareStatus() {
        if (!NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            if (null != inMeetingView) {
                inMeetingView.setBackgroundIndex(View.GONE);
                inMeetingView.setAudioVideoEnabled(false, ConfShareHelper.isSelfShareAllowed());
            }
        }
    }

    /**
     * 更新观众规模
     *
     * @param audienceSizeInfo 观众规模信息
     */
    public final void updateAudienceSize(ShowAudienceSizeInfo audienceSizeInfo) {
        if (inMeetingView != null) {
            ConfRoleHelperRegistry.getCurrentRoleHelper().handleAudienceSizeChanged(inMeetingView, audienceSizeInfo);
        }
    }

    /**
     * Only the first speaker in the list is named; a null or empty list leaves the name empty. An
     * active share always blanks it. For example, speakers [A, B] with no share show A's display
     * name as indicator type 1, and the same list during a share shows "".
     */
    public final void updateSpeakerTips(List<ConfSpeaker> confSpeakers) {
        String name = "";
        if (null != confSpeakers && !confSpeakers.isEmpty()) {
            name = DisplayNameUtil.getSpeakerDisplayName(confSpeakers.get(0));
        }

        if (ConfShareHelper.isShareActive()) {
            name = "";
        }

        if (inMeetingView != null) {
            inMeetingView.updateSpeakerIndicator(name, 1, getTipsWidth());
        }
    }

    public final void handleSpeakerList(SpeakerList speakerList) {
        // A null list is turned into an empty one, so the speaker tip is cleared rather than left
        // as it was.
        if (speakerList != null) {
            updateSpeakerTips(speakerList.getSpeakers());
        } else {
            updateSpeakerTips(Collections.<ConfSpeaker>emptyList());
        }
    }

    public final void handleConfLockStateChanged(boolean isLock) {
        CrashReporter.reportInfo(TAG, " handleConfLockStateChanged " + isLock);
        if (inMeetingView != null) {
            // Locked shows the remote view count index (VISIBLE), unlocked hides it (GONE).
            inMeetingView.setRemoteViewCount(isLock
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    /**
     * The lock flag is only logged; the controls follow the current sharing state from the share
     * API. Screen share is turned on when the share connection has succeeded and is never turned
     * off here.
     */
    public final void handleShareLockStateChanged(boolean isLock) {
        CrashReporter.reportInfo(TAG, " handleShareLockStateChanged isLock: " + isLock);
        if (inMeetingView != null) {
            boolean isSharing = NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
            inMeetingView.setBackgroundIndex(isSharing
                    ? View.VISIBLE
                    : View.GONE);
            inMeetingView.setAudioVideoEnabled(isSharing, ConfShareHelper.isSelfShareAllowed());
            if (ShareConnectStatus.SHARE_CONNECTED_SUCCESS == NativeSDK.getConfShareApi()
                    .getShareConnectStatus()) {
                inMeetingView.setScreenShareEnabled(true);
            }
        }
    }

    /**
     * 收到自己举手状态改变的通知
     *
     * @param isHand 是否举手
     */
    public final void handleSelfHandsStatusChanged(boolean isHand) {
        CrashReporter.reportInfo(TAG, " handleSelfHandsStatusChanged " + isHand);
        if (inMeetingView != null) {
            // The self hand-up state is passed to setRecording unchanged.
            inMeetingView.setRecording(isHand);
        }
    }

    /**
     * 角色变化
     *
     * @param confRole 角色
     */
    public final void handleSelfRoleChanged(ConfRole confRole) {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, "handleSelfRoleChanged mInMeetingView is null");
            return;
        }
        CrashReporter.reportInfo(TAG, " handleSelfRoleChanged confRole: " + confRole);
        // Host and co-host refresh the hand-up tip from the SDK's current info and show the vote
        // tips state; every other role clears the type-3 user state with an empty string.
        if (confRole == ConfRole.ROLE_HOST || confRole == ConfRole.ROLE_COHOST) {
            handleHandupInfo(NativeSDK.getConfStateApi().getConfHandupInfo());
            inMeetingView.showStateChange(TipsType.MEETING_VOTE_TIPS);
        } else {
            inMeetingView.updateUserState("", 3);
        }

        CommercialStatusType statusType = NativeSDK.getConfStateApi().getCommercialStatus();
        boolean isWebinar = (ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR);
        // For a non-host, the toast shows only while the token flag is still true from an earlier
        // host role and legacy mode is on. Its text depends on whether the conference supports
        // share invitations, and it shows for 2000 ms, centered. A non-host in an inactive
        // commercial webinar also gets the loading view.
        if (confRole != ConfRole.ROLE_HOST) {
            if (ConfUIConfig.getInstance().isTokenValid() && ConfUIConfig.getInstance().isLegacyMode()) {
                String shareAlreadyToast = NativeSDK.getConfStateApi().getConfSupportInviteShare()
                        ? AppUtils.getContext().getString(R.string.velsaren_unallow_share_success)
                        : AppUtils.getContext().getString(
                                R.string.velsaren_unallow_share_success_nosupprot_inviteshare);
                inMeetingView.showHostMessage(shareAlreadyToast, 2000, Gravity.CENTER);
            }

            if (isWebinar && statusType == CommercialStatusType.COMMERCIAL_STATUS_INACTIVE) {
                inMeetingView.showLoadingView();
            }
        } else {
            // A webinar host's hand-up control follows commercial activation, matching
            // onCommercialStatusChanged.
            if (isWebinar) {
                boolean activate = (CommercialStatusType.COMMERCIAL_STATUS_ACTIVATE == statusType);
                inMeetingView.setHandUp(activate);
            }
        }
        // Records whether this role is host for the next role change. Example with legacy mode on:
        // becoming host sets true. Then host to co-host shows the toast and sets false, so a later
        // co-host to attendee change shows no toast.
        ConfUIConfig.getInstance().setTokenValid(confRole == ConfRole.ROLE_HOST);

        // After the role-specific steps, the recording controls are reset, interpretation
        // visibility refreshed and the share button re-initialised for the new role.
        resetBottomButtons();
        refreshSimuInterpret();
        initShareButton();
    }

    /**
     * 收到当前角色变化的通知
     *
     * @param confRole 角色
     */
    public final void handleConfRoleChanged(ConfRole confRole) {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " handleConfRoleChanged mInMeetingView is null ");
            return;
        }
        CrashReporter.reportInfo(TAG, " handleConfRoleChanged confRole: " + confRole);

        // Outside webinar mode this handler only logs; the toolbar rebuild below applies to
        // webinars alone.
        boolean isWebinar = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        if (isWebinar) {
            inMeetingView.showMoreMenu();
            // Auto-rotate is set to the opposite of the microphone state read from the device
            // manager.
            inMeetingView.setAutoRotate(!NativeSDK.getDeviceMgrApi().getMicState());
            initCameraButton();
            initAudienceJoinButton();
            initShareButton();
            initChatButton();
            if (NativeSDK.getConfStateApi().getSelfCanSwitchToAudience()) {
                inMeetingView.updateMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            }
            // After a switch to or from the audience the mic invitation is over (ConfStateObserver
            // clears it); the role helper's watch follows that state.
            if (ConfUIConfig.getInstance().isInvitePending()) {
                ConfRoleHelperRegistry.getCurrentRoleHelper().refreshWatchMode(inMeetingView);
            }
            // The current audience size is read from the SDK and passed straight to the role
            // helper, whether or not it is null.
            ShowAudienceSizeInfo audienceSizeInfo = NativeSDK.getConfStateApi().getAudienceSizeInfo();
            ConfRoleHelperRegistry.getCurrentRoleHelper().handleAudienceSizeChanged(inMeetingView, audienceSizeInfo);
        }
    }

    /**
     * Hand-up tips are for host and co-host only; other roles ignore the info, including when it
     * is null.
     */
    public final void handleHandupInfo(ConfHandupInfo handupInfo) {
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        if (selfRole != ConfRole.ROLE_COHOST && selfRole != ConfRole.ROLE_HOST) {
            return;
        }
        updateHandupTips(handupInfo);
    }

    // 举手提示
    public final void updateHandupTips(ConfHandupInfo handupInfo) {
        // A null info or a zero count clears the type-3 user state and returns without touching
        // the speaker indicator.
        String showTips = "";
        if (handupInfo == null || handupInfo.getHandupCount() == 0) {
            if (inMeetingView != null) {
                inMeetingView.updateUserState(showTips, 3);
            }
            CrashReporter.reportWarning(TAG, "handupInfo is null or handupInfo.getHandupCount() is 0");
            return;
        }

        final int num = handupInfo.getHandupCount();
        final String name = DisplayNameUtil.getUserDisplayNameById(handupInfo.getHandupUserId());
        CrashReporter.reportInfo(TAG, " setHandsUpBottomTips num: " + num + " name: " + SdkRouter.formatNumberAlt(name));

        if (inMeetingView != null) {
            // One raiser shows that user's name, limited to the tips width. More raisers show the
            // count-formatted string with Locale.ROOT at WRAP_CONTENT width; for example, a count
            // of 3 formats the two-or-more tip with 3. A negative count leaves the text empty but
            // still updates the indicator at tips width.
            if (num > 0) {
                showTips = num > 1 ? String.format(
                        Locale.ROOT,
                        AppUtils.getContext().getString(R.string.velsaren_hand_up_tips_two),
                        num) : name;
            }
            inMeetingView.updateSpeakerIndicator(
                    showTips, 3, num > 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : getTipsWidth());
        }
    }

    public final void updateInterpreterView() {
        if (inMeetingView == null) {
            CrashReporter.reportInfo(TAG, "mInMeetingView is null");
            return;
        }

        // With no self interpreter info the channel defaults to the original language, which hides
        // the mic index below.
        ConfSupportLanguageType listenChannel = ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
        InterpreterInfo selfInterpreter = NativeSDK.getConfStateApi().getSelfInterpreter();
        if (null != selfInterpreter) {
            listenChannel = selfInterpreter.getListenChannel();
        }
        CrashReporter.reportInfo(TAG, "self listen channel: " + listenChannel);
        boolean isInterpreting =
                listenChannel != ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
        if (isInterpreting) {
            boolean vhDriving = NativeSDK.getConfStateApi().getVirtualHumanDriveState();
            // If the language is not found, the view is left as it was: the mic index is neither
            // shown nor hidden.
            LanguageLayoutItem currentLanguage = InterpretLanguages.findLanguage(listenChannel);
            if (null != currentLanguage) {
                // The icon tag is passed only when the language item is checked; otherwise null
                // goes to updateProgress. The drawable always comes from the item.
                String tagOfIcon = currentLanguage.isChecked() ? currentLanguage.getTag() : null;
                int stringRes = R.string.velsaren_interpreting;
                int drawableRes = currentLanguage.getX();
                if (vhDriving) {
                    stringRes = R.string.velsaren_ai_interpret_ing;
                }

                inMeetingView.updateProgress(tagOfIcon, drawableRes, stringRes);
                inMeetingView.setMicIndex(View.VISIBLE);
            }
        } else {
            inMeetingView.setMicIndex(View.GONE);
        }
    }

    /**
     * 更新多语音是否可见
     */
    public final void refreshSimuInterpret() {
        // showBeautyPanel is called on every refresh; after that, the interpreter view updates
        // only when interpretation is open, and otherwise the mic index is hidden.
        if (inMeetingView != null) {
            inMeetingView.showBeautyPanel();
            if (NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened()) {
                updateInterpreterView();
            } else {
                inMeetingView.setMicIndex(View.GONE);
            }
        }
    }

    /**
     * Builds a fresh InMeetingCommonHelper on each call and scans its popup items for the
     * interpretation id; with no view the answer is false.
     */
    public final boolean hasSimulInterpretItem() {
        if (inMeetingView == null) {
            return false;
        }
        InMeetingCommonHelper inMeetingCommonHelper = new InMeetingCommonHelper(inMeetingView);
        for (PopWindowItem windowItem : inMeetingCommonHelper.getPopItems()) {
            if (windowItem.getId() == R.id.velsaren_inmeeting_simul_interpret) {
                return true;
            }
        }
        return false;
    }

    public final void processHostAttendee(AttendeeList attendeeList) {
        if (inMeetingView == null || attendeeList == null) {
            return;
        }

        // Point-to-point calls are skipped, and so is any call once the full-screen flag is set.
        // The flag set below therefore makes this a one-time action until something else clears
        // it.
        if (ConfUIConfig.getInstance().isP2PConf() || ConfUIConfig.getInstance().isFullScreen()) {
            return;
        }

        int attendeeSize = attendeeList.getAttendeeSize();
        boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        // Fires only when the host is the single attendee. For example, size 1 as host shows the
        // waiting tip and sets full screen; size 2, or size 1 as co-host, does nothing.
        if (attendeeSize == 1 && isHost) {
            CrashReporter.reportInfo(TAG, " processAttendee isHost and attendeeSize is 1");
            inMeetingView.showWaitingTip();
            ConfUIConfig.getInstance().setFullScreen(true);
        }
    }

    public final void handleOnlineAttendee(AttendeeList attendeeList) {
        // The role helper gets the list before the null check, so it receives the view even when
        // that is null.
        ConfRoleHelperRegistry.getCurrentRoleHelper().processOnlineAttendee(inMeetingView, attendeeList);
        // The mute-all flag works as a one-time trigger: the head index is moved to the selected
        // count and the flag cleared, so the next list update skips this.
        if (ConfUIConfig.getInstance().isMuteAll() && inMeetingView != null) {
            CrashReporter.reportInfo(TAG, " processOnlineAttendee now is Recall ");
            inMeetingView.setHeadIndex(inMeetingView.getSelectedCount());
            ConfUIConfig.getInstance().setMuteAll(false);
        }
    }

    /**
     * Uses the view without a null check; onJoinStatusChanged, its caller here, has already tested
     * it.
     */
    public final void resetMeetingView() {
        inMeetingView.showGalleryView();
        inMeetingView.setPageIndex(View.VISIBLE);
        inMeetingView.setAttendeeListVisible(true);
        inMeetingView.setVideoQuality(View.GONE);
        inMeetingView.updateUserState("", 0);
        inMeetingView.setRecordingState(View.GONE);
        inMeetingView.setAudioLevel(View.GONE);
        inMeetingView.showRecordingTip();
        inMeetingView.setToolbarHeight(View.GONE);
        inMeetingView.showStateChange(TipsType.MEETING_VOTE_TIPS);
        inMeetingView.dismissTrackedDialogs();
    }

    public final void hideShareView() {
        if (inMeetingView != null) {
            inMeetingView.setBackgroundIndex(View.GONE);
        }
    }

    /**
     * Uses the view unchecked as well, relying on the same caller check; the tip appears only
     * while the howling-mute state is set.
     */
    public final void showHowlingMuteTips() {
        if (ConfManager.getInstance().isHowlingMuted()) {
            inMeetingView.showStateChange(TipsType.MEETING_HOWLING_MUTE_TIPS);
        }
    }

    /**
     * Hides the attendee list, shows video quality and sets share controls from the current
     * sharing state, which is read from the SDK twice.
     */
    public final void applyJoinedState() {
        inMeetingView.setAttendeeListVisible(false);
        inMeetingView.setVideoQuality(View.VISIBLE);
        inMeetingView.setBackgroundIndex(NativeSDK.getConfShareApi()
                .getSharingInfo().getIsSharing()
                ? View.VISIBLE
                : View.GONE);
        inMeetingView.setAudioVideoEnabled(
            NativeSDK.getConfShareApi().getSharingInfo().getIsSharing(), ConfShareHelper.isSelfShareAllowed());
    }

    public void updateChatMessageRemind() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " mInMeetingView is null ");
            return;
        }

        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();
        CrashReporter.reportInfo(TAG, "isInWaitingRoom joinStatusType : " + joinStatusType);
        // Both the plain waiting room and the audience waiting state count as waiting here.
        boolean isInWaitingRoom = (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM
                || joinStatusType == JoinStatusType.JOIN_STATUS_AUDIENCE_WAITING);

        // 能聊天、不是加密会议并且不在等候室
        if (!isInWaitingRoom && ImChatManager.getInstance().isChatAvailable()
                && !ConfUIConfig.getInstance().isEncryptCall()) {
            // The saved reminder style defaults to bullet screen when nothing is stored.
            int chatMessageRemindId = PreferenceUtils.getInt("mjet_preferences",
                    "chat_message_remind", ChatBubbleType.BULLET_SCREEN.getId(),
                    inMeetingView.getActivity());
            CrashReporter.reportInfo(TAG, "chatMessageRemindId: " + chatMessageRemindId);
            applyChatMessageRemind(chatMessageRemindId);
        } else {
            // While waiting, without chat, or in an encrypted call, both reminder styles are
            // turned off.
            inMeetingView.setAudioLevel(View.GONE);
            inMeetingView.setSpeakerOn(false);
        }
    }

    /**
     * Maps a stored style id to view state. Bullet screen turns audio level on and speaker off;
     * chat bubble does the opposite. Any other id, such as an unknown stored value, turns both
     * off.
     */
    public final void applyChatMessageRemind(int chatMessageRemindId) {
        if (chatMessageRemindId == ChatBubbleType.BULLET_SCREEN.getId()) {
            // 显示弹幕
            inMeetingView.setAudioLevel(View.VISIBLE);
            inMeetingView.setSpeakerOn(false);
        } else if (chatMessageRemindId == ChatBubbleType.CHAT_BUBBLE.getId()) {
            // 显示气泡
            inMeetingView.setAudioLevel(View.GONE);
            inMeetingView.setSpeakerOn(true);
        } else {
            inMeetingView.setAudioLevel(View.GONE);
            inMeetingView.setSpeakerOn(false);
        }
    }

    public void initChatButton() {
        CrashReporter.reportInfo(TAG, " initChatBtn ");

        if (inMeetingView != null) {
            // The layout lock follows chat availability and the lock follows whether the user is
            // muted in private chat.
            inMeetingView.setLayoutLocked(ImChatManager.getInstance().isChatAvailable());
            inMeetingView.setLocked(PrivateChatManager.isSelfInMute());
        }
    }

    public void initShareButton() {

        CrashReporter.reportInfo(TAG, " initShareBtn ");

        if (inMeetingView != null) {
            // Layout type is reset to 0 before the share controls are set the same way as in
            // handleShareLockStateChanged.
            inMeetingView.setLayoutType(0);
            boolean isSharing = NativeSDK.getConfShareApi().getSharingInfo().getIsSharing();
            inMeetingView.setBackgroundIndex(isSharing
                    ? View.VISIBLE
                    : View.GONE);
            inMeetingView.setAudioVideoEnabled(isSharing, ConfShareHelper.isSelfShareAllowed());
            // Screen share is enabled only after a successful share connection; any other status
            // is just logged and leaves the control as it was.
            if (ShareConnectStatus.SHARE_CONNECTED_SUCCESS == NativeSDK.getConfShareApi()
                    .getShareConnectStatus()) {
                inMeetingView.setScreenShareEnabled(true);
            } else {
                CrashReporter.reportInfo(TAG, " initShareBtn run else");
            }
        }
    }

    public void initAudienceJoinButton() {
        CrashReporter.reportInfo(TAG, " initAudienceJoinBtn ");
        if (inMeetingView != null) {
            boolean isAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
            boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();
            // Full screen is on only when audience joining is allowed and the conference is not
            // paused; either false turns it off.
            inMeetingView.setFullScreen(isAllowAudienceJoin && !isConfPaused);
        }
    }

    public void initCameraButton() {
        CrashReporter.reportInfo(TAG, " initCameraBtn ");
        if (inMeetingView != null) {
            ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();

            // A missing meeting info is treated as a video conference, so the camera control is
            // shown by default.
            boolean isVideoMediaType =
                    meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
            if (isVideoMediaType) {
                inMeetingView.setCameraStatus(View.VISIBLE);
                boolean isOpen = false;
                // The noise suppression setting follows whether the camera device is on; the
                // caption shows only when not in a room.
                if (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON) {
                    isOpen = true;
                }
                inMeetingView.setNoiseSuppression(isOpen);
                inMeetingView.setCaptionVisible(!ConfUIConfig.getInstance().isInRoom());
            } else {
                inMeetingView.setCameraStatus(View.GONE);
            }
        }
    }

    /**
     * The toolbar buttons that follow the conference state: camera, audience join and chat.
     */
    public void refreshToolbarViews() {
        // Runs whatever the conference mode, unlike the same calls inside handleConfRoleChanged,
        // which happen only for webinars.
        initCameraButton();
        initAudienceJoinButton();
        initChatButton();
    }

    /**
     * The record view, as on each record change.
     */
    public void refreshRecordViews() {
        if (inMeetingView != null) {
            inMeetingView.showBeautyPanel();
        }
    }

    /**
     * The cloud-live view from the conference's current live status.
     */
    public void refreshLiveViews() {
        // Reuses the notification handler with the current status, so the base class is notified
        // again as well.
        onConfCloudLiveChanged(NativeSDK.getConfStateApi().getConfCloudLive());
    }

    /**
     * An incoming conference was accepted: its details, share button and toolbar buttons are shown
     * at once, as on a return to the conference.
     */
    public void onConfAccepted() {
        // Meeting details come from the SDK's current meeting info; a null info makes
        // handleConfDetail do nothing while the buttons are still refreshed.
        handleConfDetail(NativeSDK.getConfStateApi().getMeetingInfo());
        initShareButton();
        refreshToolbarViews();
    }

    public final void resetBottomButtons() {
        if (inMeetingView != null) {
            // Hides the recording state and toolbar height and shows the recording tip, the same
            // three steps resetMeetingView takes.
            inMeetingView.setRecordingState(View.GONE);
            inMeetingView.showRecordingTip();
            inMeetingView.setToolbarHeight(View.GONE);
        }
    }

    /**
     * 获取文本一行能显示的最大宽度
     *
     * @return 最大宽度
     */
    public final int getTipsWidth() {
        // The shorter screen side minus 236 dp converted to pixels. For example, if dp2px gives
        // 708 px for 236 dp and the shorter side is 1080 px, the width is 372 px.
        return ScreenLayoutUtils.getMinScreenSize(AppUtils.getContext()) -
                DensityUtil.dp2px(236f);
    }


}
