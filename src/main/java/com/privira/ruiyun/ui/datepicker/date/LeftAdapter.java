/*
 * A BaseQuickAdapter that lists SelectableItem names, with one VH1 holding an inflated
 * ItemLeftTitlePopupBinding per row. Binding a row sets the name, colours it text_selected or
 * text_normal2 depending on isSelected, and shows the marker image only for selected items.
 * Unselected items get INVISIBLE rather than GONE, so the image space stays reserved.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemLeftTitlePopupBinding;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.Intrinsics;

import attendance.approval.popup.SelectableItem;

public final class LeftAdapter<T extends SelectableItem> extends BaseQuickAdapter<T, LeftAdapter.VH1> {
    public LeftAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH1 onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH1 holder, int position, @Nullable T item) {
        holder.getBinding().titleText.setText(item != null ? item.getName() : null);
        holder.getBinding().titleText.setTextColor(item.isSelected() ? holder.itemView.getResources().getColor(R.color.text_selected) : holder.itemView.getResources().getColor(R.color.text_normal2));
        holder.getBinding().titleImg.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemLeftTitlePopupBinding binding;

        public VH1(@NonNull ViewGroup parent, ItemLeftTitlePopupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Inflates with attachToRoot false so that RecyclerView attaches the row view itself.
         */
        public VH1(ViewGroup parent) {
            this(parent, ItemLeftTitlePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @NonNull
        public final ItemLeftTitlePopupBinding getBinding() {
            return this.binding;
        }

    }
}
