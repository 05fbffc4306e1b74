/*
 * Holder for notification rows that adds nothing to EaseChatRowViewHolder, so binding and taps
 * keep the base behavior.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatNotificationViewHolder extends EaseChatRowViewHolder {
  
  public ChatNotificationViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView, itemClickListener);
  }

}
