/*
 * Keeps the in-meeting chat state in one process-wide instance and links the IM repository to UI
 * listeners. Incoming messages reach imListener as live ChatInfo, RTM batch acks or conference
 * messages. Each is matched to the sender's entries in four attendee maps, checked against
 * chatChannel for duplicates and added to it, and every change is then posted to each
 * ChatDataCallback through ConfMsgHandler. Outgoing sends go through ConfChatManager and are
 * echoed into chatChannel at once; the send callback later re-keys the entry or marks it failed.
 * chatChannel holds the conference, waiting-room and broadcast group ids, and clearResources drops
 * it after reporting message counts and resetting org, tenant and unread state.
 */
package app.chat;

import app.init.SdkInitializer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.avatar.NickNameUtil;
import app.callback2.SdkFacade;
import app.chatcodec.ExtInfoCodec;
import breakoutevent.BreakoutImMsgEvent;
import app.chatitem.ChatItemFactory;
import app.chatlogin.ChatLoginEventListener;
import app.chatlogin.ChatOperationCallback;
import app.chatlogin.ConfChatManager;
import app.chatlogin.ImLoginManager;
import app.chatlogin.LoginStateEvent;
import app.confinfo.ConfPhase;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfRoleUtil;
import app.contact.cache.MyInfoCache;
import app.dao.holder.Injection;
import app.error.ErrorCode;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.toast.ToastBuilder;
import app.util3.GsonUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import chat.ChannelInfo;
import chat.ChatMessageInfo;
import chat.ChatMessageQuery;
import chat.SendChatMessage;
import chat.VoteMessage;
import chat.filter.ChatAvailability;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.enums.ChatMessageType;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfIMType;
import com.huawei.hwmsdk.model.result.AppNotifyInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.SendChatMessageResultInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo;
import com.huawei.imsdk.ChannelState;
import com.huawei.imsdk.ImManager;
import com.huawei.imsdk.msg.chat.GroupChatAck;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.RtmMessage;
import com.huawei.imsdk.msg.msg.QueryRoamingMsgAck;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

import conf.chat.ChatItemType;
import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;
import conf.ui.TimeRecord;
import conf.ui.WaitingRoomUtils;

