/*
 * Lists leave-cancellation records on top of ApplyDataAdapter. Each bind fills the title, submit
 * time and submitter text, then appends detail lines to the status container. A click on a row
 * opens the revocation approval route through ARouter. It passes the record id and a flag telling
 * whether the record's staff id equals the logged-in user's code.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.CancelDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.display.StringDefaultsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

public final class VocationCancelAdapter extends ApplyDataAdapter<CancelDataList> {

    public VocationCancelAdapter() {
        // A null item or id is sent as an empty id. The self flag uses Intrinsics.areEqual, which
        // accepts nulls, so with no logged-in user the staff id is compared with null.
        setOnItemClickListener((adapter, view, position) -> {
                    CancelDataList item = (CancelDataList) adapter.getItem(position);
                    String id = item != null ? item.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
                    ARouter.getInstance()
                            .build("/App/attendance_revocation_holiday_approval")
                            .withString("id", id)
                            .withBoolean("attendance_precess_self", Intrinsics.areEqual(((CancelDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                            .navigation(view.getContext());

                }
        );
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position,
                  CancelDataList item) {
        // The base bind runs first. The lines below are then appended to statusContainer after
        // whatever it leaves there.
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getSubmitTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            // A non-empty cancelTimeDetail gives a single detail line. A null or empty one gives
            // separate start and end lines instead. For example, "" yields two lines.
            if (!(item.getCancelTimeDetail() == null || item.getCancelTimeDetail() != null && item.getCancelTimeDetail().length() == 0)) {
                holder.getBinding().statusContainer.addView(itemTextView(true, "销假明细：" + StringDefaultsKt.nullToEmpty(item.getCancelTimeDetail()), true));
            } else {
                holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getCancelBeginDate()), null, 4, null));
                holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getCancelEndDate()), null, 4, null));
            }
            // The reason line is always added last, after either the detail or the date lines, and
            // it is the only one passing false as the first argument.
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "销假事由：" + StringDefaultsKt.nullToEmpty(item.getCancelReason()), null, 4, null));
        }
    }
}
