/*
 * Lets the chat message list show custom messages whose event is "LETTER_PREVIEW", pairing a
 * ChatRowFileLetter row view with a ChatFileLetterViewHolder. isForViewType chooses the messages,
 * and the other two methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatFileLetterViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowFileLetter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatFileLetterAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Only CUSTOM messages are cast and checked; every other type returns false, and the event
        // must match "LETTER_PREVIEW" exactly, case included.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("LETTER_PREVIEW");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatFileLetterViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is handed to the row so it lays out as a sent or a received message.
        return new ChatRowFileLetter(parent.getContext() ,isSender);
    }

}
