package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ViewTakeTaxiReviewItem2Binding;
import com.privira.ruiyun.databinding.ViewTakeTaxiReviewItemBinding;
import com.privira.ruiyun.mvi.attendance.model.TakeTaxiProcess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * One taxi request: city, route, date, fellow passengers and reason beneath the shared approval header.
 */
@Route(path = "/App/take_taxi_approval")
public final class TakeTaxiApprovalActivity extends AbstractApprovalActivity<TakeTaxiProcess> {
    public ViewTakeTaxiReviewItem2Binding routeBinding;
    public ViewTakeTaxiReviewItemBinding reasonBinding;

    @Override
    public void detailLoad(TakeTaxiProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        super.detailLoad(detail);
        ActivityAttendanceApprovalBinding binding = getMBinding();
        if (isSelf()) {
            binding.titleBar.setTitle("打车申请详情");
        }
        binding.commitDateValue.setText(detail.getApplyTime());
        binding.approvalIdValue.setText(detail.getProcessNo());
        // Inflated once; a reload refills the same views.
        if (routeBinding == null) {
            routeBinding = ViewTakeTaxiReviewItem2Binding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        if (reasonBinding == null) {
            reasonBinding = ViewTakeTaxiReviewItemBinding.inflate(getLayoutInflater(), binding.reasonView, true);
        }
        String province = detail.getProvinceName();
        // The city reads "province/city", or the city alone without a province.
        String city = detail.getCityName() == null ? "" : detail.getCityName();
        routeBinding.provinceValue.setText(province == null || province.isEmpty() ? city : province + "/" + city);
        routeBinding.startOutPlaceValue.setText(detail.getStartOutPlace());
        routeBinding.destinationValue.setText(detail.getDestination());
        routeBinding.useTaxiDateValue.setText(detail.getUseTaxiDate());
        reasonBinding.fellowPersonValue.setText(detail.getFellowPassenger());
        reasonBinding.takeTaxiReasonValue.setText(detail.getTakeTaxiReason());
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("打车申请审批");
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(TakeTaxiProcess detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        return "打车";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.TakeTaxiDetailLoad(this.id));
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
