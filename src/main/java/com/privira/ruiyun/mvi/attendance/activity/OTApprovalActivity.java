/*
 * Shows one overtime request on the shared approval screen. detailLoad passes the loaded record to
 * renderOtProcess, which fills the header values and a set of lazily inflated blocks under
 * reasonView. The inflated bindings are kept in fields, so later loads reuse them. initView
 * registers with EventBus and onDestroy unregisters. Each ProcessUpdateMessage calls dataLoad,
 * which dispatches a detail load for the id held by the base class. The title set in initView is
 * replaced in detailLoad when the viewer is the applicant.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ViewOtReviewItemStyle1Binding;
import com.privira.ruiyun.databinding.ViewOtReviewTipBinding;
import com.privira.ruiyun.databinding.ViewOverTimeProduceBinding;
import com.privira.ruiyun.mvi.attendance.model.OTProcess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.ProcessUpdateMessage;

import app.attendance.action.AttendanceAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single OT request screen. Beneath the shared approval header, up to four blocks are appended to
 * reasonView: the OT day, an optional next day, an optional tip and the planned output.
 */
@Route(path = "/App/ot_approval")
public final class OTApprovalActivity extends AbstractApprovalActivity<OTProcess> {
    /**
     * Bound block for the OT day itself. It is inflated on the first non-null render and kept
     * afterwards.
     */
    public ViewOtReviewItemStyle1Binding selfItemBinding;
    /**
     * Stays null until a record with crossDayOt equal to 1 is rendered. Once inflated, it is kept
     * and refilled on every later render.
     */
    public ViewOtReviewItemStyle1Binding nextDayItemBinding;
    /**
     * Inflated only when the first record carrying a non-empty overtime tip is rendered.
     */
    public ViewOtReviewTipBinding tipBinding;
    /**
     * Planned output and reason block. It is always inflated on the first non-null render, after
     * the other blocks of that render.
     */
    public ViewOverTimeProduceBinding produceBinding;

