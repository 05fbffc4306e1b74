package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ViewAskleverReviewItemStyle1Binding;
import com.privira.ruiyun.mvi.attendance.model.VacationProcess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * One leave request: its type, range, duration and reason beneath the shared approval header.
 * Opened from a cancellation (isFromVocationCancel) it only shows the request.
 */
@Route(path = "/App/askleaver_approval")
public final class AskLeaverApprovalActivity extends AbstractApprovalActivity<VacationProcess> {
    /** Set by the cancellation screen that opens the leave it cancels. */
    public boolean isFromVocationCancel;

    public ViewAskleverReviewItemStyle1Binding leaveBinding;

    @Override
    public void detailLoad(VacationProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        super.detailLoad(detail);
        ActivityAttendanceApprovalBinding binding = getMBinding();
        if (isSelf()) {
            binding.titleBar.setTitle("请假申请详情");
        }
        binding.commitDateValue.setText(detail.getApplyTime());
        binding.approvalIdValue.setText(detail.getProcessNo());
        if (isFromVocationCancel) {
            binding.optLayout.setVisibility(View.GONE);
            binding.selfOptLayout.setVisibility(View.GONE);
        }
        // Inflated once; a reload refills the same views.
        if (leaveBinding == null) {
            leaveBinding = ViewAskleverReviewItemStyle1Binding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        leaveBinding.reasonTime.setText("请假类型");
        leaveBinding.reasonTimeValue.setText(detail.getVacationItemName());
        // Date, time and half-day are joined as the apply list shows them.
        leaveBinding.reasonStart.setText(join(detail.getVacationBeginDate(), detail.getVacationBeginTime(), detail.getVacationBeginHalfDay()));
        leaveBinding.reasonEnd.setText(join(detail.getVacationEndDate(), detail.getVacationEndTime(), detail.getVacationEndHalfDay()));
        leaveBinding.reasonTitle.setText("请假时长");
        leaveBinding.reasonDuration.setText(detail.getVacationHour() + "小时");
        leaveBinding.reasonDesc.setText("请假事由");
        leaveBinding.reasonDescValue.setText(detail.getVacationReason());
    }

    private static String join(String date, String time, String halfDay) {
        return (date == null ? "" : date) + " " + (time == null ? "" : time) + (halfDay == null ? "" : halfDay);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        isFromVocationCancel = getIntent().getBooleanExtra("isFromVocationCancel", false);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("请假申请审批");
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(VacationProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return "请假";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.AskLeaverDetailLoad(this.id));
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
