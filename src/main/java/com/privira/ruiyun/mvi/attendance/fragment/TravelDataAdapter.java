package com.privira.ruiyun.mvi.attendance.fragment;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.TravelDataList;

import app.display.StringDefaultsKt;

/**
 * Lists business-trip requests. Tapping a row opens the travel approval page.
 */
public final class TravelDataAdapter extends ApplyDataAdapter<TravelDataList> {

    public TravelDataAdapter() {
        openApprovalOnItemClick("/App/attendance_travel_approval");
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, TravelDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            bindHeader(holder, item, item.getApplyTime());
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getStartTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getEndTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "出发地：" + StringDefaultsKt.nullToEmpty(item.getDepartureCity()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "目的地：" + StringDefaultsKt.nullToEmpty(item.getDestinationCity()), null, 4, null));
        }
    }
}
