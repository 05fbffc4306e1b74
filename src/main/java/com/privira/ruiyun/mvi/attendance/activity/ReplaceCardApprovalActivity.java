/*
 * Shows a replacement-card request for approval. detailLoad stores the record in process, sets the
 * form number and fills a lazily inflated block with the date and reason. The reject and approve
 * buttons both open the review input route with the stored task id; the reject path also adds an
 * isReject flag. EventBus registration in initView and removal in onDestroy let update messages
 * reload the detail.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ViewReplaceReviewItemBinding;
import com.privira.ruiyun.mvi.attendance.model.BaseProcess;
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail;
import com.privira.ruiyun.mvi.attendance.model.ReplaceCardProcess;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.ProcessUpdateMessage;

import app.attendance.action.AttendanceAction;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/App/attendance_approval")
public final class ReplaceCardApprovalActivity extends AbstractApprovalActivity<ReplaceCardProcess> {
    public ViewReplaceReviewItemBinding replaceBinding;
    /**
     * Set in detailLoad; until then both button handlers send a null task id.
     */
    public BaseProcess process;

    /**
     * The task id is null when no detail has loaded yet or the detail has no processDetail; the
     * route then receives a null id.
     */
    public static final void onRejectClick(ReplaceCardApprovalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Postcard postcard = ARouter.getInstance().build("/App/review_input");
        BaseProcess baseProcess = this$0.process;
        ProcessDetail processDetail;
        String taskId;
        if (baseProcess != null && (processDetail = baseProcess.getProcessDetail()) != null) {
            taskId = processDetail.getTaskId();
        } else {
            taskId = null;
        }
        // isReject true marks the review input as a rejection; the approve handler leaves the flag
        // out.
        postcard.withString("id", taskId).withBoolean("isReject", true).navigation(this$0);
    }

    public static final void onApproveClick(ReplaceCardApprovalActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Postcard postcard = ARouter.getInstance().build("/App/review_input");
        BaseProcess baseProcess = this$0.process;
        ProcessDetail processDetail;
        String taskId;
        if (baseProcess != null && (processDetail = baseProcess.getProcessDetail()) != null) {
            taskId = processDetail.getTaskId();
        } else {
            taskId = null;
        }
        postcard.withString("id", taskId).navigation(this$0);
    }

    @Override
    public void detailLoad(ReplaceCardProcess replaceCardProcess) {
        Intrinsics.checkNotNullParameter(replaceCardProcess, "detail");
        super.detailLoad(replaceCardProcess);
        // Stored before rendering so the button handlers can read the task id at tap time.
        this.process = replaceCardProcess;
        if (isSelf()) {
            getMBinding().titleBar.setTitle("补卡申请详情");
        }
        // Uses the application form number rather than processNo. It runs after super.detailLoad,
        // so this is the last value set in that view.
        getMBinding().approvalIdValue.setText(replaceCardProcess.getApplyFormNo());
        // Inflated once and reused on later loads, so a reload does not append a second block.
        if (this.replaceBinding == null) {
            this.replaceBinding = ViewReplaceReviewItemBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        ViewReplaceReviewItemBinding viewReplaceReviewItemBinding = this.replaceBinding;
        if (viewReplaceReviewItemBinding != null) {
            viewReplaceReviewItemBinding.reasonTimeValue.setText(replaceCardProcess.getSupplementDate());
            viewReplaceReviewItemBinding.reasonDescValue.setText(replaceCardProcess.getSupplementReason());
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Injects route arguments into this activity during view setup.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("补卡审批流程");
        // The handlers are bound before any detail arrives; they read process only when tapped.
        getMBinding().approveReject.setOnClickListener(view -> onRejectClick(this, view));
        getMBinding().approved.setOnClickListener(view -> onApproveClick(this, view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getApprovalDesc(ReplaceCardProcess replaceCardProcess) {
        Intrinsics.checkNotNullParameter(replaceCardProcess, "detail");
        return "补卡";
    }

    @Override
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.ReplaceCardDetailLoad(this.id));
    }

    /**
     * Any update message re-requests the detail for the same id; the message content is not read.
     */
    @Subscribe
    public final void onUpdateMessage(ProcessUpdateMessage processUpdateMessage) {
        Intrinsics.checkNotNullParameter(processUpdateMessage, "message");
        dataLoad();
    }
}
