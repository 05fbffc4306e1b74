package com.privira.ruiyun.mvi.attendance.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter;
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardDataList;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.display.StringDefaultsKt;
import kotlin.jvm.internal.Intrinsics;
import app.di2.UserSession;

/**
 * Lists replace-card requests. Tapping a row opens the replace-card approval page.
 */
public final class ReplaceDataAdapter extends ApplyDataAdapter<ReplaceCardDataList> {

    public ReplaceDataAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            // A null item or id still navigates, with "" as the id.
            ReplaceCardDataList item = (ReplaceCardDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            if (id == null) {
                id = "";
            }
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build("/App/attendance_approval")
                    .withString("id", id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(((ReplaceCardDataList) adapter.getItems().get(position)).getStaffId(), userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    @Override
    public void onBindViewHolder(ApplyDataAdapter.BindingViewHolder holder, int position, ReplaceCardDataList item) {
        super.onBindViewHolder(holder, position, item);
        if (item != null) {
            holder.getBinding().titleTv.setText(item.getProcessTitle());
            holder.getBinding().timeTv.setText(item.getSubmitTime());
            holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, true, "补卡时间：" + StringDefaultsKt.nullToEmpty(item.getSupplementDate()), null, 4, null));
            holder.getBinding().statusContainer.addView(ApplyDataAdapter.itemTextView$default(this, false, "补卡理由：" + StringDefaultsKt.nullToEmpty(item.getSupplementReason()), null, 4, null));
        }
    }
}
