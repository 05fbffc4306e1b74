// Stand-in for the chat kit's EaseSystemMsgManager (easeui, not in the tree): which conversation
// holds the kit's system messages (a one-to-one conversation under the kit's fixed id).
package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;

public class EaseSystemMsgManager {
    private static final EaseSystemMsgManager instance = new EaseSystemMsgManager();
    private static final String SYSTEM_CONVERSATION_ID = "em_system";

    public static EaseSystemMsgManager getInstance() {
        return instance;
    }

    public String getConversationId() {
        return SYSTEM_CONVERSATION_ID;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && conversation.getType() == EMConversation.EMConversationType.Chat
                && TextUtils.equals(conversation.conversationId(), SYSTEM_CONVERSATION_ID);
    }
}
