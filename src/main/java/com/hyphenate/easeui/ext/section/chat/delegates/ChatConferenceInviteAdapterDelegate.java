/*
 * Lets the chat message list show conference invitations, which are plain text messages carrying a
 * conferenceId attribute. Such messages get a ChatRowConferenceInvite row view and a
 * ChatConferenceInviteViewHolder.
 */
package com.hyphenate.easeui.ext.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.ext.section.chat.viewholder.ChatConferenceInviteViewHolder;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowConferenceInvite;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatConferenceInviteAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing conferenceId attribute defaults to "", so text messages without it, or with it
        // empty, are not claimed by this delegate.
        return item.getType() ==  EMMessage.Type.TXT
                && !item.getStringAttribute("conferenceId", "").equals("");
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatConferenceInviteViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender decides whether the row is built for a sent or a received message.
        return new ChatRowConferenceInvite(parent.getContext() ,isSender);
    }
}
