/*
 * A chat-row view holder for mixed image-and-text messages that keeps the base row behaviour and,
 * on receiving a message, passes it to the shared EaseDingMessageHelperV2 instance's
 * sendAckMessage.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseDingMessageHelperV2;

public class EaseMixImageViewHolder extends EaseChatRowViewHolder{
    public EaseMixImageViewHolder(@NonNull View view, MessageListItemClickListener itemClickListener) {
        super(view, itemClickListener);
    }

    @Override
    public void handleReceiveMessage(EMMessage message) {
        EaseDingMessageHelperV2.get().sendAckMessage(message);
    }
}
