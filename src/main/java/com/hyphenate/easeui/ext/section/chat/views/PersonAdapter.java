/*
 * Adapts a list of GroupMemberInfo recipients to the forward dialog's grid, loading each avatar
 * with Glide into rounded, centre-cropped tiles. The display name is shown only when the list
 * holds a single member, which pairs with ForwardDialog's span lookup that widens that single tile
 * to the full row. setList does not refresh the view, so callers such as ForwardDialog.setList
 * must call notifyDataSetChanged themselves.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privira.base.model.GroupMemberInfo;
import com.hyphenate.easeui.ext.R;

import app.util.AppManager;
import app.ui.DensityUtil;

import java.util.List;

public final class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonViewHolder> {
    private List<? extends GroupMemberInfo> list;

    public PersonAdapter() {
    }

    public final List<GroupMemberInfo> getList() {
        return (List<GroupMemberInfo>) this.list;
    }

    /**
     * Stores the reference only; RecyclerView is not notified here.
     */
    public final void setList(List<? extends GroupMemberInfo> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        List<? extends GroupMemberInfo> list = this.list;
        // Positions outside the current list are skipped, leaving the holder as it was.
        if (list != null && position < list.size()) {
            GroupMemberInfo info = list.get(position);
            // The member's own default icon shows while loading, and R.drawable.im_default_avatar
            // is used if the load fails; corners are 6 dp converted to pixels.
            Glide.with(holder.getConversationUserIconView()).load(info.getIconUrl()).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(AppManager.getContext(), 6.0F))).placeholder(info.getDefaultIcon()).error(R.drawable.im_default_avatar).into(holder.getConversationUserIconView());
            // With several recipients only the avatars are shown, which keeps the five-column grid
            // compact.
            if (list.size() == 1) {
                holder.getNameView().setText(info.getDisplayName());
                holder.getNameView().setVisibility(View.VISIBLE);
            } else {
                holder.getNameView().setVisibility(View.GONE);
            }
            holder.itemView.requestLayout();
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_forward_item, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        List<? extends GroupMemberInfo> list = this.list;
        // A null list counts as zero items.
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the avatar and name views found once per inflated dialog_forward_item row.
     */
    public static final class PersonViewHolder extends RecyclerView.ViewHolder {
        private ImageView conversationUserIconView;
        private TextView nameView;

        public PersonViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.conversation_user_icon_view);
            this.conversationUserIconView = (ImageView) findViewById;
            View findViewById2 = v.findViewById(R.id.forward_user_name);
            this.nameView = (TextView) findViewById2;
        }

        public final ImageView getConversationUserIconView() {
            return this.conversationUserIconView;
        }

        public final void setConversationUserIconView(ImageView conversationUserIconView) {
            this.conversationUserIconView = conversationUserIconView;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final void setNameView(TextView nameView) {
            this.nameView = nameView;
        }
    }
}
