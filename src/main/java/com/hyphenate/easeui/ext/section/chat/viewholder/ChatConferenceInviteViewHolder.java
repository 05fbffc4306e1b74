/*
 * Holder for conference invite rows. The static factory builds a ChatRowConferenceInvite view for
 * the given side and wraps it, and a bubble tap only runs the base handling.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowConferenceInvite;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatConferenceInviteViewHolder extends EaseChatRowViewHolder {
  
  public ChatConferenceInviteViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener ) {
    super(itemView,itemClickListener);
  }
  
  /**
   * The parent is used only for its Context, and the view is not attached to it here. isSender is
   * handed to the row view's constructor.
   */
  public static ChatConferenceInviteViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
    return new ChatConferenceInviteViewHolder(new ChatRowConferenceInvite(parent.getContext(), isSender), itemClickListener);
  }
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
  }
}
