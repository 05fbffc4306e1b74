// Stand-in for the chat kit's holder of a combined-forward row (easeui, not in the tree).
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

public class EaseCombineExtViewHolder extends EaseChatRowViewHolder {
    public EaseCombineExtViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
