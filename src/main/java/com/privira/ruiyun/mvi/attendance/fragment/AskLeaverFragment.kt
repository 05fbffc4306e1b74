/*
 * Drives a leave-request form: the chosen vacation item's rule decides which time inputs, special
 * date, balance line and attachment hint appear, and submit validates the form and sends it
 * through the view model. Control runs initView, then initData, whose rule query returns as
 * RuleSuccess in BalanceEmitter and rebuilds the time section. Each completed time range
 * dispatches a duration calculation. Its CalcHour result fills the duration field and triggers an
 * approval-flow preview, which ResultEmitter hands to the process fragment. Both emitters read and
 * write fields of the fragment, so the duration and range fields must be rebound whenever the rule
 * changes.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.StaffQueryIntent
import app.attendance.action.VacationIntent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.api.VacationPreviewRequest
import com.privira.ruiyun.databinding.FragmentAskLeaveBinding
import com.privira.ruiyun.databinding.ViewAskleaveCommonTimeStyle1Binding
import com.privira.ruiyun.databinding.ViewAskleaveCommonTimeStyle2Binding
import com.privira.ruiyun.mvi.attendance.activity.HolidayTypeActivity
import com.privira.ruiyun.mvi.attendance.model.Holiday
import com.privira.ruiyun.mvi.attendance.model.VacationItem
import com.privira.ruiyun.mvi.attendance.model.VacationRule
import com.privira.ruiyun.mvi.attendance.model.ApplyDataListKt
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams
import com.privira.ruiyun.mvi.attendance.request.VacationSubmitParams
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView
import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.common.FileUtilsKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import app.di2.UserSession
import attendance.state2.ProcessFlowState
import attendance.state2.VacationState
import app.toast.AppToastUtils
import app.ui.helper.ViewUtils

/**
 * Built through newInstance with a bundle that holds the item under "vacation".
 */
class AskLeaverFragment : BaseVMFragment<FragmentAskLeaveBinding, AskLeaveViewModel>() {
    /**
     * Resolved lazily through Koin on first access. The same instance receives every intent
     * dispatched here and supplies both flows collected in initView.
     */
    val viewModel by viewModel<AskLeaveViewModel>()
    /**
     * The item whose rule shapes the form. It is read from the arguments, replaced by the type
     * picker result, and read again by every request that needs the rule id or item id.
     */
    var vacationItem: VacationItem? = null
    /**
     * Child fragments looked up in initView. The safe casts leave them null when the container
     * holds no fragment of that type, and every use goes through a safe call.
     */
    var processFragment: ProcessFragment? = null
    var fileFragment: ApplyFileFragment? = null
    /**
     * These point into whichever time layout bindVacationRule inflated last; style 1 and style 2
     * set them differently, and the CalcHour branch writes to and reads from them.
     */
    var durationValueView: TextView? = null
    var durationDescView: TextView? = null
    var dateRangeView: ApplyTimeRangeView? = null
    var timeRangeView: ApplyTimeRangeView? = null

    /**
     * Set from the rule on RuleSuccess. While it is true, submit refuses to go on without at least
     * one attachment.
     */
    var fileRequired: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_ask_leave

