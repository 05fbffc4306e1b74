/*
 * Lets the chat message list show custom messages whose event is "meetingRecord", pairing a
 * ChatRowMeetingRecord row view with a ChatMeetingRecordViewHolder. isForViewType chooses the
 * messages, and the other two methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatMeetingRecordViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowMeetingRecord;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatMeetingRecordAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Only CUSTOM messages reach the cast; the event comparison is case-sensitive, so
        // "meetingrecord" would not match.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("meetingRecord");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatMeetingRecordViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is forwarded so the row lays out as a sent or a received message.
        return new ChatRowMeetingRecord(parent.getContext() ,isSender);
    }

}
