/*
 * Runs a form for filing an out-of-office request and submitting it. When the user picks a start
 * and end time, the view model sends back an hour value. That value triggers a realtime preview of
 * the approval flow, which is shown in the child ProcessFragment. Two coroutines collect
 * view-model flows while the fragment is resumed: one renders flow details or closes the host
 * activity after a successful submit, the other handles the hour result. initView must run before
 * commit, because it finds the child fragments and wires the listeners; initData requests the
 * initial flow task.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.StaffQueryIntent
import app.attendance.action.WorkOutAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.privira.ruiyun.api.OutPreviewRequest
import com.privira.ruiyun.databinding.FragmentWorkOutBinding
import com.privira.ruiyun.mvi.attendance.request.WorkOutSubmitParams
import com.privira.ruiyun.mvi.attendance.viewmodel.WorkOutViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import app.common.FileUtilsKt
import app.util.ActivityViews
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.AttendanceEffect
import attendance.state2.ProcessFlowState

/**
 * 外出申请
 */
class WorkOutFragment : BaseVMFragment<FragmentWorkOutBinding,WorkOutViewModel>() {

    /**
     * Resolved through Koin on first access; every dispatch in this class goes to this instance
     * via getViewModel.
     */
    private val workOutViewModel: WorkOutViewModel by viewModel()
    /**
     * Null until initView finds it; if the layout's process_fragment is not a ProcessFragment it
     * stays null, flow details are dropped and commit stops at the approver check.
     */
    private var processFragment: ProcessFragment? = null

    fun getViewModel(): WorkOutViewModel {
        return workOutViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_out
    }

