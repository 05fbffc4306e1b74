/*
 * Lets the chat message list show custom messages whose event is "work_meeting", pairing a
 * ChatWorkMeetingRow row view with a ChatMeetingViewHolder. isForViewType chooses the messages,
 * and the other two methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatMeetingViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatWorkMeetingRow;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatMeetingAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The body is cast only for CUSTOM messages, so every other type returns false; the event
        // has to equal "work_meeting" exactly.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("work_meeting");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatMeetingViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender passes through so the row is built for a sent or a received message.
        return new ChatWorkMeetingRow(parent.getContext() ,isSender);
    }

}
