/*
 * Lists cities that are already chosen, showing each name with a clear icon. Tapping the icon
 * hands that row's city to the listener set through setOnItemSelectedListener. The adapter starts
 * empty and fills when a list is submitted.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemCitySelectItemBinding;
import com.privira.ruiyun.mvi.attendance.model.CityList;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CitySelectedAdapter extends BaseQuickAdapter<CityList, CitySelectedAdapter.VH1> {

    /**
     * Read when the icon is tapped rather than at bind time, so it may be set or replaced after
     * rows are bound. While it is null, taps do nothing.
     */
    public Function1<? super CityList, Unit> itemSelectedListener;

    public CitySelectedAdapter() {
        super(Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, CityList item) {
        // For a null item, a recycled holder keeps whatever text and click handler it already had.
        if (item != null) {
            holder.getBinding().nameText.setText(item.getName());
            // The lambda captures this bind's item, so rebinding a holder replaces the handler
            // with one for the new item.
            holder.getBinding().clearIcon.setOnClickListener(view -> {
                if (itemSelectedListener != null) {
                    itemSelectedListener.invoke(item);
                }
            });
        }
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    public final void setOnItemSelectedListener(Function1<? super CityList, Unit> listener) {
        itemSelectedListener = listener;
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemCitySelectItemBinding binding;

        public VH1(ViewGroup parent) {
            this(parent, ItemCitySelectItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            ));
        }

        public VH1(ViewGroup parent, ItemCitySelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCitySelectItemBinding getBinding() {
            return binding;
        }
    }
}
