package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ItemTravelDetailItemBinding;
import com.privira.ruiyun.databinding.ViewTravelFeedbackApprovalBinding;
import com.privira.ruiyun.mvi.attendance.model.Adjustment;
import com.privira.ruiyun.mvi.attendance.model.TripFeedbackProcess;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * One trip feedback: each trip (the original, then its adjustments) with its actual dates, the subsidy
 * and the summary beneath the shared approval header.
 */
@Route(path = "/App/travel_feedback_approval")
public final class TravelFeedbackApprovalActivity extends AbstractApprovalActivity<TripFeedbackProcess> {
    public ViewTravelFeedbackApprovalBinding feedbackBinding;

    @Override
    public void detailLoad(TripFeedbackProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        super.detailLoad(detail);
        ActivityAttendanceApprovalBinding binding = getMBinding();
        if (isSelf()) {
            binding.titleBar.setTitle("出差反馈详情");
        }
        binding.commitDateValue.setText(detail.getSubmitTime());
        binding.approvalIdValue.setText(detail.getProcessNo());
        // Inflated once; a reload refills the same views.
        if (feedbackBinding == null) {
            feedbackBinding = ViewTravelFeedbackApprovalBinding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        String amount = detail.getTotalSubsidyAmount();
        feedbackBinding.subsidyValue.setText(amount == null || amount.isEmpty() ? "" : amount + "元");
        feedbackBinding.summaryValue.setText(detail.getSummarize());
        feedbackBinding.tripView.removeAllViews();
        addTrip("原行程", detail.getAdjustment());
        List<Adjustment> adjustments = detail.getAdjustmentList();
        if (adjustments != null) {
            for (int i = 0; i < adjustments.size(); i++) {
                addTrip("行程调整" + (i + 1), adjustments.get(i));
            }
        }
    }

    /**
     * A null trip adds nothing.
     */
    private void addTrip(String title, Adjustment trip) {
        if (trip == null) {
            return;
        }
        addRow(title, trip.getStartTime() + " ~ " + trip.getEndTime());
        addRow("实际开始日期", trip.getTravelActualBeginTime());
        addRow("实际结束日期", trip.getTravelActualEndTime());
        addRow("出发地", trip.getDepartureCity());
        addRow("目的地", trip.getDestinationCity());
    }

    private void addRow(String title, String value) {
        ItemTravelDetailItemBinding row = ItemTravelDetailItemBinding.inflate(getLayoutInflater(), feedbackBinding.tripView, true);
        row.itemTitle.setText(title);
        row.itemValue.setText(value);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("出差反馈审批");
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(TripFeedbackProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return "出差反馈";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.TravelFeedbackDetailLoad(this.id));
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
