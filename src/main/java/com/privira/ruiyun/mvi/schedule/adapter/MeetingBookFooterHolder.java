/*
 * Holds an inflated ItemScheduleBookMeetingBinding as a RecyclerView row, inflated from the
 * parent's context without attaching the view.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemScheduleBookMeetingBinding;

public final class MeetingBookFooterHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleBookMeetingBinding binding;

    public MeetingBookFooterHolder(ViewGroup parent) {
        this(parent, ItemScheduleBookMeetingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * No getter is declared here, so callers read the public binding field directly.
     */
    public MeetingBookFooterHolder(ViewGroup parent, ItemScheduleBookMeetingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
