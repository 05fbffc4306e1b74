/*
 * Wraps an ItemMessageAnnounceTypeBinding as a RecyclerView row, so an adapter can reach the row's
 * bound views through the holder.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemMessageAnnounceTypeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceViewHolderF extends RecyclerView.ViewHolder {
    public final ItemMessageAnnounceTypeBinding binding;

    public AnnounceViewHolderF(ItemMessageAnnounceTypeBinding binding) {
        // The binding's root view becomes the item view that RecyclerView lays out and recycles.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final ItemMessageAnnounceTypeBinding getBinding() {
        return this.binding;
    }
}
