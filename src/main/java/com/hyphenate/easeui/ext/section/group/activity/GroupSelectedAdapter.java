package com.hyphenate.easeui.ext.section.group.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.databinding.ItemGroupSelectedUserBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The strip of members picked so far (avatars), each with a remove button; admins keep theirs
 * hidden, as they can't be unpicked.
 */
public final class GroupSelectedAdapter extends RecyclerView.Adapter<GroupSelectedAdapter.ViewHolder> {

    private List<? extends EaseUser> data = new ArrayList<>();
    private List<String> adminList = new ArrayList<>();
    private Function1<? super EaseUser, Unit> onItemRemoved;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGroupSelectedUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EaseUser user = data.get(position);
        Glide.with(holder.itemView).load(user.getAvatar()).placeholder(R.drawable.im_default_avatar)
                .error(R.drawable.im_default_avatar).into(holder.binding.avatar);
        holder.binding.remove.setVisibility(adminList.contains(user.getUsername()) ? View.GONE : View.VISIBLE);
        holder.binding.remove.setOnClickListener(view -> {
            if (onItemRemoved != null) {
                onItemRemoved.invoke(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<EaseUser> getData() {
        return (List<EaseUser>) data;
    }

    /** Does not notify: the caller refreshes the list after swapping the data. */
    public void setData(List<? extends EaseUser> data) {
        this.data = data;
    }

    public void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

    public void setOnItemRemoved(Function1<? super EaseUser, Unit> onItemRemoved) {
        this.onItemRemoved = onItemRemoved;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGroupSelectedUserBinding binding;

        public ViewHolder(ItemGroupSelectedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
