/*
 * Holder for recalled-message rows. The static factory builds a ChatRowRecall for the given side
 * and wraps it, while click handling stays in the base class.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.ext.section.chat.views.ChatRowRecall;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatRecallViewHolder extends EaseChatRowViewHolder {
  
  public ChatRecallViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener ) {
    super(itemView,itemClickListener);
  }
  /**
   * Only the parent's Context is used, and isSender goes to the row view's constructor.
   */
  public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
    return new ChatRecallViewHolder(new ChatRowRecall(parent.getContext(), isSender), itemClickListener);
  }
  
}
