// Stand-in for the chat kit's EaseMessageAdapterDelegate (easeui, not in the tree): one kind of
// message row; it claims its messages and makes their rows and holders.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseMessageAdapterDelegate<T, VH extends EaseChatRowViewHolder> {
    private MessageListItemClickListener listener;
    private EaseMessageListItemStyle itemStyle;

    public EaseMessageAdapterDelegate() {
    }

    public EaseMessageAdapterDelegate(MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        this.listener = listener;
        this.itemStyle = itemStyle;
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.listener = listener;
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public abstract boolean isForViewType(T item, int position);

    public abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener);

    public abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    /** A holder for a sent or a received row of this kind. */
    public VH onCreateViewHolder(ViewGroup parent, boolean isSender) {
        VH holder = createViewHolder(getEaseChatRow(parent, isSender), listener);
        holder.setItemStyle(itemStyle);
        return holder;
    }
}
