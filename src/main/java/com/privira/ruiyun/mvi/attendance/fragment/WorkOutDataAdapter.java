/*
 * Lists outing application records on top of ApplyDataAdapter. Each bind fills the title, apply
 * time and submitter, then appends five status lines: duration in hours, start, end, place and
 * reason. A click opens the outing approval route through ARouter, passing the record id and
 * whether the record's staff id matches the logged-in user's code.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.WorkOutDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

public final class WorkOutDataAdapter extends ApplyDataAdapter<WorkOutDataList> {

    public WorkOutDataAdapter() {
        // A null item or id is sent as an empty id, so the route always receives the "id" extra.
        setOnItemClickListener((adapter, view, position) -> {
            WorkOutDataList item = (WorkOutDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            // Intrinsics.areEqual returns true when both sides are null. With no logged-in user, a
            // record whose staff id is null is therefore flagged as the user's own.
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build("/App/attendance_work_out_approval")
                    .withString("id", id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(((WorkOutDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position,
                  WorkOutDataList item) {
        // The base bind runs first, and these lines are appended after it.
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getApplyTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            // Values are concatenated as they are, with no default for null. An outHour of 3, for
            // example, shows as 外出时长：3小时.
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "外出时长：" + item.getOutHour() + "小时", null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "开始时间：" + item.getOutStartTime(), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "结束时间：" + item.getOutEndTime(), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "外出地点：" + item.getOutPlace(), null, 4, null));
            // The reason line is the last one and the only one here passing true as the first
            // argument.
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "外出事由：" + item.getOutReason(), null, 4, null));
        }
    }
}
