// Stand-in for the meeting SDK's conference-control API com.huawei.hwmsdk.IConfCtrl (not served by any
// registry), members the app calls only: leaving, ending and the host's controls over the conference the
// app is in (mute, attendees' cameras, lock, waiting room, roles, names, attendees, a webinar's audience) change the stand-in engine's state
// (jni/HwmConfCloud) and answer through the callbacks given, on the main thread. Services the stand-in
// cloud has not (attendees' recording requests, local recording, live, subtitles, projection,
// shares) answer CMS_CLIENT_NOT_SUPPORT; the host's cloud recording is a state of the conference, nothing is recorded;
// breakout rooms are the cloud's (jni/HwmBreakoutCloud).
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.IConfCtrlNotifyCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.ClientRecordMode;
import com.huawei.hwmsdk.enums.CloudLiveType;
import com.huawei.hwmsdk.enums.CloudRecordType;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.ControlBreakoutType;
import com.huawei.hwmsdk.enums.EndProjectionConfMode;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.OnlyOpenCameraPermission;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SetLanguageChannelType;
import com.huawei.hwmsdk.enums.TargetLanguageType;
import com.huawei.hwmsdk.enums.TerminalType;
import com.huawei.hwmsdk.jni.HwmBreakoutCloud;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AnswerParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx;
import com.huawei.hwmsdk.model.param.JoinBreakoutConfByIdParam;
import com.huawei.hwmsdk.model.param.LanguageChannelParam;
import com.huawei.hwmsdk.model.param.RecordRequestParam;
import com.huawei.hwmsdk.model.param.RenameParam;
import com.huawei.hwmsdk.model.param.ReturnConfParam;
import com.huawei.hwmsdk.model.result.AddAttendeeList;
import com.huawei.hwmsdk.model.result.AnswerHelpResult;
import com.huawei.hwmsdk.model.result.AskHelpResult;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.GrantAttendRecordResult;
import com.huawei.hwmsdk.model.result.InviteShareResult;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.SwitchRoleResult;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.LatestChatMessageInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.SendChatMessageInfo;
import com.huawei.hwmsdk.model.result.SendChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.VoicePrompts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class IConfCtrl extends SdkApi {
    public CopyOnWriteArrayList<IHwmConfCtrlNotifyCallback> mConfCtrlNotifyCallbacks = new CopyOnWriteArrayList<>();

    public IConfCtrl(long handle) {
        super(handle);
        HwmConfCloud.setPointer("confCtrl", new IConfCtrlNotifyCallback(mConfCtrlNotifyCallbacks).getcPointer());
    }

    public synchronized void addConfCtrlNotifyCallback(IHwmConfCtrlNotifyCallback callback) {
        if (callback != null && !mConfCtrlNotifyCallbacks.contains(callback)) {
            mConfCtrlNotifyCallbacks.add(callback);
        }
    }

    public synchronized void removeConfCtrlNotifyCallback(IHwmConfCtrlNotifyCallback callback) {
        mConfCtrlNotifyCallbacks.remove(callback);
    }

    // ---- leaving and ending ----

    public void leaveConf(SdkCallback<Void> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        SDKERR err = HwmConfCloud.leave();
        HwmConfCloud.post(() -> {
            answerNow(callback, err, null);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.announceLeft(conf.confId, SDKERR.SDKERR_SUCCESS);
            }
        });
    }

    public void endConf(SdkCallback<Void> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        SDKERR err = HwmConfCloud.end();
        HwmConfCloud.post(() -> {
            answerNow(callback, err, null);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.announceLeft(conf.confId, SDKERR.SDKERR_SUCCESS);
            }
        });
    }

    // ---- the host's controls ----

    public void muteAttendee(int userId, boolean mute, SdkCallback<Boolean> callback) {
        changed(callback, HwmConfCloud.setMute(userId, mute), mute);
    }

    public void lockConf(boolean isLock, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> HwmConfCloud.current().locked = isLock), null);
    }

    public void openWaitingRoom(boolean open, SdkCallback<Boolean> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> HwmConfCloud.current().waitingRoomOpen = open), open);
    }

    /** Lets the waiting attendee in; autoAllow is the host's choice for later waiting attendees. */
    public void allowWaitingAttendeeEnter(int userId, boolean autoAllow, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.admit(userId, autoAllow), null);
    }

    public void allowAllWaitingAttendeeEnter(SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.admitAll(), null);
    }

    public void removeAllWaitingAttendees(SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> HwmConfCloud.current().waiting.clear()), null);
    }

    /** Mutes or unmutes everyone but the host; answers how many changed. */
    public void muteConf(boolean isMute, SdkCallback<Integer> callback) {
        int[] count = new int[1];
        SDKERR err = HwmConfCloud.hostOnly(() -> {
            HwmConfCloud.Conf conf = HwmConfCloud.current();
            conf.allMuted = isMute;
            for (AttendeeInfo a : conf.attendees) {
                if (a.getUserId() != conf.hostUserId && a.getIsMute() != isMute) {
                    a.setIsMute(isMute);
                    count[0]++;
                }
            }
        });
        changed(callback, err, count[0]);
    }

    /** A guest takes the host role with the host password, when the conference has no host in it. */
    public void requestChairman(String password, SdkCallback<Void> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        AttendeeInfo me = HwmConfCloud.self();
        if (conf == null || me == null) {
            answer(callback, SDKERR.SDK_CONF_NOT_IN_CONF, null);
        } else if (HwmConfCloud.attendee(conf.hostUserId) != null && conf.hostUserId != me.getUserId()) {
            answer(callback, SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION, null);
        } else if (conf.hostPwd == null || !conf.hostPwd.equals(password)) {
            answer(callback, SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED, null);
        } else {
            me.setRole(ConfRole.ROLE_HOST);
            conf.hostUserId = me.getUserId();
            changed(callback, SDKERR.SDKERR_SUCCESS, null);
        }
    }

    /** The host gives the host role up; the conference then has no host until one is requested. */
    public void releaseChairman(SdkCallback<Void> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        AttendeeInfo me = HwmConfCloud.self();
        if (conf == null || me == null) {
            answer(callback, SDKERR.SDK_CONF_NOT_IN_CONF, null);
        } else if (conf.hostUserId != me.getUserId()) {
            answer(callback, SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION, null);
        } else {
            me.setRole(ConfRole.ROLE_ATTENDEE);
            conf.hostUserId = 0;
            changed(callback, SDKERR.SDKERR_SUCCESS, null);
        }
    }

    /** The conference's creator takes the host role back from whoever holds it. */
    public void retrieveHost(SdkCallback<Void> callback) {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        AttendeeInfo me = HwmConfCloud.self();
        if (conf == null || me == null) {
            answer(callback, SDKERR.SDK_CONF_NOT_IN_CONF, null);
            return;
        }
        if (conf.creator == null || !conf.creator.equals(HwmConfCloud.getAccount())) {
            answer(callback, SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION, null);
            return;
        }
        AttendeeInfo host = HwmConfCloud.attendee(conf.hostUserId);
        if (host != null && host != me) {
            host.setRole(ConfRole.ROLE_ATTENDEE);
        }
        me.setRole(ConfRole.ROLE_HOST);
        conf.hostUserId = me.getUserId();
        changed(callback, SDKERR.SDKERR_SUCCESS, null);
    }

    /** The host calls an attendee again; with no telephony in the stand-in cloud it only marks the call. */
    public void callAttendee(int userId, SdkCallback<Void> callback) {
        AttendeeInfo target = HwmConfCloud.attendee(userId);
        if (target == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        changed(callback, HwmConfCloud.hostOnly(() -> {
            if (target.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                target.setState(ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING);
            }
        }), null);
    }

    /** The host hangs up on an attendee, who stays on the list as left. */
    public void hangupAttendee(int userId, SdkCallback<Void> callback) {
        AttendeeInfo target = HwmConfCloud.attendee(userId);
        if (target == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        changed(callback, HwmConfCloud.hostOnly(() -> target.setState(ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED)), null);
    }

    /** Mutes everyone but the host, and those who join later while it holds. */
    public void setAutoMute(TerminalType terminalType, boolean isAutoMute, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> {
            HwmConfCloud.Conf conf = HwmConfCloud.current();
            conf.allMuted = isAutoMute;
            if (isAutoMute) {
                for (AttendeeInfo a : conf.attendees) {
                    if (a.getUserId() != conf.hostUserId) {
                        a.setIsMute(true);
                    }
                }
            }
        }), null);
    }

    public void removeAttendee(int userId, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> {
            HwmConfCloud.Conf conf = HwmConfCloud.current();
            conf.attendees.removeIf(a -> a.getUserId() == userId && a.getUserId() != conf.hostUserId);
            conf.waiting.removeIf(a -> a.getUserId() == userId);
        }), null);
    }

    /** The host hands the host role to another attendee and becomes an attendee. */
    public void grantHostRole(int userId, SdkCallback<Void> callback) {
        AttendeeInfo target = HwmConfCloud.attendee(userId);
        if (target == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        SDKERR err = HwmConfCloud.hostOnly(() -> {
            HwmConfCloud.Conf conf = HwmConfCloud.current();
            AttendeeInfo host = HwmConfCloud.attendee(conf.hostUserId);
            if (host != null) {
                host.setRole(ConfRole.ROLE_ATTENDEE);
            }
            target.setRole(ConfRole.ROLE_HOST);
            conf.hostUserId = userId;
        });
        if (err == SDKERR.SDKERR_SUCCESS) {
            HwmConfCloud.post(HwmConfCloud::announceSelfRole); // the caller's role changed, before the answer
        }
        changed(callback, err, null);
    }

    public void switchRoleByHost(int userId, ConfRole role, SdkCallback<SwitchRoleResult> callback) {
        AttendeeInfo target = HwmConfCloud.attendee(userId);
        if (target == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        changed(callback, HwmConfCloud.hostOnly(() -> target.setRole(role)), new SwitchRoleResult());
    }

    /** Attendees rename themselves (user -1 in the waiting room: oneself); the host renames anyone. */
    public void rename(RenameParam param, SdkCallback<Void> callback) {
        AttendeeInfo target = param.userId == -1 ? HwmConfCloud.self() : HwmConfCloud.attendee(param.userId);
        AttendeeInfo self = HwmConfCloud.self();
        if (target == null || self == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        if (target.getUserId() == self.getUserId()) {
            target.setName(param.newName);
            changed(callback, SDKERR.SDKERR_SUCCESS, null);
            return;
        }
        changed(callback, HwmConfCloud.hostOnly(() -> target.setName(param.newName)), null);
    }

    /** Attendees raise or lower their own hand; the host lowers anyone's. */
    public void attendeeHandsup(int userId, boolean isHandsup, SdkCallback<Boolean> callback) {
        AttendeeInfo target = HwmConfCloud.attendee(userId);
        AttendeeInfo self = HwmConfCloud.self();
        if (target == null || self == null) {
            answer(callback, SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST, null);
            return;
        }
        if (target.getUserId() == self.getUserId()) {
            target.isHandup = isHandsup;
            changed(callback, SDKERR.SDKERR_SUCCESS, isHandsup);
            return;
        }
        changed(callback, isHandsup ? SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION
                : HwmConfCloud.hostOnly(() -> target.isHandup = false), isHandsup);
    }

    /** Invites more people: the cloud lets them in without a password, as the conference's invitees. */
    public void addAttendee(AddAttendeeList list, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> {
            if (list != null && list.getAttendees() != null) {
                for (AttendeeBaseInfo a : list.getAttendees()) {
                    HwmConfCloud.current().invited.add(a);
                }
            }
        }), null);
    }

    public void updateAllowJoinUserType(ConfAllowJoinUserType type, SdkCallback<ConfAllowJoinUserType> callback) {
        notSupported(callback);
    }

    public void allowAttendeeUnMute(boolean isAllow, SdkCallback<Boolean> callback) {
        notSupported(callback);
    }

    public void allowAttendeeRename(boolean isAllow, SdkCallback<Boolean> callback) {
        notSupported(callback);
    }

    public void allowAttendeeOpenCamera(boolean isAllow, SdkCallback<Void> callback) {
        changed(callback, HwmConfCloud.hostOnly(() -> HwmConfCloud.current().cameraForbidden = !isAllow), null);
    }

    public void setCameraPermission(OnlyOpenCameraPermission permission, SdkCallback<OnlyOpenCameraPermission> callback) {
        notSupported(callback);
    }

    public void pauseConf(boolean pause, SdkCallback<Boolean> callback) {
        notSupported(callback);
    }

    public void refuseOpenMic(int inviterUserId, SdkCallback<Void> callback) {
        answer(callback, SDKERR.SDKERR_SUCCESS, null);
    }

    public void refuseOpenCamera(int inviterUserId, SdkCallback<Void> callback) {
        answer(callback, SDKERR.SDKERR_SUCCESS, null);
    }

    // ---- services the stand-in cloud has not ----

    public void generalWatch(List<GeneralWatchItemParamEx> watchList) {
    }

    /** The stand-in engine plays no voice prompts, so turning some off always succeeds. */
    public SDKERR disableVoicePrompts(VoicePrompts voicePrompts) {
        return SDKERR.SDKERR_SUCCESS;
    }

    public SDKERR subscribeSubtitleLang(TargetLanguageType targetLanguageType) {
        return SDKERR.CMS_CLIENT_NOT_SUPPORT;
    }

    /** The stand-in engine has no speech recognition; the language is taken and nothing transcribes. */
    public SDKERR setAsrSrcLanguage(ConfSupportLanguageType languageType) {
        return SDKERR.SDKERR_SUCCESS;
    }

    public void answerStartCloudRecordRequest(AnswerParam param) {
    }

    public void answerLocalRecordPermissionRequest(AnswerParam param) {
    }

    public void openSubtitle(boolean enable, SdkCallback<Boolean> callback) {
        SDKERR err = HwmConfCloud.openSubtitle(enable);
        HwmConfCloud.post(() -> answerNow(callback, err, enable));
    }

    public void operateCloudRecord(CloudRecordType type, boolean isNotify, SdkCallback<CloudRecordType> callback) {
        SDKERR err = HwmConfCloud.operateCloudRecord(type);
        HwmConfCloud.post(() -> {
            answerNow(callback, err, type);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.announceCloudRecord();
            }
        });
    }

    public void requestStartCloudRecord(SdkCallback<Void> callback) {
        notSupported(callback);
    }

    public void operateCloudLive(CloudLiveType type, SdkCallback<CloudLiveType> callback) {
        notSupported(callback);
    }

    public void setLocalRecordMode(ClientRecordMode mode, SdkCallback<ClientRecordMode> callback) {
        notSupported(callback);
    }

    public void localRecordGrantAttendee(int userId, boolean isGrant, SdkCallback<GrantAttendRecordResult> callback) {
        notSupported(callback);
    }

    /** Sets the user's listening channel in the conference's interpretation; the app hears of it by its notice. */
    public void setLanguageChannel(LanguageChannelParam param, SdkCallback<SetLanguageChannelType> callback) {
        SDKERR err = HwmConfCloud.setListenChannel(param.getListenChannel());
        HwmConfCloud.post(() -> {
            answerNow(callback, err, null);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.upcall("confState", "onSelfInterpreterChanged", HwmConfCloud.json("selfInterpreterInfo", HwmConfCloud.selfInterpreter()));
            }
        });
    }

    /** The webinar's host lets its audience in (or keeps them waiting); the app hears of it by its notice. */
    public void allowAudienceJoin(boolean isAllow, SdkCallback<Boolean> callback) {
        SDKERR err = HwmConfCloud.allowAudienceJoin(isAllow);
        HwmConfCloud.post(() -> {
            answerNow(callback, err, isAllow);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.upcall("confState", "onConfIsAllowAudienceJoinChanged", "{\"isAllowJoin\":" + isAllow + "}");
            }
        });
    }

    public void allowAudienceSpeak(int userId, boolean isAllow, SdkCallback<Boolean> callback) {
        SDKERR err = HwmConfCloud.allowAudienceSpeak(userId, isAllow);
        HwmConfCloud.post(() -> {
            answerNow(callback, err, isAllow);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.announceAudience();
            }
        });
    }

    public void inviteShare(int userId, boolean isInvite, SdkCallback<InviteShareResult> callback) {
        notSupported(callback);
    }

    public void answerInviteShare(boolean isAccept, int retCode, SdkCallback<InviteShareResult> callback) {
        notSupported(callback);
    }

    public void lockShare(boolean isLock, SdkCallback<Boolean> callback) {
        notSupported(callback);
    }

    public void modifyInterruptSharePermission(InterruptSharePermission permission,
            SdkCallback<InterruptSharePermission> callback) {
        notSupported(callback);
    }

    public void requestAnnotation(int userId, SdkCallback<Integer> callback) {
        notSupported(callback);
    }

    /** The host closes the breakout rooms (the one control the app has). */
    public void controlBreakoutConf(ControlBreakoutType type, SdkCallback<ControlBreakoutType> callback) {
        answer(callback, HwmBreakoutCloud.close(), type);
    }

    /** Asks the hosts for help in the caller's breakout room, or takes the request back (HwmBreakoutCloud). */
    public void askHelp(AskHelpParam param, SdkCallback<AskHelpResult> callback) {
        answer(callback, HwmBreakoutCloud.askHelp(param), new AskHelpResult());
    }

    /** The host answers a breakout room's help request. */
    public void answerHelp(AnswerHelpParam param, SdkCallback<AnswerHelpResult> callback) {
        answer(callback, HwmBreakoutCloud.answerHelp(param), new AnswerHelpResult());
    }

    /** Enters a breakout room of the conference (HwmBreakoutCloud); connected, the room's view is announced. */
    public void joinBreakoutConfById(JoinBreakoutConfByIdParam param,
            SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        switched(HwmBreakoutCloud.join(param.breakoutID), callback);
    }

    /** Leaves the breakout room for the main conference. */
    public void returnMainconf(ReturnConfParam param, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        switched(HwmBreakoutCloud.returnToMain(), callback);
    }

    private static void switched(SDKERR err, SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        JoinConfResultInfo result = new JoinConfResultInfo();
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        if (conf != null) {
            result.confId = conf.confId;
            result.mediaType = conf.mediaType;
        }
        HwmConfCloud.post(() -> {
            if (err != SDKERR.SDKERR_SUCCESS) {
                callback.onFailed(err, new JoinConfFailedInfo());
                return;
            }
            callback.onSuccess(result);
            HwmBreakoutCloud.announceConnected();
        });
    }

    public void switchProjectionToConf(SdkCallback<Void> callback) {
        notSupported(callback);
    }

    public void endProjectionConf(EndProjectionConfMode mode, SdkCallback<Void> callback) {
        notSupported(callback);
    }

    // ---- conference chat: the stand-in cloud keeps each channel's messages in this process ----

    private final Map<String, List<ConfMessageInfo>> chatChannels = new HashMap<>();
    private long lastChatMsgId;

    /** Needs a conference; the message, under the sender's name, gets the next id and the send time and is kept in its channel. */
    public void sendChatMessage(SendChatMessageInfo message, SdkCallback<SendChatMessageResultInfo> callback) {
        ConfMessageInfo info = message == null ? null : message.getMsgInfo();
        if (HwmConfCloud.current() == null || info == null) {
            answer(callback, SDKERR.SDK_CONF_NOT_IN_CONF, null);
            return;
        }
        info.setSenderName(HwmConfCloud.self().getName()).setSenderUserUuid(HwmConfCloud.self().getUserUuid());
        SendChatMessageResultInfo result = new SendChatMessageResultInfo();
        synchronized (chatChannels) {
            keepChatMessage(info);
            result.msgId = info.getMsgId();
            result.clientMsgId = info.getClientMsgId();
            result.serverSendTime = info.getServerSendTime();
        }
        answer(callback, SDKERR.SDKERR_SUCCESS, result);
    }

    /** Another attendee's message (HwmConfCloud.otherChats): kept as a sent one is, then the app is told the channel's latest message. */
    public void receiveChatMessage(ConfMessageInfo info) {
        keepChatMessage(info);
        LatestChatMessageInfo latest = new LatestChatMessageInfo();
        latest.channelId = info.getChannelId();
        latest.latestMsgId = info.getMsgId();
        HwmConfCloud.post(() -> HwmConfCloud.upcall("confCtrl", "onChatMessageRefreshNotify", HwmConfCloud.json("info", latest)));
    }

    private void keepChatMessage(ConfMessageInfo info) {
        synchronized (chatChannels) {
            info.setMsgId(++lastChatMsgId).setServerSendTime(System.currentTimeMillis());
            chatChannels.computeIfAbsent(info.getChannelId(), k -> new ArrayList<>()).add(info);
        }
    }

    /** The channel's messages from startMsgId on (up to endMsgId when that is not 0). */
    public void queryChatMessage(QueryChatMessageInfo query, SdkCallback<QueryChatMessageResultInfo> callback) {
        QueryChatMessageResultInfo result = new QueryChatMessageResultInfo();
        result.messageList = new ArrayList<>();
        synchronized (chatChannels) {
            List<ConfMessageInfo> channel = query == null ? null : chatChannels.get(query.getChannelId());
            if (channel != null) {
                for (ConfMessageInfo info : channel) {
                    if (info.getMsgId() >= query.getStartMsgId() && (query.getEndMsgId() == 0 || info.getMsgId() <= query.getEndMsgId())) {
                        result.messageList.add(info);
                    }
                }
            }
            result.maxMsgId = lastChatMsgId;
        }
        answer(callback, SDKERR.SDKERR_SUCCESS, result);
    }

    // ---- answers ----

    /** Answers the caller, then tells everyone in the conference what changed. */
    private static <T> void changed(SdkCallback<T> callback, SDKERR err, T value) {
        HwmConfCloud.post(() -> {
            answerNow(callback, err, value);
            if (err == SDKERR.SDKERR_SUCCESS) {
                HwmConfCloud.announceAttendees();
                HwmConfCloud.announceMeetingInfo();
            }
        });
    }

    private static <T> void answer(SdkCallback<T> callback, SDKERR err, T value) {
        HwmConfCloud.post(() -> answerNow(callback, err, value));
    }

    private static <T> void notSupported(SdkCallback<T> callback) {
        answer(callback, SDKERR.CMS_CLIENT_NOT_SUPPORT, null);
    }

    private static <T> void answerNow(SdkCallback<T> callback, SDKERR err, T value) {
        if (callback == null) {
            return;
        }
        if (err == SDKERR.SDKERR_SUCCESS) {
            callback.onSuccess(value);
        } else {
            callback.onFailed(err);
        }
    }
}
