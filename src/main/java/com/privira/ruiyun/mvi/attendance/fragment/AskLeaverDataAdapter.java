/*
 * Row adapter for leave applications held as VacationDataList items. Each bound row gets title,
 * submitter and apply time, plus three extra text views for leave type, start and end. A tap opens
 * the leave approval screen for that record.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.view.View;

import app.display.StringDefaultsKt;

import app.di2.UserSession;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;
import com.privira.ruiyun.mvi.attendance.model.VacationDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class AskLeaverDataAdapter extends ApplyDataAdapter<VacationDataList> {
    public AskLeaverDataAdapter() {
        super();
        // Registered in the constructor, so every instance handles taps the same way.
        setOnItemClickListener((adapter, view, position) -> onApprovalItemClick( adapter,  view,  position));
    }

    /**
     * Builds the askleaver_approval route with the record id, using an empty string when the item
     * or its id is null. attendance_precess_self is true when the record's staff id equals the
     * logged-in user's code. The comparison is null-safe, so a null staff id with no logged-in
     * user info also gives true.
     */
    public static final void onApprovalItemClick(BaseQuickAdapter adapter, View view, int pos) {
        Postcard postcard = ARouter.getInstance().build("/App/askleaver_approval");
        ApplyDataList item = (VacationDataList) adapter.getItem(pos);
        String id;
        if (item == null || (id = item.getId()) == null) {
            id = "";
        }

        Postcard postcard1 = postcard.withString("id", id);
        String staffId = ((VacationDataList) adapter.getItems().get(pos)).getStaffId();
        GetLoginUserInfoResultParams params = UserSession.INSTANCE.getLoginUserInfo();
        postcard1.withBoolean("attendance_precess_self", Intrinsics.areEqual(staffId, params != null ? params.getCode() : null))
                .navigation(view.getContext());

    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, VacationDataList item) {
        // The base class binds first; the lines below then add three views to statusContainer on
        // every bind.
        super.onBindViewHolder(holder, position, item);

        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            holder.getBinding().timeTv.setText(item.getApplyTime());
            View content = ApplyDataAdapter.itemTextView$default(this, false, "请假类型：" + StringDefaultsKt.nullToEmpty(item.getVacationItemName()), null, 4, null);
            holder.getBinding().statusContainer.addView(content);
            // Start and end strings are date, a space, time and the half-day marker with no
            // separator, each part passed through nullToEmpty. For example, date D, time T and
            // marker M give "D TM".
            content = ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getVacationBeginDate()) + " " + StringDefaultsKt.nullToEmpty(item.getVacationBeginTime()) + StringDefaultsKt.nullToEmpty(item.getVacationBeginHalfDay()), null, 4, null);
            holder.getBinding().statusContainer.addView(content);
            content = ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getVacationEndDate()) + " " + StringDefaultsKt.nullToEmpty(item.getVacationEndTime()) + StringDefaultsKt.nullToEmpty(item.getVacationEndHalfDay()), null, 4, null);
            holder.getBinding().statusContainer.addView(content);
        }

    }
}
