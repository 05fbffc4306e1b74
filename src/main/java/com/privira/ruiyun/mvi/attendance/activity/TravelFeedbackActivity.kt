/*
 * Shows a business-trip feedback screen for one trip. It loads the trip by its routed id and draws
 * the original itinerary and each adjustment as inflated blocks. The user can pick actual start
 * and end dates for each block, then submit a written summary with attachments. Two collectors
 * started in initData turn view-model states into label updates, toasts and closing the screen.
 * Each date pick writes into the Adjustment objects held by tripProcess and starts a subsidy
 * recalculation, whose result refreshes the subsidy label.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.StaffQueryIntent
import app.attendance.action.TripAction
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityTravelFeedbackBinding
import com.privira.ruiyun.databinding.ItemTravelDetailItemBinding
import com.privira.ruiyun.databinding.ItemTravelDetailScrollItemBinding
import com.privira.ruiyun.databinding.ViewOriginTravelBinding
import com.privira.ruiyun.mvi.attendance.fragment.ApplyFileFragment
import com.privira.ruiyun.mvi.attendance.fragment.ProcessFragment
import com.privira.ruiyun.mvi.attendance.model.Adjustment
import com.privira.ruiyun.mvi.attendance.model.TripProcessInit
import com.privira.ruiyun.mvi.attendance.request.FeedbackTotalAmountParams
import com.privira.ruiyun.mvi.attendance.viewmodel.TravelFeedbackViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import app.util.DateUtils
import attendance.approval.popup.DateDialogs
import app.common.ProcessUpdateMessage
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.FeedbackState
import attendance.state2.ProcessFlowState
import com.gyf.immersionbar.ImmersionBar
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import java.util.Date

/**
 * ARouter opens this screen under this path, and the route's "id" extra fills travelId.
 */
