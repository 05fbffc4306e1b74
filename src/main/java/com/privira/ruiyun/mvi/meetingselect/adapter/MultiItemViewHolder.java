/*
 * Holds an ItemMeetingFilterBinding for a RecyclerView row, with the binding's root as itemView.
 * The four-argument constructor can inflate that binding from the parent itself.
 */
package com.privira.ruiyun.mvi.meetingselect.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemMeetingFilterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 会议室列表筛选
 */
public final class MultiItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemMeetingFilterBinding binding;

    /**
     * parent is only null-checked here; the view comes entirely from binding.
     */
    public MultiItemViewHolder(ViewGroup parent, ItemMeetingFilterBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final ItemMeetingFilterBinding getBinding() {
        return this.binding;
    }

    // (i & 2) != 0 时由 parent 创建布局绑定
    public MultiItemViewHolder(ViewGroup viewGroup, ItemMeetingFilterBinding itemMeetingFilterBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Inflation passes attachToRoot false, so RecyclerView attaches the row itself; a clear
        // bit 2 uses the given binding as is.
        this(viewGroup, (mask & 2) != 0 ? ItemMeetingFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemMeetingFilterBinding);
    }
}
