package com.privira.ruiyun.mvi.attendance.fragment;

import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardDataList;

import app.display.StringDefaultsKt;

/**
 * Lists replace-card requests. Tapping a row opens the replace-card approval page.
 */
public final class ReplaceDataAdapter extends ApplyDataAdapter<ReplaceCardDataList> {

    public ReplaceDataAdapter() {
        openApprovalOnItemClick("/App/attendance_approval");
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, ReplaceCardDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            bindHeader(holder, item, item.getSubmitTime());
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "补卡时间：" + StringDefaultsKt.nullToEmpty(item.getSupplementDate()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "补卡理由：" + StringDefaultsKt.nullToEmpty(item.getSupplementReason()), null, 4, null));
        }
    }
}
