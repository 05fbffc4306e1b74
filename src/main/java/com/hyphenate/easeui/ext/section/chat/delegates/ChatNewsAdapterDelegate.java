/*
 * Lets the chat message list show custom messages whose event is "rui_home", pairing a ChatRowNews
 * row view with a ChatNewsViewHolder. isForViewType chooses the messages, and the other two
 * methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatNewsViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowNews;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatNewsAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages return false before any cast; custom ones match only when the event
        // is exactly "rui_home".
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("rui_home");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // The fully qualified name refers to the same ChatNewsViewHolder that is imported above.
        return new com.hyphenate.easeui.ext.section.chat.viewholder.ChatNewsViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowNews(parent.getContext() ,isSender);
    }


}
