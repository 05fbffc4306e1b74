/*
 * Binds text items into single-title RecyclerView rows through the quick-adapter base class. Each
 * row's title is coloured as selected or normal according to the item's flag. Unlike the two
 * right-hand adapters, the row has no marker image, so selection shows only through the text
 * colour.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemLeftTitlePopupBinding;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.Intrinsics;

import attendance.approval.popup.TextBean;

public final class SecondLeftAdapter<T extends TextBean> extends BaseQuickAdapter<T, SecondLeftAdapter.SecondLeftViewHolder> {
    public SecondLeftAdapter() {
        super();
    }

    @Override
    public SecondLeftAdapter.SecondLeftViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SecondLeftAdapter.SecondLeftViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SecondLeftAdapter.SecondLeftViewHolder holder, int position, T item) {
        // Text is set before the null check, so a null item passes this line and then throws at
        // the check below instead of showing an empty row.
        holder.getBinding().titleText.setText(item != null ? item.getText() : null);
        TextView titleView = holder.getBinding().titleText;
        Intrinsics.checkNotNull(item);
        // Colours are looked up from the row view's resources on every bind, so a recycled row
        // always takes the colour of its current item.
        titleView.setTextColor(item.isSelected() ? holder.itemView.getResources().getColor(R.color.text_selected) : holder.itemView.getResources().getColor(R.color.text_normal2));
    }

    public static final class SecondLeftViewHolder extends RecyclerView.ViewHolder {
        public final ItemLeftTitlePopupBinding binding;

        public final ItemLeftTitlePopupBinding getBinding() {
            return this.binding;
        }

        public SecondLeftViewHolder(ViewGroup parent, ItemLeftTitlePopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SecondLeftViewHolder(ViewGroup parent) {
            // Inflated with attachToParent false, because RecyclerView attaches the row view when
            // it lays it out.
            this(parent, ItemLeftTitlePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
