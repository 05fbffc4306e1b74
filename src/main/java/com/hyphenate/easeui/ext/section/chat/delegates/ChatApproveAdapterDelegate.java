/*
 * Lets the chat message list show custom messages whose event is "approve", pairing a
 * ChatRowApprove row view with a ChatApproveViewHolder. isForViewType picks the messages, while
 * the other two methods build the view and its holder for them.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatApproveViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowApprove;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatApproveAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The body is cast only after the type check, so every non-custom message returns false
        // without a cast; the event match is exact and case-sensitive.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("approve");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatApproveViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed on so the row is laid out as a sent or a received message.
        return new ChatRowApprove(parent.getContext() ,isSender);
    }
}
