/*
 * A RecyclerView adapter that lists SelectableItem entries, each row showing the item's name. The
 * row's text colour, its two backgrounds and its check image are all switched by isSelected. It
 * starts with an empty list, and items are supplied through BaseQuickAdapter. Each row holder
 * inflates its own ItemCenterTitlePopupBinding through VH1's mask constructor.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemCenterTitlePopupBinding;
import com.wuhanyixing.ruiyun.R;

import app.util.AppResKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import attendance.approval.popup.SelectableItem;

public final class CenterAdapter<T extends SelectableItem> extends BaseQuickAdapter<T, CenterAdapter.VH1> {
    public CenterAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(VH1 holder, int i, T t) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item gets null text here, but the checkNotNull just below then throws.
        holder.getBinding().titleText.setText(t != null ? t.getName() : null);
        TextView textView = holder.getBinding().titleText;
        Intrinsics.checkNotNull(t);
        textView.setTextColor(t.isSelected() ? holder.itemView.getResources().getColor(R.color.text_selected) : holder.itemView.getResources().getColor(R.color.text_normal2));
        // The title and its surrounding layout get the same background, so the whole row shows one
        // colour.
        holder.getBinding().titleText.setBackground(t.isSelected() ? AppResKt.getDrawableRes(R.color.bg_option_selected) : AppResKt.getDrawableRes(R.color.bg_option_no_selected));
        holder.getBinding().layout.setBackground(t.isSelected() ? AppResKt.getDrawableRes(R.color.bg_option_selected) : AppResKt.getDrawableRes(R.color.bg_option_no_selected));
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the image's space, so the
        // title does not move when the selection changes.
        holder.getBinding().titleImage.setVisibility(t.isSelected() ? 0 : 4);
    }

    
    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing a null binding with mask 2 makes VH1 inflate a new row into parent.
        return new VH1(parent, null, 2, null);
    }

    
    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemCenterTitlePopupBinding binding;

        // Bit 2 of the mask means no binding was given, so one is inflated into the parent.
        public VH1(ViewGroup parent, ItemCenterTitlePopupBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemCenterTitlePopupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public VH1(ViewGroup parent, ItemCenterTitlePopupBinding binding) {
            // getRoot runs before the null checks, so a null binding fails there first.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemCenterTitlePopupBinding getBinding() {
            return this.binding;
        }
    }
}
