/*
 * Holds the view binding for one meeting agenda row in a RecyclerView. The one-argument
 * constructor inflates the item layout, and the binding's root view becomes the holder's itemView.
 */
package com.privira.ruiyun.mvi.renlario.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemMeetingAgendaBinding;

public final class AgendaViewHolder extends RecyclerView.ViewHolder {
    public final ItemMeetingAgendaBinding binding;

    public AgendaViewHolder(ViewGroup parent) {
        // The layout is inflated against the parent so its layout params resolve, but it is not
        // attached, because RecyclerView adds the row itself.
        this(parent, ItemMeetingAgendaBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    public AgendaViewHolder(ViewGroup parent, ItemMeetingAgendaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemMeetingAgendaBinding getBinding() {
        return binding;
    }
}