    /**
     * Null input leaves the screen unchanged. Each block is inflated at most once and kept in its
     * field, so a repeat call after a ProcessUpdateMessage reload refills the same views instead
     * of appending duplicates to reasonView.
     */
    public final void renderOtProcess(OTProcess otProcess) {
        if (otProcess == null) {
            return;
        }
        getMBinding().commitDateValue.setText(otProcess.getApplyTime());
        getMBinding().approvalIdValue.setText(otProcess.getProcessNo());
        // Each inflate with attachToRoot true appends to reasonView. Within one render the blocks
        // are therefore added in this order: OT day, next day, tip, then planned output.
        if (selfItemBinding == null) {
            selfItemBinding = ViewOtReviewItemStyle1Binding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        // Only the exact value 1 adds the next-day block; null or any other value skips it.
        Integer crossDayOt = otProcess.getCrossDayOt();
        if (crossDayOt != null && crossDayOt.intValue() == 1 && nextDayItemBinding == null) {
            nextDayItemBinding = ViewOtReviewItemStyle1Binding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        CharSequence overtimeTips = otProcess.getOvertimeTips();
        if (!(overtimeTips == null || overtimeTips.length() == 0) && tipBinding == null) {
            tipBinding = ViewOtReviewTipBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        if (produceBinding == null) {
            produceBinding = ViewOverTimeProduceBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        ViewOtReviewItemStyle1Binding viewOtReviewItemStyle1Binding = selfItemBinding;
        if (viewOtReviewItemStyle1Binding != null) {
            // Every row is made visible first because an earlier render may have hidden the
            // settlement rows. The branch below hides them again when needed.
            viewOtReviewItemStyle1Binding.reasonTitle.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding.reasonDuration.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding.reasonTimeRange.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding.specialDesc.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding.specialDescValue.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding.reasonStart.setText(otProcess.getOtStartTime());
            viewOtReviewItemStyle1Binding.reasonEnd.setText(otProcess.getOtEndTime());
            viewOtReviewItemStyle1Binding.reasonTitle.setText("OT时长");
            // The hours value is used in its plain string form with the hours unit appended, with
            // no formatting.
            viewOtReviewItemStyle1Binding.reasonDuration.setText(otProcess.getOtHour() + "小时");
            Integer otSettlementType = otProcess.getOtSettlementType();
            // The settlement rows are shown only for settlement type 4. A null or any other type
            // hides both the label and the value.
            if (otSettlementType == null || otSettlementType.intValue() != 4) {
                viewOtReviewItemStyle1Binding.specialDesc.setVisibility(View.GONE);
                viewOtReviewItemStyle1Binding.specialDescValue.setVisibility(View.GONE);
            } else {
                viewOtReviewItemStyle1Binding.specialDesc.setVisibility(View.VISIBLE);
                viewOtReviewItemStyle1Binding.specialDescValue.setVisibility(View.VISIBLE);
                viewOtReviewItemStyle1Binding.specialDesc.setText("是否结算薪酬");
                Integer isSettleCompensation = otProcess.isSettleCompensation();
                // Within type 4, the flag values 1 and 0 pick one of two value labels. Any other
                // value, including null, hides the rows; for example, type 4 with a null flag
                // shows no settlement row.
                if (isSettleCompensation != null && isSettleCompensation.intValue() == 1) {
                    viewOtReviewItemStyle1Binding.specialDescValue.setText("结算OT费");
                } else if (isSettleCompensation != null && isSettleCompensation.intValue() == 0) {
                    viewOtReviewItemStyle1Binding.specialDescValue.setText("优先调休");
                } else {
                    viewOtReviewItemStyle1Binding.specialDesc.setVisibility(View.GONE);
                    viewOtReviewItemStyle1Binding.specialDescValue.setVisibility(View.GONE);
                }
            }
        }
        // Mirrors the OT-day block using the next-day getters. It is refilled whenever the field
        // is set, whatever the current crossDayOt value is.
        ViewOtReviewItemStyle1Binding viewOtReviewItemStyle1Binding2 = nextDayItemBinding;
        if (viewOtReviewItemStyle1Binding2 != null) {
            viewOtReviewItemStyle1Binding2.reasonTitle.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding2.reasonDuration.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding2.reasonTimeRange.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding2.specialDesc.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding2.specialDescValue.setVisibility(View.VISIBLE);
            viewOtReviewItemStyle1Binding2.reasonStart.setText(otProcess.getNextDayOtStartTime());
            viewOtReviewItemStyle1Binding2.reasonEnd.setText(otProcess.getNextDayOtEndTime());
            viewOtReviewItemStyle1Binding2.reasonTitle.setText("OT时长");
            viewOtReviewItemStyle1Binding2.reasonDuration.setText(otProcess.getNextDayOtHour() + "小时");
            Integer nextOtSettlementType = otProcess.getNextOtSettlementType();
            if (nextOtSettlementType == null || nextOtSettlementType.intValue() != 4) {
                viewOtReviewItemStyle1Binding2.specialDesc.setVisibility(View.GONE);
                viewOtReviewItemStyle1Binding2.specialDescValue.setVisibility(View.GONE);
            } else {
                viewOtReviewItemStyle1Binding2.specialDesc.setVisibility(View.VISIBLE);
                viewOtReviewItemStyle1Binding2.specialDescValue.setVisibility(View.VISIBLE);
                viewOtReviewItemStyle1Binding2.specialDesc.setText("是否结算薪酬");
                Integer nextDayIsSettleCompensation = otProcess.getNextDayIsSettleCompensation();
                if (nextDayIsSettleCompensation != null && nextDayIsSettleCompensation.intValue() == 1) {
                    viewOtReviewItemStyle1Binding2.specialDescValue.setText("结算OT费");
                } else if (nextDayIsSettleCompensation != null && nextDayIsSettleCompensation.intValue() == 0) {
                    viewOtReviewItemStyle1Binding2.specialDescValue.setText("优先调休");
                } else {
                    viewOtReviewItemStyle1Binding2.specialDesc.setVisibility(View.GONE);
                    viewOtReviewItemStyle1Binding2.specialDescValue.setVisibility(View.GONE);
                }
            }
        }
        // The tip is filled only for viewers other than the applicant. For the applicant, an
        // inflated tip block keeps its layout defaults.
        if (!isSelf()) {
            ViewOtReviewTipBinding viewOtReviewTipBinding = tipBinding;
            if (viewOtReviewTipBinding != null) {
                CharSequence tips = otProcess.getOvertimeTips();
                // Emptiness is checked again because the block may have been inflated by an
                // earlier record with a non-empty tip. An empty tip now hides both the icon and
                // the text.
                if (tips == null || tips.length() == 0) {
                    viewOtReviewTipBinding.reasonTip.setVisibility(View.GONE);
                    viewOtReviewTipBinding.reasonTipIcon.setVisibility(View.GONE);
                } else {
                    viewOtReviewTipBinding.reasonTipIcon.setVisibility(View.VISIBLE);
                    viewOtReviewTipBinding.reasonTip.setVisibility(View.VISIBLE);
                    viewOtReviewTipBinding.reasonTip.setText(otProcess.getOvertimeTips());
                }
            }
        }
        ViewOverTimeProduceBinding viewOverTimeProduceBinding = produceBinding;
        if (viewOverTimeProduceBinding != null) {
            viewOverTimeProduceBinding.tvTitle.setText("计划产出");
            String otProduce = otProcess.getOtProduce();
            // A null planned output is shown as an empty string; the reason is passed to setText
            // unchanged.
            viewOverTimeProduceBinding.tvDesc.setText(otProduce != null ? otProduce : "");
            viewOverTimeProduceBinding.reasonDesc.setText("OT原因");
            viewOverTimeProduceBinding.reasonDescValue.setText(otProcess.getOtReason());
        }
    }

    @Override
    public void detailLoad(OTProcess otProcess) {
        // Throws for a null detail before any base or screen update runs.
        Intrinsics.checkNotNullParameter(otProcess, "detail");
        // Base header handling runs first; the screen-specific rendering and the title override
        // follow it.
        super.detailLoad(otProcess);
        renderOtProcess(otProcess);
        if (isSelf()) {
            getMBinding().titleBar.setTitle("OT申请详情");
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // This registration pairs with unregister in onDestroy; without it, onUpdateMessage is
        // never called.
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("OT申请审批");
        // The feedback area is hidden on this screen regardless of the record.
        getMBinding().feedbackView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(OTProcess otProcess) {
        Intrinsics.checkNotNullParameter(otProcess, "detail");
        // The description is fixed and does not depend on the record.
        return "OT";
    }

    @Override
    public void dataLoad() {
        // Also called by onUpdateMessage, so each update message re-requests the detail for the
        // same id.
        getViewModel().dispatch(new AttendanceAction.OtDetailLoad(this.id));
    }

    /**
     * Any ProcessUpdateMessage triggers a reload; the message content is not inspected.
     */
    @Subscribe
    public final void onUpdateMessage(ProcessUpdateMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        dataLoad();
    }
}
