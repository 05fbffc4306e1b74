/*
 * Shows an existing leave record and lets the user pick attendance dates to cancel, then submits
 * the cancellation. The leave record comes from the fragment arguments. Two child fragments supply
 * the approver chain and the attachments. Each change to the selected list, whether from the
 * dialog or from a removal in the adapter, runs refreshContent. That dispatches a duration
 * calculation and a realtime process preview, and the states that come back set cancelTime, fill
 * durationTime and feed the process fragment. Submit checks the list, the reason and the
 * approvers, then dispatches the params built from them; a success state finishes the host
 * activity.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.ListAction
import app.attendance.action.StaffQueryIntent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.api.CancelPreviewRequest
import com.privira.ruiyun.databinding.FragmentRevocationLeaveBinding
import com.privira.ruiyun.mvi.attendance.adapter.RevocationListAdapter
import com.privira.ruiyun.mvi.attendance.model.VacationDataList
import com.privira.ruiyun.mvi.attendance.request.VacationCancelCalcTime
import com.privira.ruiyun.mvi.attendance.request.VacationCancelSubmitParams
import com.privira.ruiyun.mvi.attendance.request.VacationCancelTime
import com.privira.ruiyun.mvi.attendance.viewmodel.RevocationLeaveViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.ui.helper.RevocationSelectDialogs
import app.display.StringDefaultsKt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.state2.ProcessFlowState
import attendance.state2.RevocationLeaveState
import app.toast.AppToastUtils
import visibility.ViewVisibility

class RevocationLeaveFragment :
    BaseVMFragment<FragmentRevocationLeaveBinding, RevocationLeaveViewModel>() {

    /**
     * Read from the arguments under ARG_KEY in initView. If it is missing, every form id sent from
     * here is null, and the approval screen receives an empty id.
     */
    private var vacationData: VacationDataList? = null

    var processFragment: ProcessFragment? = null

    private var applyFileFragment: ApplyFileFragment? = null

    lateinit var revocationListAdapter: RevocationListAdapter

    /**
     * Holds the last calculated duration from a CalcCancelTime state. refreshContent clears it
     * before each new calculation, and so does CalcCancelTimeFail, so a submit made before the
     * calculation returns sends a null cancelTime.
     */
    var cancelTime: VacationCancelTime? = null

    val viewModel: RevocationLeaveViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_revocation_leave

    /**
     * Arguments and child fragments are resolved first because the listeners set up below read
     * vacationData, processFragment and applyFileFragment when they fire.
     */
    override fun initView(view: View) {
        arguments?.apply {
            vacationData = getParcelable(ARG_KEY)
        }
        // Both lookups use safe casts, so a missing or different child leaves the field null, and
        // every later call through ?. on it is skipped.
        processFragment =
            childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment
        applyFileFragment =
            childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment

        mBinding.datePickerLayout.setStartTimeTextColor(resources.getColor(R.color.text_normal))
        mBinding.datePickerLayout.setEndTimeTextColor(resources.getColor(R.color.text_bgColor))
        mBinding.datePickerLayout.setdurationTimeTextColor(resources.getColor(R.color.text_bgColor))
        mBinding.datePickerLayout.setEditable(false)
        mBinding.datePickerLayout.setEndTimeTextColor(resources.getColor(R.color.text_normal))
        mBinding.approvalLayout.setOnClickListener {
            ARouter.getInstance().build("/App/askleaver_approval")
                .withString("id", vacationData?.vacationFromId ?: "")
                .withBoolean("isFromVocationCancel", true)
                .navigation(it.context)
        }
        revocationListAdapter = RevocationListAdapter()
        revocationListAdapter.setOnRemovedListener {
            refreshContent()
        }
        // These views stay hidden until refreshContent finds at least one item.
        mBinding.rv.setVisibility(ViewVisibility.hidden())
        mBinding.durationTime.setVisibility(ViewVisibility.hidden())
        mBinding.add.setVisibility(ViewVisibility.hidden())
        mBinding.rv.setAdapter(revocationListAdapter)
        mBinding.rv.setLayoutManager(LinearLayoutManager(context))
        mBinding.addDetailBtn.setOnClickListener {
            // The dialog gets a new list built from the current items, and the list returned in
            // the callback replaces the adapter contents as a whole.
            RevocationSelectDialogs.showRevocationSelectDialog(
                it,
                vacationData?.vacationFromId,
                null,
                null,
                revocationListAdapter.items.toMutableList()
            ) {
                revocationListAdapter.submitList(it)
                refreshContent()
            }
        }
        mBinding.submitLayout.commit.setOnClickListener {
            // The checks run in order (empty detail list, empty reason, no approvers), and the
            // first one that fails shows a toast and stops the submit.
            if (revocationListAdapter.items.isEmpty()) {
                AppToastUtils.show("销假明细不能为空")
                return@setOnClickListener
            }
            if (mBinding.reason.inputText.isEmpty()) {
                AppToastUtils.show("请输入销假原因")
                return@setOnClickListener
            }
            val processDetail = processFragment?.getProcessDetail()
            val processAuditInfo = processDetail?.processAuditInfo
            // isNullOrEmpty is true when processFragment is null, when it has no detail, or when
            // its approver list is empty.
            if (processAuditInfo.isNullOrEmpty()) {
                AppToastUtils.show("缺少直属上级审批人")
            } else {
                val params = VacationCancelSubmitParams(
                    vacationFormId = vacationData?.vacationFromId,
                    attendanceDates = revocationListAdapter.items.mapNotNull { it.attendanceDate },
                    cancelTime = cancelTime?.cancelTime,
                    cancelReason = mBinding.reason.inputText,
                    attachmentList = applyFileFragment?.attachments
                )
                // The loading indicator is dismissed only when a CancelSubmitSuccess or
                // CancelSubmitFail state arrives.
                showLoading2()
                viewModel.dispatch(ListAction.VacationCancelSubmit(params))
            }
        }
    }

    override fun initData() {
        vacationData?.run {
            mBinding.startTime.text =
                "$vacationBeginDate ${StringDefaultsKt.nullToEmpty(vacationBeginTime)}${StringDefaultsKt.nullToEmpty(vacationBeginHalfDay)}"
            mBinding.endTime.text =
                "$vacationEndDate ${StringDefaultsKt.nullToEmpty(vacationEndTime)}${StringDefaultsKt.nullToEmpty(vacationEndHalfDay)}"
            mBinding.leaveReason.setText(vacationReason)
        }
        // This collector stays active for the lifetime of lifecycleScope and handles both the
        // submit results and the calculation results.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is RevocationLeaveState.CancelSubmitSuccess -> {
                        dismissLoading()
                        AppToastUtils.show("提交成功")
                        activity?.finish()
                    }
                    is RevocationLeaveState.CancelSubmitFail -> {
                        AppToastUtils.showMessage(state.result?.toString())
                        dismissLoading()
                    }
                    is RevocationLeaveState.CalcCancelTime -> {
                        cancelTime = state.vacationCancelTime
                        // The amount and the unit are joined with no separator, so cancelTime
                        // "1.5" with unit "day" displays as "1.5day".
                        mBinding.durationTime.text =
                            state.vacationCancelTime.cancelTime + state.vacationCancelTime.unit
                    }
                    is RevocationLeaveState.CalcCancelTimeFail -> {
                        AppToastUtils.show(state.message)
                        cancelTime = null
                        mBinding.durationTime.text = ""
                    }
                    else -> {}
                }
            }
        }
        // launchWhenResumed suspends the collection while the fragment is not resumed, so process
        // states are applied only once it is back in the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.getProcessFlowState().collect { state ->
                when (state) {
                    is ProcessFlowState.FlowTaskLoaded -> {
                        processFragment?.showProcessDetail(state.processDetail)
                    }
                    is ProcessFlowState.PreviewRealtimeLoaded -> {
                        processFragment?.showProcessDetail(state.processDetail)
                    }
                    else -> {}
                }
            }
        }
        // Starts the first process query, and its result arrives above as FlowTaskLoaded. Later
        // previews come from requestPreview as PreviewRealtimeLoaded.
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    /**
     * Builds the preview request from the same filtered date list that the calculation and the
     * submit use.
     */
    fun requestPreview() {
        val params = CancelPreviewRequest(
            vacationData?.vacationFromId,
            revocationListAdapter.items.mapNotNull { it.attendanceDate },
        )
        viewModel.baseDispatch(StaffQueryIntent.ProcessRealtimeQuery(params))
    }

    // Shows the detail list only when it has entries; otherwise clears the duration.
    // With entries, the cancelled duration and the approval process preview are requested again.
    private fun refreshContent() {
        if (revocationListAdapter.itemCount == 0) {
            mBinding.durationTime.setVisibility(ViewVisibility.hidden())
            mBinding.durationTime.text = ""
            mBinding.add.setVisibility(ViewVisibility.hidden())
            mBinding.rv.setVisibility(ViewVisibility.hidden())
        } else {
            cancelTime = null
            mBinding.rv.setVisibility(ViewVisibility.visible())
            mBinding.durationTime.setVisibility(ViewVisibility.visible())
            mBinding.add.setVisibility(ViewVisibility.visible())
            viewModel.dispatch(
                ListAction.VacationCancelCalc(
                    VacationCancelCalcTime(
                        vacationFormId = vacationData?.vacationFromId,
                        attendanceDates = revocationListAdapter.items.mapNotNull { it.attendanceDate }
                    )
                )
            )
            requestPreview()
        }
    }

    companion object {
        /**
         * Callers of newInstance must put the VacationDataList parcelable under this key in the
         * bundle, otherwise vacationData stays null.
         */
        val ARG_KEY = "approval_data"

        fun newInstance(bundle: Bundle) = RevocationLeaveFragment().apply {
            arguments = bundle
        }
    }
}
