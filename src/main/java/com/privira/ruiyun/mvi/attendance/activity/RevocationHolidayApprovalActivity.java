package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ViewPreRevocationHolidayReviewItemBinding;
import com.privira.ruiyun.mvi.attendance.model.VocationCancelDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * One leave-cancellation request: the cancelled range and its reason beneath the shared approval header.
 */
@Route(path = "/App/attendance_revocation_holiday_approval")
public final class RevocationHolidayApprovalActivity extends AbstractApprovalActivity<VocationCancelDetail> {
    public ViewPreRevocationHolidayReviewItemBinding cancelBinding;

    @Override
    public void detailLoad(VocationCancelDetail detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        super.detailLoad(detail);
        ActivityAttendanceApprovalBinding binding = getMBinding();
        if (isSelf()) {
            binding.titleBar.setTitle("销假申请详情");
        }
        binding.commitDateValue.setText(detail.getSubmitTime());
        binding.approvalIdValue.setText(detail.getProcessNo());
        // Inflated once; a reload refills the same views.
        if (cancelBinding == null) {
            cancelBinding = ViewPreRevocationHolidayReviewItemBinding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        cancelBinding.tvDetailTitle.setText("销假明细");
        cancelBinding.strStartTime.setText("开始时间");
        cancelBinding.tvStartTime.setText(detail.getCancelBeginDate());
        cancelBinding.strEndTime.setText("结束时间");
        cancelBinding.tvEndTime.setText(detail.getCancelEndDate());
        cancelBinding.strReason.setText("销假事由");
        cancelBinding.tvReason.setText(detail.getCancelReason());
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("销假申请审批");
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(VocationCancelDetail detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return "销假";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.RevocationCancelDetailLoad(this.id));
    }

    /**
     * Any ProcessUpdateMessage reloads the detail for this.id.
     */
    @Subscribe
    public final void onUpdateMessage(ProcessUpdateMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        dataLoad();
    }
}
