/*
 * Lets the chat message list show custom messages whose event is "image_text", pairing a
 * ChatRowMixImage row view with the library's EaseMixImageViewHolder. isForViewType chooses the
 * messages, and the other two methods create the view and its holder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowMixImage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseMixImageViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatMixImageAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The cast happens only after the CUSTOM type check, so other message types return false;
        // the event must equal "image_text" exactly.
        if(item.getType() == EMMessage.Type.CUSTOM){
            EMCustomMessageBody body = (EMCustomMessageBody) item.getBody();
            return body.event().equals("image_text");
        }
        return false;
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseMixImageViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed on so the row is built for a sent or a received message.
        return new ChatRowMixImage(parent.getContext() ,isSender);
    }
}
