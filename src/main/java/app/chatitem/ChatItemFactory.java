package app.chatitem;

import app.chat.ImChatManager;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.conference.util.MeetingInfoUtils;
import app.login2.LoginInfoCache;
import chat.ChatMessageInfo;
import chat.SendChatMessage;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import conf.chat.ChatItemType;
import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.util.List;

/**
 * Makes the chat list's rows (ChatMessage, read by ChatAdapterHelper) from a message sent or
 * received. A row is keyed by content (the client message id of a sent one until the server's id
 * replaces it, the message id of a received one) and keeps the client id as title; summary is the
 * text, sourceUuid the name shown and fileName the sender's uuid that groups rows; senderName
 * carries the send state ("0105" sending, then "0102" sent or "0101" failed). Flags: enabled a
 * private message (attendee the other side), needsAck one of the waiting room, selectable one to
 * all breakout rooms; sent, pinned and visible the sender is host, co-host or webinar panelist;
 * deleted the sender belongs to another organisation.
 */
public final class ChatItemFactory {
    private static final String STATE_SENDING = "0105";

    /**
     * The row of a message this client sends to target, shown as sending.
     */
    public ChatMessage createSentItem(SendChatMessage sendChatMessage, String tenantId, String orgId, ConfAttendee target) {
        ConfMessageInfo msgInfo = sendChatMessage.getMsgInfo();
        if (msgInfo == null) {
            return null;
        }
        ChatMessage item = new ChatMessage();
        item.setItemType(ChatItemType.MsgSendText);
        item.setTitle(msgInfo.getClientMsgId());
        item.setContent(msgInfo.getClientMsgId());
        item.setSummary(msgInfo.getContent());
        item.setSenderName(STATE_SENDING);
        item.setSourceUuid(DisplayNameUtil.getNameDisplayName(NativeSDK.getConfStateApi().getSelfName()));
        item.setFileName(LoginInfoCache.getInstance(AppUtils.getApplication()).getUserUuid());
        item.setCreateTime(new Timestamp(sendChatMessage.getSendTime() > 0 ? sendChatMessage.getSendTime() : System.currentTimeMillis()));
        boolean isPrivate = msgInfo.getOptions() != null && msgInfo.getOptions().getIsPrivate();
        item.setEnabled(isPrivate);
        item.setAttendee(target);
        item.subtitle = isPrivate && target != null ? DisplayNameUtil.getDisplayName(target) : "";
        setChannelFlags(item, msgInfo.getChannelId());
        item.setSent(ConfRoleUtil.isSelfHost());
        item.setPinned(NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST);
        item.setVisible(MeetingInfoUtils.isWebinarMeeting() && ConfRoleUtil.isSelfAttendee());
        return item;
    }

    /**
     * The row of a received message; its sender's roles and organisation come from the first of
     * the sender's attendee entries, when there is one.
     */
    public ChatMessage createReceivedItem(ChatMessageInfo info, List<AttendeeInfo> sameUuidAttendees, String orgId) {
        if (info == null) {
            return null;
        }
        ChatMessage item = new ChatMessage();
        item.setItemType(ChatItemType.MsgRecvText);
        String msgId = String.valueOf(info.getMsgId());
        item.setTitle(TextUtils.isEmpty(info.getClientMsgId()) ? msgId : info.getClientMsgId());
        item.setContent(msgId);
        item.setSummary(info.getContent());
        item.setSourceUuid(DisplayNameUtil.getSenderDisplayName(info));
        item.setFileName(info.getSenderUserUuid());
        item.setCreateTime(new Timestamp(info.getServerSendTime()));
        item.setEnabled(info.getOptions() != null && info.getOptions().getIsPrivate());
        setChannelFlags(item, info.getChannelId());
        AttendeeInfo sender = sameUuidAttendees == null || sameUuidAttendees.isEmpty() ? null : sameUuidAttendees.get(0);
        if (sender != null) {
            item.setAttendee(PrivateChatManager.INSTANCE.getPrivateChatTargetFromAttendeeInfo(sender));
            item.setSent(sender.getRole() == ConfRole.ROLE_HOST);
            item.setPinned(sender.getRole() == ConfRole.ROLE_COHOST);
            item.setVisible(MeetingInfoUtils.isWebinarMeeting() && sender.getRole() == ConfRole.ROLE_ATTENDEE);
            item.setDeleted(!TextUtils.isEmpty(sender.getOrgId()) && !TextUtils.isEmpty(orgId) && !orgId.equals(sender.getOrgId()));
        }
        return item;
    }

    private void setChannelFlags(ChatMessage item, String channelId) {
        ImChatManager chatManager = ImChatManager.getInstance();
        item.setNeedsAck(!TextUtils.isEmpty(channelId) && channelId.equals(chatManager.getWaitingGroupId()));
        item.setSelectable(!TextUtils.isEmpty(channelId) && channelId.equals(chatManager.getBroadcastGroupId()));
    }
}
