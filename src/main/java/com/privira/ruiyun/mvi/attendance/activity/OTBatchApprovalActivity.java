/*
 * Shows a batch overtime request: header data plus a RecyclerView of per-person forms with an
 * expand control. detailLoad fills the header fields and calls renderBatchProcess. That method
 * inflates the batch block once, resets the adapter to compact mode with the forms it receives,
 * and stores the total count in visibleCount. Tapping the expand control dispatches LoadList the
 * first time, leaving compact mode, and LoadListMore afterwards. displayOTList appends each
 * returned page and then updates or hides the remaining-count label. EventBus update messages
 * reload the whole detail.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding;
import com.privira.ruiyun.databinding.ViewAskleverReviewBatchStyleBinding;
import com.privira.ruiyun.mvi.attendance.adapter.OTBatchApprovalAdapter;
import com.privira.ruiyun.mvi.attendance.model.OTBatchProcess;
import com.privira.ruiyun.mvi.attendance.model.OTFormBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.ProcessUpdateMessage;

import app.attendance.action.AttendanceAction;

import kotlin.jvm.internal.Intrinsics;

import attendance.state2.ProcessState;

@Route(path = "/App/ot_batch_approval")
public final class OTBatchApprovalActivity extends AbstractApprovalActivity<OTBatchProcess> {
    /**
     * Created once inside renderBatchProcess; reading it through getAdapter before then throws.
     */
    public OTBatchApprovalAdapter<OTFormBean> adapter;
    public ViewAskleverReviewBatchStyleBinding batchBinding;
    /**
     * Total form count from the last render whose count was non-null. It is compared with the
     * adapter's item count to work out how many forms remain to expand.
     */
    public int visibleCount;

    /**
     * The first tap after a render clears compact mode and dispatches LoadList; later taps
     * dispatch LoadListMore. A null id dispatches nothing, but the first tap still clears compact
     * mode.
     */
    public static final void onToggleClick(OTBatchApprovalActivity this$0, OTBatchProcess this_run, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        if (this$0.getAdapter().getCompact()) {
            this$0.getAdapter().setCompact(false);
            String id = this_run.getId();
            if (id != null) {
                this$0.getViewModel().dispatch(new AttendanceAction.LoadList(id));
                return;
            }
            return;
        }
        String id2 = this_run.getId();
        if (id2 != null) {
            this$0.getViewModel().dispatch(new AttendanceAction.LoadListMore(id2));
        }
    }

    /**
     * Null input leaves the screen unchanged. The batch block is inflated into reasonView only
     * once, so later renders refill the same views.
     */
    public final void renderBatchProcess(OTBatchProcess oTBatchProcess) {
        if (oTBatchProcess == null) {
            return;
        }
        getMBinding().commitDateValue.setText(oTBatchProcess.getApplyTime());
        getMBinding().approvalIdValue.setText(oTBatchProcess.getProcessNo());
        if (this.batchBinding == null) {
            this.batchBinding = ViewAskleverReviewBatchStyleBinding.inflate(getLayoutInflater(), getMBinding().reasonView, true);
        }
        ViewAskleverReviewBatchStyleBinding viewAskleverReviewBatchStyleBinding = this.batchBinding;
        if (viewAskleverReviewBatchStyleBinding != null) {
            viewAskleverReviewBatchStyleBinding.otTotalDurationText.setText(oTBatchProcess.getTotalTime() + "小时");
            viewAskleverReviewBatchStyleBinding.peopleCountText.setText(oTBatchProcess.getQuantity() + "人");
            // The listener is set again on every render, so it always captures the latest record
            // and its id.
            viewAskleverReviewBatchStyleBinding.expandMoreLayout.setOnClickListener(view -> onToggleClick(this, oTBatchProcess, view));
            // The adapter and layout manager are set up only on the first render; later renders
            // reuse them.
            if (viewAskleverReviewBatchStyleBinding.recyclerView.getAdapter() == null) {
                setAdapter(new OTBatchApprovalAdapter<>());
                // Vertical scrolling is disabled so the list does not scroll on its own inside the
                // page.
                viewAskleverReviewBatchStyleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                viewAskleverReviewBatchStyleBinding.recyclerView.setAdapter(getAdapter());
            }
            List<OTFormBean> otFromList = oTBatchProcess.getOtFromList();
            if (otFromList != null) {
                // Each render returns the adapter to compact mode, so the next expand tap starts
                // again with LoadList.
                getAdapter().setCompact(true);
                getAdapter().submitList(otFromList);
            }
            // A null count leaves visibleCount and the expand control as they were.
            Number count = oTBatchProcess.getCount();
            if (count != null) {
                int intValue = count.intValue();
                this.visibleCount = intValue;
                // The label shows the count minus 2. For example, a count of 5 shows 3, while a
                // count of 2 or fewer hides the control.
                if (intValue > 2) {
                    TextView textView = viewAskleverReviewBatchStyleBinding.expandMoreText;
                    textView.setText("展开更多(" + (this.visibleCount - 2) + ")");
                    viewAskleverReviewBatchStyleBinding.expandMoreLayout.setVisibility(View.VISIBLE);
                    return;
                }
                viewAskleverReviewBatchStyleBinding.expandMoreLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void detailLoad(OTBatchProcess oTBatchProcess) {
        Intrinsics.checkNotNullParameter(oTBatchProcess, "detail");
        super.detailLoad(oTBatchProcess);
        // This runs after super.detailLoad, so these header assignments are the last ones applied.
        // MaxEms 16 limits the department text width; the full text is reachable through the
        // bubble listener below.
        getMBinding().userInfo.group.setMaxEms(16);
        getMBinding().groupHead.setVisibility(View.VISIBLE);
        getMBinding().groupHeadValue.setVisibility(View.VISIBLE);
        getMBinding().userInfo.userFieldValue.setVisibility(View.VISIBLE);
        getMBinding().groupHeadValue.setText(oTBatchProcess.getDepartmentPerson());
        // Builds the headline from the applicant's name and the description, for example the name
        // followed by 的批量OT申请.
        getMBinding().userInfo.name.setText(oTBatchProcess.getApplyPersonName() + "的" + getApprovalDesc(oTBatchProcess) + "申请");
        getMBinding().userInfo.group.setText(oTBatchProcess.getApplyPersonDepartmentName());
        // Cleared so that no group count is shown for a batch.
        getMBinding().userInfo.groupNum.setText("");
        getMBinding().userInfo.userFieldValue.setText(oTBatchProcess.getApplyPerson());
        renderBatchProcess(oTBatchProcess);
        // Tapping the department or applicant field shows that field's full text in a hint bubble
        // anchored to it.
        getMBinding().userInfo.group.setOnClickListener(view -> onDepartmentClick(this, oTBatchProcess, view));
        getMBinding().userInfo.userFieldValue.setOnClickListener(view -> onApplyPersonClick(this, oTBatchProcess, view));
        if (isSelf()) {
            getMBinding().titleBar.setTitle("批量OT申请详情");
        }
    }

    /**
     * Both paged states append their list, then compare the adapter size with visibleCount. Any
     * other state, including Initial, changes nothing on screen.
     */
    @Override // com.privira.ruiyun.mvi.attendance.activity.AbstractApprovalActivity
    public void displayOTList(ProcessState processState) {
        Intrinsics.checkNotNullParameter(processState, "viewState");
        if (processState instanceof ProcessState.LoadList) {
            ViewAskleverReviewBatchStyleBinding viewAskleverReviewBatchStyleBinding = this.batchBinding;
            if (viewAskleverReviewBatchStyleBinding != null) {
                getAdapter().addAll(((ProcessState.LoadList) processState).getList());
                // For example, visibleCount 5 with 4 items shows a remaining count of 1; at 5 or
                // more items the control is hidden.
                if (getAdapter().getItems().size() < this.visibleCount) {
                    viewAskleverReviewBatchStyleBinding.expandMoreLayout.setVisibility(View.VISIBLE);
                    viewAskleverReviewBatchStyleBinding.expandMoreText.setText("展开更多(" + (this.visibleCount - getAdapter().getItems().size()) + ")");
                    return;
                }
                viewAskleverReviewBatchStyleBinding.expandMoreLayout.setVisibility(View.GONE);
            }
        } else if (processState instanceof ProcessState.LoadListMore) {
            ViewAskleverReviewBatchStyleBinding viewAskleverReviewBatchStyleBinding2 = this.batchBinding;
            if (viewAskleverReviewBatchStyleBinding2 != null) {
                getAdapter().addAll(((ProcessState.LoadListMore) processState).getList());
                if (getAdapter().getItems().size() < this.visibleCount) {
                    viewAskleverReviewBatchStyleBinding2.expandMoreLayout.setVisibility(View.VISIBLE);
                    viewAskleverReviewBatchStyleBinding2.expandMoreText.setText("展开更多(" + (this.visibleCount - getAdapter().getItems().size()) + ")");
                    return;
                }
                viewAskleverReviewBatchStyleBinding2.expandMoreLayout.setVisibility(View.GONE);
            }
        } else {
            boolean isInitial = processState instanceof ProcessState.Initial;
        }
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        EventBus.getDefault().register(this);
        getMBinding().titleBar.setTitle("批量OT申请审批");
        // Relabels the group field for batch requests.
        getMBinding().belongGroup.setText("加班部门");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static handler bound in detailLoad; this_run is the record captured when the listener was
     * set.
     */
    public static final void onDepartmentClick(OTBatchApprovalActivity this$0, OTBatchProcess this_run, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        TextView textView = ((ActivityAttendanceApprovalBinding) this$0.getMBinding()).userInfo.group;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.userInfo.group");
        this$0.showHintBubbleDialog(textView, this_run.getApplyPersonDepartmentName());
    }

    public static final void onApplyPersonClick(OTBatchApprovalActivity this$0, OTBatchProcess this_run, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        TextView textView = ((ActivityAttendanceApprovalBinding) this$0.getMBinding()).userInfo.userFieldValue;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.userInfo.userFieldValue");
        this$0.showHintBubbleDialog(textView, this_run.getApplyPerson());
    }

    /**
     * Any update message re-requests the batch detail for the same id; the message content is not
     * read.
     */
    @Subscribe
    public final void onUpdateMessage(ProcessUpdateMessage processUpdateMessage) {
        Intrinsics.checkNotNullParameter(processUpdateMessage, "message");
        dataLoad();
    }

    @Override // com.privira.ruiyun.mvi.attendance.activity.AbstractApprovalActivity
    public void dataLoad() {
        getViewModel().dispatch(new AttendanceAction.OtBatchDetailLoad(this.id));
    }

    /**
     * Throws an uninitialized-property exception, rather than returning null, when called before
     * renderBatchProcess has set the adapter.
     */
    public final OTBatchApprovalAdapter<OTFormBean> getAdapter() {
        OTBatchApprovalAdapter<OTFormBean> oTBatchApprovalAdapter = this.adapter;
        if (oTBatchApprovalAdapter != null) {
            return oTBatchApprovalAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    @Override // com.privira.ruiyun.mvi.attendance.activity.AbstractApprovalActivity
    public String getApprovalDesc(OTBatchProcess oTBatchProcess) {
        Intrinsics.checkNotNullParameter(oTBatchProcess, "detail");
        return "批量OT";
    }

    /**
     * Rejects null, so the field is either unset or holds a non-null adapter.
     */
    public final void setAdapter(OTBatchApprovalAdapter<OTFormBean> oTBatchApprovalAdapter) {
        Intrinsics.checkNotNullParameter(oTBatchApprovalAdapter, "<set-?>");
        this.adapter = oTBatchApprovalAdapter;
    }
}
