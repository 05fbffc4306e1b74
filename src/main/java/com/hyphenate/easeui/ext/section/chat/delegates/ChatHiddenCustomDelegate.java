/*
 * Claims custom messages whose event is "hidden_and_auto_read_message" and gives them an
 * EaseChatRowHiddenCustom row view with the generic EaseCustomViewHolder. isForViewType chooses
 * the messages, and the other two methods build the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowHiddenCustom;

public class ChatHiddenCustomDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages return false before any cast; for custom ones the event must match
        // exactly.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            //隐藏的自定义消息
            return body.event().equals("hidden_and_auto_read_message");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // No dedicated holder exists for these messages, so the library's generic custom-message
        // holder is reused.
        return new EaseCustomViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowHiddenCustom(parent.getContext() ,isSender);
    }

}
