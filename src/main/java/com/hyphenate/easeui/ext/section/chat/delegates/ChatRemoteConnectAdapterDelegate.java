/*
 * Handles custom messages whose event is "remote_connect_call" and gives them their own call row
 * view and view holder. Unlike the other custom-event delegates, it returns false after the if
 * block rather than through an else, with the same effect.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatRemoteConnectCallViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRemoteConnectCall;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRemoteConnectAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        if(item.getType() == EMMessage.Type.CUSTOM) {
            // This line is reached only for custom messages, so the type check covers the cast.
            // The lowercase, underscored event name must match exactly.
            return ((EMCustomMessageBody) item.getBody()).event().equals("remote_connect_call");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatRemoteConnectCallViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        return new ChatRemoteConnectCall(viewGroup.getContext(), isSender);
    }
}
