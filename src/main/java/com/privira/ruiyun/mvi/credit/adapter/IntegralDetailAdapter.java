/*
 * Binds each score-change record into a list row showing the scoring item, time, signed amount,
 * data source and month. When the record carries a complaint result, the row also shows a status
 * label. The label's text and color are looked up by that result code in two parallel lists. VH
 * inflates its row binding itself through the default-argument constructor path.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemIntegralDetailBinding;
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;
import com.wuhanyixing.ruiyun.R;


import java.util.ArrayList;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailListEntity, IntegralDetailAdapter.VH> {

    /**
     * Indexed directly by the complaint result code, so position 0 to 3 is the code's meaning and
     * the list order must not change.
     */
    public final ArrayList<String> complaintResults = CollectionsKt.arrayListOf(new String[]{"申诉审核中","申诉通过","审核未通过","审核失效"});

    /**
     * Parallel to complaintResults: the color at each index belongs to the label at the same
     * index.
     */
    public final ArrayList<String> complaintResultsColors = CollectionsKt.arrayListOf(new String[]{"#FFA93B","#1B92FF","#FF5C5A","#989EB4"});

    public IntegralDetailAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, IntegralDetailListEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().scoringItem.setText(item != null ? item.getScoringItem():null);
        holder.getBinding().createTime.setText(item != null? item.getCreateTime():null);
        // Sign and value are cleared before filling, so a recycled row never keeps the previous
        // record's amount.
        holder.getBinding().integralSign.setText(null);
        holder.getBinding().integralValue.setText(null);
        if (item != null) {
            String integralChange = item.getIntegralChange();
            if (!(integralChange == null)) {
                // Sign and value are cleared above and only filled when integralChange is non-null.
                holder.getBinding().integralSign.setText(StringsKt.contains(integralChange, "-", false) ? "-" : "+");
                // Both sign characters are stripped from the displayed number; for example "-12"
                // shows sign "-" and value "12".
                holder.getBinding().integralValue.setText(StringsKt.replace(StringsKt.replace(integralChange, "+", "", false),"-","", false));
            }
        }
        holder.getBinding().dataSource.setText(item != null? item.getDataSource():null);
        // The month is concatenated into the label, so month 6 reads "归属6月".
        holder.getBinding().month.setText("归属" + (item != null? item.getMonth():null)  + '月');

        // complaintResult must be 0 to 3, or the list lookups throw. For example, 1 gives "申诉通过"
        // in color #1B92FF.
        if ((item != null? item.getComplaintResult():null) != null) {
            holder.getBinding().complaintLayout.setVisibility(View.VISIBLE);
            String result = complaintResults.get(item.getComplaintResult());
            Intrinsics.checkNotNullExpressionValue(result, "complaintResults[item.complaintResult]");
            String color = complaintResultsColors.get(item.getComplaintResult());
            Intrinsics.checkNotNullExpressionValue(color, "complaintResultsColors[item.complaintResult]");
            holder.getBinding().complaintResult.setText(result);
            holder.getBinding().complaintResult.setTextColor(Color.parseColor(color));
            holder.getBinding().complaintIcon.setBackgroundResource(R.drawable.ic_detail_appeal_black);
        } else {
            // The complaint block is hidden whenever the result is absent, so recycled rows do not
            // carry over a previous label.
            holder.getBinding().complaintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate its own binding from parent.
        return new VH(parent,null,2,null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemIntegralDetailBinding binding;

        // Default-argument constructor: bit 1 of mask inflates a new binding into parent.
        public VH(ViewGroup parent, ItemIntegralDetailBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        public VH(ViewGroup parent, ItemIntegralDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        private static ItemIntegralDetailBinding inflateBinding(ViewGroup parent) {
            ItemIntegralDetailBinding inflate = ItemIntegralDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");
            return inflate;
        }

        public final ItemIntegralDetailBinding getBinding() {
            return binding;
        }
    }
}
