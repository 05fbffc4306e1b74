/*
 * Binds a list of time strings into a vertical timeline, one text per row. Each row's connector
 * lines above and below are chosen by position, so the line starts at the first entry and ends at
 * the last.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ViewRevocationTimeListBinding;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 撤销零散时间适配器
 */
public final class RevocationDetailItemAdapter extends BaseQuickAdapter<String, RevocationDetailItemAdapter.RevocationTimeViewHolder> {

    @Override
    public RevocationTimeViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its own binding.
        return new RevocationTimeViewHolder(parent,null,2,null);
    }

    @Override
    public void onBindViewHolder(RevocationTimeViewHolder holder, int position, String item) {
        if (item != null){
            // For three items, row 0 hides its top line, row 2 hides its bottom line and row 1
            // shows both; a single item matches only this first check, so its bottom line stays
            // shown.
            if (position == 0){
                holder.getBinding().lineTop.setVisibility(ViewVisibility.hidden());
                holder.getBinding().lineBottom.setVisibility(ViewVisibility.shown());
            }else if (position == this.getItems().size() - 1){
                holder.getBinding().lineTop.setVisibility(ViewVisibility.shown());
                holder.getBinding().lineBottom.setVisibility(ViewVisibility.hidden());
            }else {
                holder.getBinding().lineTop.setVisibility(ViewVisibility.shown());
                holder.getBinding().lineBottom.setVisibility(ViewVisibility.shown());
            }
            holder.getBinding().reasonStart.setText(item);
        }
    }

    public static final class RevocationTimeViewHolder extends RecyclerView.ViewHolder{
        public final ViewRevocationTimeListBinding binding;

        public RevocationTimeViewHolder(ViewGroup parent, ViewRevocationTimeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Bit 2 of the mask inflates the layout from the parent's context without attaching it;
         * otherwise the passed binding is used.
         */
        public RevocationTimeViewHolder(ViewGroup parent, ViewRevocationTimeListBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent,(i & 2) != 0 ? ViewRevocationTimeListBinding.inflate(
                    LayoutInflater.from(parent.getContext()),parent,false):binding);
        }

        public final ViewRevocationTimeListBinding getBinding() {
            return binding;
        }
    }

}
