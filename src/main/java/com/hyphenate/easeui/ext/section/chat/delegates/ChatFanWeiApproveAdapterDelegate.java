/*
 * Lets the chat message list show custom messages whose event is "OA00001", pairing a
 * ChatRowFanWeiApprove row view with a ChatApproveFanWeiViewHolder. isForViewType chooses the
 * messages, and the other two methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatApproveFanWeiViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowFanWeiApprove;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatFanWeiApproveAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The body is cast to EMCustomMessageBody only once the type is CUSTOM, so other message
        // types return false; the event string must match exactly.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody)item.getBody();
            return body.event().equals("OA00001");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatApproveFanWeiViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender passes through so the row is built for a sent or a received message.
        return new ChatRowFanWeiApprove(parent.getContext() ,isSender);
    }
}
