/*
 * Lists items of any ItemShow type as text rows, with a check mark on rows whose item is in
 * selectedItems and a divider under every row except the last. Membership uses the list's
 * contains, so it depends on the items' equals. The adapter only reads selectedItems and never
 * adds or removes entries; the caller changes the list and then calls a notify method.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ViewItemSingleSelectBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MultipleSelectAdapter<T extends ItemShow>
        extends BaseQuickAdapter<T, MultipleSelectAdapter.VH>
{
    /**
     * Starts empty, so contains always has a list to search. setSelectedItems replaces the
     * reference rather than copying it, and a null list would make every bind throw.
     */
    public List<T> selectedItems = new ArrayList<>();

    public final List<T> getSelectedItems()
    {
        return this.selectedItems;
    }

    public final void setSelectedItems(List<T> list)
    {
        this.selectedItems = list;
    }

    public MultipleSelectAdapter()
    {
        // Starts with an empty list; rows appear once items are supplied through the base adapter.
        super(Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH holder, int position, T item)
    {
        if (item != null)
        {
            holder.getBinding().text.setText(item.getShowText());
            // The divider is hidden on the last row
            holder.getBinding().line.setVisibility(position == this.getItems().size() - 1 ? ViewVisibility.hidden() : ViewVisibility.visible());
            // With items [A, B, C], only C, at position 2 = size - 1, loses its divider. The check
            // mark appears for each row whose item equals an entry of selectedItems.
            if (this.selectedItems.contains(item))
            {
                holder.getBinding().check.setVisibility(ViewVisibility.visible());
            }
            else
            {
                holder.getBinding().check.setVisibility(ViewVisibility.hidden());
            }
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        ViewItemSingleSelectBinding binding = null;
        // Mask 2 with a null binding makes the holder inflate its own ViewItemSingleSelectBinding
        // from parent.
        return new VH(parent, binding, 2, null);
    }

    public static final class VH
            extends RecyclerView.ViewHolder
    {
        public final ViewItemSingleSelectBinding binding;

        public VH(ViewGroup parent, ViewItemSingleSelectBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewItemSingleSelectBinding getBinding()
        {
            return this.binding;
        }

        // Bit 2 of the mask means the binding is defaulted and gets inflated from the parent
        public VH(ViewGroup parent, ViewItemSingleSelectBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker)
        {
            this(parent,
                 (mask & 2) != 0 ?
                         ViewItemSingleSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
                         binding);
        }
    }
}
