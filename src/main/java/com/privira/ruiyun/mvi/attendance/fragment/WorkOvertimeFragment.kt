/*
 * Drives an overtime application form with a first-day time row and an optional next-day row for
 * overtime that runs past midnight. Picking times dispatches actions to OTViewModel, and its
 * stateFlow answers with a rule and a computed duration for each row (index 1 for the next day,
 * anything else for the first day). Once a first-day rule is known, each duration triggers a
 * realtime preview, and the returned approval chain is shown in the child ProcessFragment.
 * Cross-day mode exists exactly while timeRangeWrap2 is visible. The commit button validates the
 * form, builds OTSubmitParams and dispatches it with attachments, and a later
 * ProcessFlowState.Idle emission is handled as success.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.privira.base.ui.popupview.CustomBottomListPopupView
import com.privira.base.widget.WheelView
import com.privira.ruiyun.api.OtPreviewRequest
import com.privira.ruiyun.databinding.FragmentWorkOvertimeBinding
import com.privira.ruiyun.mvi.attendance.model.OtRule
import com.privira.ruiyun.mvi.attendance.request.OTSubmitParams
import com.privira.ruiyun.mvi.attendance.viewmodel.OTViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import app.calendar.CalendarFormatKt
import app.common.FileUtilsKt
import app.dialog.SingleItemDialogs
import app.util.ActivityViews
import app.attendance.action.OtSubmitAction
import app.attendance.action.StaffQueryIntent
import keyboard.hideInputKeyboardWhenTouchOther
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.OtRuleState
import attendance.state2.ProcessFlowState
import app.toast.AppToastUtils
import java.util.Calendar

class WorkOvertimeFragment : BaseVMFragment<FragmentWorkOvertimeBinding, OTViewModel>() {

    /**
     * Looked up from childFragmentManager in initView. If the layout has no ProcessFragment under
     * process_fragment it stays null, so previews are not shown and submit is refused with the
     * missing-approver toast.
     */
    private var processFragment: ProcessFragment? = null
    
    override fun getLayoutId() = R.layout.fragment_work_overtime

    companion object{
        /**
         * The arguments bundle is empty, and nothing in this class reads from it.
         */
        fun createInstance() : WorkOvertimeFragment {
            val arguments = Bundle()
            val f = WorkOvertimeFragment()
            f.arguments = arguments
            return f
        }
    }
    
    val viewModel by viewModel<OTViewModel>()

    /**
     * The rule returned for the first-day row. Every preview request is gated on it, including
     * those triggered by the next-day row.
     */
    private var selectedOtRule: OtRule? = null
    private var compensationType: Int? = null
    /**
     * The index picked in the first-day salary dialog, by list position (0 or 1), sent as
     * isSettleCompensation. A rule with settlement type 4 sets it to 0.
     */
    private var firstDaySalaryOption: Int? = null
    /**
     * The next-day counterpart, sent as nextDayIsSettleCompensation. It is cleared when the
     * next-day rule has any other settlement type and when the next-day row is removed.
     */
    private var nextDaySalaryOption: Int? = null
    /**
     * Only its id is used, as nextDayOtRuleId in cross-day previews.
     */
    private var nextDayOtRule: OtRule? = null

    /**
     * The mode is read from view visibility rather than a flag. Anything that shows or hides
     * timeRangeWrap2 switches the mode, so code that checks this must run after the visibility
     * change it depends on.
     */
    private val isCrossDayOt: Boolean
        get() = mBinding.timeRangeWrap2.visibility == View.VISIBLE

    /**
     * Runs on every valid first-day start change, so a choice made for the previous time is
     * dropped unless a new rule or the dialog sets it again.
     */
    private fun clearFirstDaySalary() {
        firstDaySalaryOption = null
    }

    /**
     * Builds the preview request from the first-day values and sends it through baseDispatch.
     * Callers pass times already converted with dotToDash.
     */
    private fun requestOtPreview(
        otStartTime: String?, otEndTime: String?, totalDuration: String?,
        nextOtStartTime: String? = null, nextOtEndTime: String? = null, nextTotalDuration: String? = null
    ) {
        // staffId, start, end, rule id and hours; the next-day part is set below.
        val request = OtPreviewRequest(
            UserSession.getLoginUserInfo()?.code,
            otStartTime,
            otEndTime,
            selectedOtRule?.id,
            totalDuration,
            null, null, null, null, null
        )
        // Outside cross-day mode, any next-day arguments passed in are ignored.
        if (isCrossDayOt) {
            request.crossDayOt = 1
            request.nextDayOtStartTime = nextOtStartTime
            request.nextDayOtEndTime = nextOtEndTime
            request.nextDayOtHour = nextTotalDuration
            // This is null until the next-day rule has loaded. The request can still go out,
            // because callers check only selectedOtRule.
            request.nextDayOtRuleId = nextDayOtRule?.id
        }
        viewModel.baseDispatch(
            StaffQueryIntent.ProcessRealtimeQuery(request)
        )
    }

    override fun initView(view: View) {
        // launchWhenResumed pauses this collection while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            // 记住coroutineScope是作用在MainThread的
            viewModel.getProcessFlowState().collect {
                when (it) {
                    is ProcessFlowState.Idle -> {
                        // Idle is handled as submit success: the loading shown by the commit
                        // button is dismissed and the activity found from the context is finished.
                        dismissLoading()
                        AppToastUtils.show("提交成功")
                        context?.let { ctx ->
                            val activity = ActivityViews.findActivity(ctx)
                            activity?.finish()
                        }
                    }
                    is ProcessFlowState.Failed -> {
                        // The form keeps its values so the user can correct them and submit again.
                        dismissLoading()
                        AppToastUtils.show(it.message)
                    }
                    is ProcessFlowState.FlowTaskFailed -> {
                    }
                    is ProcessFlowState.SubmitCountLoaded -> {
                    }
                    is ProcessFlowState.FlowTaskLoaded -> {
                        // Both the initial flow-task query and each realtime preview replace the
                        // chain shown in ProcessFragment, so whichever arrives last is displayed.
                        processFragment?.showProcessDetail(it.processDetail)
                    }
                    is ProcessFlowState.PreviewRealtimeLoaded -> {
                        processFragment?.showProcessDetail(it.processDetail)
                    }
                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                when (it) {
                    is OtRuleState.OtRuleSuccess -> {
                        if (it.index == 1) {
                            nextDayOtRule = it.otRule
                            // Settlement type 4 shows the salary selector preset to the first
                            // dialog entry, which matches option 0. Any other type hides it and
                            // clears the next-day option so it is not submitted.
                            when (it.otRule.otSettlementType) {
                                4 -> {
                                    mBinding.timeRange2.getSalary().visibility = View.VISIBLE
                                    mBinding.timeRange2.getSalaryValue().text = "优先调休"
                                    nextDaySalaryOption = 0
                                }
                                else -> {
                                    mBinding.timeRange2.getSalary().visibility = View.GONE
                                    nextDaySalaryOption = null
                                }
                            }
                        } else {
                            selectedOtRule = it.otRule
                            when (it.otRule.otSettlementType) {
                                4 -> {
                                    mBinding.timeRange.getSalary().visibility = View.VISIBLE
                                    mBinding.timeRange.getSalaryValue().text = "优先调休"
                                    firstDaySalaryOption = 0
                                }
                                else -> {
                                    mBinding.timeRange.getSalary().visibility = View.GONE
                                }
                            }
                        }
                    }

                    is OtRuleState.CalcOtHour -> {
                        // A next-day duration triggers a preview covering both rows as long as the
                        // first-day rule is known. The next-day rule does not have to be loaded
                        // yet.
                        if (it.index == 1) {
                            mBinding.timeRange2.setDuration(it.duration.toString())
                            if (selectedOtRule != null) {
                                requestOtPreview(
                                    FileUtilsKt.dotToDash(mBinding.timeRange.getStartTime()),
                                    FileUtilsKt.dotToDash(mBinding.timeRange.getEndTime()),
                                    mBinding.timeRange.getOtHour(),
                                    FileUtilsKt.dotToDash(mBinding.timeRange2.getStartTime()),
                                    FileUtilsKt.dotToDash(mBinding.timeRange2.getEndTime()),
                                    mBinding.timeRange2.getOtHour()
                                )
                            }
                        } else {
                            mBinding.timeRange.setDuration(it.duration.toString())
                            // In cross-day mode a first-day duration sends no preview. The preview
                            // waits for a next-day duration so that it carries both rows.
                            if (selectedOtRule != null && !isCrossDayOt) {
                                requestOtPreview(
                                    FileUtilsKt.dotToDash(mBinding.timeRange.getStartTime()),
                                    FileUtilsKt.dotToDash(mBinding.timeRange.getEndTime()),
                                    mBinding.timeRange.getOtHour()
                                )
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        processFragment = childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment

        mBinding.scrollLayout.hideInputKeyboardWhenTouchOther()

        mBinding.timeRange.setEditable(true)
        // On a valid start, the steps run in order: clear the old salary choice, request the
        // first-day rule with index 0, move the midnight boundary if cross-day mode is on, then
        // recompute the first-day duration. Invalid starts change nothing here.
        mBinding.timeRange.onStartChange = { time, isValid ->
            if (isValid) {
                clearFirstDaySalary()
                viewModel.dispatch(
                    OtSubmitAction.OtTime(
                        UserSession.getLoginUserInfo()?.code, time, 0
                    )
                )
                // This must run before requestFirstDayPreview because, in cross-day mode, it
                // rewrites the first-day end to the following midnight, and the duration has to be
                // computed from that end.
                updateNextDayEndTime(time)
                requestFirstDayPreview()
            }
        }

        // The end is not checked here; requestFirstDayPreview itself waits until both times are
        // present.
        mBinding.timeRange.onEndChange = {
            requestFirstDayPreview()
        }

        mBinding.timeRange.getSalary().setOnClickListener {
            // The dialog receives the stored index as its current choice. The picked index follows
            // list order, so 0 is the first entry and 1 the second.
            SingleItemDialogs.showSingleItemForFragment(this, firstDaySalaryOption, "是否结算薪酬", arrayListOf("优先调休","结算OT费"),
                object : WheelView.OnItemSelectedListener {

                    override fun onItemSelected(index: Int, item: String) {
                        mBinding.timeRange.getSalaryValue().text = item
                        firstDaySalaryOption = index
                    }
                }
            )
        }

        // The next-day start is fixed at midnight, so only an end change recomputes the next-day
        // duration.
        mBinding.timeRange2.onEndChange = {
            requestNextDayPreview()
        }

        mBinding.timeRange2.getSalary().setOnClickListener {
            SingleItemDialogs.showSingleItemForFragment(this, nextDaySalaryOption, "是否结算薪酬", arrayListOf("优先调休","结算OT费"),
                object : WheelView.OnItemSelectedListener {

                    override fun onItemSelected(index: Int, item: String) {
                        mBinding.timeRange2.getSalaryValue().text = item
                        nextDaySalaryOption = index
                    }
                }
            )
        }

        mBinding.reason.setOnClickListener {
            showReasonPick()
        }

        // Attachments are read from this child fragment at commit time; if the fragment is
        // missing, null attachments are sent.
        val file = childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment

        // Checks run in order and stop at the first failure with a toast: first-day start and end,
        // reason, planned output, then a non-empty approval chain.
        mBinding.commitLayout.commit.setOnClickListener {
            if (mBinding.timeRange.getStartTime().isEmpty()) {
                AppToastUtils.show("请选择开始时间")
                return@setOnClickListener
            }
            if (mBinding.timeRange.getEndTime().isEmpty()) {
                AppToastUtils.show("请选择结束时间")
                return@setOnClickListener
            }
            if (mBinding.reasonValue.getText().isEmpty()) {
                AppToastUtils.show("请输入OT原因")
                return@setOnClickListener
            }
            if (mBinding.inputProduceView.getInputText().isEmpty()) {
                AppToastUtils.show("请输入OT计划产出")
                return@setOnClickListener
            }

            // isNullOrEmpty is true when the fragment, its detail or the audit list is null, as
            // well as when the list is empty.
            val isProcessEmpty = processFragment?.getProcessDetail()?.processAuditInfo.isNullOrEmpty()
            if (isProcessEmpty) {
                AppToastUtils.show("缺少直属上级审批人")
                return@setOnClickListener
            }

            val params = OTSubmitParams(
                staffId = UserSession.getLoginUserInfo()?.code,
                otStartTime = FileUtilsKt.dotToDash(mBinding.timeRange.getStartTime()),
                otEndTime = FileUtilsKt.dotToDash(mBinding.timeRange.getEndTime()),
                otHour = mBinding.timeRange.getOtHour()?.toDoubleOrNull(),
                isSettleCompensation = firstDaySalaryOption,
                otReasonType = viewModel.reasons.value?.firstOrNull { it.name == mBinding.reasonValue.getText().toString() }?.key,
                otProduce = mBinding.inputProduceView.getInputText()
            )
            // The next-day end is the only next-day value the user picks, since its start is set
            // to midnight, so it is the only one checked here.
            if (isCrossDayOt) {
                if (mBinding.timeRange2.getEndTime().isEmpty()) {
                    AppToastUtils.show("请选择结束时间")
                    return@setOnClickListener
                }
                params.crossDayOt = 1
                params.nextDayOtStartTime = FileUtilsKt.dotToDash(mBinding.timeRange2.getStartTime())
                params.nextDayOtEndTime = FileUtilsKt.dotToDash(mBinding.timeRange2.getEndTime())
                params.nextDayIsSettleCompensation = nextDaySalaryOption
                params.nextDayOtHour = mBinding.timeRange2.getOtHour()?.toDoubleOrNull()
            }

            // This loading is dismissed only when the Idle or Failed state arrives.
            showLoading2()
            viewModel.dispatch(
                OtSubmitAction.OtSubmit(params, file?.attachments)
            )
        }

        // A first-day start is required because the midnight boundary is derived from it.
        mBinding.time2Check.setOnClickListener {
            if (mBinding.timeRange.getStartTime().isEmpty()) {
                AppToastUtils.show("需填写开始时间后才能进行跨天OT申请")
                return@setOnClickListener
            }
            mBinding.time2Check.visibility = View.GONE
            // The row must be visible before updateNextDayEndTime runs, since that method does
            // nothing unless isCrossDayOt is already true.
            initCrossDayView()
            updateNextDayEndTime(mBinding.timeRange.getStartTime())
            requestFirstDayPreview()
        }
    }

    /**
     * Loads the initial approval chain and the reason list that the picker and the submit-time
     * reason lookup both rely on.
     */
    override fun initData() {
        viewModel.baseDispatch(
            StaffQueryIntent.QueryFlowTask()
        )

        viewModel.loadReason()
    }

    // 跨天时第一天结束于次日零点，第二天从零点开始
    private fun updateNextDayEndTime(startTime: String) {
        // Example: a first-day start at 22:30 is moved one day forward and zeroed to 00:00, so the
        // first day ends, and the next day starts, at 00:00 of the following day. A start that
        // cannot be parsed produces a blank string after trim, which leaves both fields empty.
        if (isCrossDayOt) {
            val start = CalendarFormatKt.parseDateTime(startTime)
            start?.set(Calendar.DAY_OF_YEAR, start.get(Calendar.DAY_OF_YEAR) + 1)
            start?.set(Calendar.HOUR_OF_DAY, 0)
            start?.set(Calendar.MINUTE, 0)
            start?.set(Calendar.SECOND, 0)
            start?.set(Calendar.MILLISECOND, 0)
            val newEnd = (start?.let { CalendarFormatKt.dotDate(it) } ?: "") + " " + (start?.let { CalendarFormatKt.hourMinute(it) } ?: "")
            mBinding.timeRange.setEndTime(newEnd.trim())
            mBinding.timeRange2.setStartTime(newEnd.trim())
            // The next-day end and duration are cleared because they no longer fit the new
            // boundary. The next-day rule is then requested with index 1 for the new start.
            mBinding.timeRange2.setEndTime("")
            mBinding.timeRange2.setDuration("")
            viewModel.dispatch(
                OtSubmitAction.OtTime(UserSession.getLoginUserInfo()?.code, mBinding.timeRange2.getStartTime(), 1))
        }
    }

    private fun requestFirstDayPreview() {
        // Index 0 is the value the CalcOtHour handler treats as the first day. Raw display times
        // are sent here, without the dotToDash conversion used for previews and submit.
        if (mBinding.timeRange.getStartTime().isNotEmpty() && mBinding.timeRange.getEndTime().isNotEmpty()) {
            viewModel.dispatch(
                OtSubmitAction.OtRange(0, UserSession.getLoginUserInfo()?.code, mBinding.timeRange.getStartTime(), mBinding.timeRange.getEndTime()))
        }
    }

    private fun requestNextDayPreview() {
        if (mBinding.timeRange2.getStartTime().isNotEmpty() && mBinding.timeRange2.getEndTime().isNotEmpty()) {
            viewModel.dispatch(
                OtSubmitAction.OtRange(1, UserSession.getLoginUserInfo()?.code,
                    mBinding.timeRange2.getStartTime(), mBinding.timeRange2.getEndTime()))
        }
    }

    /**
     * In cross-day mode the first-day end is fixed at midnight, so its picker is disabled and its
     * labels are shown in gray.
     */
    private fun grayFirstDayRow() {
        mBinding.timeRange.getBinding().end.isEnabled = false
        mBinding.timeRange.getBinding().endTimeExpand.visibility = View.GONE
        val gray = "#989EB4".toColorInt()
        mBinding.timeRange.getBinding().endTime.setTextColor(gray)
        mBinding.timeRange.getBinding().endTimeValue.setTextColor(gray)
        mBinding.timeRange.getBinding().requireEndTime.setTextColor(gray)
    }

    /**
     * Restores the first-day end picker and its normal colors when the next-day row is removed.
     */
    private fun enableFirstDayRow() {
        mBinding.timeRange.getBinding().end.isEnabled = true
        mBinding.timeRange.getBinding().endTimeExpand.visibility = View.VISIBLE
        mBinding.timeRange.getBinding().endTime.setTextColor("#333D46".toColorInt())
        mBinding.timeRange.getBinding().endTimeValue.setTextColor("#041627".toColorInt())
        mBinding.timeRange.getBinding().requireEndTime.setTextColor("#FF5E5E".toColorInt())
    }

    /**
     * The next-day row is never re-enabled, because it is hidden on removal and grayed again
     * whenever cross-day mode is turned on.
     */
    private fun grayNextDayRow() {
        mBinding.timeRange2.getBinding().start.isEnabled = false
        mBinding.timeRange2.getBinding().startTimeExpand.visibility = View.GONE
        val gray = "#989EB4".toColorInt()
        mBinding.timeRange2.getBinding().startTime.setTextColor(gray)
        mBinding.timeRange2.getBinding().startTimeValue.setTextColor(gray)
        mBinding.timeRange2.getBinding().requireStartTime.setTextColor(gray)
    }

    private fun initCrossDayView() {
        mBinding.timeRangeWrap2.visibility = View.VISIBLE
        grayFirstDayRow()
        grayNextDayRow()
        mBinding.timeRange2.getBinding().topView.visibility = View.VISIBLE

        // This listener is set each time cross-day mode is turned on. The confirm popup closes
        // only through its buttons: confirming removes the row and brings back the cross-day
        // toggle, and cancelling does nothing.
        mBinding.timeRange2.getDeleteView().setOnClickListener {
            val spannable = SpannableString("确定")
            spannable.setSpan(
                ForegroundColorSpan("#1B92FF".toColorInt()), 0, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm(null, "确定删除吗？", "取消", spannable, {
                    resetNextDay()
                    mBinding.time2Check.visibility = View.VISIBLE
                }, {}, false)
                .show()
        }
    }

    /**
     * Hiding timeRangeWrap2 first ends cross-day mode, so the following preview is built from
     * first-day fields only. The first-day end keeps the midnight value set earlier, and the
     * stored next-day rule is no longer sent.
     */
    private fun resetNextDay() {
        mBinding.timeRangeWrap2.visibility = View.GONE
        mBinding.timeRange2.getSalaryValue().text = null
        mBinding.timeRange2.setDuration("")
        nextDaySalaryOption = null
        enableFirstDayRow()
        // 第一天OT规则已加载时，重新请求OT预览
        if (selectedOtRule != null && !isCrossDayOt) {
            requestOtPreview(
                FileUtilsKt.dotToDash(mBinding.timeRange.getStartTime()),
                FileUtilsKt.dotToDash(mBinding.timeRange.getEndTime()),
                mBinding.timeRange.getOtHour()
            )
        }
    }

    /**
     * Null reason names are listed as blank, and the list is empty until the reasons have loaded.
     * The picked text is what submit later matches back to a reason key.
     */
    private fun showReasonPick() {
        val popupView = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false).asCustom(
                CustomBottomListPopupView(requireContext(), 0, 0).setData(
                    "OT原因",
                    (viewModel.reasons.value?.map { it.name ?: "" } ?: emptyList()).toTypedArray(), null
                ).setListener { position, item ->
                    mBinding.reasonValue.text = item
                })
        popupView.show()
    }
}
