/*
 * Picks out chat messages with a custom body whose event is "combine" and renders them with an
 * EaseChatRowCombineExt row bound to an EaseCombineExtViewHolder. The list adapter calls
 * isForViewType to choose this delegate for a message, then getEaseChatRow to build the row view
 * and createViewHolder to wrap it with the click listener.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseCombineExtViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCombineExt;

public class EaseCombineExtAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseCombineExtViewHolder> {

    public EaseCombineExtAdapterDelegate() {
        super();
    }

    public EaseCombineExtAdapterDelegate(MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        super(listener, itemStyle);
    }



    @Override
    public EaseCombineExtViewHolder createViewHolder(@NonNull View itemView, MessageListItemClickListener messageListItemClickListener) {
        return new EaseCombineExtViewHolder(itemView, messageListItemClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull EMMessage item, int position) {
        // Only CUSTOM messages are checked further, so the cast below to EMCustomMessageBody runs
        // only on messages of that type; every other type returns false.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            if (((EMCustomMessageBody)item.getBody()).event().equals("combine")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public EaseChatRow getEaseChatRow(@NonNull ViewGroup parent, boolean isSender) {
        return new EaseChatRowCombineExt(parent.getContext(), isSender);
    }
}
