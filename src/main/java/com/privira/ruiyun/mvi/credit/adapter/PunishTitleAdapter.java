/*
 * Shows one title row whose text is the adapter's single string item, written straight into
 * titleText on every bind.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.databinding.ItemPunishTitleBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PunishTitleAdapter extends BaseSingleItemAdapter<String, PunishTitleAdapter.VH1> {

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemPunishTitleBinding binding;

        public final ItemPunishTitleBinding getBinding() {
            return this.binding;
        }

        public VH1(ViewGroup parent, ItemPunishTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位为 1 时，使用 inflate 出的默认布局
        public VH1(ViewGroup parent, ItemPunishTitleBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemPunishTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH1 holder, String item) {
        // A null item passes null to setText, which shows empty text.
        holder.getBinding().titleText.setText(item);
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding inflates an ItemPunishTitleBinding for the new holder.
        return new VH1(parent, (ItemPunishTitleBinding)null, 2, (DefaultConstructorMarker)null);
    }

    public PunishTitleAdapter() {
        // Starts with no title string, so the row shows empty text until one is supplied.
        super(null);
    }
}
