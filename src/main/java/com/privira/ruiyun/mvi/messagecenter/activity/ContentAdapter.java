/*
 * Lists ItemContentModel key-value pairs, one row per pair, in the
 * ItemMessageApproveContentBinding layout, with the key as the title and the value as the content.
 * The allowed height of each content text depends on how many pairs the list holds.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMessageApproveContentBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContentAdapter extends BaseQuickAdapter<ItemContentModel, ContentAdapter.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Inflated once per holder and reused for every item later bound to it.
         */
        public final ItemMessageApproveContentBinding binding;

        public ViewHolder(ItemMessageApproveContentBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final ItemMessageApproveContentBinding getBinding() {
            return this.binding;
        }
    }

    public ContentAdapter(List<ItemContentModel> data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(ViewHolder holder, int position, ItemContentModel itemContentModel) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemMessageApproveContentBinding binding = holder.getBinding();
        // A null item, key or value shows as empty text, so a recycled row never keeps the
        // previous row's text.
        String key = itemContentModel != null ? itemContentModel.getKey() : null;
        binding.title.setText(key == null ? "" : key);
        String value = itemContentModel != null ? itemContentModel.getValue() : null;
        binding.content.setText(value == null ? "" : value);
        TextView textView = binding.content;
        // Content is capped by list size: exactly three items allow one line each, and any other
        // count, such as 2 or 4, allows two lines.
        textView.setMaxLines(getItems().size() == 3 ? 1 : 2);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated from the parent's context and not attached, so the recycler view adds the row
        // itself using the parent's layout params.
        ItemMessageApproveContentBinding inflate = ItemMessageApproveContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ViewHolder(inflate);
    }
}
