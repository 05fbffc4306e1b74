/*
 * Binds selectable items into RecyclerView rows through the quick-adapter base class. Each row
 * shows the item's name and a marker image. The name is coloured as selected or normal from the
 * item's flag. The marker shows only for a selected item; a hidden marker keeps its space, so rows
 * do not reflow when the selection changes.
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

import attendance.approval.popup.SelectableItem;

public final class RightAdapter<T extends SelectableItem> extends BaseQuickAdapter<T, RightAdapter.RightViewHolder> {
    public RightAdapter() {
        super();
    }

    @Override
    public RightAdapter.RightViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new RightAdapter.RightViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RightAdapter.RightViewHolder holder, int position, T item) {
        holder.getBinding().titleText.setText(item != null ? item.getName() : null);
        TextView titleView = holder.getBinding().titleText;
        // A null item throws here; the text line above tolerates null, but the colour and marker
        // steps need the item.
        Intrinsics.checkNotNull(item);
        titleView.setTextColor(item.isSelected() ? holder.itemView.getResources().getColor(R.color.text_selected) : holder.itemView.getResources().getColor(R.color.text_normal2));
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the image's space in the layout.
        holder.getBinding().titleImg.setVisibility(item.isSelected() ? 0 : 4);
    }

    public static final class RightViewHolder extends RecyclerView.ViewHolder {
        public final ItemRightTitlePopupBinding binding;

        public final ItemRightTitlePopupBinding getBinding() {
            return this.binding;
        }

        public RightViewHolder(ViewGroup parent, ItemRightTitlePopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RightViewHolder(ViewGroup parent) {
            // Inflated without attaching to parent; RecyclerView adds the row to the list itself.
            this(parent, ItemRightTitlePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
