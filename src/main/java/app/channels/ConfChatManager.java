/*
 * Connects conference state to the IM layer's chat channels. Meeting, waiting-room, dynamic
 * waiting-room and breakout broadcast channels are each tracked by a group-id string, which is
 * parsed to a long channel id; 0 stands for an empty or unparseable id and is ignored later on.
 * Every join method first runs prepareJoin, which loads the self name and registers imCallback
 * with ImLoginManager once, until leaveChannel undoes it. Joins go through createChatChannel into
 * ChannelRegistry and then reportChannelInfo, whose ReportChannelCallback prompts the observer on
 * success. Sends, resends and history queries go to ImManager with a 30000L timeout argument, and
 * incoming IM events are forwarded to the observer set by addObserver.
 */
package app.channels;

import app.init.SdkInitializer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ChatMessageType;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.PrivateUserInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;
import com.huawei.imsdk.ChannelState;
import com.huawei.imsdk.ImManager;
import com.huawei.imsdk.msg.BaseAckMsg;
import com.huawei.imsdk.msg.chat.GroupChatAck;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.RtmMessage;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

import app.callback2.SdkFacade;
import app.chatlogin.ChatLoginEventListener;
import app.chatlogin.ChatOperationCallback;
import app.chatlogin.ChatService;
import app.chatlogin.ImLoginManager;
import app.conference.util.ConfRoleUtil;
import app.dao.holder.Injection;
import app.chatcodec.ExtInfoCodec;
import app.log3.CrashReporter;
import app.util3.SdkRouter;
import chat.ChannelInfo;
import chat.ChatMessageQuery;
import chat.SendChatMessage;
import chat.filter.SensitiveWordFilter;
import im.message.ChannelAction;
import im.message.GroupChatMessage;
import im.message.ResultCallback;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class ConfChatManager implements ChatService {
    static final String TAG = ConfChatManager.class.getSimpleName();
    /**
     * True from the first prepareJoin until leaveChannel; it keeps imCallback from being added to
     * ImLoginManager more than once.
     */
    private boolean prepared;
    private ChatLoginEventListener confChatListener;
    /**
     * Group ids are kept as strings, empty when not in that channel. Each use parses them with
     * toLongOrNull and falls back to 0, which createChatChannel and reportChannelInfo treat as no
     * channel.
     */
    private String meetingGroupId = "";
    private String dynamicGroupId = "";
    private String waitingRoomGroupId = "";
    private String breakoutGroupId = "";
    /**
     * Self aliases loaded by removeMessage; buildChatMessageInfo stamps them on each message it
     * builds. leaveChannel does not reset them.
     */
    private String selfAliasCN = "";
    private String selfAliasEN = "";
    /**
     * Per-channel local state, read through isJoined, isFavorite and isHidden and updated through
     * addMembers, addOnlineCount and setMute. It is shared with QueryRoamingCallback through
     * getChannelState.
     */
    private final ChannelRegistry channelState = new ChannelRegistry();
    /**
     * Added to ImLoginManager in prepareJoin and removed in leaveChannel. Handlers that forward to
     * confChatListener skip the forwarding while it is null.
     */
    private final IHwmPrivateConfChatNotifyCallback imCallback = new IHwmPrivateConfChatNotifyCallback() {
        @Override
        public void onReLoginSuccess(long channelId) {
            CrashReporter.reportInfo(TAG, " onReLoginSuccess ");
            if (confChatListener != null) {
                // The channel id goes to the observer as a string, the same onMessage signal that
                // createChatChannel and ReportChannelCallback send after a join.
                confChatListener.onMessage(String.valueOf(channelId));
            }
        }

        @Override
        public void onLoginSuccess() {
            CrashReporter.reportInfo(TAG, " onLoginSuccess ");
            // First notifies the observer about channels already JOINED with a nonzero last
            // message id, then re-reports JOINED or JOINING channels. Each re-report whose ack
            // succeeds notifies the observer again through ReportChannelCallback.
            notifyJoinedChannels();
            rejoinJoinedChannels();
            Injection.getNotificationProvider().addImLoginResult("success", "0", "");
        }

        @Override
        public void onLoginError(int errorCode, @NonNull String errorMsg) {
            CrashReporter.reportInfo(TAG, " onLoginError errorCode:" + errorCode + " errorMsg:" + errorMsg);
            Injection.getNotificationProvider().
                    addImLoginResult("fail", Integer.toString(errorCode), errorMsg);
        }

        @Override
        public void onReceiveTextMessage(ChatInfo chatInfo) {
            CrashReporter.reportInfo(TAG, " onReceiveTextMessage ");
            // A null chatInfo is counted against channel id 0 rather than skipped; each received
            // message adds 1 through addMembers.
            channelState.addMembers(chatInfo != null ? chatInfo.groupId : 0L, 1);
            if (confChatListener != null) {
                confChatListener.onEvent(chatInfo);
            }
        }

        @Override
        public void onReceiveRtmMessage(@NonNull QueryChannelRtmMessageAck rtmMessageAck) {
            CrashReporter.reportInfo(TAG, " onReceiveRtmMessage ");
            Collection<RtmMessage> rtmMessages = rtmMessageAck.rtmMessages;
            if (rtmMessages != null) {
                for (RtmMessage rtmInfo : rtmMessages) {
                    // Each message in the batch adds 1 to its channel's counter, with a null entry
                    // counted under 0.
                    channelState.addMembers(rtmInfo != null ? rtmInfo.channelId : 0L, 1);
                }
            }
            if (confChatListener != null) {
                confChatListener.onEvent(rtmMessageAck);
            }
        }

        @Override
        public void onQueryRtmMessageFailed(int state, @NonNull String message) {
            CrashReporter.reportInfo(TAG, " onQueryRtmMessageFailed state:" + state + " message:" + message);
            // A failure reaches the observer in the same type as a successful RTM ack: a
            // QueryChannelRtmMessageAck whose result and resultDesc carry the failure state and
            // message.
            BaseAckMsg baseAckMsg = new QueryChannelRtmMessageAck();
            baseAckMsg.result = state;
            baseAckMsg.resultDesc = message;
            if (confChatListener != null) {
                confChatListener.onEvent(baseAckMsg);
            }
        }
    };

    @Override
    public void joinChannel(@NonNull MeetingInfo meetingInfo) {
        prepareJoin();
        // Hosts and cohosts keep the waiting-room channel, and anyone else leaves it on entering
        // the meeting. With no waiting-room id the parsed id is 0 and reportChannelInfo does
        // nothing. waitingRoomGroupId itself is not cleared here.
        if (!ConfRoleUtil.isSelfHostOrCohost()) {
            Long waitingRoomChannelId = StringsKt.toLongOrNull(waitingRoomGroupId);
            reportChannelInfo(waitingRoomChannelId != null ? waitingRoomChannelId : 0, ChannelAction.LEAVE_CHANNEL);
        }
        // A changed meeting group id leaves the old channel first. On the first join
        // meetingGroupId is empty, so it parses to 0 and the leave is a no-op.
        if (!Objects.equals(meetingGroupId, meetingInfo.getImGroupId())) {
            Long meetingChannelId = StringsKt.toLongOrNull(meetingGroupId);
            reportChannelInfo(meetingChannelId != null ? meetingChannelId : 0, ChannelAction.LEAVE_CHANNEL);
        }
        meetingGroupId = Optional.ofNullable(meetingInfo.getImGroupId()).orElse("");
        // History is queried on join for every server type except MCU. The meeting channel passes
        // isNotifyMsg false, while the waiting-room, dynamic and broadcast channels pass true.
        boolean isStartMsgId = meetingInfo.getConfServerType() != ConfServerType.MCU;
        Long meetingChannelId = StringsKt.toLongOrNull(meetingGroupId);
        createChatChannel(meetingChannelId != null ? meetingChannelId : 0, isStartMsgId, false);
    }

    @Override
    public void joinDynamicChannel(@NonNull WaitingRoomDynamicInfo waitingRoomDynamicInfo) {
        prepareJoin();
        String curDynamicGroupId = Optional.ofNullable(waitingRoomDynamicInfo.getDynamicIMGroupId()).orElse("");
        // A blank dynamic id means leaving: the stored dynamic channel is reported as left and the
        // id is cleared. A non-blank id is joined and then stored.
        if (StringsKt.isBlank(curDynamicGroupId)) {
            CrashReporter.reportWarning(TAG, " Leave WaitingRoomDynamicGroup dynamicIMGroupId is Blank!");
            Long dynamicGroupChannelId = StringsKt.toLongOrNull(dynamicGroupId);
            reportChannelInfo(dynamicGroupChannelId != null ? dynamicGroupChannelId : 0, ChannelAction.LEAVE_CHANNEL);
            dynamicGroupId = "";
        } else {
            CrashReporter.reportInfo(TAG, " join WaitingRoomDynamicGroup " + curDynamicGroupId);
            Long dynamicGroupChannelId = StringsKt.toLongOrNull(curDynamicGroupId);
            createChatChannel(dynamicGroupChannelId != null ? dynamicGroupChannelId : 0, true, true);
            dynamicGroupId = curDynamicGroupId;
        }
    }

    @Override
    public void leaveChannel() {
        CrashReporter.reportInfo(TAG, " onLeaveChannel，" +
                " clearAllMessage");
        // Clears IM-layer channel state, unregisters imCallback and resets prepared so the next
        // join runs prepareJoin again. The ChannelRegistry, aliases and observer stay as they are.
        ImManager.getInstance().clearAll();
        ImLoginManager.getInstance().removeCallback(imCallback);
        prepared = false;
        meetingGroupId = "";
        dynamicGroupId = "";
        breakoutGroupId = "";
        waitingRoomGroupId = "";
    }

    @Override
    public void removeMessage(@NonNull String name) {
        CrashReporter.reportInfo(TAG, " handleSelfNameChanged: " + SdkRouter.formatNumberAlt(name));
        // Handles a self-name change. A blank name leaves the IM display name unchanged, but the
        // aliases are always re-read from the native conference state and become empty when there
        // is no NameInfo or alias.
        if (!StringsKt.isBlank(name)) {
            ImManager.getInstance().setDisplayName(name);
        }
        NameInfo nameInfo = NativeSDK.getConfStateApi().getSelfName();
        selfAliasCN = Optional.ofNullable(nameInfo != null ? nameInfo.getAliasCN() : null).orElse("");
        selfAliasEN = Optional.ofNullable(nameInfo != null ? nameInfo.getAliasEN() : null).orElse("");
    }

    @Override
    public SendChatMessage sendMessage(@NonNull SendChatMessage hwmSendChatMsgInfo,
                                       @NonNull ChatOperationCallback callbackWrapper) {
        // An unparseable channel id becomes 0 and is still passed to ImManager.
        Long channelParseId = StringsKt.toLongOrNull(hwmSendChatMsgInfo.getMsgInfo().getChannelId());
        long channelId = channelParseId != null ? channelParseId : 0;
        String msgContent = hwmSendChatMsgInfo.getMsgInfo().getContent();
        // Content is passed through SensitiveWordFilter, so the filtered text is what gets sent.
        msgContent = SensitiveWordFilter.getInstance().filter(msgContent);
        // The message is private only when options exist and isPrivate is set. In that case each
        // private user's uuid becomes a recipient account.
        boolean isPrivate = hwmSendChatMsgInfo.getMsgInfo().getOptions() != null &&
                hwmSendChatMsgInfo.getMsgInfo().getOptions().getIsPrivate();
        List<String> privateAccount = new ArrayList<>();
        Map<String, String> extra = new HashMap<>();
        if (isPrivate) {
            for (PrivateUserInfo privateUserInfo : hwmSendChatMsgInfo.getMsgInfo().
                    getOptions().getPrivateUserInfos()) {
                privateAccount.add(privateUserInfo.getPriviteUserUuid());
                // The recipientDeviceType key is rewritten with the same value for each recipient.
                // So extra holds at most one entry, and none when the recipient list is empty.
                extra.put("recipientDeviceType", String.valueOf(hwmSendChatMsgInfo.getClientDevice().getValue()));
            }
        }
        CrashReporter.reportInfo(TAG, " sendChatMessage channelId=" + channelId +
                ", isPrivateChat=" + isPrivate);
        // The returned GroupChatMessage, not the ack, is what buildChatMessageInfo turns into this
        // method's result. Success or failure arrives separately through the ResultCallback.
        GroupChatMessage message = ImManager.getInstance().sendTextMessageWithRetry(channelId, msgContent,
                30000L, isPrivate, privateAccount, extra,
                new ResultCallback<GroupChatAck>() {
                    @Override
                    public void onSuccess(@NonNull String s, @Nullable GroupChatAck baseAckMsg) {
                        // Each acknowledged send adds 1 to the channel's online counter before the
                        // caller's callback runs. A failure leaves the counters unchanged.
                        channelState.addOnlineCount(channelId, 1);
                        callbackWrapper.onSuccess(s, baseAckMsg);
                    }

                    @Override
                    public void onFailure(@NonNull String s, int errId, @NonNull String s1) {
                        callbackWrapper.onFailure(s, errId, s1);
                    }
                });
        return buildChatMessageInfo(message);
    }

    @Override
    public SendChatMessage resendMessage(@NonNull SendChatMessage chatMsgInfo,
                                         @NonNull ChatOperationCallback callback) {
        // Unlike sendMessage, each step here tolerates a null msgInfo, channel id or content. A
        // missing id gives channel 0, and missing content gives an empty string.
        Long channelParseId = chatMsgInfo.getMsgInfo() != null && chatMsgInfo.getMsgInfo().getChannelId() != null ?
                StringsKt.toLongOrNull(chatMsgInfo.getMsgInfo().getChannelId()) : null;
        long channelId = channelParseId != null ? channelParseId : 0;

        String msgContent = SensitiveWordFilter.getInstance().filter(chatMsgInfo.getMsgInfo() != null ?
                Optional.ofNullable(chatMsgInfo.getMsgInfo().getContent()).orElse("") : "");
        boolean isPrivate = chatMsgInfo.getMsgInfo() != null &&
                chatMsgInfo.getMsgInfo().getOptions() != null
                && chatMsgInfo.getMsgInfo().getOptions().getIsPrivate();
        List<String> privateAccount = new ArrayList<>();
        Map<String, String> extra = new HashMap<>();
        if (isPrivate) {
            for (PrivateUserInfo privateUserInfo : chatMsgInfo.getMsgInfo().getOptions().getPrivateUserInfos()) {
                privateAccount.add(privateUserInfo.getPriviteUserUuid());
                extra.put("recipientDeviceType", String.valueOf(chatMsgInfo.getClientDevice().getValue()));
            }
        }
        // The original client message id, or an empty string, is passed as the temp message id
        // argument of sendChannelChatMessageWithRetry.
        String tempMsgId = chatMsgInfo.getMsgInfo() != null ? Optional.ofNullable(chatMsgInfo.
                getMsgInfo().getClientMsgId()).orElse("") : "";
        CrashReporter.reportInfo(TAG, " resendChatMessage channelId=" + channelId +
                ", isPrivateChat=" + isPrivate);
        GroupChatMessage message = ImManager.getInstance().sendChannelChatMessageWithRetry(channelId, msgContent, tempMsgId
                , isPrivate, privateAccount, 30000L, extra,
                new ResultCallback<GroupChatAck>() {
                    @Override
                    public void onSuccess(@NonNull String s, @Nullable GroupChatAck baseAckMsg) {
                        channelState.addOnlineCount(channelId, 1);
                        callback.onSuccess(s, baseAckMsg);
                    }

                    @Override
                    public void onFailure(@NonNull String s, int errId, @NonNull String s1) {
                        callback.onFailure(s, errId, s1);
                    }
                });
        return buildChatMessageInfo(message);
    }

    @Override
    public void queryMultiChatMessage(@NonNull ChatMessageQuery hwmQueryChatMsgInfo,
                              @NonNull ChatOperationCallback callback) {
        Long channelParseId = StringsKt.toLongOrNull(hwmQueryChatMsgInfo.getChannelId());
        long channelId = channelParseId != null ? channelParseId : 0;
        long startMsgId = hwmQueryChatMsgInfo.getStartMsgId();
        CrashReporter.reportInfo(TAG, " queryChatMessage channelId=" + channelId +
                ", lastMessageId=" + startMsgId);
        // Fetches roaming history from startMsgId with the fixed arguments 100 and 1 and a 30000L
        // timeout. QueryRoamingCallback mutes the channel on failure and updates the counters on
        // success.
        ImManager.getInstance().queryRoamingMessages(channelId, startMsgId,
                100, 1,
                30000L, new QueryRoamingCallback(callback, this, channelId));
    }

    @Override
    public void leaveBroadcastChannel() {
        // With no stored breakout id the parse gives 0, the leave report returns early, and only
        // the clearing of breakoutGroupId takes effect.
        Long breakoutParseId = StringsKt.toLongOrNull(breakoutGroupId);
        reportChannelInfo(breakoutParseId != null ? breakoutParseId : 0, ChannelAction.LEAVE_CHANNEL);
        breakoutGroupId = "";
    }

    @Override
    public void joinWaitingRoomChannel(@NonNull WaitingRoomInfo waitingRoomInfo) {
        prepareJoin();
        // Unlike the other join methods, this calls release on the registry before
        // createChatChannel looks the channel up.
        channelState.release();
        String curWaitingRoomGroupId = Optional.ofNullable(waitingRoomInfo.getWaitingRoomIMGroupId()).orElse("");
        waitingRoomGroupId = curWaitingRoomGroupId;
        Long waitingRoomChannelId = StringsKt.toLongOrNull(curWaitingRoomGroupId);
        createChatChannel(waitingRoomChannelId != null ? waitingRoomChannelId : 0, true, true);
    }

    @Override
    public List<ChannelInfo> getChatItems() {
        List<ChannelInfo> chatItems = new ArrayList<>();
        Map<Long, ChannelState> channelInfoMap = ImManager.getInstance().getChannelMapValue();
        for (Map.Entry<Long, ChannelState> entry : channelInfoMap.entrySet()) {
            Long key = entry.getKey();
            ChannelState value = entry.getValue();
            // Maps each IM-layer ChannelState onto a ChannelInfo: index takes the online count,
            // count takes the member count and active takes the broadcast flag.
            ChannelInfo channelInfo = new ChannelInfo(String.valueOf(key));
            channelInfo.setIndex(value.getOnlineCount());
            channelInfo.setCount(value.getMemberCount());
            channelInfo.setActive(value.isBroadcast());
            chatItems.add(channelInfo);
        }
        return chatItems;
    }

    @Override
    public long getLastMsgId(@NonNull String channelId) {
        Long parseChannelId = StringsKt.toLongOrNull(channelId);
        // An unparseable id is queried as channel 0.
        long channelIdParse = parseChannelId != null ? parseChannelId : 0;
        return ImManager.getInstance().getChannelLastMsgId(channelIdParse);
    }

    @Override
    public void joinBroadcastChannel(@NonNull ConfInfoInBreakoutConf confInfoInBreakoutConf) {
        prepareJoin();
        String curBreakoutGroupId = Optional.ofNullable(confInfoInBreakoutConf.getBroadcastIMGroupID()).orElse("");
        breakoutGroupId = curBreakoutGroupId;
        Long breakoutGroupChannelId = StringsKt.toLongOrNull(curBreakoutGroupId);
        createChatChannel(breakoutGroupChannelId != null ? breakoutGroupChannelId : 0, true, true);
    }

    @Override
    public void addObserver(@NonNull ChatLoginEventListener listener) {
        CrashReporter.reportInfo(TAG, " setConfChatListener ");
        confChatListener = listener;
    }

    /**
     * Package-level access to the registry, used by QueryRoamingCallback to mute channels and add
     * counts.
     */
    ChannelRegistry getChannelState() {
        return channelState;
    }

    /**
     * May be null until addObserver is called. Callers check for that.
     */
    ChatLoginEventListener getConfChatListener() {
        return confChatListener;
    }

    private void createChatChannel(long channelId, boolean isNeedQueryRoaming, boolean isNotifyMsg) {
        // Every caller passes 0 for an empty or unparseable group id, so such joins end here with
        // a warning.
        if (channelId == 0) {
            CrashReporter.reportWarning(TAG, " createChatChannel failed,  channelId is 0.");
            return;
        }
        // Known channel: re-query if already joined, otherwise report joining; unknown channel: create it first
        Optional.ofNullable(channelState.getChannel(channelId)).ifPresentOrElse(imChannel -> {
            CrashReporter.reportInfo(TAG, " Join Channel, channelId:" + channelId);
            // A joined channel is re-requested only when isFavorite holds: it is unmuted and the
            // observer gets its id. A joined, non-favorite channel does nothing, and a known but
            // unjoined channel is reported as joining again without being recreated.
            if (channelState.isJoined(channelId)) {
                if (channelState.isFavorite(channelId)) {
                    CrashReporter.reportInfo(TAG, " is Channel JOINED, and need reQuery. channelId:" + channelId);
                    channelState.setMuteIfPresent(channelId, false);
                    if (confChatListener != null) {
                        confChatListener.onMessage(String.valueOf(channelId));
                    }
                }
            } else {
                reportChannelInfo(channelId, ChannelAction.JOIN_CHANNEL);
            }
        }, () -> {
            CrashReporter.reportInfo(TAG, " create Channel, channelId:" + channelId);
            // The new channel is registered with the caller's query and notify flags before the
            // join report, which reads isHidden from the registry.
            channelState.createChannel(channelId, isNeedQueryRoaming, isNotifyMsg);
            reportChannelInfo(channelId, ChannelAction.JOIN_CHANNEL);
        });
    }

    @NonNull
    private List<PrivateUserInfo> buildPrivateUserInfos(@NonNull Collection<String> privateAccounts) {
        List<PrivateUserInfo> privateUserInfos = new ArrayList<>();
        for (String priviteUserUuid : privateAccounts) {
            PrivateUserInfo privateUserInfo = new PrivateUserInfo();
            privateUserInfo.setPriviteUserUuid(priviteUserUuid);
            privateUserInfos.add(privateUserInfo);
        }
        return privateUserInfos;
    }

    /**
     * Runs after each login success and reports JOIN again for every channel the IM layer holds as
     * JOINED or JOINING. A null map or null entries are skipped.
     */
    private void rejoinJoinedChannels() {
        Map<Long, ChannelState> channelInfoMap = ImManager.getInstance().getChannelMapValue();
        if (channelInfoMap == null) {
            return;
        }

        for (ChannelState value : channelInfoMap.values()) {
            if (value != null && (value.getStatus() == ChannelState.Status.JOINED ||
                    value.getStatus() == ChannelState.Status.JOINING)) {
                reportChannelInfo(value.getChannelId(), ChannelAction.JOIN_CHANNEL);
            }
        }
    }

    /**
     * Channels that are JOINED but have lastMsgId 0 are left out of the notification.
     */
    private void notifyJoinedChannels() {
        Map<Long, ChannelState> channelInfoMap = ImManager.getInstance().getChannelMapValue();
        if (channelInfoMap == null) {
            return;
        }

        for (ChannelState value : channelInfoMap.values()) {
            if (value != null && value.getStatus() == ChannelState.Status.JOINED &&
                    value.getLastMsgId() != 0) {
                if (confChatListener != null) {
                    confChatListener.onMessage(String.valueOf(value.getChannelId()));
                }
            }
        }
    }

    private void prepareJoin() {
        // Idempotent. prepared is set before the work, so the nested removeMessage call does not
        // re-enter.
        if (prepared) {
            return;
        }
        CrashReporter.reportInfo(TAG, " prepareJoin ");
        prepared = true;
        // A null NameInfo or name sends an empty string. removeMessage then leaves the display
        // name unchanged but still reloads both aliases.
        NameInfo nameInfo = NativeSDK.getConfStateApi().getSelfName();
        // removeMessage is used here to push the current name to the IM layer and load both
        // aliases.
        removeMessage(Optional.ofNullable(nameInfo != null ? nameInfo.getName() : null).orElse(""));
        ImLoginManager.getInstance().addCallback(imCallback);
    }

    private void reportChannelInfo(long channelId, ChannelAction channelAction) {
        if (channelId == 0) {
            return;
        }
        boolean isHidden = channelState.isHidden(channelId);
        // Reporting is skipped only when no in-meeting chat strategy is configured and the channel
        // is not hidden. A hidden channel is reported even without a strategy.
        if (SdkInitializer.getConfig().getInMeetingChatStrategy() == null && !isHidden) {
            CrashReporter.reportInfo(TAG, " InMeetingChatStrategy is null or conf is not " +
                    "Rtc, no need to reportChannelInfo.");
            return;
        }
        CrashReporter.reportInfo(TAG, " ReportChannelInfo, groupId = " + channelId
                + ", channelAction = " + channelAction);
        // The callback carries the channel id and action so that a successful JOIN can notify the
        // observer.
        ImManager.getInstance().reportSelfChannelInfo(channelId,
                30000L, channelAction,
                new ReportChannelCallback(channelId, channelAction, this));
    }

    private SendChatMessage buildChatMessageInfo(@Nullable GroupChatMessage message) {
        // A null message or group chat yields a fresh ChatInfo, so every field below is still set
        // from defaults or empty-string fallbacks.
        ChatInfo chatInfo = Optional.ofNullable(message != null ? message.getGroupChat() : null).
                map(groupChat -> groupChat.chatInfo).orElse(new ChatInfo());

        MessageOptions messageOptions = new MessageOptions();
        // isPrivateChat is an int flag, and only 1 counts as private. The private list and its
        // size both come from PrivateAccounts, and are empty and 0 when chatPrivateInfo or its
        // accounts are null.
        messageOptions.setIsPrivate(chatInfo.isPrivateChat == 1);
        Collection<String> privateAccounts = Optional.ofNullable(chatInfo.chatPrivateInfo
                ).map(chatPrivateInfo -> chatPrivateInfo.PrivateAccounts).orElse(new ArrayList<>());
        messageOptions.setPrivateUserInfos(buildPrivateUserInfos(privateAccounts));
        messageOptions.setPrivateUserInfoSize(Optional.ofNullable(chatInfo.chatPrivateInfo
                ).map(chatPrivateInfo -> chatPrivateInfo.PrivateAccounts).map(Collection::size).orElse(0));

        ConfMessageInfo confMessageInfo = new ConfMessageInfo();
        confMessageInfo.setMsgId(chatInfo.msgId);
        confMessageInfo.setSenderUserUuid(Optional.ofNullable(chatInfo.userAccount).orElse(""));
        confMessageInfo.setSenderName(Optional.ofNullable(chatInfo.senderName).orElse(""));
        // Sender aliases come from the self aliases held here, not from chatInfo, because the
        // result describes a message sent through sendMessage or resendMessage.
        confMessageInfo.setSenderAliasCN(Optional.ofNullable(selfAliasCN).orElse(""));
        confMessageInfo.setSenderAliasEN(Optional.ofNullable(selfAliasEN).orElse(""));
        confMessageInfo.setChannelId(String.valueOf(chatInfo.groupId));
        confMessageInfo.setContent(Optional.ofNullable(chatInfo.content).orElse(""));
        // Content type 0 maps to text, and any other value maps to emoji.
        confMessageInfo.setContentType(chatInfo.chatContentType == 0 ?
                ChatMessageType.CHAT_MESSAGE_TYPE_TEXT :
                ChatMessageType.CHAT_MESSAGE_TYPE_EMOJI);
        confMessageInfo.setOptions(messageOptions);
        confMessageInfo.setServerSendTime(chatInfo.serverSendTime);
        confMessageInfo.setClientMsgId(Optional.ofNullable(message != null ? message.getGroupChat() : null).
                map(groupChat -> groupChat.clientMsgId).orElse(""));

        SendChatMessage sendChatMessage = new SendChatMessage();
        sendChatMessage.setMsgInfo(confMessageInfo);
        // The send time falls back to the current clock when there is no group chat.
        sendChatMessage.setSendTime(Optional.ofNullable(message != null ? message.getGroupChat() : null
        ).map(groupChat -> groupChat.clientSendTime).orElse(System.currentTimeMillis()));

        // 解码msgExt字段信息
        ExtInfoCodec factory = ExtInfoCodec.INSTANCE;
        // A missing msgExt is decoded as an empty string, and the decoded value becomes the
        // message's client device.
        String msgExt = Optional.ofNullable(chatInfo.msgExt).orElse("");
        sendChatMessage.setClientDevice(factory.decode(msgExt));
        return sendChatMessage;
    }

    /**
     * Has no members and cannot be instantiated from outside the class.
     */
    static final class Companion {
        private Companion() {
        }
    }
}
