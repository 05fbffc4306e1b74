/*
 * Routes text messages carrying a non-empty "em_noti" string attribute to a dedicated notification
 * row and its view holder. isForViewType decides whether this delegate owns a message, and
 * createViewHolder and getEaseChatRow build the holder and row for the ones it owns.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatNotificationViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowNotification;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatNotificationAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing attribute reads as the empty default, so plain text messages without it fall
        // through; non-text messages never match, even if they carry the attribute.
        return item.getType() == EMMessage.Type.TXT && !TextUtils.isEmpty(item.getStringAttribute("em_noti", ""));
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new ChatNotificationViewHolder(view, listener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        return new ChatRowNotification(viewGroup.getContext(), isSender);
    }
}
