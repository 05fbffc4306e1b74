package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.TravelDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.display.StringDefaultsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

/**
 * Lists business-trip requests. Tapping a row opens the travel approval page.
 */
public final class TravelDataAdapter extends ApplyDataAdapter<TravelDataList> {

    public TravelDataAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            // A null item or id still navigates, with "" as the id.
            TravelDataList item = (TravelDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build("/App/attendance_travel_approval")
                    .withString("id", id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(((TravelDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, TravelDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getApplyTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "开始时间：" + StringDefaultsKt.nullToEmpty(item.getStartTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "结束时间：" + StringDefaultsKt.nullToEmpty(item.getEndTime()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "出发地：" + StringDefaultsKt.nullToEmpty(item.getDepartureCity()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "目的地：" + StringDefaultsKt.nullToEmpty(item.getDestinationCity()), null, 4, null));
        }
    }
}
