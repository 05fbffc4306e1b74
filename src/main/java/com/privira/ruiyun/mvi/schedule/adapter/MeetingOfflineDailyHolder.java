/*
 * Wraps an ItemScheduleMeetingOfflineDailyBinding as a RecyclerView row. The one-argument
 * constructor inflates it from the parent's context without attaching it, so RecyclerView can add
 * it later.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineDailyBinding;

public final class MeetingOfflineDailyHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleMeetingOfflineDailyBinding binding;

    public MeetingOfflineDailyHolder(ViewGroup parent) {
        this(parent, ItemScheduleMeetingOfflineDailyBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false));
    }

    /**
     * Makes the given binding's root the itemView, so the binding and the row share one view tree.
     */
    public MeetingOfflineDailyHolder(ViewGroup parent, ItemScheduleMeetingOfflineDailyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemScheduleMeetingOfflineDailyBinding getBinding() {
        return binding;
    }
}
