/*
 * Row holder for the single-check grid dialog item: it inflates that binding from the parent's
 * context without attaching it, since RecyclerView attaches item views itself, and exposes the
 * binding for adapters to fill.
 */
package com.privira.ruiyun.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemDialogGridSingleCheckBinding;

public final class VHCheckGridItem extends RecyclerView.ViewHolder {
    public final ItemDialogGridSingleCheckBinding binding;

    public VHCheckGridItem(ViewGroup parent, ItemDialogGridSingleCheckBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VHCheckGridItem(ViewGroup parent) {
        this(parent, ItemDialogGridSingleCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final ItemDialogGridSingleCheckBinding getBinding() {
        return this.binding;
    }
}
