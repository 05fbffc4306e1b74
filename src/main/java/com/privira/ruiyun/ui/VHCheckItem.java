package com.privira.ruiyun.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemDialogSingleCheckBinding;

/**
 * Holds the binding for one single-choice row. The view is inflated without attaching it to the
 * parent because RecyclerView attaches it itself.
 */
public final class VHCheckItem extends RecyclerView.ViewHolder {
    public final ItemDialogSingleCheckBinding binding;

    public VHCheckItem(ViewGroup parent, ItemDialogSingleCheckBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VHCheckItem(ViewGroup parent) {
        this(parent, ItemDialogSingleCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final ItemDialogSingleCheckBinding getBinding() {
        return this.binding;
    }
}
