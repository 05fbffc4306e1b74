/*
 * Binds DetailData items to a grid cell layout. Each holder inflates its own cell binding, and
 * each bind writes the item's field name, value and unit into the title, value and suffix text
 * views.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemAttendanceGridValueBinding;
import com.privira.ruiyun.mvi.attendance.model.DetailData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataAdapter extends BaseQuickAdapter<DetailData, DataAdapter.DataViewHolder> {

    public DataAdapter() {
        super();
    }

    @Override
    public DataViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 selects the inflating path, so the holder always gets a fresh binding and the
        // null binding argument is ignored.
        return new DataViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position, DetailData item) {
        // A null item leaves the three text views as they were.
        if (item != null) {
            holder.getBinding().title.setText(item.getFieldName());
            holder.getBinding().value.setText(item.getFieldValue());
            holder.getBinding().valueSuffix.setText(item.getFieldUnit());
        }
    }

    public static final class DataViewHolder extends RecyclerView.ViewHolder {
        public final ItemAttendanceGridValueBinding binding;

        // Default-argument form: when bit 2 of the mask is set the binding is inflated here
        public DataViewHolder(ViewGroup parent, ItemAttendanceGridValueBinding binding, int mask, DefaultConstructorMarker marker) {
            // The view is inflated without attaching it to the parent, because RecyclerView
            // attaches item views itself.
            this(parent, (mask & 2) != 0 ? ItemAttendanceGridValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        /**
         * The ViewGroup is not used. The holder's item view is the binding's root.
         */
        public DataViewHolder(ViewGroup viewGroup, ItemAttendanceGridValueBinding itemAttendanceGridValueBinding) {
            super(itemAttendanceGridValueBinding.getRoot());
            this.binding = itemAttendanceGridValueBinding;
        }

        public final ItemAttendanceGridValueBinding getBinding() {
            return this.binding;
        }
    }
}
