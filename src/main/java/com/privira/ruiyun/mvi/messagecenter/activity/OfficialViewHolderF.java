/*
 * Keeps the ItemMessageOfficialsTypeBinding for one RecyclerView row. It hands the binding's root
 * view to ViewHolder and exposes the binding so callers can reach the row's child views directly.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemMessageOfficialsTypeBinding;

public final class OfficialViewHolderF extends RecyclerView.ViewHolder {
    public final ItemMessageOfficialsTypeBinding binding;

    public OfficialViewHolderF(ItemMessageOfficialsTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemMessageOfficialsTypeBinding getBinding() {
        return this.binding;
    }
}
