/*
 * Wraps a GroupChat as a sendable message. Constructors take msgCode from the GroupChat, and
 * getChannelId returns the group id of its ChatInfo, or 0 when either object is null. toJson
 * serializes only the GroupChat with HTML escaping off, so BaseMessage fields are not written.
 */
package im.message;

import com.huawei.imsdk.msg.chat.GroupChat;
import com.huawei.imsdk.msg.data.ChatInfo;

import com.google.gson.GsonBuilder;

public class GroupChatMessage extends BaseMessage {
    public GroupChat groupChat;

    public GroupChatMessage(GroupChat groupChat, String msgId) {
        this.groupChat = groupChat;
        setMsgId(msgId);
        setMsgCode(groupChat.getMsgCode());
    }

    @Override
    public long getChannelId() {
        if (groupChat != null) {
            ChatInfo chatInfo = groupChat.chatInfo;
            if (chatInfo != null) {
                return chatInfo.groupId;
            }
        }
        return 0;
    }

    public GroupChatMessage() {
        groupChat = new GroupChat();
        setMsgCode(groupChat.getMsgCode());
    }

    @Override
    public String toJson() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(groupChat);
    }

    public GroupChat getGroupChat() {
        return groupChat;
    }

    public void setGroupChat(GroupChat groupChat) {
        this.groupChat = groupChat;
    }
}
