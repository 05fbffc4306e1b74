/*
 * Outer list adapter for PolicyItem groups. Each row shows the group name above a nested
 * three-column grid of its details. The grid is rendered by AppConfigItemAdapter.
 * PolicySharingActivity owns this adapter and replaces its list whenever the policy data arrives.
 */
package com.privira.ruiyun.mvi.policysharing.activity;

import java.util.Collections;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemQuickFeedbackItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedbackLaunchAdapter extends BaseQuickAdapter<PolicyItem, FeedbackLaunchAdapter.GroupViewHolder> {

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuickFeedbackItemBinding binding;

        public GroupViewHolder(ViewGroup parent, ItemQuickFeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the binding when bit 2 of the mask marks it as not given
        public GroupViewHolder(ViewGroup viewGroup, ItemQuickFeedbackItemBinding itemQuickFeedbackItemBinding, int mask, DefaultConstructorMarker marker) {
            // Same mask convention as the inner adapter. Bit 2 set means inflate
            // ItemQuickFeedbackItemBinding against the parent without attaching.
            this(viewGroup, (mask & 2) != 0 ? ItemQuickFeedbackItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemQuickFeedbackItemBinding);
        }

        public final ItemQuickFeedbackItemBinding getBinding() {
            return this.binding;
        }
    }

    public FeedbackLaunchAdapter() {
        super(Collections.emptyList());
    }

    @Override
    public GroupViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new GroupViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position, PolicyItem data) {
        if (data != null) {
            holder.getBinding().title.setText(data.getName());
            // A new three-span GridLayoutManager is installed on every bind, including rebinding a
            // recycled row.
            holder.getBinding().rec.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            RecyclerView.Adapter adapter = holder.getBinding().rec.getAdapter();
            // A recycled row already carries the nested adapter from its earlier bind. A new one
            // is created and attached only when none is there yet.
            AppConfigItemAdapter appAdapter = adapter instanceof AppConfigItemAdapter ? (AppConfigItemAdapter) adapter : null;
            if (appAdapter == null) {
                appAdapter = new AppConfigItemAdapter();
                holder.getBinding().rec.setAdapter(appAdapter);
            }
            // The nested grid's contents are replaced with this group's details on each bind, so a
            // reused inner adapter never keeps another group's items.
            appAdapter.submitList(data.getDetails());
        }
    }
}
