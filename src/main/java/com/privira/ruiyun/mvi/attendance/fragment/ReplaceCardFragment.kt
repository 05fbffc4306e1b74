/*
 * Builds the screen for a make-up clock-in request: it fills the date and staff name, lets the
 * user pick a date and a time, and submits the request after a confirmation dialog. The
 * fragment-scoped view model is asked for the approval process and this month's submission count,
 * and one collector handles both its state flow and its process-flow states. Submission is checked
 * field by field, then sent as an action whose result returns through the same collector, which
 * closes the host activity on success.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.CompensateClockAction
import app.attendance.action.StaffQueryIntent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.privira.ruiyun.databinding.FragmentReplaceCardBinding
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams
import com.privira.ruiyun.mvi.attendance.viewmodel.ReplaceCardViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import app.di2.UserSession
import attendance.state2.ProcessFlowState
import app.toast.AppToastUtils
import app.ui.helper.ViewUtils
import kotlinx.coroutines.flow.merge
import java.util.Calendar

class ReplaceCardFragment : BaseVMFragment<FragmentReplaceCardBinding, ReplaceCardViewModel>() {

    companion object {
        fun newInstance() = ReplaceCardFragment().apply { arguments = Bundle() }
    }

    private var processFragment: ProcessFragment? = null

    /**
     * Koin resolves the view model with this fragment as owner, so it lives and is shared only
     * within this fragment.
     */
    val viewModel: ReplaceCardViewModel by viewModel(owner = { ViewModelOwner.from(this, this) })

    override fun getLayoutId(): Int = R.layout.fragment_replace_card

    override fun initView(view: View) {
        // The date is preset from the host activity's "selected_time" extra; when the extra is
        // absent the field starts empty, which submitForm rejects.
        mBinding.startDateValue.text =
            activity?.intent?.getStringExtra("selected_time") ?: ""
        mBinding.dateLayout.setOnClickListener { showStartDatePicker(it) }
        mBinding.timeLayout.setOnClickListener { showEndDatePicker(it) }

        Calendar.getInstance()
        val scrollLayout = mBinding.scrollLayout
        ViewUtils.hideKeyboardOnTouch(scrollLayout)

        // Nullable lookup: if the child process fragment is absent, process details are never
        // shown and submitForm quietly sends nothing.
        processFragment =
            childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment

        mBinding.typeValue.text = UserSession.getLoginUserInfo()?.fullName
    }

    override fun initData() {
        // Both flows are merged into one collector, which runs only while the fragment is resumed
        // and pauses otherwise.
        lifecycleScope.launchWhenResumed { merge(viewModel.stateFlow, viewModel.getProcessFlowState()).collect(StateEmitter(this@ReplaceCardFragment)) }

        mBinding.commitBinding.commit.setOnClickListener {
            val cont = SpannableString("确定")
            cont.setSpan(
                ForegroundColorSpan(Color.parseColor("#1B92FF")),
                0, cont.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the confirm button calls submitForm; cancel does nothing, and neither an
            // outside touch nor Back closes the dialog.
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .autoDismiss(true)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "",
                    "请再次确认选择的补卡日期和时间是否正确",
                    "取消",
                    cont,
                    { submitForm() },
                    null,
                    false,
                ).show()
        }

        // These two queries produce the FlowTaskLoaded and SubmitCountLoaded states handled by
        // StateEmitter.
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
        viewModel.baseDispatch(StaffQueryIntent.SubmitCount())
    }

    private fun showStartDatePicker(it: View) {
        val activity = context as? FragmentActivity
        // Opens the picker on the date already shown.
        // Calendar page only (no time, no half-day).
        activity?.let { DateDialogs.showCommonDateDialogActivity(it, mBinding.startDateValue.text.toString(), false, true, true, 1, null, null, null) { date, _, _, _ -> mBinding.startDateValue.text = date } }
    }

    /**
     * The picked value goes to startTimeValue, which submitForm needs next to the date.
     */
    private fun showEndDatePicker(it: View) {
        val activity = context as? FragmentActivity
        // Time page only (no calendar, no half-day).
        activity?.let { DateDialogs.showCommonDateDialogActivity(it, null, true, false, true, 1, null, null, null) { date, _, _, _ -> mBinding.startTimeValue.text = date } }
    }

    private fun submitForm() {
        // Checks run in order and stop at the first empty field, so only one toast shows per
        // attempt.
        if (mBinding.typeValue.text.isNullOrEmpty()) { AppToastUtils.show("请选择补卡人员"); return }
        if (mBinding.startDateValue.text.isNullOrEmpty()) { AppToastUtils.show("请选择补卡日期"); return }
        if (mBinding.startTimeValue.text.isNullOrEmpty()) { AppToastUtils.show("请选择补卡时间"); return }
        if (mBinding.inputView.inputText.isEmpty()) { AppToastUtils.show("请输入补卡理由"); return }
        val applyFileFragment = childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
        // The request goes out only when the process fragment returns a non-null process detail.
        processFragment?.getProcessDetail()?.let {
            val param = CompensateClockParams(
                submitStaffId = UserSession.getLoginUserInfo()?.code,
                belongStaffId = UserSession.getLoginUserInfo()?.code,
                compensateClockTime = (mBinding.startDateValue.text.toString() + " " + mBinding.startTimeValue.text).replace(".", "-"),
                reason = mBinding.inputView.inputText,
            )
            // The loading indicator is cleared only when the collector receives an Idle or Failed
            // state.
            showLoading2()
            viewModel.dispatch(CompensateClockAction.CompensateClock(param, applyFileFragment?.attachments))
        }
    }

    /**
     * As a nested class it can reach the fragment's private processFragment; it handles values
     * from both merged flows.
     */
    private class StateEmitter(private val fragment: ReplaceCardFragment) : FlowCollector<ProcessFlowState> {
        override suspend fun emit(value: ProcessFlowState) = handleState(value)
        private fun handleState(state: ProcessFlowState) {
            // Idle counts as a successful submit: it toasts and finishes the activity, while any
            // state not listed is ignored.
            when (state) {
                is ProcessFlowState.Idle -> { fragment.dismissLoading(); AppToastUtils.show("提交成功"); fragment.activity?.finish() }
                is ProcessFlowState.Failed -> { fragment.dismissLoading(); AppToastUtils.show(state.message) }
                is ProcessFlowState.FlowTaskLoaded -> fragment.processFragment?.showProcessDetail(state.processDetail)
                is ProcessFlowState.SubmitCountLoaded -> {
                    // The tip stays hidden until the count arrives, then shows this month's
                    // submission number.
                    fragment.mBinding.applyTip.visibility = View.VISIBLE
                    fragment.mBinding.applyTip.text = "这是本月第${state.count}次提交补卡"
                }
                else -> {}
            }
        }
    }
}
