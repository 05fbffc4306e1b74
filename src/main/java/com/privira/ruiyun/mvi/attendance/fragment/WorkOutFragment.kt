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
import app.toast.ToastUtils2
import extensions.findActivity
import formatter.dotToDash
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.AttendanceEffect
import attendance.state2.ProcessFlowState

/**
 * 外出申请
 */
class WorkOutFragment : BaseVMFragment<FragmentWorkOutBinding,WorkOutViewModel>() {

    private val workOutViewModel: WorkOutViewModel by viewModel()
    private var processFragment: ProcessFragment? = null

    override fun getViewModel(): WorkOutViewModel {
        return workOutViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_out
    }

    override fun initView(view: View) {
        binding.timeRangeView.startTimeTextColor = this.resources.getColor(R.color.text_normal)
        // The end time and duration start in the muted color. They switch to the normal color once
        // an end is picked or the hours arrive.
        binding.timeRangeView.endTimeTextColor = this.resources.getColor(R.color.text_bgColor)
        binding.timeRangeView.setdurationTimeTextColor(this.resources.getColor(R.color.text_bgColor))
        binding.timeRangeView.durationTimeText = "外出时长(小时)"
        // The duration cannot be edited. It is filled only from ShowOutHour.
        binding.timeRangeView.setEditable(false)
        binding.timeRangeView.setDisableDuration(true)
        // If this is null, flow updates are dropped and commit always stops at the approver check.
        processFragment = childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment
        val fileFragment = childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
        binding.timeRangeView.setOnStartChange { requestPreviewIfNeeded() }
        binding.timeRangeView.setOnEndChange { binding.timeRangeView.endTimeTextColor =
            this.resources.getColor(R.color.text_normal)
            requestPreviewIfNeeded() }
        binding.commitLayout.commitButton.setOnClickListener{
            commit(fileFragment)
        }
        // Collection pauses whenever the fragment is not resumed, so states and effects are
        // handled only while it is on screen.
        lifecycleScope.launchWhenResumed {
            getViewModel().stateFlow.collect {state ->
                when (state) {
                    is ProcessFlowState.Idle -> {
                        // Idle is treated as a finished submission, so the toast and the closing
                        // of the host activity both depend on that state.
                        dismissLoading()
                        ToastUtils2.showToast("提交成功")
                        context?.findActivity()?.finish()
                    }

                    is ProcessFlowState.Failed -> {
                        // Failed is the other state that clears the loading shown before a submit.
                        dismissLoading()
                        ToastUtils2.showToast(state.message)
                    }
                    is ProcessFlowState.FlowTaskLoaded -> {
                        processFragment?.updateProcessDetail(state.processDetail)
                    }

                    is ProcessFlowState.PreviewRealtimeLoaded -> {
                        processFragment?.updateProcessDetail(state.processDetail)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            getViewModel().flowAction.collect {action ->
                when (action) {
                    is AttendanceEffect.ShowOutHour -> {
                        binding.timeRangeView.setdurationTimeTextColor(this@WorkOutFragment.resources.getColor(R.color.text_normal))
                        binding.timeRangeView.duration = action.hour
                        // This is the second step of a chain. A range change asks the view model
                        // for hours, and only after ShowOutHour arrives is the approval preview
                        // requested. The times are sent with dashes instead of dots.
                        requestPreview(binding.timeRangeView.startTime.dotToDash(),binding.timeRangeView.endTime.dotToDash())
                    }
                }
            }
        }
    }
    private fun requestPreviewIfNeeded() {
        val start = binding.timeRangeView.startTime
        val end = binding.timeRangeView.endTime
        // Nothing is sent until both ends are chosen. Equal ends only show a toast, so no hours or
        // preview are requested.
        if (start.isNotEmpty() && end.isNotEmpty()){
            if(start ==end){
                ToastUtils2.showToast("开始时间不能和结束时间一致")
            }else{
                getViewModel().dispatch(WorkOutAction.WorkOutRange(start = start, end = end))
            }
        }
    }

    private fun requestPreview(start: String, end: String) {
        val request = OutPreviewRequest(start, end)
        getViewModel().dispatchIntent(StaffQueryIntent.PreviewRealtime(request))
    }

    override fun initData() {
        getViewModel().dispatchIntent(StaffQueryIntent.QueryFlowTask())
    }

    private fun commit(fileFragment: ApplyFileFragment?){
        val startTime = binding.timeRangeView.startTime
        if (startTime.isNullOrEmpty()){
            ToastUtils2.showToast("请选择开始时间");
            return;
        }
        val endTime = binding.timeRangeView.endTime
        if (endTime.isNullOrEmpty()){
            ToastUtils2.showToast("请选择结束时间");
            return;
        }
        // This repeats the change-callback check, because commit can run without any range change.
        if (binding.timeRangeView.startTime==(binding.timeRangeView.endTime)){
            ToastUtils2.showToast("开始时间不能和结束时间一致")
            return
        }
        val durationTime = binding.timeRangeView.durationTime
        if (durationTime.isNullOrEmpty()){
            ToastUtils2.showToast("外出时长为空时间");
            return;
        }
        val s = binding.timeRangeView.durationTime
        // This is a text comparison, so only a duration shown exactly as "0.0" is rejected.
        if (s.equals("0.0")){
            ToastUtils2.showToast("外出时长必须大于0")
            return
        }
        val reason = binding.inputView.inputText
        if (reason.isNullOrEmpty()){
            ToastUtils2.showToast("请输入外出事由")
            return
        }
        val place = binding.locationValueView.inputText
        if (place.isNullOrEmpty()){
            ToastUtils2.showToast("请输入外出地点")
            return
        }
        val processAuditInfo = processFragment?.getProcessDetail()?.processAuditInfo
        if (processAuditInfo.isNullOrEmpty()) {
            ToastUtils2.showToast("缺少直属上级审批人")
            return
        }
        // The approver check above already needs a non-null detail, so this block runs whenever
        // commit gets here.
        val flowTask = processFragment?.getProcessDetail()
        flowTask?.let {
            val submitParams = WorkOutSubmitParams()
            val userInfo = UserSession.getLoginUserInfo()
            submitParams.staffId = userInfo?.code
            submitParams.outStartTime = binding.timeRangeView.startTime.dotToDash()
            submitParams.outEndTime = binding.timeRangeView.endTime.dotToDash()
            submitParams.outHour = binding.timeRangeView.durationTime
            submitParams.outReason = binding.inputView.inputText.trim()
            submitParams.outPlace = binding.locationValueView.inputText.trim()
            // This stays visible until the view model emits Idle or Failed.
            showLoading2()
            getViewModel().dispatch(
                WorkOutAction.WorkOutSubmit(
                    submitParams = submitParams,
                    files = fileFragment?.getSelectedFiles()
                )
            )
        }
    }

    companion object {
        fun newInstance(): WorkOutFragment {
            val args = Bundle()
            val fragment = WorkOutFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
