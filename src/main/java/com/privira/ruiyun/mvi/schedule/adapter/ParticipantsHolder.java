/*
 * Wraps an ItemParticipantsListBinding as a RecyclerView row, inflated from the parent's context
 * with attachToParent false so RecyclerView can attach it.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemParticipantsListBinding;

public final class ParticipantsHolder extends RecyclerView.ViewHolder {
    public final ItemParticipantsListBinding binding;

    public ParticipantsHolder(ViewGroup parent) {
        this(parent, ItemParticipantsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Accepts a ready binding and makes its root the holder's itemView.
     */
    public ParticipantsHolder(ViewGroup parent, ItemParticipantsListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemParticipantsListBinding getBinding() {
        return binding;
    }
}
