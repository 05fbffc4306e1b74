package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.OTDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.display.StringDefaultsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

/**
 * Lists overtime requests. Tapping a row opens the overtime approval page.
 */
public final class OTAdapter extends ApplyDataAdapter<OTDataList> {

    public OTAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            // A null item or id still navigates, with "" as the id.
            OTDataList item = (OTDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build("/App/ot_approval")
                    .withString("id", id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(((OTDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, OTDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getApplyTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getOtStartTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getOtEndTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "加班时长：" + (item.getOtHour() == null ? "" : item.getOtHour() + "小时"), null, 4, null));
        }
    }
}
