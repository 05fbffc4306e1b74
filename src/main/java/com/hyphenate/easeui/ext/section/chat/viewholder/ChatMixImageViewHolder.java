/*
 * Holder for mixed image rows, built by the static factory around a ChatRowMixImage view. Its
 * bubble tap adds nothing visible beyond the base handling.
 */
package com.hyphenate.easeui.ext.section.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.section.chat.views.ChatRowMixImage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatMixImageViewHolder extends EaseChatRowViewHolder {
  
  public ChatMixImageViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
    super(itemView,itemClickListener);
  }
  @Override
  public void onBubbleClick(EMMessage message) {
    super.onBubbleClick(message);
    boolean isSend = message.direct() == EMMessage.Direct.SEND;
  }
  /**
   * The parent supplies only its Context. isSender goes to the row view's constructor and the
   * listener goes to the holder.
   */
  public static ChatMixImageViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
    return new ChatMixImageViewHolder(new ChatRowMixImage(parent.getContext(), isSender), itemClickListener);
  }
}
