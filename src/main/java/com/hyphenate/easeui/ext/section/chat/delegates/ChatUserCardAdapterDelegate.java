/*
 * Routes custom messages whose event is "userCard" to a user card row and its view holder. The
 * delegate only classifies messages and constructs objects. The row and holder receive the
 * parent's context, the sender flag and the list's click listener unchanged.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatUserCardViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowUserCard;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatUserCardAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {

        // Non-custom messages return false before the cast, which keeps EMCustomMessageBody from
        // being applied to other body types.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            return ((EMCustomMessageBody) item.getBody()).event()
                    .equals("userCard");
        } else {
            return false;
        }
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view,
                                                  MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        // A new row is created on each call from the parent ViewGroup's context.
        return new ChatRowUserCard(viewGroup.getContext(), isSender);
    }
}