    /**
     * Wires the child fragments, the type picker, the submit button and both state collectors.
     * initData relies on vacationItem having been read from the arguments here.
     */
    override fun initView(view: View) {
        ViewUtils.hideKeyboardOnTouch(mBinding.scrollLayout)
        processFragment =
            childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment
        fileFragment =
            childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
        vacationItem = arguments?.getParcelable("vacation")
        // The attachment hint stays hidden until a rule with an upload description turns it on.
        fileFragment?.binding?.limitTip?.visibility = View.GONE

        // Launcher for the type picker. Only a RESULT_OK result replaces the item.
        val holidayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The extras bundle gets the app class loader before the parcelable is read,
                    // so the item class can be unmarshalled.
                    result.data?.extras?.classLoader = Holiday::class.java.classLoader
                    // A result without the extra sets vacationItem to null and skips rebinding,
                    // which leaves the previous form on screen.
                    vacationItem = result.data?.extras?.getParcelable("vacation")
                    vacationItem?.let {
                        applyVacationItem(it)
                    }
                }
            }

        mBinding.typeLayout.setOnClickListener {
            val intent = Intent(it.context, HolidayTypeActivity::class.java)
            intent.putExtra("isChange", true)
            holidayLauncher.launch(intent)

        }

        mBinding.vacationQuery.setOnClickListener {
            // Opens the detail route with the current item, which may still be null.
            ARouter.getInstance()
                .build("/App/vocation_detail")
                .withParcelable("vacationItem", vacationItem)
                .navigation(view.context)
        }

        mBinding.commitBinding.commit.setOnClickListener {

            // The special date is checked first, and only while its row is visible.
            if (mBinding.specialLayout.isVisible && mBinding.specialTimeValue.text.isNullOrEmpty()) {
                AppToastUtils.show("请选择${mBinding.specialTitle.text}")
                return@setOnClickListener
            }
            // These are filled from the range views below. Any value left null is sent as null.
            var dateStart: String? = null
            var dateEnd: String? = null
            var timeStart: String? = null
            var timeEnd: String? = null
            var halfDayStart: String? = null
            var halfDayEnd: String? = null

            // The time section holds whatever bindVacationRule inflated, so this lookup may find
            // nothing. In that case no check runs and the dates stay null.
            val rangeView = mBinding.timeLayout.findViewById<ApplyTimeRangeView>(R.id.time_range)
            if (rangeView != null) {
                when {
                    rangeView.readStartTime().isEmpty() -> {
                        AppToastUtils.show("请选择开始时间")
                        return@setOnClickListener
                    }

                    rangeView.readEndTime().isEmpty() -> {
                        AppToastUtils.show("请选择结束时间")
                        return@setOnClickListener
                    }
                }
                dateStart = rangeView.dateStart
                dateEnd = rangeView.dateEnd
                timeStart = rangeView.timeStart
                timeEnd = rangeView.timeEnd
                halfDayStart = rangeView.halfDayStart
                halfDayEnd = rangeView.halfDayEnd
            }
            // Values from this daily view overwrite the times and half-days taken from time_range,
            // while the dates still come from the first view. For example, a range of 09:00–18:00
            // with a daily 09:00–12:00 sends 09:00–12:00.
            val dayTime = mBinding.timeLayout.findViewById<ApplyTimeRangeView>(R.id.day_time)
            if (dayTime != null) {
                when {
                    dayTime.readStartTime().isEmpty() -> {
                        AppToastUtils.show("请选择每日开始时间")
                        return@setOnClickListener
                    }

                    dayTime.readEndTime().isEmpty() -> {
                        AppToastUtils.show("请选择每日结束时间")
                        return@setOnClickListener
                    }
                }
                timeStart = dayTime.timeStart
                timeEnd = dayTime.timeEnd
                halfDayStart = dayTime.halfDayStart
                halfDayEnd = dayTime.halfDayEnd
            }

            if (mBinding.inputView.inputText.isEmpty()) {
                AppToastUtils.show("请输入请假原因")
                return@setOnClickListener
            }

            // fileRequired comes from the last RuleSuccess. Before any rule arrives it is false.
            if (fileRequired) {
                val files = fileFragment?.attachments
                if (files.isNullOrEmpty()) {
                    AppToastUtils.show("请上传文件")
                    return@setOnClickListener
                }
            }
            // A missing process fragment and an empty auditor list both block submission.
            val process = processFragment?.getProcessDetail()
            if (process?.processAuditInfo.isNullOrEmpty()) {
                AppToastUtils.show("缺少直属上级审批人")
                return@setOnClickListener
            }

            var specialTitle: String? = null
            var specialTime: String? = null
            // The special title and date are sent only while the row is visible; otherwise both
            // fields are null.
            if (mBinding.specialLayout.isVisible) {
                specialTitle = mBinding.specialTitle.text as String
                specialTime = mBinding.specialTimeValue.text as String
            }

            // Dates pass through dotToDash, while times and half-day values go as read.
            // vacationHour is the duration text, or null if the view is missing or its text is not
            // a String.
            val params = VacationSubmitParams(
                staffId = UserSession.getLoginUserInfo()?.code,
                vacationItemName = vacationItem?.vacationItemName,
                vacationRuleId = vacationItem?.vacationRuleId,
                vacationItemId = vacationItem?.vacationItemId,
                vacationHour = durationValueView?.text as? String,
                vacationReason = mBinding.inputView.inputText,
                dateNameRequired = specialTitle,
                specialDate = specialTime?.let { FileUtilsKt.dotToDash(it) },
                beginDate = dateStart?.let { FileUtilsKt.dotToDash(it) },
                endDate = dateEnd?.let { FileUtilsKt.dotToDash(it) },
                beginTime = timeStart,
                endTime = timeEnd,
                beginHalfDay = halfDayStart,
                endHalfDay = halfDayEnd
            )
            // On a Failed state the loading indicator is dismissed; on Idle the activity finishes.
            showLoading2()
            viewModel.dispatch(VacationIntent.SubmitVacation(params, fileFragment?.attachments))
        }

        // Submission results, flow tasks, submit counts and previews arrive here. lifecycleScope
        // ends collection when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel
                .getProcessFlowState()
                .collect(ResultEmitter(this@AskLeaverFragment))
        }

        // Rule, balance and duration results arrive here and drive the form layout.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(BalanceEmitter(this@AskLeaverFragment))
        }
    }

    override fun initData() {
        // Loads the approval flow for the current item. With a non-null item, applyVacationItem
        // then sends the rule query and the same flow query again.
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask(vacationItem?.vacationItemId, UserSession.getLoginUserInfo()?.code))
        // Its answer arrives as SubmitCountLoaded, which sets the monthly count tip.
        viewModel.baseDispatch(StaffQueryIntent.SubmitCount())
        applyVacationItem(vacationItem)
    }

    /**
     * Style 1 splits the input into a date-only range and a daily time range. Both are inflated
     * into timeLayout, which bindVacationRule has just cleared.
     */
    private fun bindStyle1Time(rule: VacationRule) {
        val timeBinding =
            ViewAskleaveCommonTimeStyle1Binding.inflate(layoutInflater, mBinding.timeLayout, true)
        durationValueView = timeBinding.durationTotalText
        durationDescView = timeBinding.durationDescText
        dateRangeView = timeBinding.timeRange
        timeRangeView = timeBinding.dayTimeRange
        // The tip shows only when the duration unit is 1.
        timeBinding.timeTipText.isVisible =
            rule.vacationApplyDurationUnit != null && rule.vacationApplyDurationUnit == 1

        // Unit 2 turns off time picking on the daily range. For example, unit 2 with minimum
        // duration 1 leaves only half-day picking there.
        val disableTime = rule.vacationApplyDurationUnit == 2
        val daysRangeView = timeBinding.timeRange
        daysRangeView.apply {
            // The first range picks dates only: calendar on, time and half-day off.
            disableCalender = false
            this.disableTime = true
            disableHalfDay = true
            // The label carries the rule's unit from getVacationUnit.
            durationText = "时长(${ApplyDataListKt.getVacationUnit(rule)})"
            onStartChange = { onStyle1TimeChanged(timeBinding, this@AskLeaverFragment, disableTime) }
            onEndChange = { onStyle1TimeChanged(timeBinding, this@AskLeaverFragment, disableTime) }
        }

        val dayRangeView = timeBinding.dayTimeRange
        dayRangeView.apply {
            // The daily range has no calendar. Half-day picking is off when the unit is 1 or the
            // minimum duration is 2.
            disableCalender = true
            this.disableTime = disableTime
            disableHalfDay = rule.vacationApplyDurationUnit == 1 || rule.vacationApplyMinDuration == 2
            onStartChange = { onStyle1TimeChanged(timeBinding, this@AskLeaverFragment, disableTime) }
            onEndChange = { onStyle1TimeChanged(timeBinding, this@AskLeaverFragment, disableTime) }
        }
    }

    // Recalculates the duration once both the date range and the daily time range are filled in.
    private fun onStyle1TimeChanged(
        timeBinding: ViewAskleaveCommonTimeStyle1Binding,
        fragment: AskLeaverFragment,
        disableTime: Boolean
    ) {
        // Dates come from the date-only range, and times and half-days come from the daily range.
        // A change in either view therefore recalculates once both views are complete.
        if (timeBinding.timeRange.hasBothTimes() && timeBinding.dayTimeRange.hasBothTimes()) {
            fragment.requestCalcDuration(
                dateStart = timeBinding.timeRange.dateStart,
                dateEnd = timeBinding.timeRange.dateEnd,
                timeStart = timeBinding.dayTimeRange.timeStart,
                timeEnd = timeBinding.dayTimeRange.timeEnd,
                halfDayStart = timeBinding.dayTimeRange.halfDayStart,
                halfDayEnd = timeBinding.dayTimeRange.halfDayEnd
            )
        }
    }

    /**
     * Style 2 uses one range view that carries dates, times and half-days together, inflated into
     * the cleared timeLayout.
     */
    private fun bindStyle2Time(rule: VacationRule, hourMode: Boolean = false) {
        val timeBinding =
            ViewAskleaveCommonTimeStyle2Binding.inflate(layoutInflater, mBinding.timeLayout, true)
        // In this style the duration views live inside the range view, not in the binding as in
        // style 1.
        durationValueView = timeBinding.timeRange.findViewById(R.id.duration_time_value)
        durationDescView = timeBinding.timeRange.findViewById(R.id.duration_desc)
        val rangeView = timeBinding.timeRange
        dateRangeView = rangeView
        // This points at the single range so that a style-1 daily view bound for an earlier type is
        // not read when building the preview.
        timeRangeView = rangeView
        rangeView.apply {
            disableCalender = false
            // Unit 2 turns off time picking, and unit 1 or minimum duration 2 turns off half-day
            // picking. The half-day row is shown only for unit 1.
            disableTime = rule.vacationApplyDurationUnit == 2
            disableHalfDay = rule.vacationApplyDurationUnit == 1 || rule.vacationApplyMinDuration == 2
            durationText = "时长(${ApplyDataListKt.getVacationUnit(rule)})"
            setHalfDayVisible(rule.vacationApplyDurationUnit == 1)
            // Both ends share one handler, which waits until start and end are both set.
            onStartChange = { onRangeChanged(rangeView) }
            onEndChange = { onRangeChanged(rangeView) }
        }
    }

    /**
     * Clearing first keeps only one style's views in timeLayout, so the id lookups on submit find
     * the current ones. Plan 2 always uses style 2. Other plans use style 2 only when
     * isHourlyOnlyRule holds, e.g. plan 1 with unit 2 and minimum 2, and use style 1 otherwise,
     * e.g. plan 1 with unit 2 and minimum 1.
     */
    private fun bindVacationRule(rule: VacationRule) {
        mBinding.timeLayout.removeAllViews()
        when (rule.vacationApplyPlan) {
            2 -> bindStyle2Time(rule)
            else -> {
                if (isHourlyOnlyRule(rule)) {
                    bindStyle2Time(rule, hourMode = true)
                } else {
                    bindStyle1Time(rule)
                }
            }
        }
    }

    /**
     * Builds the calculation request for the current item's rule, with dates converted by
     * dotToDash. The answer returns to BalanceEmitter as CalcHour or CalcError.
     */
    private fun requestCalcDuration(
        dateTimeRequiredStart: String? = null,
        dateTimeRequiredEnd: String? = null,
        dateStart: String? = null,
        dateEnd: String? = null,
        timeStart: String? = null,
        timeEnd: String? = null,
        halfDayStart: String? = null,
        halfDayEnd: String? = null
    ) {
        val params = CalcVacationDurationParams(
            staffId = UserSession.getLoginUserInfo()?.code,
            vacationRuleId = vacationItem?.vacationRuleId,
            beginDateTime = dateTimeRequiredStart?.let { FileUtilsKt.dotToDash(it) },
            endDateTime = dateTimeRequiredEnd?.let { FileUtilsKt.dotToDash(it) },
            beginDate = dateStart?.let { FileUtilsKt.dotToDash(it) },
            endDate = dateEnd?.let { FileUtilsKt.dotToDash(it) },
            beginTime = timeStart,
            endTime = timeEnd,
            beginHalfDay = halfDayStart,
            endHalfDay = halfDayEnd
        )
        viewModel.dispatch(VacationIntent.CalcVacationDuration(params))
    }

    /**
     * The style 2 handler. It ignores changes until both ends are set, then sends all six values
     * of the single view.
     */
    private fun onRangeChanged(view: ApplyTimeRangeView) {
        if (!view.hasBothTimes()) return
        requestCalcDuration(
            dateStart = view.dateStart,
            dateEnd = view.dateEnd,
            timeStart = view.timeStart,
            timeEnd = view.timeEnd,
            halfDayStart = view.halfDayStart,
            halfDayEnd = view.halfDayEnd
        )
    }

    /**
     * True only when both the duration unit and the minimum duration equal 2. A null in either
     * gives false.
     */
    private fun isHourlyOnlyRule(rule: VacationRule): Boolean =
        rule.vacationApplyDurationUnit != null && rule.vacationApplyDurationUnit == 2 &&
                rule.vacationApplyMinDuration != null && rule.vacationApplyMinDuration == 2

    /**
     * A null item only clears the type label. For any other item, the loading indicator stays
     * until RuleSuccess or RuleFail, and the special and balance rows stay hidden until the rule
     * decides whether to show them.
     */
    private fun applyVacationItem(item: VacationItem?) {
        item?.let {
            showLoading2()
            mBinding.specialLayout.visibility = View.GONE
            mBinding.vacationBalanceLayout.visibility = View.GONE
            // A missing rule id is sent as an empty string.
            viewModel.dispatch(VacationIntent.VacationRuleQuery(UserSession.getLoginUserInfo()?.code, it.vacationRuleId ?: ""))
            // Uses the vacationItem field, which every caller has already set to the item passed
            // in.
            viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask(vacationItem?.vacationItemId, UserSession.getLoginUserInfo()?.code))
        }
        mBinding.typeValue.text = item?.vacationItemName
    }

    /**
     * Asks for the approval flow as it would be for the current selection, including the duration
     * text just set by CalcHour. The answer arrives as PreviewRealtimeLoaded in ResultEmitter.
     */
    private fun requestPreview(
        dateStart: String?,
        dateEnd: String?,
        timeStart: String?,
        timeEnd: String?,
        halfDayStart: String?,
        halfDayEnd: String?
    ) {
        // The arguments are positional, so their order must match the request's constructor.
        val params = VacationPreviewRequest(
            UserSession.getLoginUserInfo()?.code,
            vacationItem?.vacationRuleId,
            dateStart?.let { FileUtilsKt.dotToDash(it) },
            dateEnd?.let { FileUtilsKt.dotToDash(it) },
            timeStart,
            timeEnd,
            halfDayStart,
            halfDayEnd,
            vacationItem?.vacationItemId,
            vacationItem?.vacationItemName,
            durationValueView?.text as? String
        )
        viewModel.baseDispatch(StaffQueryIntent.ProcessRealtimeQuery(params))
    }

    /**
     * Handles the VacationState stream. Each branch returns after its work, and states not listed
     * here are ignored.
     */
    private class BalanceEmitter(
        private val fragment: AskLeaverFragment
    ) : FlowCollector<VacationState> {

        override suspend fun emit(value: VacationState) {
            handleBalanceState(value)
        }

        private suspend fun handleBalanceState(state: VacationState) {
            // For example, item name X, balance 5 and unit 天 show "X可用余额5天".
            if (state is VacationState.VacationBalance) {
                fragment.mBinding.vacationBalanceLayout.visibility = View.VISIBLE
                fragment.mBinding.vacationTip.text =
                    "${fragment.vacationItem?.vacationItemName}" + "可用余额" + "${state.vacationBalance}" + "${state.unit}"
                return
            }
            if (state is VacationState.VacationBalanceFail) {
                return
            }
            // The duration shown here is also what submit and the preview send as vacationHour.
            if (state is VacationState.CalcHour) {
                fragment.durationValueView?.text = "${state.calcVacationHour.leaveDuration}"
                fragment.durationDescView?.text = state.calcVacationHour.nonFixedTimeDesc ?: ""
                fragment.durationDescView?.isVisible =
                    !state.calcVacationHour.nonFixedTimeDesc.isNullOrEmpty()
                // Dates come from dateRangeView and times from timeRangeView, which in style 2 are
                // the same view.
                fragment.requestPreview(
                    dateStart = fragment.dateRangeView?.dateStart,
                    dateEnd = fragment.dateRangeView?.dateEnd,
                    timeStart = fragment.timeRangeView?.timeStart,
                    timeEnd = fragment.timeRangeView?.timeEnd,
                    halfDayStart = fragment.timeRangeView?.halfDayStart,
                    halfDayEnd = fragment.timeRangeView?.halfDayEnd
                )
                return
            }
            if (state is VacationState.CalcError) {
                // Clears the previous duration so an old value does not stay shown after a failed
                // calculation.
                fragment.durationValueView?.text = null
                return
            }
            if (state is VacationState.RuleSuccess) {
                // Ends the loading indicator started by applyVacationItem.
                fragment.dismissLoading()
                val rule = state.rule

                // The balance row is hidden unless displayBalance is exactly 1. Otherwise the tip
                // is cleared and the balance is requested in 天 when the unit is 2, or 小时 for any
                // other unit. Its answer arrives as VacationBalance, which shows the row.
                if (rule.displayBalance == null || rule.displayBalance != 1) {
                    fragment.mBinding.vacationBalanceLayout.visibility = View.GONE
                } else {
                    fragment.mBinding.vacationTip.text = null
                    // No balance query is made when the item has no id.
                    fragment.vacationItem?.vacationItemId?.let {
                        val unitName = if (rule.vacationApplyDurationUnit == 2) {
                            "天"
                        } else {
                            "小时"
                        }
                        fragment.viewModel.dispatch(
                            VacationIntent.VacationItemUnitQuery(UserSession.getLoginUserInfo()?.code, it, unitName)
                        )
                    }
                }


                // A rule that names a required date shows that row with the name as its title, and
                // clears any date picked for an earlier type.
                if (!rule.dateNameRequired.isNullOrEmpty()) {
                    fragment.mBinding.specialLayout.visibility = View.VISIBLE
                    fragment.mBinding.specialTimeValue.text = null
                    fragment.mBinding.specialTitle.text = rule.dateNameRequired
                    fragment.mBinding.specialLayout.setOnClickListener {
                        // A date alone: the calendar, without time or half-day.
                        DateDialogs.showCommonDateDialog(fragment, null, false, true, true, 1, null, null) { dateStr, _, _, _ ->
                            fragment.mBinding.specialTimeValue.text = dateStr
                        }
                    }
                } else {
                    fragment.mBinding.specialLayout.visibility = View.GONE
                }

                // Rebinding the time section drops anything entered for the previous type and
                // reassigns the duration and range fields.
                fragment.bindVacationRule(rule)
                // Submit reads this flag to decide whether attachments are required.
                fragment.fileRequired = ApplyDataListKt.getNeedFile(rule)
                // The hint under the attachment picker follows the rule's upload description and
                // is hidden when that description is empty.
                if (rule.uploadAttachmentDescription.isNullOrEmpty()) {
                    fragment.fileFragment?.binding?.limitTip?.visibility = View.GONE
                } else {
                    fragment.fileFragment?.binding?.limitTip?.visibility = View.VISIBLE
                    fragment.fileFragment?.binding?.limitTip?.text =
                        rule.uploadAttachmentDescription
                }
                return
            }
            if (state is VacationState.RuleFail) {
                fragment.dismissLoading()
                return
            }
        }
    }

    /**
     * Handles the ProcessFlowState stream. Idle is treated as a finished submission.
     */
    private class ResultEmitter(
        private val fragment: AskLeaverFragment
    ) : FlowCollector<ProcessFlowState> {

        override suspend fun emit(value: ProcessFlowState) {
            handleSubmitState(value)
        }

        private suspend fun handleSubmitState(state: ProcessFlowState) {
            // Shows the success toast and finishes the hosting activity, so the loading indicator
            // is not dismissed here.
            if (state is ProcessFlowState.Idle) {
                AppToastUtils.show("提交成功")
                fragment.activity?.finish()
                return
            }
            // Dismisses the loading indicator started by submit and shows the message, leaving the
            // form filled in.
            if (state is ProcessFlowState.Failed) {
                fragment.dismissLoading()
                AppToastUtils.show(state.message)
                return
            }
            if (state is ProcessFlowState.LeadersLoaded) {
                return
            }
            if (state is ProcessFlowState.SubmitCountLoaded) {
                // For example, a count of 3 reads as this month's third leave submission.
                fragment.mBinding.applyTipView.text = "这是本月第${state.count}次提交请假"
                return
            }
            // The initial approval flow for the item fills the process fragment.
            if (state is ProcessFlowState.FlowTaskLoaded) {
                fragment.processFragment?.showProcessDetail(state.processDetail)
                return
            }
            // The preview replaces the shown flow after each successful duration calculation.
            if (state is ProcessFlowState.PreviewRealtimeLoaded) {
                fragment.processFragment?.showProcessDetail(state.processDetail)
                return
            }
        }
    }

    companion object {
        /**
         * The bundle should carry the item under "vacation", which initView reads.
         */
        fun newInstance(bundle: Bundle?) = AskLeaverFragment().apply {
            arguments = bundle
        }
    }
}
