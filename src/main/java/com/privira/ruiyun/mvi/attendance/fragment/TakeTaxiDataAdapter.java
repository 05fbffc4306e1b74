package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.TaxiDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.display.StringDefaultsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

/**
 * Lists taxi requests. Tapping a row opens the taxi approval page.
 */
public final class TakeTaxiDataAdapter extends ApplyDataAdapter<TaxiDataList> {

    public TakeTaxiDataAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            // A null item or id still navigates, with "" as the id.
            TaxiDataList item = (TaxiDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build("/App/take_taxi_approval")
                    .withString("id", id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(((TaxiDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, TaxiDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getSubmitTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "用车日期：" + StringDefaultsKt.nullToEmpty(item.getUseTaxiDate()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "出发地：" + StringDefaultsKt.nullToEmpty(item.getStartOutPlace()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "目的地：" + StringDefaultsKt.nullToEmpty(item.getDestination()), null, 4, null));
        }
    }
}
