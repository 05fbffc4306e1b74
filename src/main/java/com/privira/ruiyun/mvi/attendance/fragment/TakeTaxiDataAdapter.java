package com.privira.ruiyun.mvi.attendance.fragment;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.TaxiDataList;

import app.display.StringDefaultsKt;

/**
 * Lists taxi requests. Tapping a row opens the taxi approval page.
 */
public final class TakeTaxiDataAdapter extends ApplyDataAdapter<TaxiDataList> {

    public TakeTaxiDataAdapter() {
        openApprovalOnItemClick("/App/take_taxi_approval");
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, TaxiDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            bindHeader(holder, item, item.getSubmitTime());
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "用车日期：" + StringDefaultsKt.nullToEmpty(item.getUseTaxiDate()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "出发地：" + StringDefaultsKt.nullToEmpty(item.getStartOutPlace()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "目的地：" + StringDefaultsKt.nullToEmpty(item.getDestination()), null, 4, null));
        }
    }
}
