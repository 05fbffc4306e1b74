/*
 * Adapter for a single fixed forward-select row placed above the conversation list. Every view
 * type inflates the same layout, and nothing is bound per item.
 */
package com.hyphenate.easeui.modules.conversation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseDelegateAdapter;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public class EaseForwardConversationAdapter extends EaseBaseDelegateAdapter<EaseConversationInfo> {

    /**
     * Marker stored as the info of the placeholder item that EaseContactListLayout adds to this
     * adapter.
     */
    public static String CONVERSATION_LIST_FORWARD = "conversation_list_forward";

    @Override
    public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, because the RecyclerView adds the view itself.
        return new SearchConversationAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_forward_select_adapter, parent, false));
    }

    public class SearchConversationAdapterViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {

        private View forwardView;
        public SearchConversationAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // Finds the row's forward_select_layout view when the holder is set up.
            forwardView = itemView.findViewById(R.id.forward_select_layout);
        }

        /**
         * Binds nothing, so the row looks the same whatever item it is given.
         */
        @Override
        public void setData(EaseConversationInfo item, int position) {

        }
    }
}
