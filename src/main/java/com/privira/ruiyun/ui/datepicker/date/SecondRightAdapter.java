/*
 * Binds text items into RecyclerView rows of a title and a marker image, through the quick-adapter
 * base class. The title colour and the marker's visibility both follow the item's selected flag.
 * It uses the same row layout as RightAdapter, but reads getText instead of getName and removes
 * the marker from layout when it is hidden.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemRightTitlePopupBinding;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.Intrinsics;

import attendance.approval.popup.TextBean;

public final class SecondRightAdapter<T extends TextBean> extends BaseQuickAdapter<T, SecondRightAdapter.SecondRightViewHolder> {
    public SecondRightAdapter() {
        super();
    }

    @Override
    public SecondRightAdapter.SecondRightViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SecondRightAdapter.SecondRightViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SecondRightAdapter.SecondRightViewHolder holder, int position, T item) {
        holder.getBinding().titleText.setText(item != null ? item.getText() : null);
        TextView titleView = holder.getBinding().titleText;
        // A null item throws here, before any colour or visibility is applied.
        Intrinsics.checkNotNull(item);
        titleView.setTextColor(item.isSelected() ? holder.itemView.getResources().getColor(R.color.text_selected) : holder.itemView.getResources().getColor(R.color.text_normal2));
        // 8 is View.GONE: unlike RightAdapter's INVISIBLE, the hidden marker gives up its space.
        holder.getBinding().titleImg.setVisibility(item.isSelected() ? 0 : 8);
    }

    public static final class SecondRightViewHolder extends RecyclerView.ViewHolder {
        public final ItemRightTitlePopupBinding binding;

        public final ItemRightTitlePopupBinding getBinding() {
            return this.binding;
        }

        public SecondRightViewHolder(ViewGroup parent, ItemRightTitlePopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SecondRightViewHolder(ViewGroup parent) {
            // Inflates the same right-hand row layout that RightAdapter uses, unattached so
            // RecyclerView can add it.
            this(parent, ItemRightTitlePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
