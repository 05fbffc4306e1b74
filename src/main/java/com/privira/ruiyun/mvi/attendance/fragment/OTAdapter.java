package com.privira.ruiyun.mvi.attendance.fragment;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.OTDataList;

import app.display.StringDefaultsKt;

/**
 * Lists overtime requests. Tapping a row opens the overtime approval page.
 */
public final class OTAdapter extends ApplyDataAdapter<OTDataList> {

    public OTAdapter() {
        openApprovalOnItemClick("/App/ot_approval");
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, OTDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            bindHeader(holder, item, item.getApplyTime());
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getOtStartTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getOtEndTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "加班时长：" + (item.getOtHour() == null ? "" : item.getOtHour() + "小时"), null, 4, null));
        }
    }
}
