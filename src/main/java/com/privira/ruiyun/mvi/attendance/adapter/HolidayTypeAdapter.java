/*
 * Shows a list of leave items for choosing a leave type, binding only each VacationItem's name
 * into its row. HolidayTypeViewHolder inflates the row layout once and holds its binding for
 * reuse.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemHolidayTypeBinding;
import com.privira.ruiyun.mvi.attendance.model.VacationItem;

/**
 * 选择假期 adapter
 */
public final class HolidayTypeAdapter extends BaseQuickAdapter<VacationItem, HolidayTypeAdapter.HolidayTypeViewHolder> {


    @Override
    public void onBindViewHolder(HolidayTypeViewHolder holder, int position, @Nullable VacationItem item) {
        // A null item is not bound, so the recycled row keeps the name from its previous bind.
        if (item != null) {
            holder.getBinding().nameText.setText(item.getVacationItemName());
        }
    }

    @Override
    public HolidayTypeViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new HolidayTypeViewHolder(parent);
    }



    /**
     * Keeps the binding, so each bind sets the name view directly without a lookup.
     */
    public static final class HolidayTypeViewHolder extends RecyclerView.ViewHolder {

        public final ItemHolidayTypeBinding binding;

        public HolidayTypeViewHolder(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row view itself.
            this(parent, ItemHolidayTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public HolidayTypeViewHolder(ViewGroup parent, ItemHolidayTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemHolidayTypeBinding getBinding() {
            return this.binding;
        }
    }
}
