// Stand-in for the chat kit's EaseCommonUtils (easeui, not in the tree): a message's one-line
// digest, chat types and sizes.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseCommonUtils {
    /** What a conversation list or a search shows for a message, by its type. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.picture);
            case VOICE:
                return context.getString(R.string.voice_prefix);
            case VIDEO:
                return context.getString(R.string.video);
            case LOCATION:
                EMLocationMessageBody location = (EMLocationMessageBody) message.getBody();
                return context.getString(R.string.location_prefix) + location.getAddress();
            case FILE:
                return context.getString(R.string.file) + ((EMNormalFileMessageBody) message.getBody()).getFileName();
            case CUSTOM:
                return CustomMessageUtils.getCustomMessagePreviewStr(message, message.getChatType() == EMMessage.ChatType.GroupChat);
            default:
                return "";
        }
    }

    /** The text of a call record message. */
    public static String getRtcMsgDigest(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }

    /** 1 for a one-to-one chat, 2 for a group, 3 for a chat room. */
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return 2;
            case ChatRoom:
                return 3;
            default:
                return 1;
        }
    }

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        switch (chatType) {
            case 2:
                return EMConversation.EMConversationType.GroupChat;
            case 3:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    public static EMMessage.ChatType getChatTypeOf(int chatType) {
        switch (chatType) {
            case 2:
                return EMMessage.ChatType.GroupChat;
            case 3:
                return EMMessage.ChatType.ChatRoom;
            default:
                return EMMessage.ChatType.Chat;
        }
    }

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
