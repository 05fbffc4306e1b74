// Stand-in for the chat kit's holder of a combined-forward row (easeui, not in the tree): a tap on
// the row opens the forwarded record (ChatForwardHistoryActivity) from the message's content.
package com.hyphenate.easeui.viewholder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.ui.ChatForwardHistoryActivity;

public class EaseCombineExtViewHolder extends EaseChatRowViewHolder {
    public EaseCombineExtViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        mContext.startActivity(new Intent(mContext, ChatForwardHistoryActivity.class)
                .putExtra("extMsg", message.getStringAttribute("em_combine_content", "")));
    }
}
