/*
 * Shows the detail of a travel adjustment request, either to the applicant or to an approver, on
 * top of the shared approval screen. dataLoad dispatches a detail load by id, and detailLoad fills
 * the title, the process number, a block with the original trip, a block with the adjusted trip
 * and an optional reason block. The screen registers on the default EventBus in initView and
 * unregisters in onDestroy. Each ProcessUpdateMessage in between reloads the detail, which is why
 * the blocks are inflated only once and then refilled.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ViewStrokeAdjApprovalItem2Binding;
import com.privira.ruiyun.databinding.ViewStrokeAdjApprovalItemBinding;
import com.privira.ruiyun.databinding.ViewStrokeAdjReasonItemBinding;
import com.privira.ruiyun.mvi.attendance.model.AdjustmentDTO;
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail;
import com.privira.ruiyun.mvi.attendance.model.TravelAdjDetail;

import app.attendance.action.AttendanceAction;
import app.common.ProcessUpdateMessage;

import visibility.ViewVisibility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/App/attendance_travel_adj_approval")
public final class TravelAdjApprovalActivity extends AbstractApprovalActivity<TravelAdjDetail> {

    /**
     * Adjusted-trip block; null until the first detailLoad inflates it into reasonView.
     */
    public ViewStrokeAdjApprovalItem2Binding approvalItem2Binding;

    /**
     * Original-trip block; stays null for as long as the loaded details have no adjustment.
     */
    public ViewStrokeAdjApprovalItemBinding approvalItemBinding;

    /**
     * Reason block; inflated only once a detail with a non-null reason arrives.
     */
    public ViewStrokeAdjReasonItemBinding reasonItemBinding;

    /**
     * These rows take no space in this screen's layout.
     */
    public final void hideExtraViews() {
        // Called from initView, so these four views are gone before any detail is shown.
        getMBinding().commitDate.setVisibility(View.GONE);
        getMBinding().commitDateValue.setVisibility(View.GONE);
        getMBinding().belongGroup.setVisibility(View.GONE);
        getMBinding().groupValue.setVisibility(View.GONE);
    }

    @Override
    public void detailLoad(TravelAdjDetail model) {
        Intrinsics.checkNotNullParameter(model, "detail");
        super.detailLoad(model);

        // The applicant sees a request title, and anyone else sees an approval title.
        if (this.isSelf()) {
            getMBinding().titleBar.setTitle("出差调整单申请详情");
        } else {
            getMBinding().titleBar.setTitle("出差调整单审批");
        }

        AdjustmentDTO adjustment = model.getAdjustment();
        getMBinding().approvalIdValue.setText(adjustment != null ? adjustment.getProcessNo() : null);
        ProcessDetail processDetail = model.getProcessDetail();
        Integer auditResult;

        if (processDetail != null) {
            auditResult = processDetail.getAuditResult();
        } else {
            auditResult = null;
        }

        // Audit results 1 and 2 both count as finished, and only then does the applicant's
        // subtitle become the description plus the finished suffix. A null process detail or any
        // other result leaves the subtitle unchanged.
        if ((auditResult != null && auditResult == 2) || (auditResult != null && auditResult == 1)) {
            String finishedText = this.getApprovalDesc(model) + "已经审批完成";

            if (isSelf()) {
                getMBinding().approveLayout.approvalSubtitle.setText(finishedText);
            }
        }

        AdjustmentDTO adjustmentDTO = model.getAdjustment();
        // The original-trip block is created and filled only when the detail has an adjustment.
        if (adjustmentDTO != null) {
            // Each binding is inflated once and kept. dataLoad reruns on every
            // ProcessUpdateMessage, and inflating with attach true would append another copy of
            // the block to reasonView each time.
            if (approvalItemBinding == null) {
                approvalItemBinding = ViewStrokeAdjApprovalItemBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
            }

            final ViewStrokeAdjApprovalItemBinding approvalItem = approvalItemBinding;
            if (approvalItem != null) {
                approvalItem.topView.setText("原行程");
                final TextView startDateValue = approvalItem.startDateValue;
                final AdjustmentDTO startAdjustment = model.getAdjustment();
                startDateValue.setText(startAdjustment != null ? startAdjustment.getStartTime() : null);
                final TextView endDateValue = approvalItem.endDateValue;
                final AdjustmentDTO endAdjustment = model.getAdjustment();
                endDateValue.setText(endAdjustment != null ? endAdjustment.getEndTime() : null);
                final TextView startLocationValue = approvalItem.startLocationValue;
                final AdjustmentDTO departureAdjustment = model.getAdjustment();
                startLocationValue.setText(departureAdjustment != null ? departureAdjustment.getDepartureCity() : null);

                // Approvers do not see the original trip's duration, which is hidden through
                // ViewVisibility; the applicant sees it as a day count with a 天 suffix, so 3
                // becomes 3天.
                if (!isSelf()) {
                    approvalItem.travelTime.setVisibility(ViewVisibility.hidden());
                    approvalItem.travelTimeValue.setVisibility(ViewVisibility.hidden());
                } else {
                    approvalItem.travelTimeValue.setText(adjustmentDTO.getBusinessTripDuration() + "天");
                }

                final AdjustmentDTO transitAdjustment = model.getAdjustment();
                // An empty or missing transit city hides both the label and the value instead of
                // showing a blank row.
                if (!TextUtils.isEmpty(transitAdjustment != null ? transitAdjustment.getTransitCity() : null)) {
                    final TextView transitLocationValue = approvalItem.transitLocationValue;
                    final AdjustmentDTO transitValueAdjustment = model.getAdjustment();
                    transitLocationValue.setText(transitValueAdjustment != null ? transitValueAdjustment.getTransitCity() : null);
                } else {
                    approvalItem.transitLocation.setVisibility(ViewVisibility.hidden());
                    approvalItem.transitLocationValue.setVisibility(ViewVisibility.hidden());
                }

                final TextView endLocationValue = approvalItem.endLocationValue;
                final AdjustmentDTO destinationAdjustment = model.getAdjustment();
                endLocationValue.setText(destinationAdjustment != null ? destinationAdjustment.getDestinationCity() : null);
                final TextView travelReasonValue = approvalItem.travelReasonValue;
                final AdjustmentDTO reasonAdjustment = model.getAdjustment();
                travelReasonValue.setText(reasonAdjustment != null ? reasonAdjustment.getBusinessTripReason() : null);
            }
        }

        // Unlike the other two, the adjusted-trip block is always inflated; blocks are appended to
        // reasonView in the order in which they are first inflated.
        if (approvalItem2Binding == null) {
            approvalItem2Binding = ViewStrokeAdjApprovalItem2Binding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }

        final ViewStrokeAdjApprovalItem2Binding approvalItem2 = approvalItem2Binding;
        if (approvalItem2 != null) {
            approvalItem2.topView.setText("行程调整");
            approvalItem2.startDateValue.setText(model.getStartTime());
            approvalItem2.endDateValue.setText(model.getEndTime());
            approvalItem2.startLocationValue.setText(model.getDepartureCity());
            // This duration is shown to the applicant and the approver alike.
            approvalItem2.travelTimeValue.setText(model.getBusinessTripDuration() + "天");

            // Same transit rule as in the original-trip block, applied to the adjusted values.
            if (!TextUtils.isEmpty(model.getTransitCity())) {
                approvalItem2.transitLocationValue.setText(model.getTransitCity());
            } else {
                approvalItem2.transitLocation.setVisibility(ViewVisibility.hidden());
                approvalItem2.transitLocationValue.setVisibility(ViewVisibility.hidden());
            }
            approvalItem2.endLocationValue.setText(model.getDestinationCity());
            approvalItem2.modeOfTransportValue.setText(model.getModeOfTransport());
        }

        // Only a non-null reason adds the reason block; an empty string still adds it and shows no
        // text.
        if (model.getBusinessTripReason() != null) {

            if (reasonItemBinding == null) {
                ViewStrokeAdjReasonItemBinding binding = ViewStrokeAdjReasonItemBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
                reasonItemBinding = binding;
            }

            ViewStrokeAdjReasonItemBinding reasonItem = reasonItemBinding;
            if (reasonItem != null) {
                reasonItem.businessTripReasonValue.setText(model.getBusinessTripReason());
            }
        }
    }

    @Override
    public void dataLoad() {
        this.dismissLoadding();
        // Every call, including those from onUpdateMessage, dispatches a fresh detail load for id.
        this.getViewModel().dispatch(new AttendanceAction.TravelAdjDetailLoad(id));
    }

    /**
     * Returns the same name for every detail; detailLoad appends the finished suffix to it for the
     * subtitle.
     */
    @Override
    public String getApprovalDesc(TravelAdjDetail model) {
        Intrinsics.checkNotNullParameter(model, "detail");
        return "出差调整单";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy, so update messages are delivered only between
        // these two points.
        EventBus.getDefault().register(this);

        // The label is set and forced visible here; its value is filled later by detailLoad from
        // the adjustment's process number.
        getMBinding().approvalId.setText("出差单审批编号");
        getMBinding().approvalId.setVisibility(View.VISIBLE);

        hideExtraViews();
    }

    @Override
    public boolean isNewProcess() {
        return true;
    }

    /**
     * Chairman approval is needed only when isChairman is exactly 1; null or any other value gives
     * false.
     */
    @Override
    public boolean needChaimanApprove(TravelAdjDetail model) {
        Intrinsics.checkNotNullParameter(model, "detail");
        Integer chairman = model.isChairman();
        return chairman != null && chairman.intValue() == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the bus would keep delivering update messages to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread, the EventBus default, and any process update, whatever its
     * content, triggers a full reload of this detail.
     */
    @Subscribe
    public final void onUpdateMessage(ProcessUpdateMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.dataLoad();
    }
}
