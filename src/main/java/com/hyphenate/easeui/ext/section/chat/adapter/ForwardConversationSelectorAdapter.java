/*
 * Binds a list of GroupMemberInfo entries to rows that each show only an avatar image, inflated
 * from forward_conversation_selector_item. setDataSource supplies or clears the list and redraws
 * every row, and getItemCount reports zero until a non-null list is set. Each bind loads the
 * member's icon URL with Glide, showing the member's own default drawable or im_default_avatar
 * while it loads. A click listener can be registered and is stored in the adapter.
 */
package com.hyphenate.easeui.ext.section.chat.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privira.base.model.GroupMemberInfo;
import com.hyphenate.easeui.ext.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.ScreenUtils;

import java.util.List;

public class ForwardConversationSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ForwardConversationSelectorAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Kept by reference, not copied, so clearing it in setDataSource also empties the list the
     * caller passed earlier.
     */
    private List<GroupMemberInfo> list;

    public ForwardConversationSelectorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.forward_conversation_selector_item, parent, false);
        return new ConversationViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConversationViewHolder.
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder)holder;
        conversationViewHolder.conversationUserIconView.setVisibility(View.VISIBLE);
        // A position at or beyond list.size() binds nothing.
        if (position < list.size()) {
            GroupMemberInfo groupMemberInfo = list.get(position);
            int defaultRes = R.drawable.im_default_avatar;
            // A defaultIcon of 0 means the member has no own drawable, so im_default_avatar stays
            // as the placeholder.
            if(groupMemberInfo.defaultIcon != 0){
                defaultRes = groupMemberInfo.defaultIcon;
            }
            Glide.with(conversationViewHolder.conversationUserIconView)
                    .load(groupMemberInfo.getIconUrl())
                    .placeholder(defaultRes)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dpToPx(conversationViewHolder.conversationUserIconView.getContext(), 4f)))
                    .into(conversationViewHolder.conversationUserIconView);
        }
    }

    public void setDataSource(List<GroupMemberInfo> list) {
        // A null argument empties the current list in place; if no list was set yet, null is
        // stored and the count stays zero.
        if (list == null && this.list != null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ImageView conversationUserIconView;

        public ConversationViewHolder(View itemView) {
            super(itemView);

            conversationUserIconView = itemView.findViewById(R.id.conversation_user_icon_view);

        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    public void setOnItemClickListener(ForwardConversationSelectorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