import feedback2.FlagGetterHolderU;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ImChatManager {
    private static final String TAG = "ImChatManager";
    /**
     * Attendees in the conference, keyed "<userUuid>-<device value>" by getAttendeeKey.
     * setConfAttendees replaces the whole content and keeps only entries in state IN_CONF.
     * buildChatItem reads this map first when resolving a sender.
     */
    public final Map<String, AttendeeInfo> confAttendees = new ConcurrentHashMap<>();
    /**
     * Second in-conference attendee set, filled by setExtraConfAttendees with the same key and
     * state rule; buildChatItem searches it right after confAttendees.
     */
    public final Map<String, AttendeeInfo> confAttendeesExtra = new ConcurrentHashMap<>();
    /**
     * Filled by setMainRoomAttendees with only the attendees that ConfRoleUtil.isWaitingRole
     * accepts; addAttendeesBySender searches it.
     */
    public final Map<String, AttendeeInfo> mainRoomAttendees = new ConcurrentHashMap<>();
    /**
     * Waiting-room managers converted to AttendeeInfo by setWaitingRoomAttendees; the last map
     * addAttendeesBySender searches.
     */
    public final Map<String, AttendeeInfo> waitingRoomAttendees = new ConcurrentHashMap<>();
    /**
     * Current message store and holder of the three group ids: getGroupId is the conference IM
     * group, getSessionId the waiting-room group, getOwnerId the broadcast group. It is null until
     * a group id is reported and again after clearResources, and most handlers do nothing while it
     * is null.
     */
    public ChatDataLogic chatChannel;
    /**
     * Callbacks notified on ConfMsgHandler; a CopyOnWriteArrayList lets the posted loops iterate
     * over a snapshot while listeners are added or removed.
     */
    private CopyOnWriteArrayList<ChatDataCallback> listeners;
    private final ConfChatManager chatRepository;
    /**
     * Last self name applied by handleSelfNameChanged; while it is empty, onMyInfoUpdated may fill
     * it from the cached profile.
     */
    public String selfName = "";
    /**
     * Holds a conference id (the VMR id when present), not an IM group id; every tracking report
     * sends it, and reportTrackCounts copies it.
     */
    public String confGroupId;
    public String orgId;
    /**
     * Received text messages counted while chat is enabled; setChatEnabled resets it to zero.
     */
    private int unreadCount;
    public String tenantId;
    /**
     * When false, received messages are still stored and listed but no longer raise unreadCount.
     */
    public final AtomicBoolean chatEnabled;
    /**
     * Set once the delayed RTM success notice is scheduled, so later batches do not schedule
     * another; only a failed RTM ack clears it.
     */
    public boolean rtmQueryScheduled;
    /**
     * Observer registered on chatRepository in the constructor; it routes each push from the IM
     * layer into the handlers below.
     */
    public final ChatLoginEventListener imListener = new ChatLoginEventListener() {
        // Parses the notify payload as a VoteMessage and stops on empty data or a failed parse. A
        // purely numeric vote state is also posted on the EventBus as a LoginStateEvent, converted
        // with StringUtil.parseIntOrDefaultHex (fallback 0) and ConfPhase.valueOf. The vote state
        // goes to the notification provider whether it was numeric or not.
        @Override
        public void onAppNotify(@NonNull AppNotifyInfo notifyInfo) {
            CrashReporter.reportInfo(TAG, " onReceiveAppNotify");
            String notifyData = notifyInfo.getNotifyData();
            if (TextUtils.isEmpty(notifyData)) {
                CrashReporter.reportWarning(TAG, "notify data is empty");
                return;
            }
            VoteMessage voteInfo = GsonUtil.fromJsonString(notifyData, VoteMessage.class);
            if (voteInfo == null) {
                CrashReporter.reportWarning(TAG, "voteInfo is null");
                return;
            }

            // isDigitsOnly guards the parse: a non-numeric state skips the event here but still
            // reaches the report below.
            if (!TextUtils.isEmpty(voteInfo.getVoteState()) && TextUtils.isDigitsOnly(voteInfo.getVoteState())) {
                int confPhaseData = StringUtil.parseIntOrDefaultHex(voteInfo.getVoteState(), 0);
                EventBus.getDefault().post(new LoginStateEvent(ConfPhase.valueOf(confPhaseData)));
            }

            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            // An empty VMR id falls back to the plain conference id, the same rule updateConfInfo
            // uses for confGroupId.
            String confId = TextUtils.isEmpty(meetingInfo.getVmrConfId()) ? meetingInfo.getConfId() : meetingInfo.getVmrConfId();
            Injection.getNotificationProvider().reportVoteState(meetingInfo.getCimGroupId(), confId, voteInfo.getVoteState());
        }

        // Dispatches by runtime type: a ChatInfo is one live message, a QueryChannelRtmMessageAck
        // a batch of RTM messages, and a ConfMessageInfo a conference message that may update one
        // already stored. Any other event is ignored.
        @Override
        public <T> void onEvent(T event) {
            if (event instanceof ChatInfo) {
                ChatInfo chatInfo = (ChatInfo) event;
                onReceiveTextMessage(chatInfo);
            } else if (event instanceof QueryChannelRtmMessageAck) {
                handleReceiveTextMessage((QueryChannelRtmMessageAck) event);
            } else if (event instanceof ConfMessageInfo) {
                onReceiveConfTextMessage((ConfMessageInfo) event);
            }
        }

        // Re-queries history for the channel, starting from the last message id the repository
        // holds. A last id of 0 skips the query, so no history request is made for such a channel.
        @Override
        public void onMessage(@NonNull String channelId) {
            CrashReporter.reportInfo(TAG, " onReQueryChatMessageNotify channelId: " + channelId);
            if (chatRepository.getLastMsgId(channelId) != 0L) {
                queryHistoryMessage(channelId, chatRepository.getLastMsgId(channelId));
            }
        }
    };
    /**
     * Looks the group up in ImManager's channel map. Returns true only for a JOINED channel, and
     * false when the map or the entry is missing. onReceiveTextMessage passes 0 when the string
     * channel id cannot be parsed.
     */
    public final boolean isChannelActive(long groupId) {
        Map<Long, ChannelState> channelMap = ImManager.getInstance().getChannelMapValue();
        if (channelMap == null) {
            return false;
        }
        ChannelState channel = channelMap.get(groupId);
        return channel != null && channel.getStatus() == ChannelState.Status.JOINED;
    }
    /**
     * Does nothing when the meeting has no IM group id. Otherwise it refreshes orgId (empty for a
     * missing org). Outside a breakout sub-conference it also sets confGroupId to the VMR
     * conference id, or to the plain conference id when that is empty, so a breakout room keeps
     * reporting under the id set before.
     */
    public final void updateConfInfo(MeetingInfo meetingInfo) {
        String channelId = ConfChatManager.getMeetingGroupId(meetingInfo);
        if (TextUtils.isEmpty(channelId)) {
            CrashReporter.reportInfo(TAG, "updateConfInfo, groupId is empty.");
            return;
        }
        String vmrConfId = TextUtils.isEmpty(meetingInfo.getVmrConfId()) ? meetingInfo.getConfId() : meetingInfo.getVmrConfId();
        if (!meetingInfo.getIsBreakoutSubConf()) {
            confGroupId = vmrConfId;
        }
        orgId = TextUtils.isEmpty(meetingInfo.getOrgId()) ? "" : meetingInfo.getOrgId();
    }
    /**
     * Decides whether a private message should be dropped for this client. Public messages pass. A
     * private message is dropped when it was sent for the other device kind (pad versus mobile),
     * or when the first private target's uuid differs from the logged-in user's. Missing self info
     * or targets, or a JsonSyntaxException, lets the message through.
     */
    public final boolean shouldFilterPrivateMessage(ChatMessageInfo chatMessageInfo) {
        if (!chatMessageInfo.getOptions().getIsPrivate()) {
            return false;
        }
        try {
            ClientDeviceType targetDeviceType = chatMessageInfo.getSenderDevice();
            if (NativeSDK.getConfStateApi().getSelfConstantInfo() == null) {
                CrashReporter.reportWarning(TAG, "selfConstantInfo is null");
                return false;
            }
            MessageOptions chatPrivateInfo = chatMessageInfo.getOptions();
            if (chatPrivateInfo == null || chatPrivateInfo.getPrivateUserInfos() == null) {
                CrashReporter.reportWarning(TAG, "chatPrivateInfo or  PrivateAccounts is null");
                return false;
            }

            // The local device kind comes from the SDK client type: an Android pad client maps to
            // CLIENT_DEVICE_PAD, and any other client to CLIENT_DEVICE_MOBILE.
            ClientDeviceType selfClientDeviceType = SdkPreInit.getInstance().getClientType() ==
                    ClientType.CLIENT_ANDROID_PAD ? ClientDeviceType.CLIENT_DEVICE_PAD
                    : ClientDeviceType.CLIENT_DEVICE_MOBILE;
            if (selfClientDeviceType != targetDeviceType) {
                CrashReporter.reportNotice(TAG, "deviceType different, selfClientDeviceType is "
                        + selfClientDeviceType + " ,targetDeviceType is " + targetDeviceType);
                return true;
            }

            String selfAccount = LoginInfoCache.getInstance(AppUtils.getApplication()).getUserUuid();
            // Only the entry at index 0 is compared; with several targets the first one alone
            // decides.
            if (!chatPrivateInfo.getPrivateUserInfos().get(0).getPriviteUserUuid().equals(selfAccount)) {
                CrashReporter.reportNotice(TAG, "filter privateChatMsg, privateAccounts not contains selfAccount");
                return true;
            }
        } catch (com.google.gson.JsonSyntaxException t2) {
            CrashReporter.reportWarning(TAG, "filterPrivateChatMsg: " + t2.toString());
        }

        return false;
    }
    /**
     * Stores the waiting-room group id as the channel's session id, creating the channel if
     * needed. When waiting-room chat is disabled or the id is empty, the call is ignored and any
     * earlier id is kept.
     */
    public synchronized void handleReportWaitingRoomGroupId(String waitingGroupId) {
        if (!ChatAvailability.isChatEnabled()) {
            CrashReporter.reportWarning(TAG, "handleReportWaitingRoomGroupId failed, WaitingRoomChatConfig is disabled ");
            return;
        }

        if (TextUtils.isEmpty(waitingGroupId)) {
            CrashReporter.reportWarning(TAG, " handleWaitingRoomGroupIdChanged, waitingRoomImGroupId = 0");
            return;
        }
        CrashReporter.reportWarning(TAG, " handleReportWaitingRoomGroupId, waitingRoomImGroupId = " + waitingGroupId);
        // getOrCreateChatChannel does not store a new channel itself, so the result has to be
        // assigned here.
        chatChannel = getOrCreateChatChannel();
        chatChannel.setSessionId(waitingGroupId);
    }

    /**
     * Returns the current channel, or a fresh ChatDataLogic without keeping it, so each caller
     * assigns the result back to chatChannel. Like the other channel-changing methods, it is
     * synchronized on this instance.
     */
    public final synchronized ChatDataLogic getOrCreateChatChannel() {
        return chatChannel == null ? new ChatDataLogic() : chatChannel;
    }

    /**
     * Handles one RTM query ack. A nonzero result is tracked as a failed query and reported to
     * listeners as a group-status failure: 9999 selects the velsaren_query_rtm_message_network_err
     * text, any other code the server_err text. A successful ack with messages schedules the
     * one-time success notice and passes the batch on; an empty batch or a missing channel stops
     * here.
     */
    private synchronized void handleReceiveTextMessage(@NonNull QueryChannelRtmMessageAck queryChannelRtmMessageAck) {
        CrashReporter.reportInfo(TAG, " handleReceiveTextMessage result: " + queryChannelRtmMessageAck.result + ", resultDesc: " + queryChannelRtmMessageAck.resultDesc);

        if (queryChannelRtmMessageAck.result != 0) {
            int type = ConfIMType.CONF_IM_TYPE_RTM.getValue();
            Injection.getNotificationProvider().addQueryRtmMessageFailed(Integer.toString(type), Integer.toString(queryChannelRtmMessageAck.result), queryChannelRtmMessageAck.resultDesc);

            // Clearing the flag lets the next successful batch schedule a new success notice after
            // this failure.
            rtmQueryScheduled = false;
            if (queryChannelRtmMessageAck.result == 9999) {
                notifyRtmStatus(false, AppUtils.getContext().getString(R.string.velsaren_query_rtm_message_network_err));
            } else {
                notifyRtmStatus(false, AppUtils.getContext().getString(R.string.velsaren_query_rtm_message_server_err));
            }
            return;
        }
        CrashReporter.reportInfo(TAG, " handleReceiveTextMessage minMsgId: " + queryChannelRtmMessageAck.minMsgId + ", maxMsgId: " + queryChannelRtmMessageAck.maxMsgId);
        if (queryChannelRtmMessageAck.msgTotlCount <= 0) {
            return;
        }
        if (chatChannel == null) {
            return;
        }
        // The flag is set before the timer is scheduled, so batches that arrive within the 2000 ms
        // window add no further timers.
        if (!rtmQueryScheduled) {
            rtmQueryScheduled = true;
            // Report a successful RTM status once, two seconds after the first batch arrives
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    notifyRtmStatus(true, "");
                }
            }, 2000L);
        }
        // Filtering by channel state happens per message inside onReceiveRtmTextMessages, not on
        // the ack as a whole.
        onReceiveRtmTextMessages(queryChannelRtmMessageAck.rtmMessages);
    }
    /**
     * Adds each new message of an RTM batch from a JOINED channel, collecting the added items
     * through handleRtmMessage. Listeners get one list update for the whole batch, not one per
     * message. That is followed by the newest received text, which is null when the batch added no
     * received text.
     */
    public final synchronized void onReceiveRtmTextMessages(final @NonNull Collection<RtmMessage> rtmMessages) {
        CrashReporter.reportInfo(TAG, " onReceiveRtmTextMessage ");

        List<ChatMessage> chatItems = new ArrayList<>();
        for (RtmMessage rtmMessage : rtmMessages) {
            if (!isChannelActive(rtmMessage.channelId)) {
                CrashReporter.reportNotice(TAG, "receive not active channel message:" + rtmMessage.channelId);
                continue;
            }
            handleRtmMessage(rtmMessage, chatItems);
        }
        if (!chatItems.isEmpty()) {
            if (chatChannel != null) {
                notifyMessageListChanged(chatChannel.getMessages(), false);
            }
            notifyMessageReceived(findLastTextMessage(chatItems));
        }
    }
    /**
     * contentType 0 becomes a chat item; when it is not already present, it is added and collected
     * into chatItems. It posts the breakout event, and raises unreadCount only for a received text
     * while chat is enabled. contentType 20 passes the raw bytes to the configured in-meeting chat
     * strategy. Any other type is only logged.
     */
    public final void handleRtmMessage(@NonNull RtmMessage rtmMessage, @NonNull List<ChatMessage> chatItems) {
        switch (rtmMessage.contentType) {
            case 0:
                ChatMessageInfo chatInfo = ExtInfoCodec.INSTANCE.toChatMessageInfo(rtmMessage);
                ChatMessage chatItem = buildChatItem(chatInfo);
                if (chatItem == null) {
                    CrashReporter.reportWarning(TAG, " onReceiveTextMessage chatItemModel is null ");
                    // Returning leaves this message out of chatItems; the caller's loop goes on
                    // with the next one.
                    return;
                }

                // A duplicate is skipped entirely, including the event and the unread increment.
                if (chatChannel != null && !chatChannel.containsMessage(chatItem)) {
                    postMessageEvent(chatItem);
                    chatChannel.addMessage(chatItem);
                    chatItems.add(chatItem);
                    if (chatEnabled.get() && chatItem.getItemType() == ChatItemType.MsgRecvText) {
                        unreadCount++;
                        notifyUnreadCountChanged();
                    }
                }
                break;
            case 20:
                // Both the raw bytes and the strategy must be present; otherwise the message is
                // dropped with a warning.
                if (rtmMessage.rawContent != null && SdkInitializer.getConfig().getInMeetingChatStrategy() != null) {
                    CrashReporter.reportInfo(TAG, "receive RTM Raw message length: " + rtmMessage.rawContent.length);
                    SdkInitializer.getConfig().getInMeetingChatStrategy().onDataReceived(rtmMessage.rawContent);
                } else {
                    CrashReporter.reportWarning(TAG, "rawContent or getInMeetingChatStrategy is null!");
                }
                break;
            default:
                CrashReporter.reportInfo(TAG, "receive UNKNOWN message, contentType: " + rtmMessage.contentType);
        }
    }

    /**
     * If the item is already present, the stored message is looked up by the numeric msgId as a
     * string and gets the new summary and text, and listeners get a list update with no unread
     * change. A new item is added as an RTM text is, with the breakout event, unread handling and
     * a received-message notice. Nothing happens while chatChannel is null.
     */
    private void onReceiveConfTextMessage(ConfMessageInfo confInfo) {
        ChatMessageInfo chatInfo = ExtInfoCodec.INSTANCE.toChatMessageInfo(confInfo);
        ChatMessage chatItem = buildChatItem(chatInfo);
        if (chatItem == null) {
            CrashReporter.reportWarning(TAG, " onReceiveTextMessage chatItemModel is null ");
            return;
        }
        if (chatChannel != null) {
            if (chatChannel.containsMessage(chatItem)) {
                // A null content is written into the stored message as the empty string.
                String text = confInfo.getContent() == null ? "" : confInfo.getContent();
                String clientMsgId = String.valueOf(confInfo.getMsgId());
                ChatMessage chatMessage = chatChannel.findMessage(clientMsgId);
                // containsMessage matched but the lookup by msgId did not, so there is nothing to
                // update.
                if (chatMessage == null) {
                    return;
                }
                chatMessage.setSummary(chatItem.getSummary());
                chatChannel.updateMessageText(chatItem, text);
                notifyMessageListChanged(chatChannel.getMessages(), false);
            } else {
                postMessageEvent(chatItem);
                chatChannel.addMessage(chatItem);
                if (chatEnabled.get() && chatItem.getItemType() == ChatItemType.MsgRecvText) {
                    unreadCount++;
                    notifyUnreadCountChanged();
                }
                notifyMessageListChanged(chatChannel.getMessages(), false);
                notifyMessageReceived(chatItem);
            }
        }
    }
    /**
     * Handles a single live ChatInfo, and only text content. The checks run in a fixed order: the
     * channel must be JOINED, private messages meant for another user or device are dropped, and
     * duplicates are ignored. Only then is the item added and the list republished. The
     * received-message notice goes out only together with an unread increment, so with chat
     * disabled listeners see the list change but no notice.
     */
    private void onReceiveTextMessage(@NonNull ChatInfo chatInfo) {
        ChatMessageInfo chatMessageInfo = ExtInfoCodec.INSTANCE.toChatMessageInfo(chatInfo);
        CrashReporter.reportInfo(TAG, " onReceiveTextMessage " + chatMessageInfo.getMsgId());
        if (chatMessageInfo.getContentType() != ChatMessageType.CHAT_MESSAGE_TYPE_TEXT) {
            return;
        }
        ChatMessage chatItem = buildChatItem(chatMessageInfo);
        if (chatItem == null) {
            CrashReporter.reportWarning(TAG, " onReceiveTextMessage chatItemModel is null ");
            return;
        }

        if (chatChannel != null) {
            // The channel id arrives as a string; parseLongOrDefault turns an unparsable value
            // into 0 before the lookup.
            if (!isChannelActive(StringUtil.parseLongOrDefault(chatMessageInfo.getChannelId(), 0L))) {
                CrashReporter.reportNotice(TAG, "filter msg, group is not active, groupId is " + chatMessageInfo.getChannelId());
                return;
            }
            boolean isFilterMessage = shouldFilterPrivateMessage(chatMessageInfo);
            if (isFilterMessage) {
                return;
            }

            if (chatChannel.containsMessage(chatItem)) {
                return;
            }

            chatChannel.addMessage(chatItem);
            notifyMessageListChanged(chatChannel.getMessages(), false);
            if (chatEnabled.get() && chatItem.getItemType() == ChatItemType.MsgRecvText) {
                unreadCount++;
                notifyUnreadCountChanged();
                notifyMessageReceived(chatItem);
            }
        }
    }
    /**
     * Adds the locally built item for an outgoing message as soon as the send call returns, before
     * the server confirms it, and asks listeners to scroll to the bottom. handleSendMsgSuccess
     * later finds this item by client message id and re-keys it with the server id.
     */
    public final synchronized void onSendTextMessage(SendChatMessage chatMsgInfo, ConfAttendee confAttendee) {
        if (chatMsgInfo == null || chatMsgInfo.getMsgInfo() == null) {
            CrashReporter.reportWarning(TAG, " onSendTextMessage sendChatMsgInfo is null ");
            return;
        }
        ChatMessage chatItem = new ChatItemFactory().createSentItem(chatMsgInfo, tenantId, orgId, confAttendee);
        if (chatItem == null) {
            CrashReporter.reportWarning(TAG, " onSendTextMessage chatItemModel is null ");
            return;

        }
        // The title is masked before it is logged.
        CrashReporter.reportInfo(TAG, " onSendTextMessage clientMsgId: " + StringUtil.maskGeneric(chatItem.getTitle()));

        if (chatChannel != null) {
            chatChannel.addMessage(chatItem);
            notifyMessageListChanged(chatChannel.getMessages(), true);
        }
    }
    /**
     * Rebuilds the item for a resent message. The stored entry matching it is deleted before the
     * rebuilt one is added, so the list holds the new entry in place of the earlier one. The list
     * is then republished with scroll-to-bottom.
     */
    public final synchronized void handleReSendTextMessage(SendChatMessage data, ConfAttendee confAttendee) {
        if (data == null || data.getMsgInfo() == null) {
            CrashReporter.reportWarning(TAG, " handleReSendTextMessage chatMessageDataModel is null or getGroupChat is null ");
            return;
        }

        ChatMessage chatItem = new ChatItemFactory().createSentItem(data, tenantId, orgId, confAttendee);
        if (chatItem == null) {
            CrashReporter.reportWarning(TAG, " handleReSendTextMessage chatItemModel is null ");
            return;

        }
        CrashReporter.reportInfo(TAG, " handleReSendTextMessage sno: " + data.getMsgInfo().getClientMsgId()
                + " clientMsgId: " + StringUtil.maskGeneric(chatItem.getTitle()));

        if (chatChannel != null) {
            chatChannel.deleteMessage(chatItem);
            chatChannel.addMessage(chatItem);
            notifyMessageListChanged(chatChannel.getMessages(), true);
        }
    }
    /**
     * Applies only while the local user is in the waiting room. The waiting room's org id becomes
     * both orgId and tenantId, and its IM group id is stored through
     * handleReportWaitingRoomGroupId.
     */
    public void updateWaitingRoomInfo(WaitingRoomInfo info) {
        if (info != null && ConfRoleUtil.isSelfWaiting()) {
            this.orgId = info.getOrgID();
            setTenantId(info.getOrgID());
            handleReportWaitingRoomGroupId(ConfChatManager.getWaitingRoomGroupId(info));
        }
    }
    /**
     * The owner id holds the broadcast group id (see getBroadcastGroupId), so clearing it drops
     * the broadcast group while the channel and its messages stay.
     */
    public synchronized void clearBroadcastGroupId() {
        if (chatChannel != null) {
            chatChannel.setOwnerId("");
        }
    }

    /**
     * updateConfInfo refreshes confGroupId and orgId before the IM group id is applied. A null
     * meeting info is ignored.
     */
    public void onMeetingInfoUpdated(MeetingInfo meetingInfo) {
        if (meetingInfo != null) {
            updateConfInfo(meetingInfo);
            processConfImGroupIdChanged(ConfChatManager.getMeetingGroupId(meetingInfo));
        }
    }

    /**
     * Applies a new conference IM group id; nothing happens without cloud support or with an empty
     * id. With no stored group id, a channel is created or reused and given the id; this includes
     * having no channel, since getConfGroupId then returns "". A different id replaces the stored
     * one, and that branch runs only with a channel present. Every accepted call resets the
     * private-chat target, even when the id is unchanged.
     */
    public final synchronized void processConfImGroupIdChanged(String confImGroupId) {
        CrashReporter.reportInfo(TAG, "processConfImGroupIdChanged groupId: " + confImGroupId);
        if (!TupConfig.isCloudEnabled()) {
            CrashReporter.reportInfo(TAG, " processConfImGroupIdChanged no need conf chat ");
            return;
        }
        if (TextUtils.isEmpty(confImGroupId)) {
            return;
        }
        if (TextUtils.isEmpty(getConfGroupId())) {
            chatChannel = getOrCreateChatChannel();
            chatChannel.setGroupId(confImGroupId);
        } else if (!confImGroupId.equals(getConfGroupId())) {
            CrashReporter.reportInfo(TAG, " processConfImGroupIdChanged changeConfChannel");
            chatChannel.setGroupId(confImGroupId);
        }
        PrivateChatManager.INSTANCE.resetChatTarget();
    }

    /**
     * Stores a new broadcast group id as the channel's owner id. A missing channel, an empty id or
     * the id already stored leaves the state unchanged.
     */
    public synchronized void handleBroadcastGroupIdChanged(String broadcastIMGroupId) {
        if (chatChannel == null) {
            return;
        }

        if (TextUtils.isEmpty(broadcastIMGroupId)) {
            CrashReporter.reportWarning(TAG, " handleBroadcastGroupIdChanged, broadcastIMGroupId = 0");
            return;
        }
        String broadcastGroupId = chatChannel.getOwnerId();
        if (broadcastIMGroupId.equals(broadcastGroupId)) {
            return;
        }

        CrashReporter.reportInfo(TAG, " handleBroadcastGroupIdChanged, create broadcast channel");
        chatChannel.setOwnerId(broadcastIMGroupId);
    }
    /**
     * Only a name that differs from the stored one is applied. The new name is then also passed to
     * chatRepository.deleteMessage when cloud support is on, and the formatted name is logged.
     */
    public void handleSelfNameChanged(String selfName) {
        if (!this.selfName.equals(selfName)) {
            this.selfName = selfName;
            CrashReporter.reportInfo(TAG, " handleSelfNameChanged: " + SdkRouter.formatNumberAlt(selfName));
            if (TupConfig.isCloudEnabled()) {
                chatRepository.deleteMessage(selfName);
            }
        }
    }

    /**
     * Merges one page of history. msgCount is the raw page size: it is what gets tracked and what
     * decides paging. Only items that build and are not already in the channel go into
     * replaceMessages. Unread grows by the received texts among those new items, and the newest of
     * them is announced. Example: a page of 100 with 30 already known adds 70 items and still asks
     * for the next page; a page of 40 stops.
     */
    private synchronized void handleQueryHistoryMessagesSuccess(QueryRoamingMsgAck queryRoamingMsgAck, String historyGroupId) {
        if (queryRoamingMsgAck == null) {
            CrashReporter.reportWarning(TAG, " queryRoamingMsgAck is null ");
            return;
        }
        int msgCount = queryRoamingMsgAck.chatInfoList.size();
        addQueryHistoryMessagesTrack(historyGroupId, true, msgCount, 0, "");
        CrashReporter.reportInfo(TAG, " handleQueryHistoryMessagesSuccess: " + msgCount);
        List<ChatMessage> chatItems = new ArrayList<>();
        Collection<ChatInfo> chatInfos = queryRoamingMsgAck.chatInfoList;
        if (chatInfos != null && chatInfos.size() > 0) {
            for (ChatInfo data : queryRoamingMsgAck.chatInfoList) {
                ChatMessageInfo chatInfo = ExtInfoCodec.INSTANCE.toChatMessageInfo(data);
                ChatMessage chatItem = buildChatItem(chatInfo);
                if (chatItem == null) {
                    continue;
                }
                if (chatChannel != null && chatChannel.containsMessage(chatItem)) {
                    continue;
                }
                chatItems.add(chatItem);
            }
        }
        // Returning here also skips the paging check below, so a full page whose messages are all
        // known ends the history walk.
        if (chatItems.isEmpty()) {
            return;
        }
        if (chatChannel != null) {
            chatChannel.replaceMessages(chatItems);
            notifyMessageListChanged(chatChannel.getMessages(), false);
            // With chat disabled, the new messages are still stored and listed, but unread and the
            // received notice do not change.
            if (chatEnabled.get()) {
                unreadCount += countTextMessages(chatItems);
                notifyUnreadCountChanged();
                ChatMessage lastText = findLastTextMessage(chatItems);
                if (lastText != null) {
                    notifyMessageReceived(lastText);
                }
            }
        }

        // A full page of 100 messages means more history may follow
        if (msgCount == 100) {
            // This page's maxMsgId is passed as the start id of the next query.
            queryHistoryMessage(historyGroupId, queryRoamingMsgAck.maxMsgId);
        }
    }
    /**
     * Asks the repository for the group's messages starting at lastMsgId, with end id 0. The
     * success result comes in one of two shapes, and both reach handleQueryHistoryMessagesSuccess
     * with the group id captured here. A failure is only logged and tracked. Skipped while no
     * channel exists.
     */
    private void queryHistoryMessage(@NonNull final String historyGroupId, long lastMsgId) {
        CrashReporter.reportInfo(TAG, " queryHistoryMessage, groupId：" + historyGroupId + "; lastMessageId: " + lastMsgId);
        if (chatChannel == null) {
            return;
        }

        ChatMessageQuery query = new ChatMessageQuery();
        query.setChannelId(String.valueOf(historyGroupId));
        query.setStartMsgId(lastMsgId);
        query.setEndMsgId(0L);
        chatRepository.queryChatMessage(query, new ChatOperationCallback() {
            @Override
            public <T> void onSuccess(@NonNull String channelId, T result) {
                if (result instanceof QueryChatMessageResultInfo) {
                    handleQueryChatMessageResult((QueryChatMessageResultInfo) result, historyGroupId);
                } else if (result instanceof QueryRoamingMsgAck) {
                    handleQueryHistoryMessagesSuccess((QueryRoamingMsgAck) result, historyGroupId);
                }
            }

            @Override
            public void onFailure(@NonNull String channelId, int errorId, @NonNull String desc) {
                CrashReporter.reportWarning(TAG, " queryHistoryMessage onFailure id: " + errorId + " desc: " + desc);
                addQueryHistoryMessagesTrack(historyGroupId, false, 0, errorId, desc);
            }
        });
    }
    /**
     * Adapts the SDK query result into a QueryRoamingMsgAck: it copies maxMsgId and converts each
     * ConfMessageInfo with chatRepository.toChatInfo. Both result shapes then share one merge and
     * paging path. A null or empty list becomes an empty chatInfoList.
     */
    private void handleQueryChatMessageResult(QueryChatMessageResultInfo chatMessageResultInfo, String historyGroupId) {
        QueryRoamingMsgAck queryRoamingMsgAck = new QueryRoamingMsgAck();
        queryRoamingMsgAck.maxMsgId = chatMessageResultInfo.getMaxMsgId();
        ArrayList<ChatInfo> chatInfos = new ArrayList<>();

        if (chatMessageResultInfo.getMessageList() != null && chatMessageResultInfo.getMessageList().size() > 0) {
            for (ConfMessageInfo messageInfo : chatMessageResultInfo.getMessageList()) {
                ChatInfo chatInfo = chatRepository.toChatInfo(messageInfo);
                chatInfos.add(chatInfo);
            }
        }
        queryRoamingMsgAck.chatInfoList = chatInfos;
        handleQueryHistoryMessagesSuccess(queryRoamingMsgAck, historyGroupId);
    }

    /**
     * Chooses the group-id accessor by the argument's runtime type; any other type, null included,
     * gives the empty string.
     */
    public <T> String getGroupIdOf(T conf) {
        if (conf instanceof MeetingInfo) {
            return ConfChatManager.getMeetingGroupId((MeetingInfo) conf);
        } else if (conf instanceof WaitingRoomInfo) {
            return ConfChatManager.getWaitingRoomGroupId((WaitingRoomInfo) conf);
        } else if (conf instanceof WaitingRoomDynamicInfo) {
            return ConfChatManager.getDynamicGroupId((WaitingRoomDynamicInfo) conf);
        }
        return "";
    }

    /**
     * Reports one history query with the queried group, confGroupId, the repository's IM type
     * value and the outcome. Numbers are sent as decimal strings, and the outcome as "success" or
     * "fail".
     */
    private void addQueryHistoryMessagesTrack(final String queryHistoryGroupId,
                                              boolean success,
                                              int msgCount,
                                              int errorCode,
                                              String failReason) {
        CrashReporter.reportInfo(TAG, " enter addQueryHistoryMessagesTrack isSuccess: " + success
                + " count: " + msgCount);
        int type = chatRepository.getImType().getValue();
        Injection.getNotificationProvider().addQueryHistoryMsg(queryHistoryGroupId, confGroupId, Integer.toString(type),
                Integer.toString(msgCount), Integer.toString(errorCode), failReason, success ? "success" : "fail");
    }

    /**
     * True only when cloud support is on and the login manager holds a group id, which
     * clearResources clears.
     */
    public boolean isChatAvailable() {
        return TupConfig.isCloudEnabled() && ImLoginManager.getInstance().hasGroupId();
    }

    /**
     * The instance lives in ImChatManagerHolder. The JVM creates it once, thread-safely, when that
     * class is first initialized.
     */
    public static ImChatManager getInstance() {
        return ImChatManagerHolder.getInstance();
    }

    /**
     * Null and already registered callbacks are ignored, so each callback is notified once per
     * event.
     */
    public void addListener(final ChatDataCallback callback) {
        CrashReporter.reportInfo(TAG, " addListener: " + callback);
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * Removing a callback that is not registered changes nothing.
     */
    public void removeListener(final ChatDataCallback callback) {
        CrashReporter.reportInfo(TAG, " removeListener: " + callback);
        listeners.remove(callback);
    }

    /**
     * Returns the channel's list as given, or an immutable empty list when there is no channel.
     */
    public List<ChatMessage> getChatItems() {
        if (chatChannel != null) {
            return chatChannel.getMessages();
        }
        return Collections.emptyList();
    }

    /**
     * Empty without a channel; otherwise the session id that handleReportWaitingRoomGroupId sets
     * and leaveWaitingRoomGroup clears.
     */
    public String getWaitingGroupId() {
        if (chatChannel == null) {
            return "";
        }
        return chatChannel.getSessionId();
    }

    /**
     * The owner id, set by handleBroadcastGroupIdChanged and cleared by clearBroadcastGroupId.
     */
    public String getBroadcastGroupId() {
        if (chatChannel == null) {
            return "";
        }
        return chatChannel.getOwnerId();
    }

    /**
     * The group id set by processConfImGroupIdChanged. Its empty result for a missing channel is
     * what makes that method create one.
     */
    public String getConfGroupId() {
        if (chatChannel == null) {
            return "";
        }
        return chatChannel.getGroupId();
    }

    /**
     * Posts a BreakoutImMsgEvent with the sender uuid and summary text, for selectable items only;
     * a null summary is sent as the empty string.
     */
    public final void postMessageEvent(ChatMessage chatItem) {
        if (chatItem != null && chatItem.isSelectable()) {
            String summary = chatItem.getSummary() != null ? chatItem.getSummary().toString() : "";
            EventBus.getDefault().post(new BreakoutImMsgEvent(chatItem.getSourceUuid(), summary));
        }
    }
    /**
     * Builds a new map and leaves the stored ones alone. Managers that convert to the same key
     * overwrite each other, so the later one wins. A null list gives an empty map.
     */
    public final @NonNull Map<String, AttendeeInfo> toWaitingRoomAttendeeMap(List<WaitingRoomManagerInfo> managerList) {
        Map<String, AttendeeInfo> attendeeMap = new HashMap<>();
        if (managerList != null) {
            for (WaitingRoomManagerInfo manager : managerList) {
                AttendeeInfo attendeeInfo = WaitingRoomUtils.toAttendeeInfo(manager);
                attendeeMap.put(getAttendeeKey(attendeeInfo), attendeeInfo);
            }
        }
        return attendeeMap;
    }
    /**
     * Keeps only attendees for which ConfRoleUtil.isWaitingRole is true, keyed by getAttendeeKey;
     * a null list gives an empty map.
     */
    public final @NonNull Map<String, AttendeeInfo> toAttendeeMap(List<AttendeeInfo> attendees) {
        Map<String, AttendeeInfo> attendeeMap = new HashMap<>();
        if (attendees != null) {
            for (AttendeeInfo attendee : attendees) {
                if (ConfRoleUtil.isWaitingRole(attendee)) {
                    attendeeMap.put(getAttendeeKey(attendee), attendee);
                }
            }
        }
        return attendeeMap;
    }
    /**
     * Probes the keys uuid-0, uuid-1 and uuid-2 in confAttendees and confAttendeesExtra, then in
     * the main-room and waiting-room maps through addAttendeesBySender. The matches go, in that
     * order, to ChatItemFactory together with orgId. A sender found in several maps appears
     * several times: "u1" stored as u1-0 in confAttendees and in mainRoomAttendees yields two
     * entries. Keys with other device values are never probed. Callers treat a null result as an
     * unusable message.
     */
    public final ChatMessage buildChatItem(ChatMessageInfo chatMessageInfo) {
        // Collect every known attendee entry of the sender across all device types
        List<AttendeeInfo> sameUuidAttendees = new ArrayList<>();
        if (confAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-0")) {
            sameUuidAttendees.add(confAttendees.get(chatMessageInfo.getSenderUserUuid() + "-0"));
        }
        if (confAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-1")) {
            sameUuidAttendees.add(confAttendees.get(chatMessageInfo.getSenderUserUuid() + "-1"));
        }
        if (confAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-2")) {
            sameUuidAttendees.add(confAttendees.get(chatMessageInfo.getSenderUserUuid() + "-2"));
        }

        if (confAttendeesExtra.containsKey(chatMessageInfo.getSenderUserUuid() + "-0")) {
            sameUuidAttendees.add(confAttendeesExtra.get(chatMessageInfo.getSenderUserUuid() + "-0"));
        }
        if (confAttendeesExtra.containsKey(chatMessageInfo.getSenderUserUuid() + "-1")) {
            sameUuidAttendees.add(confAttendeesExtra.get(chatMessageInfo.getSenderUserUuid() + "-1"));
        }
        if (confAttendeesExtra.containsKey(chatMessageInfo.getSenderUserUuid() + "-2")) {
            sameUuidAttendees.add(confAttendeesExtra.get(chatMessageInfo.getSenderUserUuid() + "-2"));
        }
        addAttendeesBySender(chatMessageInfo, sameUuidAttendees);
        return new ChatItemFactory().createReceivedItem(chatMessageInfo, sameUuidAttendees, orgId);
    }

    /**
     * Appends to the caller's list instead of returning a new one, using the same three key
     * suffixes as buildChatItem; the main room is searched before the waiting room.
     */
    public final void addAttendeesBySender(ChatMessageInfo chatMessageInfo, List<AttendeeInfo> sameUuidAttendees) {
        if (mainRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-0")) {
            sameUuidAttendees.add(mainRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-0"));
        }
        if (mainRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-1")) {
            sameUuidAttendees.add(mainRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-1"));
        }
        if (mainRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-2")) {
            sameUuidAttendees.add(mainRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-2"));
        }
        if (waitingRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-0")) {
            sameUuidAttendees.add(waitingRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-0"));
        }
        if (waitingRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-1")) {
            sameUuidAttendees.add(waitingRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-1"));
        }
        if (waitingRoomAttendees.containsKey(chatMessageInfo.getSenderUserUuid() + "-2")) {
            sameUuidAttendees.add(waitingRoomAttendees.get(chatMessageInfo.getSenderUserUuid() + "-2"));
        }
    }

    /**
     * The filtered map is built before the stored one is cleared, so an exception while building
     * leaves the previous content in place.
     */
    public void setMainRoomAttendees(List<AttendeeInfo> attendees) {
        Map<String, AttendeeInfo> attendeeMap = toAttendeeMap(attendees);
        mainRoomAttendees.clear();
        mainRoomAttendees.putAll(attendeeMap);
    }
    /**
     * Same build-then-replace pattern as setMainRoomAttendees, applied to the converted
     * waiting-room managers.
     */
    public void setWaitingRoomAttendees(List<WaitingRoomManagerInfo> managerList) {
        Map<String, AttendeeInfo> attendeeMap = toWaitingRoomAttendeeMap(managerList);
        waitingRoomAttendees.clear();
        waitingRoomAttendees.putAll(attendeeMap);
    }
    /**
     * Building the map also applies the self entry's org id and name as side effects; see
     * buildInConfAttendeeMap.
     */
    public void setConfAttendees(List<AttendeeInfo> confAttendees) {
        Map<String, AttendeeInfo> confAttendeeMaps = buildInConfAttendeeMap(confAttendees);
        this.confAttendees.clear();
        this.confAttendees.putAll(confAttendeeMaps);
    }

    /**
     * The extra set goes through the same builder, so a self entry found here also updates
     * tenantId and selfName.
     */
    public void setExtraConfAttendees(List<AttendeeInfo> attendees) {
        Map<String, AttendeeInfo> confAttendeeMaps = buildInConfAttendeeMap(attendees);
        confAttendeesExtra.clear();
        confAttendeesExtra.putAll(confAttendeeMaps);
    }

    /**
     * Keeps non-null attendees in state IN_CONF, keyed by getAttendeeKey. When the self entry is
     * among them, its org id becomes tenantId and its name goes through handleSelfNameChanged.
     * Each attendee-list update therefore also refreshes the local tenant and name.
     */
    @NonNull
    public final Map<String, AttendeeInfo> buildInConfAttendeeMap(List<AttendeeInfo> confAttendees) {
        Map<String, AttendeeInfo> confAttendeeMaps = new HashMap<>();
        if (confAttendees != null) {
            for (AttendeeInfo attendee : confAttendees) {
                if (attendee != null && attendee.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                    confAttendeeMaps.put(getAttendeeKey(attendee), attendee);
                    if (attendee.getIsSelf()) {
                        setTenantId(attendee.getOrgId());
                        handleSelfNameChanged(attendee.getName());
                    }
                }
            }
        }
        return confAttendeeMaps;
    }

    /**
     * Confirms a sent message; an empty client id falls back to the ack's own client id. The
     * stored item gets the code "0102", its content becomes the server message id, and the entry
     * is re-keyed from the old content to the new id, so later lookups use the server id. If no
     * item is found, the ack is logged and ignored.
     */
    public final synchronized void handleSendMsgSuccess(String clientMsgId, GroupChatAck groupChatAck) {
        CrashReporter.reportInfo(TAG, "onSendMsgSuccess" + " clientMsgId: " + StringUtil.maskGeneric(clientMsgId)
                + " messageId: " + groupChatAck.messageId + " clientMsgId: " + StringUtil.maskGeneric(groupChatAck.clientMsgId));
        if (TextUtils.isEmpty(clientMsgId)) {
            clientMsgId = groupChatAck.clientMsgId;
        }
        if (chatChannel != null) {
            ChatMessage chatMessage = chatChannel.findMessage(clientMsgId);

            if (chatMessage == null) {
                CrashReporter.reportWarning(TAG, " handleSendMsgSuccess not find item by message id");
                return;
            }
            chatMessage.setSenderName("0102");
            String oldClientMsgId = chatMessage.getContent();
            String newClientMsgId = String.valueOf(groupChatAck.messageId);
            newClientMsgId = TextUtils.isEmpty(newClientMsgId) ? oldClientMsgId : newClientMsgId;
            chatMessage.setContent(newClientMsgId);
            // The tracked length is the summary length, or 0 when the summary is empty.
            int length = !TextUtils.isEmpty(chatMessage.getSummary()) ? chatMessage.getSummary().length() : 0;
            addSendResultTrack(chatMessage.getSubtitle(), chatMessage.getContent(), length, true, 0, "");
            // A positive server time replaces the local create time; the difference is first
            // stored in TimeRecord. Example: created at 1000 ms and sent by the server at 1350 ms
            // records 350.
            if (groupChatAck.serverSendTime > 0) {
                if (chatMessage.getCreateTime() != null) {
                    TimeRecord.getInstance().setLastTime(groupChatAck.serverSendTime - chatMessage.getCreateTime().getTime());
                }
                chatMessage.setCreateTime(new Timestamp(groupChatAck.serverSendTime));
            }
            // The old key was read from the content before setContent overwrote it; reading it now
            // would pass the new id twice.
            chatChannel.replaceMessageKey(oldClientMsgId, newClientMsgId, chatMessage);
            notifyMessageSent(chatMessage);
        }
    }

    /**
     * Marks a failed send with the code "0101", tracks it and notifies listeners through the same
     * callback used for success. An empty client id is ignored. The can-not-send toast depends
     * only on the error code: it appears for the two forbidden errors even when there is no
     * channel, but not when the message is not found.
     */
    public final synchronized void handleSendMsgFailed(String clientMsgId, int errId, String desc) {
        CrashReporter.reportInfo(TAG, "onSendMsgFailed " + " clientMsgId: " + StringUtil.maskGeneric(clientMsgId) + " errId: " + errId + " desc: " + desc);
        if (TextUtils.isEmpty(clientMsgId)) {
            CrashReporter.reportWarning(TAG, " onSendMsgFailed clientMsgId is null ");
            return;
        }
        if (chatChannel != null) {
            ChatMessage chatMessage = chatChannel.findMessage(clientMsgId);
            if (chatMessage == null) {
                CrashReporter.reportWarning(TAG, " handleSendMsgFailed not find item by message id");
                return;
            }
            chatMessage.setSenderName("0101");
            int length = !TextUtils.isEmpty(chatMessage.getSummary()) ? chatMessage.getSummary().length() : 0;
            addSendResultTrack(chatMessage.getSubtitle(), chatMessage.getContent(), length, false, errId, desc);
            notifyMessageSent(chatMessage);
        }
        if (errId == ErrorCode.IM_RTM_MSG_FORBIDDEN.getCode() || errId == ErrorCode.IM_MEETING_CHAT_FORBIDDEN.getCode()) {
            showCannotSendTip();
        }
    }

    /**
     * Shows the velsaren_can_not_send_massage text as a toast on the application context.
     */
    public final void showCannotSendTip() {
        String tip = AppUtils.getContext().getString(R.string.velsaren_can_not_send_massage);
        ToastBuilder.getInstance()
                .setContext(AppUtils.getApplication())
                .setMessage(tip)
                .show();
    }

    /**
     * Resends through the repository, then replaces the local entry with the message the
     * repository returns. Either ack shape ends in onSendMessageSucceeded. In the GroupChatAck
     * branch and on failure, the callback's first argument is passed on as the client message id.
     */
    public void resendTextMessage(SendChatMessage sendChatMsg, ConfAttendee confAttendee) {
        SendChatMessage reSendChatMsgInfo = chatRepository.resendChatMessage(sendChatMsg, new ChatOperationCallback() {
            @Override
            public <T> void onSuccess(@NonNull String channelId, T result) {
                if (result instanceof GroupChatAck) {
                    onSendMessageSucceeded(channelId, (GroupChatAck) result);
                } else if (result instanceof SendChatMessageResultInfo) {
                    // Only the message id, client id and server time are copied, which are the
                    // three fields handleSendMsgSuccess reads.
                    SendChatMessageResultInfo chatMessageResultInfo = (SendChatMessageResultInfo) result;
                    GroupChatAck groupChatAck = new GroupChatAck();
                    groupChatAck.messageId = chatMessageResultInfo.getMsgId();
                    groupChatAck.clientMsgId = chatMessageResultInfo.getClientMsgId();
                    groupChatAck.serverSendTime = chatMessageResultInfo.getServerSendTime();
                    onSendMessageSucceeded(chatMessageResultInfo.getClientMsgId(), groupChatAck);
                }
            }

            @Override
            public void onFailure(@NonNull String channelId, int errorId, @NonNull String desc) {
                onSendMessageFailed(channelId, errorId, desc);
            }
        });
        // handleReSendTextMessage ignores a null result, so nothing changes locally when the
        // repository returns none.
        handleReSendTextMessage(reSendChatMsgInfo, confAttendee);
    }

    /**
     * Same flow as resendTextMessage, for a first send. The message object the repository returns
     * is echoed into the channel through onSendTextMessage, and the callback later confirms or
     * fails it by client message id.
     */
    public void sendTextMessage(SendChatMessage sendChatMessage, ConfAttendee attendee) {
        SendChatMessage chatMessage = chatRepository.sendChatMessage(sendChatMessage, new ChatOperationCallback() {
            @Override
            public <T> void onSuccess(@NonNull String channelId, T result) {
                if (result instanceof GroupChatAck) {
                    onSendMessageSucceeded(channelId, (GroupChatAck) result);
                } else if (result instanceof SendChatMessageResultInfo) {
                    SendChatMessageResultInfo chatMessageResultInfo = (SendChatMessageResultInfo) result;
                    GroupChatAck groupChatAck = new GroupChatAck();
                    groupChatAck.messageId = chatMessageResultInfo.getMsgId();
                    groupChatAck.clientMsgId = chatMessageResultInfo.getClientMsgId();
                    groupChatAck.serverSendTime = chatMessageResultInfo.getServerSendTime();
                    onSendMessageSucceeded(chatMessageResultInfo.getClientMsgId(), groupChatAck);
                }
            }

            @Override
            public void onFailure(@NonNull String channelId, int errorId, @NonNull String desc) {
                onSendMessageFailed(channelId, errorId, desc);
            }
        });

        // A null returned message is logged and skipped inside onSendTextMessage.
        onSendTextMessage(chatMessage, attendee);
    }

    /**
     * Reports one send result with confGroupId, the repository's IM type and the message length,
     * all as decimal strings; the outcome is sent as "success" or "fail".
     */
    public final void addSendResultTrack(@NonNull final String targetName,
                                    @NonNull final String targetId,
                                    final long msgLength,
                                    boolean success,
                                    int errorCode,
                                    String failReason) {
        int type = chatRepository.getImType().getValue();
        Injection.getNotificationProvider().addSendMessage(targetName, confGroupId, targetId, Integer.toString(type),
                Long.toString(msgLength), Integer.toString(errorCode), failReason, success ? "success" : "fail");
    }

    /**
     * Posts the per-channel sent count under the common message-count event, with the broadcast
     * flag sent as "1" or "0".
     */
    private void addSendMessageCountTrack(String confId, String broadcastGroupId, int sendCount, boolean isOfficialBroadcast) {
        CrashReporter.reportInfo(TAG, " addSendMessageCountTrack confId: " + confId + " groupId: " + broadcastGroupId
                + " count: " + sendCount + " isBroadcastChannel: " + isOfficialBroadcast);
        String isOfficial = isOfficialBroadcast ? "1" : "0";
        int type = chatRepository.getImType().getValue();
        Injection.getNotificationProvider().addActionCounter("ut_event_common_im_message_count", confId, broadcastGroupId, Integer.toString(type),
                Integer.toString(sendCount), isOfficial);
    }

    /**
     * Same report as addSendMessageCountTrack, posted under the received-count event.
     */
    private void addReceivedMessageCountTrack(String confId, String officialBroadcastGroupId, int sendCount, boolean isOfficialBroadcast) {
        CrashReporter.reportInfo(TAG, " addReceviedMessageCountTrack confId: " + confId + " groupId: " + officialBroadcastGroupId
                + " count: " + sendCount + " isBroadcastChannel: " + isOfficialBroadcast);
        String isOfficial = isOfficialBroadcast ? "1" : "0";
        int type = chatRepository.getImType().getValue();
        Injection.getNotificationProvider().addActionCounter("ut_event_common_im_received_message_count", confId, officialBroadcastGroupId,
                Integer.toString(type), Integer.toString(sendCount), isOfficial);
    }

    /**
     * Clears only the waiting-room group id; the channel and its messages stay. Does nothing while
     * waiting-room chat is disabled.
     */
    public synchronized void leaveWaitingRoomGroup() {
        if (!ChatAvailability.isChatEnabled()) {
            CrashReporter.reportWarning(TAG, " LeaveWaitingRoomGroup failed, WaitingRoomChatConfig is disabled ");
            return;
        }
        if (chatChannel != null) {
            chatChannel.setSessionId("");
        }
    }

    /**
     * Ends the chat session. Counts are reported while confGroupId still holds the conference id.
     * The channel is then cleared and dropped; the login group id, org, tenant, conference id,
     * unread count and private-chat target are reset, chat is re-enabled and the repository is
     * released.
     */
    public synchronized void clearResources() {
        CrashReporter.reportInfo(TAG, " clearResources ");
        if (chatChannel != null) {
            // reportTrackCounts copies confGroupId into a local before it is cleared below, so its
            // queued tasks still carry the conference id.
            reportTrackCounts();
            chatChannel.clear2();
            chatChannel = null;
        }
        ImLoginManager.getInstance().clearGroupId();
        // setChatEnabled(true) also resets unreadCount to 0 and notifies listeners.
        setChatEnabled(true);
        setTenantId("");
        orgId = "";
        confGroupId = "";
        PrivateChatManager.INSTANCE.resetChatTarget();
        chatRepository.release();
    }

    /**
     * Takes the self name from three sources in order: the SDK's current name, then the stored
     * nickname, then an asynchronous profile load whose result is used only if selfName is still
     * empty.
     */
    public void updateSelfName() {
        NameInfo selfName = NativeSDK.getConfStateApi().getSelfName();
        if (selfName != null && !TextUtils.isEmpty(selfName.getName())) {
            handleSelfNameChanged(selfName.getName());
            return;
        }
        String nickName = NickNameUtil.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            handleSelfNameChanged(nickName);
            return;
        }
        requestMyInfo();
    }

    /**
     * For each channel record from the repository, getIndex is read as the sent count and getCount
     * as the received count; zero counts are not reported. Each report runs as a task on the UI
     * provider, with confId and the record's values captured at this point.
     */
    public final void reportTrackCounts() {
        List<ChannelInfo> channelInfos = chatRepository.getChatItems();
        if (channelInfos == null) {
            return;
        }
        String confId = confGroupId;
        for (ChannelInfo info : channelInfos) {
            if (info == null) {
                continue;
            }
            int sendCount = info.getIndex();
            int receiveCount = info.getCount();
            String broadcastGroupId = info.getChannelId();
            boolean isOfficialBroadcast = info.isActive();
            if (receiveCount != 0) {
                Injection.getUiProvider().start(new Runnable() {
                    @Override
                    public void run() {
                        addReceivedMessageCountTrack(confId, broadcastGroupId, receiveCount, isOfficialBroadcast);
                    }
                });
            }

            if (sendCount != 0) {
                Injection.getUiProvider().start(new Runnable() {
                    @Override
                    public void run() {
                        addSendMessageCountTrack(confId, broadcastGroupId, sendCount, isOfficialBroadcast);
                    }
                });
            }
        }
    }

    public String getOrgId() {
        return orgId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public ConfIMType getConfImType() {
        return chatRepository.getImType();
    }

    /**
     * Any call, even with the current value, resets unread to 0 and notifies listeners.
     */
    public void setChatEnabled(final boolean enabled) {
        chatEnabled.set(enabled);
        unreadCount = 0;
        notifyUnreadCountChanged();
    }

    public int getUnreadCountValue() {
        return unreadCount;
    }

    /**
     * Counts received text items only; sent items and other types do not count, and null or empty
     * gives 0. Example: [received text, sent text, received text] gives 2.
     */
    public final int countTextMessages(@Nullable List<ChatMessage> messages) {
        int unread = 0;
        if (messages == null || messages.isEmpty()) {
            return 0;
        }
        for (ChatMessage message : messages) {
            if (message.getItemType() == ChatItemType.MsgRecvText) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Scans from the end, so the newest received text is returned; null when the list is null,
     * empty or holds none.
     */
    public final ChatMessage findLastTextMessage(@Nullable List<ChatMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getItemType() == ChatItemType.MsgRecvText) {
                return messages.get(i);
            }
        }
        return null;
    }

    /**
     * Posts to ConfMsgHandler so callbacks run there rather than on the caller's thread. Each
     * callback is wrapped, so a RuntimeException in one is logged and the rest still run. The list
     * object is passed as given, without a copy here.
     */
    public final void notifyMessageListChanged(final List<ChatMessage> messages, final boolean scrollToBottom) {
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ChatDataCallback callback : listeners) {
                    try {
                        callback.onMessagesLoaded(messages, scrollToBottom);
                    } catch (RuntimeException exception) {
                        CrashReporter.reportWarning(TAG, exception.toString());
                    }
                }
            }
        });
    }

    /**
     * onMessageUpdated receives the newest received item, with the same posting and per-callback
     * isolation as notifyMessageListChanged.
     */
    public final void notifyMessageReceived(final ChatMessage message) {
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ChatDataCallback callback : listeners) {
                    try {
                        callback.onMessageUpdated(message);
                    } catch (RuntimeException exception) {
                        CrashReporter.reportWarning(TAG, exception.toString());
                    }
                }
            }
        });
    }

    /**
     * Send confirmations and send failures both reach listeners through onMessageAdded.
     */
    public final void notifyMessageSent(final ChatMessage message) {
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ChatDataCallback callback : listeners) {
                    try {
                        callback.onMessageAdded(message);
                    } catch (RuntimeException exception) {
                        CrashReporter.reportWarning(TAG, exception.toString());
                    }
                }
            }
        });
    }

    /**
     * unreadCount is read when the task runs, not when it is posted. Three increments before the
     * handler runs can therefore report 3 three times.
     */
    public final void notifyUnreadCountChanged() {
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ChatDataCallback callback : listeners) {
                    try {
                        callback.onUnreadChanged(unreadCount);
                    } catch (RuntimeException exception) {
                        CrashReporter.reportWarning(TAG, exception.toString());
                    }
                }
            }
        });
    }

    /**
     * Carries the RTM query outcome to listeners; failReason is empty on success.
     */
    private void notifyRtmStatus(final boolean success, final String failReason) {
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ChatDataCallback callback : listeners) {
                    try {
                        callback.onGroupStatusChanged(success, failReason);
                    } catch (RuntimeException exception) {
                        CrashReporter.reportWarning(TAG, exception.toString());
                    }
                }
            }
        });
    }

    /**
     * Subscribes to the cached profile and handles each emission on the Android main thread;
     * errors are only logged.
     */
    public final void requestMyInfo() {
        CrashReporter.reportInfo(TAG, "start init my info.");
        MyInfoCache.getInstance(AppUtils.getApplication())
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onMyInfoUpdated,
                        throwable -> CrashReporter.reportWarning(TAG, "init my info " + throwable)
                );
    }

    // Key format: "<userUuid>-<clientDeviceType>"
    @NonNull
    public final String getAttendeeKey(AttendeeInfo attendee) {
        // Example: uuid "u7" on a device whose value is 2 gives "u7-2", one of the three suffixes
        // buildChatItem probes.
        return attendee.getUserUuid() + "-" + attendee.getClientDeviceType().getValue();
    }

    /**
     * A profile name is used only while no name has been set from the conference or the nickname.
     */
    private void onMyInfoUpdated(MyInfoModel myInfo) throws Throwable {
        if (TextUtils.isEmpty(selfName)) {
            handleSelfNameChanged(myInfo.getName());
        }
    }

    /**
     * Sticky subscription on the main thread, so an event posted before registration is still
     * delivered; a true flag reloads the profile.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberSignatureUpload(FlagGetterHolderU flagGetterHolderU) {
        CrashReporter.reportInfo(TAG, " im upgdate myInfo: " + flagGetterHolderU.getFlag());
        if (flagGetterHolderU.getFlag()) {
            requestMyInfo();
        }
    }

    private ImChatManager() {
        unreadCount = 0;
        tenantId = "";
        orgId = "";
        chatEnabled = new AtomicBoolean(true);

        rtmQueryScheduled = false;
        CrashReporter.reportInfo(TAG, " new ImChatManager " + this);
        listeners = new CopyOnWriteArrayList<>();
        {
            chatRepository = new ConfChatManager();
            chatRepository.addObserver(imListener);
        }
        ConfChatStateManager.getInstance().registerCallbacks();
        EventBus.getDefault().register(this);
    }
    /**
     * Entry points for the send callbacks. They delegate to the synchronized handlers, so send
     * results are applied under this instance's lock.
     */
    public void onSendMessageFailed(@NonNull String clientMsgId, int errId, @NonNull String desc) {
        handleSendMsgFailed(clientMsgId, errId, desc);
    }

    public void onSendMessageSucceeded(@NonNull String clientMsgId, @NonNull GroupChatAck groupChatAck) {
        handleSendMsgSuccess(clientMsgId, groupChatAck);
    }

    /**
     * INSTANCE is created when this holder class is first used, which is on the first getInstance
     * call.
     */
    public static class ImChatManagerHolder {
        public static final ImChatManager INSTANCE = new ImChatManager();

        public static ImChatManager getInstance() {
            return INSTANCE;
        }
    }
}
