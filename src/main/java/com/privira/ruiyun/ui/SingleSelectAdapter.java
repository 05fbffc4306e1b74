/*
 * Lists ItemShow entries by their show text and shows the check icon only on the row whose adapter
 * position equals selectedPosition. A null selectedPosition checks no row. The divider line is
 * hidden on the last row and shown on every other row.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ViewItemSingleSelectBinding;

import visibility.ViewVisibility;

public final class SingleSelectAdapter<T extends ItemShow> extends BaseQuickAdapter<T, SingleSelectAdapter.VH> {

    public Integer selectedPosition;

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, T t) {
        if (t != null) {
            holder.getBinding().text.setText(t.getShowText());
            if (position == getItems().size() - 1) {
                holder.getBinding().line.setVisibility(ViewVisibility.gone());
            } else {
                holder.getBinding().line.setVisibility(ViewVisibility.visible());
            }
            // The null test must come first, because comparing the Integer with an int unboxes it
            // and would throw on null.
            if (selectedPosition == null || selectedPosition != position) {
                holder.getBinding().check.setVisibility(ViewVisibility.gone());
            } else {
                holder.getBinding().check.setVisibility(ViewVisibility.visible());
            }
        }
    }

    /**
     * Stores the value without notifying the adapter, so the caller must refresh the rows for the
     * check icon to move.
     */
    public final void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public static final class VH extends RecyclerView.ViewHolder {
        public final ViewItemSingleSelectBinding binding;

        public VH(ViewGroup parent, ViewItemSingleSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup viewGroup) {
            this(viewGroup, ViewItemSingleSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        public final ViewItemSingleSelectBinding getBinding() {
            return this.binding;
        }
    }
}
