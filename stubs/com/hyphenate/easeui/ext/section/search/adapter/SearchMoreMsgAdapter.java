// Stand-in for the chat kit's SearchMoreMsgAdapter (easeui ext module, not in the tree): the
// messages of one conversation that a search found, under a row for the conversation itself.
package com.hyphenate.easeui.ext.section.search.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.ext.common.model.SearchDataBean;

public class SearchMoreMsgAdapter extends SearchResultAdapter {
    private SearchDataBean conversation;
    private View.OnClickListener conversationListener;

    public SearchMoreMsgAdapter(Context context) {
        super(context);
    }

    public void setSearchDataBean(SearchDataBean conversation) {
        this.conversation = conversation;
        notifyDataSetChanged();
    }

    public void setOnConversationClickListener(View.OnClickListener listener) {
        this.conversationListener = listener;
    }

    private int headerCount() {
        return conversation == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position < headerCount()) {
            holder.title.setText(conversation.getTitle());
            holder.subTitle.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(conversationListener);
            return;
        }
        super.onBindViewHolder(holder, position - headerCount());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerCount();
    }
}
