/*
 * Recycler view holder for one multi-select dialog row, keeping the inflated binding so an adapter
 * can reach the row's views without lookups.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemDialogMultiSelectBinding;

public final class VH extends RecyclerView.ViewHolder {

    public final ItemDialogMultiSelectBinding binding;

    public VH(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds holder views to the parent itself.
        this(viewGroup, ItemDialogMultiSelectBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public VH(ViewGroup viewGroup, ItemDialogMultiSelectBinding itemDialogMultiSelectBinding) {
        super(itemDialogMultiSelectBinding.getRoot());
        binding = itemDialogMultiSelectBinding;
    }

    public final ItemDialogMultiSelectBinding getBinding() {
        return binding;
    }
}
