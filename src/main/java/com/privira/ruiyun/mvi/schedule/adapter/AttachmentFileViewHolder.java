/*
 * Wraps an ItemAttachmentFileBinding as a row for AttachmentFileAdapter. The one-argument
 * constructor inflates from the parent's context without attaching the view, leaving RecyclerView
 * to add it.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemAttachmentFileBinding;

public final class AttachmentFileViewHolder extends RecyclerView.ViewHolder {
    public final ItemAttachmentFileBinding binding;

    public AttachmentFileViewHolder(ViewGroup parent) {
        this(parent, ItemAttachmentFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Takes a ready binding, whose root becomes the holder's itemView.
     */
    public AttachmentFileViewHolder(ViewGroup parent, ItemAttachmentFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemAttachmentFileBinding getBinding() {
        return binding;
    }
}
