/*
 * Adapter for a search bar row in the conversation list. Every view type inflates
 * ease_layout_search, and the holder does not bind item data, so the row stays static.
 */
package com.hyphenate.easeui.modules.conversation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseDelegateAdapter;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public class EaseSearchConversationAdapter extends EaseBaseDelegateAdapter<EaseConversationInfo> {

    /**
     * Fixed marker string; nothing in this class reads it.
     */
    public static String CONVERSATION_SEARCHBAR = "conversation_list_searchbar";

    @Override
    public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, because the RecyclerView adds the view itself.
        return new SearchConversationAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_layout_search, parent, false));
    }

    public class SearchConversationAdapterViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {

        private TextView search;
        public SearchConversationAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // Keeps a reference to the tv_search text view found in the inflated layout.
            search = itemView.findViewById(R.id.tv_search);
        }

        /**
         * Leaves the row as it was inflated, for any item and position.
         */
        @Override
        public void setData(EaseConversationInfo item, int position) {

        }
    }
}
