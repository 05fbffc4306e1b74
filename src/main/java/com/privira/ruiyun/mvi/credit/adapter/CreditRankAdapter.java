/*
 * Binds credit ranking rows in a BaseQuickAdapter list: each CreditRankListEntity fills one item
 * view with its quarter, integral, grade quarter, and group and overall ranks with their totals.
 * VH holds the inflated ItemCreditRankBinding, created in onCreateViewHolder and read in
 * onBindViewHolder.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemCreditRankBinding;
import com.privira.ruiyun.mvi.credit.model.CreditRankListEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRankAdapter extends BaseQuickAdapter<CreditRankListEntity, CreditRankAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemCreditRankBinding binding;

        public VH(ViewGroup viewGroup, ItemCreditRankBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Bit 2 of mask marks the binding argument as omitted; the row is then inflated from the
         * parent's context without attaching it, since the RecyclerView adds it itself.
         */
        public VH(ViewGroup viewGroup, ItemCreditRankBinding itemCreditRankBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ItemCreditRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemCreditRankBinding);
        }

        public final ItemCreditRankBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing mask 2 with a null binding makes VH inflate a fresh ItemCreditRankBinding for
        // every new holder.
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CreditRankListEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item sets null text on the plain fields, which leaves those views empty.
        holder.getBinding().quarter.setText(item != null ? item.getQuarter() : null);
        holder.getBinding().integral.setText(item != null ? item.getIntegral() : null);
        holder.getBinding().gradeQuarter.setText(item != null ? item.getGradeQuarter() : null);
        holder.getBinding().groupRank.setText(item != null ? item.getGroupRank() : null);
        // Each total sits after a slash in its own view, so groupRank "3" and groupRankTotal "40"
        // read as 3 and /40.
        holder.getBinding().groupRankTotal.setText("/" + (item != null ? item.getGroupRankTotal() : null));
        holder.getBinding().allRank.setText(item != null ? item.getAllRank() : null);
        holder.getBinding().allRankTotal.setText("/" + (item != null ? item.getAllRankTotal() : null));
    }
}
