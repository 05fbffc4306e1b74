/*
 * Shows a taxi request form and sends it for approval. initView wires the date picker, caps three
 * text fields at 20 characters and hooks up the submit button. initData collects two view-model
 * flows. The process flow reports the submit result and loads the approval chain into the child
 * ProcessFragment. The city flow fills in the province and city fields and the city label. The
 * submit handler checks every field and requires a non-empty approver list before it dispatches
 * the request.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.StaffQueryIntent
import app.attendance.action.TaxiAction
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.privira.ruiyun.databinding.FragmentTakeTaxiBinding
import com.privira.ruiyun.mvi.attendance.request.TaxiProcessSubmitParams
import com.privira.ruiyun.mvi.attendance.request.TravelCity
import com.privira.ruiyun.mvi.attendance.viewmodel.TakeTaxiViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils.toast
import app.display.StringDefaultsKt.nullToEmpty
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import state.CityState
import attendance.state2.ProcessFlowState
import visibility.ViewVisibility

/**
 * 打车申请
 */
class TakeTaxiFragment : BaseVMFragment<FragmentTakeTaxiBinding, TakeTaxiViewModel>() {

    /**
     * Found in initView through the child fragment manager. It stays null if that slot holds no
     * ProcessFragment, and then every submit stops at the approver check.
     */
    var processFragment: ProcessFragment? = null
        private set

    override fun getLayoutId(): Int = R.layout.fragment_take_taxi

    val viewModel: TakeTaxiViewModel by viewModel()

    /**
     * These four values start empty and change only when a CityState.Loaded arrives. They are
     * passed to the submit params unchanged.
     */
    var provinceId: String? = ""
    var provinceName: String? = ""
    var cityId: String? = ""
    var cityName: String? = ""

    var travelCities: HashMap<String, TravelCity> = hashMapOf()
    val initialStatus: String = "START"
    var extraParams: HashMap<String, String> = hashMapOf()

    override fun initView(view: View) {
        processFragment =
            childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment

        // 打车日期
        mBinding.useDateLayout.setOnClickListener {
            showDatePicker(it)
        }

        // Each filter replaces any earlier filters on the field and limits input to 20 characters.
        mBinding.editFellowPerson.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.startingValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.destinationValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

        // 提交
        mBinding.layoutSubmit.commit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun initData() {

        // 提交
        lifecycleScope.launch {
            viewModel.getProcessFlowState().collect { state ->
                when (state) {
                    is ProcessFlowState.Idle -> {
                        toast("提交成功")
                        activity?.finish()
                    }
                    is ProcessFlowState.Failed -> {
                        // Removes the loading shown by showLoading2 in onSubmitClick, so the user
                        // can edit the form and submit again.
                        dismissLoading()
                        toast(state.message)
                    }
                    is ProcessFlowState.FlowTaskLoaded -> {
                        // The submit handler later reads this detail back through
                        // getProcessDetail. Until it arrives, submitting only shows the
                        // missing-approver toast.
                        processFragment?.showProcessDetail(state.processDetail)
                    }
                    else -> {}
                }
            }
        }

        // 选城市
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is CityState.Done -> {
                        toast("提交成功")
                        activity?.finish()
                    }
                    is CityState.Failed -> {
                        dismissLoading()
                        toast(state.message)
                    }
                    is CityState.Loaded -> {
                        provinceName = state.travelCity.provinceName
                        provinceId = state.travelCity.provinceId
                        cityName = state.travelCity.cityName
                        cityId = state.travelCity.cityId
                        // For example, province "P" and city "C" give "P/C". An empty or null
                        // province gives just the city name.
                        val cityNameText =
                            if (provinceName.isNullOrEmpty()) {
                                nullToEmpty(cityName)
                            } else {
                                "$provinceName/${nullToEmpty(cityName)}"
                            }
                        // The submit check looks at this label, not at cityId, so the ids come
                        // from whichever Loaded state arrived last.
                        mBinding.chooseCityValue.text = cityNameText
                        mBinding.cityLoadingView.visibility = ViewVisibility.gone()
                    }
                    else -> {}
                }
            }
        }

        // Both collectors are launched above, before these dispatches. The reset clears taxi
        // state, and QueryFlowTask fetches the approval chain that comes back as FlowTaskLoaded.
        viewModel.dispatch(TaxiAction.TaxiReset())

        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    /**
     * Passes the current label text as the starting date. The callback uses only its first
     * argument and writes it back into the label.
     */
    private fun showDatePicker(view: View) {
        // A day only: the calendar without the time and half-day pages.
        DateDialogs.showCommonDateDialog(
            this, mBinding.tvUseDate.text.toString(), false, true, true, 1, null, null,
            { dateStr, _, _, _ ->
                mBinding.tvUseDate.text = dateStr
            }
        )
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with its own toast. Only
     * the first missing field is reported.
     */
    private fun onSubmitClick(view: View) {

        if (mBinding.editFellowPerson.text.isEmpty()) {
            toast("请输入同乘人员")
            return
        }
        val riderEmpId = mBinding.editFellowPerson.text.toString()

        if (mBinding.reasonInput.inputText.isEmpty()) {
            toast("请输入打车事由")
            return
        }
        val approvalInst = mBinding.reasonInput.inputText

        if (mBinding.chooseCityValue.text.isEmpty()) {
            toast("请选择打车城市")
            return
        }

        if (mBinding.startingValue.text.isEmpty()) {
            toast("请输入出发地")
            return
        }
        val departure = mBinding.startingValue.text.toString()

        if (mBinding.destinationValue.text.isEmpty()) {
            toast("请输入目的地")
            return
        }
        val destination = mBinding.destinationValue.text.toString()

        if (mBinding.tvUseDate.text.isEmpty()) {
            toast("请选择用车日期")
            return
        }
        val travelDate = mBinding.tvUseDate.text.toString()

        // The date text has its dots replaced by hyphens, so "YYYY.MM.DD" is sent as "YYYY-MM-DD".
        val params = TaxiProcessSubmitParams(
            provinceId,
            provinceName,
            cityId,
            cityName,
            riderEmpId,
            approvalInst,
            departure,
            destination,
            travelDate.replace(".", "-")
        )

        // 需要有直属上级审批人才能提交
        val processAuditInfo = processFragment?.getProcessDetail()?.processAuditInfo
        // A null processFragment, a detail that has not loaded yet, or an empty auditor list all
        // end in the toast, and no loading is shown.
        if (!processAuditInfo.isNullOrEmpty()) {
            // On success the loading stays until the Idle state closes the activity.
            showLoading2()
            viewModel.dispatch(TaxiAction.TaxiProcessSubmit(params))
        } else {
            toast("缺少直属上级审批人")
        }
    }

    companion object {
        /**
         * Attaches the given bundle, which may be null, as this fragment's arguments.
         */
        fun newInstance(args: Bundle?): TakeTaxiFragment {
            return TakeTaxiFragment().apply {
                arguments = args
            }
        }
    }
}
