// Stand-in for the chat kit's EaseBaseConversationDelegate (easeui, not in the tree): a kind of
// conversation row that follows the list's style.
package com.hyphenate.easeui.modules.conversation.delegate;

import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;

public abstract class EaseBaseConversationDelegate<T, VH extends EaseBaseRecyclerViewAdapter.ViewHolder<T>> extends EaseAdapterDelegate<T, VH> {
    protected EaseConversationSetStyle setModel;

    public EaseBaseConversationDelegate(EaseConversationSetStyle setModel) {
        this.setModel = setModel;
    }
}