@Route(path = "/App/travel_feedback")
class TravelFeedbackActivity :
    BaseVMActivity<ActivityTravelFeedbackBinding, TravelFeedbackViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_travel_feedback

    override val viewModel: TravelFeedbackViewModel by viewModel()

    @JvmField
    @Autowired(name = "id")
    var travelId: String? = null

    /**
     * Holds the trip from the last InitSuccess. Date picks change its adjustments in place,
     * AmountSuccess replaces its total, and submit sends it with the summary. It is null until
     * init succeeds.
     */
    var tripProcess: TripProcessInit? = null

    override fun initData() {
        // launchWhenCreated pauses collection while the lifecycle is below CREATED and cancels it
        // when the scope is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is FeedbackState.InitSuccess -> {
                        dismissLoadding()
                        tripProcess = state.tripInit
                        val travelProcess = state.tripInit
                        val b = mBinding
                        b.num.text = travelProcess.businessTravelProcessNo
                        // Clears the old blocks so a repeated InitSuccess does not stack duplicate
                        // itineraries.
                        b.tripView.removeAllViews()
                        // A null or empty total shows a blank label rather than the unit alone;
                        // for example "120" becomes "120元".
                        if (!travelProcess.totalSubsidyAmount.isNullOrEmpty()) {
                            b.subsidyValue.text = "${travelProcess.totalSubsidyAmount}元"
                        } else {
                            b.subsidyValue.text = ""
                        }
                        // The original itinerary is position 0 with its own title, and adjustments
                        // follow as 1, 2, …, so the first adjustment is titled 行程调整1. Null
                        // adjustments are skipped inside addAdjustmentView.
                        addAdjustmentView(0, travelProcess.adjustment, b.tripView)
                        travelProcess.adjustmentList?.forEachIndexed { index, adjustment ->
                            addAdjustmentView(index + 1, adjustment, b.tripView)
                        }
                    }

                    is FeedbackState.InitFail -> {
                        dismissLoadding()
                        AppToastUtils.show(state.msg)
                    }

                    is FeedbackState.AmountSuccess -> {
                        dismissLoadding()
                        // Stored back so later subsidy requests carry the newest total.
                        tripProcess?.totalSubsidyAmount = state.amount
                        val b = mBinding
                        if (!state.amount.isNullOrEmpty()) {
                            b.subsidyValue.text = "${state.amount}元"
                        } else {
                            b.subsidyValue.text = ""
                        }
                    }

                    is FeedbackState.AmountFail -> {
                        dismissLoadding()
                        AppToastUtils.show(state.msg)
                        val b = mBinding
                        // Blanks the label so a stale total is not shown after a failed
                        // recalculation.
                        b.subsidyValue.text = ""
                    }

                    is FeedbackState.SubmitSuccess -> {
                        dismissLoadding()
                        // Tells EventBus subscribers that the process list changed before this
                        // screen closes.
                        EventBus.getDefault().post(ProcessUpdateMessage(true))
                        AppToastUtils.show("提交成功")
                        finish()
                    }

                    is FeedbackState.SubmitFail -> {
                        dismissLoadding()
                        AppToastUtils.show(state.msg)
                    }

                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // In this second collector, Idle is handled like a finished submission and closes the
            // screen, while FlowTaskLoaded fills the embedded process fragment.
            viewModel.getProcessFlowState().collect { state ->
                when (state) {
                    is ProcessFlowState.Idle -> {
                        dismissLoadding()
                        AppToastUtils.show("提交成功")
                        finish()
                    }

                    is ProcessFlowState.Failed -> {
                        dismissLoadding()
                        AppToastUtils.show(state.message)
                    }

                    is ProcessFlowState.FlowTaskLoaded -> {
                        // Does nothing when processFragment is null.
                        processFragment?.showProcessDetail(state.processDetail)
                    }

                    else -> {

                    }
                }
            }
        }
        // One loader covers both requests, and each terminal state hides it.
        loading()
        viewModel.dispatch(TripAction.TripInit(travelId))
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Configure the immersive status bar for this screen
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
        }.init()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Inject the @Autowired route arguments
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // as? gives null instead of throwing when the container holds no ProcessFragment.
        processFragment =
            supportFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment?
        mBinding.commitLayout.commit.setOnClickListener {
            // A summary is required; without one a toast appears and no action is sent.
            if (mBinding.summary.inputText.isEmpty()) {
                AppToastUtils.show("请输入出差总结")
                return@setOnClickListener
            }
            val fileFragment =
                supportFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
            // The summary is written onto tripProcess, so if init never succeeded the submit
            // action carries null.
            tripProcess?.summarize = mBinding.summary.inputText
            loading()
            // Attachments come from the file fragment and are null when that fragment is absent.
            viewModel.dispatch(TripAction.TripSubmit(tripProcess, fileFragment?.attachments))
        }
    }

    var processFragment: ProcessFragment? = null

    /**
     * Inflates with attachToParent true, so rows appear in parent in call order.
     */
    private fun addDetailItem(parent: ViewGroup, title: String?, value: String?) {
        val b = ItemTravelDetailItemBinding.inflate(layoutInflater, parent, true)
        b.itemTitle.text = title
        b.itemValue.text = value
    }

    /**
     * Works like addDetailItem but uses the scrollable row layout, used here for the trip reason.
     */
    private fun addDetailScrollItem(parent: ViewGroup, title: String?, value: String?) {
        val b = ItemTravelDetailScrollItemBinding.inflate(layoutInflater, parent, true)
        b.itemTitle.text = title
        b.itemValue.text = value
    }

    /**
     * Inflates one itinerary block into parent and wires its date pickers so they change this
     * adjustment directly.
     */
    private fun addAdjustmentView(position: Int, adjustment: Adjustment?, parent: ViewGroup) {
        if (adjustment == null) return
        val b = ViewOriginTravelBinding.inflate(layoutInflater, parent, true)
        // Pickers are bound before the texts below are set, so the end placeholder written in
        // bindTimePickers is then replaced by travelActualEndTime.
        bindTimePickers(
            adjustment,
            b.startReal.timeTitle,
            b.startReal.timeValue,
            b.startReal.arrow,
            b.endReal.timeTitle,
            b.endReal.timeValue,
            b.endReal.arrow
        )
        if (position > 0) {
            b.originTitle.text = "行程调整$position"
        } else {
            b.originTitle.text = "原行程"
        }
        b.startValue.text = adjustment.startTime
        b.startReal.timeValue.text = adjustment.travelActualBeginTime
        b.endValue.text = adjustment.endTime
        b.endReal.timeValue.text = adjustment.travelActualEndTime
        // Rows are added in a fixed order: departure, optional transit, destination, then reason.
        b.itemContainer.removeAllViews()
        addDetailItem(b.itemContainer, "出发地　", adjustment.departureCity)
        val transits = adjustment.transitCity
        // The transit row appears only when a transit city is given.
        if (!transits.isNullOrEmpty()) {
            addDetailItem(b.itemContainer, "中转地　", transits)
        }
        addDetailItem(b.itemContainer, "目的地　", adjustment.destinationCity)
        addDetailScrollItem(b.itemContainer, "出差事由", adjustment.businessTripReason)
    }

    /**
     * Both shown dates must be non-empty. The request does not send these two strings; it sends
     * the trip's adjustments, which already hold the picked dates.
     */
    private fun requestSubsidy(startTime: String?, endTime: String?) {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return
        }
        loading()
        // Missing user info sends an empty code.
        val userInfo = UserSession.getLoginUserInfo()
        viewModel.dispatch(
            TripAction.TripCalcAmount(
                FeedbackTotalAmountParams(
                    userInfo?.code ?: "",
                    tripProcess?.totalSubsidyAmount,
                    tripProcess?.adjustment,
                    tripProcess?.adjustmentList,
                )
            )
        )
    }

    private fun bindTimePickers(
        adjustment: Adjustment,
        startTitle: TextView,
        startValue: TextView,
        startIcon: View,
        endTitle: TextView,
        endValue: TextView,
        endIcon: View,
    ) {
        // The planned start, parsed as yyyy.MM.dd, is the lower bound for both pickers. If it does
        // not parse, every pick from this block is ignored.
        val oriStart = DateUtils.parseDate(adjustment.startTime, "yyyy.MM.dd")
        startTitle.text = "实际开始日期"
        startIcon.visibility = View.VISIBLE
        // Tapping the value or the arrow opens the same picker.
        startValue.setOnClickListener {
            showStartDatePicker(startValue, oriStart, adjustment, startValue, endValue, it.context)
        }
        startIcon.setOnClickListener {
            showStartDatePicker(startValue, oriStart, adjustment, startValue, endValue, it.context)
        }

        // This placeholder is overwritten by addAdjustmentView right after binding.
        endValue.text = "请选择实际结束时间"
        endTitle.text = "实际结束日期"
        endIcon.visibility = View.VISIBLE
        endValue.setOnClickListener {
            showEndDatePicker(endValue, oriStart, adjustment, startValue, endValue, it.context)
        }
        endIcon.setOnClickListener {
            showEndDatePicker(endValue, oriStart, adjustment, startValue, endValue, it.context)
        }
    }

    private fun showStartDatePicker(
        startValue: TextView,
        oriStart: Date?,
        adjustmentParams: Adjustment,
        startTime: TextView,
        endTime: TextView,
        context: Context,
    ) {
        (context as? FragmentActivity)?.apply {
            // The picker opens preset to the label's current text.
            DateDialogs.showCommonDateDialogActivity(
                this,
                startValue.text.toString(),
                false,
                true,
                true,
                1,
                null,
                null,
                null,
                { date, _, _, _ ->
                    val newStart =
                        DateUtils.parseDate(date, "yyyy.MM.dd")
                    // A pick is applied only when both dates parse. A day before the planned start
                    // is rejected with a toast, while the same day passes because the comparison
                    // is strict.
                    if (oriStart != null && newStart != null) {
                        if (newStart < oriStart) {
                            AppToastUtils.show("实际开始时间不能早于行程开始时间")
                            return@showCommonDateDialogActivity
                        }
                        // The label and the model are updated before recalculating, so
                        // requestSubsidy sees the new text and the request carries the new date.
                        startValue.text = date
                        adjustmentParams.travelActualBeginTime = date
                        requestSubsidy(startTime.text.toString(), endTime.text.toString())
                    }
                })
        }
    }

    private fun showEndDatePicker(
        endValue: TextView,
        oriStart: Date?,
        adjustmentParams: Adjustment,
        startTime: TextView,
        endTime: TextView,
        context: Context,
    ) {
        (context as? FragmentActivity)?.apply {
            DateDialogs.showCommonDateDialogActivity(
                this,
                endValue.text.toString(),
                false,
                true,
                true,
                1,
                null,
                null,
                null,
                { date, _, _, _ ->
                    val newStart =
                        DateUtils.parseDate(date, "yyyy.MM.dd")
                    // The end date is checked against the planned start, not the chosen actual
                    // start, and a pick is dropped when either date fails to parse.
                    if (oriStart != null && newStart != null) {
                        if (newStart < oriStart) {
                            AppToastUtils.show("实际结束时间不能早于行程开始时间")
                            return@showCommonDateDialogActivity
                        }
                        endValue.text = date
                        // Stored on the shared adjustment so both the subsidy request and the
                        // submit carry it.
                        adjustmentParams.travelActualEndTime = date
                        requestSubsidy(startTime.text.toString(), endTime.text.toString())
                    }
                })
        }
    }
}
