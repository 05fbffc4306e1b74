/*
 * Holds the inflated binding of a single-check grid item for a RecyclerView. The one-argument
 * constructor inflates the layout from the parent's context, and the other accepts a ready
 * binding.
 */
package com.privira.ruiyun.ui.popupview;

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
        // attachToRoot is false because RecyclerView attaches item views itself.
        this(parent, ItemDialogGridSingleCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public ItemDialogGridSingleCheckBinding getBinding() {
        return binding;
    }
}
