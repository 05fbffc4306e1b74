package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ViewWorkOutReviewItemBinding;
import com.privira.ruiyun.mvi.attendance.model.WorkOutBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * One work-out request: its time range and hours, place and reason beneath the shared approval header.
 */
@Route(path = "/App/attendance_work_out_approval")
public final class WorkOutApprovalActivity extends AbstractApprovalActivity<WorkOutBase> {
    public ViewWorkOutReviewItemBinding outBinding;

    @Override
    public void detailLoad(WorkOutBase detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        super.detailLoad(detail);
        ActivityAttendanceApprovalBinding binding = getMBinding();
        if (isSelf()) {
            binding.titleBar.setTitle("外出申请详情");
        }
        binding.commitDateValue.setText(detail.getApplyTime());
        binding.approvalIdValue.setText(detail.getProcessNo());
        // Inflated once; a reload refills the same views.
        if (outBinding == null) {
            outBinding = ViewWorkOutReviewItemBinding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        outBinding.reasonStart.setText(detail.getOutStartTime());
        outBinding.reasonEnd.setText(detail.getOutEndTime());
        outBinding.reasonTitle.setText("外出时长");
        outBinding.reasonDuration.setText(detail.getOutHour() + "小时");
        outBinding.reasonOut.setText("外出地点");
        outBinding.reasonOutValue.setText(detail.getOutPlace());
        outBinding.reasonDesc.setText("外出事由");
        outBinding.reasonDescValue.setText(detail.getOutReason());
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("外出申请审批");
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(WorkOutBase detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return "外出";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.WorkOutDetailLoad(this.id));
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