    override fun initView(view: View) {
        binding.timeRangeView.setStartTimeTextColor(this.resources.getColor(R.color.text_normal))
        binding.timeRangeView.setEndTimeTextColor(this.resources.getColor(R.color.text_bgColor))
        binding.timeRangeView.setdurationTimeTextColor(this.resources.getColor(R.color.text_bgColor))
        binding.timeRangeView.setDurationTimeText("外出时长(小时)")
        // Duration is not computed locally; its value only arrives through the ShowOutHour effect
        // from the view model.
        binding.timeRangeView.setDisableDurationCalc(true)
        binding.timeRangeView.setDisableDuration(true)
        processFragment = childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment
        val fileFragment = childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
        binding.timeRangeView.setOnStartChange { requestPreviewIfNeeded() }
        // An end-time change first switches the end text to the normal color, then takes the same
        // preview path as a start change.
        binding.timeRangeView.setOnEndChange { binding.timeRangeView.setEndTimeTextColor(
            this.resources.getColor(R.color.text_normal))
            requestPreviewIfNeeded() }
        binding.commitLayout.commit.setOnClickListener{
            commit(fileFragment)
        }
        // Collection is suspended whenever the fragment is below the resumed state.
        lifecycleScope.launchWhenResumed {
            getViewModel().getProcessFlowState().collect {state ->
                when (state) {
                    is ProcessFlowState.Idle -> {
                        // Idle is treated as submit completion: it clears the loading shown by
                        // commit, toasts, then finishes the hosting activity.
                        dismissLoading()
                        AppToastUtils.showToast("提交成功")
                        context?.let { ActivityViews.findActivity(it) }?.finish()
                    }

                    is ProcessFlowState.Failed -> {
                        dismissLoading()
                        AppToastUtils.showToast(state.message)
                    }
                    is ProcessFlowState.FlowTaskLoaded -> {
                        // Both the initial flow task and each realtime preview overwrite the same
                        // detail in ProcessFragment, so the latest arrival is what commit later
                        // reads.
                        processFragment?.showProcessDetail(state.processDetail)
                    }

                    is ProcessFlowState.PreviewRealtimeLoaded -> {
                        processFragment?.showProcessDetail(state.processDetail)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            getViewModel().stateFlow.collect {action ->
                when (action) {
                    is AttendanceEffect.ShowOutHour -> {
                        binding.timeRangeView.setdurationTimeTextColor(this@WorkOutFragment.resources.getColor(R.color.text_normal))
                        binding.timeRangeView.setDurationValueText(action.hour)
                        // The hour value and the preview use the same dotToDash-converted times
                        // that commit sends on submission.
                        requestPreview(FileUtilsKt.dotToDash(binding.timeRangeView.readStartTime()),FileUtilsKt.dotToDash(binding.timeRangeView.readEndTime()))
                    }
                }
            }
        }
    }
    /**
     * Does nothing until both times are set; for example, with only a start chosen no request is
     * made, and equal times give a toast instead of a dispatch.
     */
    private fun requestPreviewIfNeeded() {
        val start = binding.timeRangeView.readStartTime()
        val end = binding.timeRangeView.readEndTime()
        if (start.isNotEmpty() && end.isNotEmpty()){
            if(start ==end){
                AppToastUtils.showToast("开始时间不能和结束时间一致")
            }else{
                // The staff code is passed as is, even when no login user is present and it is
                // null.
                getViewModel().dispatch(WorkOutAction.WorkOutRange(UserSession.getLoginUserInfo()?.code, start, end))
            }
        }
    }

    private fun requestPreview(start: String, end: String) {
        val request = OutPreviewRequest(start, end)
        getViewModel().baseDispatch(StaffQueryIntent.ProcessRealtimeQuery(request))
    }

    override fun initData() {
        getViewModel().baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: start, end,
     * equality, empty duration, zero duration, reason, place, approver.
     */
    private fun commit(fileFragment: ApplyFileFragment?){
        val startTime = binding.timeRangeView.readStartTime()
        if (startTime.isNullOrEmpty()){
            AppToastUtils.showToast("请选择开始时间");
            return;
        }
        val endTime = binding.timeRangeView.readEndTime()
        if (endTime.isNullOrEmpty()){
            AppToastUtils.showToast("请选择结束时间");
            return;
        }
        if (binding.timeRangeView.readStartTime()==(binding.timeRangeView.readEndTime())){
            AppToastUtils.showToast("开始时间不能和结束时间一致")
            return
        }
        val durationTime = binding.timeRangeView.getDurationValue()
        if (durationTime.isNullOrEmpty()){
            AppToastUtils.showToast("外出时长为空时间");
            return;
        }
        val s = binding.timeRangeView.getDurationValue()
        // Only the exact text "0.0" is rejected at this step.
        if (s.equals("0.0")){
            AppToastUtils.showToast("外出时长必须大于0")
            return
        }
        val reason = binding.inputView.inputText
        if (reason.isNullOrEmpty()){
            AppToastUtils.showToast("请输入外出事由")
            return
        }
        val place = binding.locationValueView.inputText
        if (place.isNullOrEmpty()){
            AppToastUtils.showToast("请输入外出地点")
            return
        }
        val processAuditInfo = processFragment?.getProcessDetail()?.processAuditInfo
        // Also blocks submission when processFragment or its detail is missing, since the
        // safe-call chain then yields null.
        if (processAuditInfo.isNullOrEmpty()) {
            AppToastUtils.showToast("缺少直属上级审批人")
            return
        }
        val flowTask = processFragment?.getProcessDetail()
        // Detail was non-null for the check above, so this block runs unless the detail changes
        // between the two calls.
        flowTask?.let {
            val submitParams = WorkOutSubmitParams()
            val userInfo = UserSession.getLoginUserInfo()
            submitParams.staffId = userInfo?.code
            submitParams.outStartTime = FileUtilsKt.dotToDash(binding.timeRangeView.readStartTime())
            submitParams.outEndTime = FileUtilsKt.dotToDash(binding.timeRangeView.readEndTime())
            submitParams.outHour = binding.timeRangeView.getDurationValue()
            submitParams.outReason = binding.inputView.inputText.trim()
            submitParams.outPlace = binding.locationValueView.inputText.trim()
            // The loading indicator stays until the process flow emits Idle or Failed.
            showLoading2()
            getViewModel().dispatch(
                WorkOutAction.WorkOutSubmit(
                    submitParams,
                    fileFragment?.attachments
                )
            )
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; attaching it only makes arguments non-null.
         */
        fun newInstance(): WorkOutFragment {
            val args = Bundle()
            val fragment = WorkOutFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
