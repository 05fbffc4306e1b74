/*
 * Wraps an ItemScheduleMeetingScheduleRecordBinding as a RecyclerView row. The one-argument
 * constructor inflates it from the parent's context without attaching it, so RecyclerView adds the
 * view itself.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemScheduleMeetingScheduleRecordBinding;

public final class MeetingScheduleRecordHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleMeetingScheduleRecordBinding binding;

    public MeetingScheduleRecordHolder(ViewGroup parent) {
        this(parent, ItemScheduleMeetingScheduleRecordBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    /**
     * The binding's root becomes itemView, tying the binding and the row to one view tree.
     */
    public MeetingScheduleRecordHolder(ViewGroup parent, ItemScheduleMeetingScheduleRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemScheduleMeetingScheduleRecordBinding getBinding() {
        return binding;
    }
}
