package app.chatcodec;

import chat.ChatChannelType;
import chat.ChatMessageInfo;
import com.huawei.hwmsdk.enums.ChatMessageType;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.MessageOptions;
import com.huawei.hwmsdk.model.result.PrivateUserInfo;
import com.huawei.imsdk.ImManager;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.RtmMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a chat message's extension (msgExt, the JSON ImManager builds: senderDeviceType always,
 * recipientDeviceType for a private message) and turns the messages of each chat channel into the
 * one ChatMessageInfo the chat list shows.
 */
public final class ExtInfoCodec {
    public static final ExtInfoCodec INSTANCE = new ExtInfoCodec();

    private ExtInfoCodec() {
    }

    /**
     * The recipient's device type of a sent message, the one it was sent with; unknown when the
     * extension names none or is no JSON.
     */
    public ClientDeviceType decode(String msgExt) {
        return deviceType(msgExt, "recipientDeviceType");
    }

    /**
     * A real-time message, read as the IM chat ImManager makes of it.
     */
    public ChatMessageInfo toChatMessageInfo(RtmMessage rtmMessage) {
        return toChatMessageInfo(ImManager.getInstance().rtmToChatInfo(rtmMessage), ChatChannelType.RTM_CHANNEL);
    }

    /**
     * An IM chat: content type 0 is text, any other emoji (as the RTM service maps it). The
     * sender device is the device a private message was sent to, the device type the sender's.
     */
    public ChatMessageInfo toChatMessageInfo(ChatInfo chatInfo) {
        return toChatMessageInfo(chatInfo, ChatChannelType.IM_CHANNEL);
    }

    /**
     * A message of the meeting SDK's own chat, field by field.
     */
    public ChatMessageInfo toChatMessageInfo(ConfMessageInfo confMessageInfo) {
        ChatMessageInfo info = new ChatMessageInfo(ChatChannelType.CIM_CHANNEL);
        info.setMsgId(confMessageInfo.getMsgId());
        info.setChannelId(confMessageInfo.getChannelId());
        info.setContent(confMessageInfo.getContent());
        info.setContentType(confMessageInfo.getContentType());
        info.setSenderUserUuid(confMessageInfo.getSenderUserUuid());
        info.setSenderName(confMessageInfo.getSenderName());
        info.setSenderAliasCN(confMessageInfo.getSenderAliasCN());
        info.setSenderAliasEN(confMessageInfo.getSenderAliasEN());
        info.setServerSendTime(confMessageInfo.getServerSendTime());
        info.setClientMsgId(confMessageInfo.getClientMsgId());
        info.setOptions(confMessageInfo.getOptions() != null ? confMessageInfo.getOptions() : new MessageOptions());
        return info;
    }

    private ChatMessageInfo toChatMessageInfo(ChatInfo chatInfo, ChatChannelType channelType) {
        ChatMessageInfo info = new ChatMessageInfo(channelType);
        info.setMsgId(chatInfo.msgId);
        info.setChannelId(String.valueOf(chatInfo.groupId));
        info.setContent(chatInfo.content);
        info.setContentType(chatInfo.chatContentType == 0
                ? ChatMessageType.CHAT_MESSAGE_TYPE_TEXT : ChatMessageType.CHAT_MESSAGE_TYPE_EMOJI);
        info.setSenderUserUuid(chatInfo.userAccount);
        info.setSenderName(chatInfo.senderName);
        info.setServerSendTime(chatInfo.serverSendTime);
        List<PrivateUserInfo> privateUserInfos = new ArrayList<>();
        if (chatInfo.chatPrivateInfo != null && chatInfo.chatPrivateInfo.PrivateAccounts != null) {
            for (String account : chatInfo.chatPrivateInfo.PrivateAccounts) {
                privateUserInfos.add(new PrivateUserInfo().setPriviteUserUuid(account));
            }
        }
        info.setOptions(new MessageOptions().setIsPrivate(chatInfo.isPrivateChat == 1)
                .setPrivateUserInfos(privateUserInfos).setPrivateUserInfoSize(privateUserInfos.size()));
        String msgExt = chatInfo.msgExt != null ? chatInfo.msgExt : "";
        info.setSenderDevice(decode(msgExt));
        info.setDeviceType(deviceType(msgExt, "senderDeviceType"));
        return info;
    }

    private ClientDeviceType deviceType(String msgExt, String key) {
        int value;
        try {
            value = new JSONObject(msgExt.isEmpty() ? "{}" : msgExt).optInt(key, -1);
        } catch (JSONException e) {
            return ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
        }
        for (ClientDeviceType type : ClientDeviceType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return ClientDeviceType.CLIENT_DEVICE_UNKNOWN;
    }
}
