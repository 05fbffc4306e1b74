/*
 * Wraps an ItemScheduleMeetingOfflineEnterpriseBinding as a RecyclerView row. The one-argument
 * constructor inflates it from the parent's context with attachToParent false, leaving
 * RecyclerView to attach it.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineEnterpriseBinding;

public final class MeetingOfflineDEnterpriseHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleMeetingOfflineEnterpriseBinding binding;

    public MeetingOfflineDEnterpriseHolder(ViewGroup parent) {
        this(parent, ItemScheduleMeetingOfflineEnterpriseBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    /**
     * The binding's root becomes itemView, so the binding and the row share one view tree.
     */
    public MeetingOfflineDEnterpriseHolder(ViewGroup parent, ItemScheduleMeetingOfflineEnterpriseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemScheduleMeetingOfflineEnterpriseBinding getBinding() {
        return binding;
    }
}
