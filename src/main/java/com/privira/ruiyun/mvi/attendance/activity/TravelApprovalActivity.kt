/*
 * Shows the detail of one business-trip application for review, or for the applicant when isSelf
 * is set, and builds its content views at run time from a loaded TravelDetail. dataLoad dispatches
 * a load action to the view model, and each result arrives in detailLoad, which clears both
 * containers and inflates either a single-application layout or an adjusted-trip layout: the
 * original trip, one card per adjustment, then the contract and overspend sections. Trip cards
 * hide their detail layer with negative top padding once measured; the original-trip card toggles
 * it with an animation, while adjustment cards open their own approval screen. A
 * ProcessUpdateMessage from EventBus triggers dataLoad again, so detailLoad must be able to run
 * repeatedly on the same activity.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.ViewFeedbackItemBinding
import com.privira.ruiyun.databinding.ViewLocationReviewItemBinding
import com.privira.ruiyun.databinding.ViewStrokeAdjItemBinding
import com.privira.ruiyun.databinding.ViewTravelReviewChangeItemBinding
import com.privira.ruiyun.databinding.ViewTravelReviewExceedtypeBinding
import com.privira.ruiyun.databinding.ViewTravelReviewItem2Binding
import com.privira.ruiyun.databinding.ViewTravelReviewItemBinding
import com.privira.ruiyun.databinding.ViewTravelReviewTimeBinding
import com.privira.ruiyun.mvi.attendance.model.AdjustmentDTO
import com.privira.ruiyun.mvi.attendance.model.FeedbackDTO
import com.privira.ruiyun.mvi.attendance.model.TravelDetail
import com.wuhanyixing.ruiyun.R
import app.attendance.action.AttendanceAction
import app.toast.AppToastUtils
import visibility.ViewVisibility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.common.ProcessUpdateMessage

@Route(path = "/App/attendance_travel_approval")
class TravelApprovalActivity :
    AbstractApprovalActivity<TravelDetail>() {

    /**
     * Latest detail passed to detailLoad; it is replaced on every reload.
     */
    private var detail: TravelDetail? = null

    /**
     * The binding fields below cache views inflated into reasonView or feedbackView during one
     * detailLoad pass; detailLoad resets them all to null first so a reload inflates fresh views
     * instead of writing into views that removeAllViews has detached.
     */
    private var itemBinding: ViewTravelReviewItemBinding? = null

    private var timeBinding: ViewTravelReviewTimeBinding? = null

    private var locationBinding: ViewLocationReviewItemBinding? = null

    private var strokeAdjBinding: ViewStrokeAdjItemBinding? = null

    private var changeItemBinding: ViewTravelReviewChangeItemBinding? = null

    private var feedbackBinding: ViewFeedbackItemBinding? = null

    /**
     * Measured height of the original-trip card's detail layer, set only by the layout listener in
     * bindStrokeAdjItem and read by toggleExpand. It stays 0 until that first layout pass, so a
     * toggle before then animates from 0 to 0 and changes nothing.
     */
    private var collapseOffset = 0

    override fun isNewProcess(): Boolean = true

    override fun dataLoad() {
        // The result comes back through detailLoad; onUpdateMessage also calls this to refresh
        // after a process change.
        viewModel.dispatch(AttendanceAction.TravelDetailLoad(id))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // ARouter.inject fills this activity's route-injected fields from the launching intent.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; without this registration onUpdateMessage is
        // never delivered.
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitle("出差申请审批")
    }

    override fun detailLoad(detail: TravelDetail) {
        super.detailLoad(detail)
        // Nulling the cached bindings and clearing both containers makes every reload start from
        // empty containers; skipping either step would leave the previous load's views on screen
        // or bind to detached ones.
        itemBinding = null
        timeBinding = null
        locationBinding = null
        changeItemBinding = null
        strokeAdjBinding = null
        feedbackBinding = null
        mBinding.feedbackView.removeAllViews()
        mBinding.reasonView.removeAllViews()
        this.detail = detail
        // isSelf means the applicant is viewing their own request, so the title switches from the
        // approval wording to the detail wording.
        if (isSelf) {
            mBinding.titleBar.setTitle("出差申请详情")
        }
        mBinding.approvalIdValue.text = detail.processNo
        mBinding.commitDateValue.text = detail.applyTime
        mBinding.groupValue.text = detail.departmentName
        // The single-application layout is used only when processDetail is present and there is no
        // adjustment list; a null processDetail, or any non-null adjustment list (even an empty
        // one), selects the adjusted-trip layout in the else branch.
        if (detail.processDetail != null && detail.adjustmentList == null) {
            if (itemBinding == null) {
                itemBinding = ViewTravelReviewItemBinding.inflate(
                    layoutInflater,
                    mBinding.reasonView,
                    true
                )
            }
            if (timeBinding == null) {
                timeBinding = ViewTravelReviewTimeBinding.inflate(
                    layoutInflater,
                    mBinding.reasonView,
                    true
                )
            }
            itemBinding?.apply {
                reimbursementBodyValue.text = detail.contractName
                employeePosValue.text = detail.choosePostName
                moneyValue.text = "${detail.estimateCost}元"
                // Overspend codes are mapped in list order to fixed labels joined by a full-width
                // comma, and unknown codes are skipped. Example: codes 1 and 3 give the first
                // label, a comma, then the third label; a null list or only unknown codes leaves
                // the text empty.
                if (detail.isExceeded == 1) {
                    isExceededValue.text = "是"
                    val sb = StringBuilder()
                    detail.exceedTypeList?.forEach {
                        // Each entry is converted with toInt() before matching, so only values
                        // equal to 1, 2 or 3 add a label.
                        when (it.toInt()) {
                            1 -> {
                                // The separator is added only when text already exists, so there
                                // is no leading comma.
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超住宿标准")
                            }
                            2 -> {
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超出差期间市内交通费")
                            }
                            3 -> {
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超人员类别交通")
                            }
                        }
                    }
                    isExceededDetailValue.text = sb
                    isExceededDetailValue.visibility = ViewVisibility.visible()
                    isExceededDetail.visibility = ViewVisibility.visible()
                } else {
                    isExceededValue.text = "否"
                    isExceededDetailValue.visibility = ViewVisibility.gone()
                    isExceededDetail.visibility = ViewVisibility.gone()
                }
                // When isMarketing is 1 the contract body label and value are hidden; any other
                // value shows them.
                reimbursementBody.visibility = if (detail.isMarketing == 1) View.GONE else View.VISIBLE
                reimbursementBodyValue.visibility = if (detail.isMarketing == 1) View.GONE else View.VISIBLE
            }
            timeBinding?.apply {
                reasonDuration.text = "${detail.businessTripDuration}天"
                reasonStart.text = detail.startTime
                reasonEnd.text = detail.endTime
                reasonTitle.text = detail.businessTripTypeName ?: ""
            }
            if (locationBinding == null) {
                locationBinding = ViewLocationReviewItemBinding.inflate(
                    layoutInflater,
                    mBinding.reasonView,
                    true
                )
            }
            locationBinding?.apply {
                startLocationValue.text = detail.departureCity
                // Transit rows are hidden only when transitCity is a non-null empty string; a null
                // value takes the else branch and sets the text to null while the rows stay
                // visible.
                if (detail.transitCity?.isEmpty() == true) {
                    transitLocation.visibility = ViewVisibility.gone()
                    transitLocationValue.visibility = ViewVisibility.gone()
                } else {
                    transitLocationValue.text = detail.transitCity
                }
                endLocationValue.text = detail.destinationCity
                transportationMeansValue.text = detail.modeOfTransport
                travelReasonValue.text = detail.businessTripReason
                expectedPerformanceValue.text = detail.expectedPerformance
            }
        } else {
            // This header binding is not cached in a field because nothing else writes to it after
            // this block.
            ViewTravelReviewItem2Binding.inflate(
                layoutInflater,
                mBinding.reasonView,
                true
            ).apply {
                tripTypeValue.text = detail.businessTripTypeName
                reasonValue.text = "${detail.businessTripDuration}天"
            }
            if (strokeAdjBinding == null) {
                strokeAdjBinding = ViewStrokeAdjItemBinding.inflate(
                    layoutInflater,
                    mBinding.reasonView,
                    true
                )
            }
            // The first card shows the original trip; its tag starts as false, which toggleExpand
            // reads as collapsed.
            strokeAdjBinding?.topView?.text = "原行程信息"
            strokeAdjBinding?.hintText?.tag = false

            // The original trip is copied into an AdjustmentDTO so the same card binder can render
            // it alongside the adjustment entries.
            val dto = AdjustmentDTO()
            dto.startTime = detail.startTime
            dto.endTime = detail.endTime
            dto.businessTripDuration = detail.businessTripDuration.toString()
            dto.departureCity = detail.departureCity
            dto.transitCity = detail.transitCity
            dto.destinationCity = detail.destinationCity
            dto.modeOfTransport = detail.modeOfTransport
            dto.businessTripReason = detail.businessTripReason
            bindStrokeAdjItem(strokeAdjBinding, dto)
            // Each adjustment gets its own freshly inflated card, numbered from 1 by index + 1, so
            // the first adjustment reads as adjustment 1; these bindings are not kept because
            // bindAdjustmentItem wires all their behavior at once.
            detail.adjustmentList?.let { list ->
                list.forEachIndexed { index, adjustmentDTO ->
                    ViewStrokeAdjItemBinding.inflate(
                        layoutInflater,
                        mBinding.reasonView,
                        true
                    ).apply {
                        topView?.text = "行程调整${index + 1}"
                        hintText?.tag = false
                        bindAdjustmentItem(this, adjustmentDTO)
                    }
                }
            }

            // The contract, position, cost and expected-performance section follows all trip cards
            // because views are appended to reasonView in inflation order.
            if (changeItemBinding == null) {
                changeItemBinding = ViewTravelReviewChangeItemBinding.inflate(
                    layoutInflater,
                    mBinding.reasonView,
                    true
                )
            }
            changeItemBinding?.apply {
                reimbursementBodyValue.text = detail.contractName
                employeePosValue.text = detail.choosePostName
                moneyValue.text = "${detail.estimateCost}元"
                expectedPerformanceValue.text = detail.expectedPerformance
                reimbursementBody.visibility = if (detail.isMarketing == 1) View.GONE else View.VISIBLE
                reimbursementBodyValue.visibility = if (detail.isMarketing == 1) View.GONE else View.VISIBLE
            }
            // This block repeats the overspend mapping of the first branch using a separate
            // exceed-type binding; codes 1, 2 and 3 map to the same labels, joined the same way.
            ViewTravelReviewExceedtypeBinding.inflate(
                layoutInflater,
                mBinding.reasonView,
                true
            ).apply {
                if (detail.isExceeded == 1) {
                    isExceededValue.text = "是"
                    val sb = StringBuilder()
                    detail.exceedTypeList?.forEach {
                        when (it.toInt()) {
                            1 -> {
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超住宿标准")
                            }
                            2 -> {
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超出差期间市内交通费")
                            }
                            3 -> {
                                if (sb.isNotEmpty()) {
                                    sb.append("，")
                                }
                                sb.append("超人员类别交通")
                            }
                        }
                    }
                    isExceededDetailValue.text = sb
                    isExceededDetailValue.visibility = ViewVisibility.visible()
                    isExceededDetail.visibility = ViewVisibility.visible()
                } else {
                    isExceededValue.text = "否"
                    isExceededDetailValue.visibility = ViewVisibility.gone()
                    isExceededDetail.visibility = ViewVisibility.gone()
                }
            }
        }
        // The feedback card is shown only when the detail carries feedback; otherwise feedbackView
        // stays empty after the earlier removeAllViews.
        if (detail.feedback != null) {
            if (feedbackBinding == null) {
                feedbackBinding = ViewFeedbackItemBinding.inflate(
                    layoutInflater,
                    mBinding.feedbackView,
                    true
                )
            }
            bindFeedback(detail.feedback!!)
        }
        // Action buttons are set up last, after all content has been bound for this detail.
        setupSelfActions(detail)
    }

    override fun getApprovalDesc(detail: TravelDetail): String = "出差"

    /**
     * Binds one adjustment card; unlike the original-trip card it does not expand in place, and
     * tapping it opens the adjustment approval screen for that entry instead.
     */
    private fun bindAdjustmentItem(
        binding: ViewStrokeAdjItemBinding?,
        item: AdjustmentDTO
    ) {
        // A null binding makes this a no-op.
        binding ?: return
        binding.apply {
            transportationMeansValue?.text = item.modeOfTransport
            travelReasonValue?.text = item.businessTripReason
            // Collapse the detail layer once its height is known
            layer2?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself on its first call so the collapse runs once per
                // card; otherwise each later layout pass would re-measure the already shifted
                // layer and apply the padding again.
                override fun onGlobalLayout() {
                    layer2?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    // The measured height is kept locally rather than in collapseOffset, so
                    // adjustment cards never change the offset used by the original-trip card.
                    val height = layer2!!.height
                    // Negative top padding equal to the layer's own height pulls its content up
                    // out of view, which is the collapsed state.
                    layer2!!.setPadding(0, -height, 0, 0)
                    hintText!!.text = "查看详情"
                    hintText!!.setTextColor(resources.getColor(R.color.text_selected))
                    hintitn.setImageDrawable(resources.getDrawable(R.drawable.app_icon_fold))
                }
            })
            bottomConLayout?.setOnClickListener {
                // An item without an id is passed as an empty string rather than omitted.
                ARouter.getInstance().build("/App/attendance_travel_adj_approval")
                    .withString("id", item.id ?: "")
                    .navigation(this@TravelApprovalActivity)
            }
            centerLayout?.setOnClickListener {
                ARouter.getInstance().build("/App/attendance_travel_adj_approval")
                    .withString("id", item.id ?: "")
                    .navigation(this@TravelApprovalActivity)
            }
            startDateValue?.text = item.startTime
            endDateValue?.text = item.endTime
            travelTimeValue?.text = "${item.businessTripDuration}天"
            startLocationValue?.text = item.departureCity
            if (TextUtils.isEmpty(item.transitCity)) {
                transitLocation?.visibility = ViewVisibility.gone()
                transitLocationValue?.visibility = ViewVisibility.gone()
            } else {
                transitLocationValue?.text = item.transitCity
            }
            endLocationValue?.text = item.destinationCity
        }
    }

    /**
     * Binds the original-trip card and makes its detail layer toggle in place; the listener stores
     * the measured height in collapseOffset for toggleExpand.
     */
    private fun bindStrokeAdjItem(
        binding: ViewStrokeAdjItemBinding?,
        item: AdjustmentDTO
    ) {
        binding ?: return
        binding.apply {
            transportationMeansValue?.text = item.modeOfTransport
            travelReasonValue?.text = item.businessTripReason
            // Collapse the detail layer once its height is known and remember it for toggling
            layer2?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layer2?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    // Example: a layer measuring 240 px stores 240, gets top padding -240, and
                    // later expands by animating padding from -240 to 0.
                    collapseOffset = layer2!!.height
                    layer2!!.setPadding(0, -collapseOffset, 0, 0)
                    hintText!!.text = "展开更多"
                    hintText!!.setTextColor(resources.getColor(R.color.text_selected))
                    hintitn.setImageDrawable(resources.getDrawable(R.drawable.app_icon_fold))
                }
            })
            // Both the bottom bar and the center area toggle the same card.
            bottomConLayout?.setOnClickListener {
                toggleExpand(binding)
            }
            centerLayout?.setOnClickListener {
                toggleExpand(binding)
            }
            startDateValue?.text = item.startTime
            endDateValue?.text = item.endTime
            travelTimeValue?.text = "${item.businessTripDuration}天"
            startLocationValue?.text = item.departureCity
            // Unlike detailLoad, TextUtils.isEmpty treats null and empty alike, so either hides
            // the transit rows.
            if (TextUtils.isEmpty(item.transitCity)) {
                transitLocation?.visibility = ViewVisibility.gone()
                transitLocationValue?.visibility = ViewVisibility.gone()
            } else {
                transitLocationValue?.text = item.transitCity
            }
            endLocationValue?.text = item.destinationCity
        }
    }

    /**
     * Animates the detail layer's top padding between -collapseOffset and 0 over 200 ms and
     * updates the hint text, color and icon to match the new state.
     */
    private fun toggleExpand(binding: ViewStrokeAdjItemBinding) {
        val animator = ValueAnimator()
        // A missing tag is treated as false, which means collapsed.
        if (binding?.hintText?.tag == null) {
            binding?.hintText?.tag = false
        }
        // A tag of true means the layer is currently expanded, so this click collapses it (0 to
        // -collapseOffset); false means collapsed, so it expands (-collapseOffset to 0).
        val collapsed = binding?.hintText?.tag == true
        if (collapsed) {
            animator.setIntValues(0, -collapseOffset)
            binding.hintText!!.text = "展开更多"
            binding.hintText!!.setTextColor(resources.getColor(R.color.text_selected))
            binding.hintitn.setImageDrawable(resources.getDrawable(R.drawable.app_icon_fold))
        } else {
            animator.setIntValues(-collapseOffset, 0)
            binding.hintText!!.text = "收起"
            binding.hintText!!.setTextColor(resources.getColor(R.color.c_989EB4))
            binding.hintitn.setImageDrawable(resources.getDrawable(R.drawable.app_icon_unfold))
        }
        // Every animation frame writes the current value as the layer's top padding.
        animator.addUpdateListener { updatePadding(binding, it) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })
        animator.duration = 200
        animator.start()
        // The tag is flipped as soon as the animation starts, not when it ends, so the next click
        // always reverses from the state just requested.
        binding?.hintText?.tag = binding?.hintText?.tag != true
    }

    private fun updatePadding(binding: ViewStrokeAdjItemBinding, animator: ValueAnimator) {
        // The cast holds because the animator is only ever given int values.
        val value = animator.animatedValue as Int
        binding?.layer2?.setPadding(0, value, 0, 0)
    }

    /**
     * Action buttons appear only for the applicant's own request and only when
     * processDetail.auditResult is 1; otherwise the bottom layout is left as it is.
     */
    private fun setupSelfActions(detail: TravelDetail) {
        if (isSelf) {
            if (detail.processDetail?.auditResult == 1) {
                setupApprovalButtons(detail)
            }
        }
    }

    private fun setupApprovalButtons(detail: TravelDetail) {
        mBinding.feedbackButton.text = "出差反馈"
        mBinding.adjustButton.text = "行程调整"
        // The bottom bar is shown when either status is 0, and each button is visible only when
        // its own status is 0. Example: feedbackStatus 0 and adjustmentStatus 2 show the bar and
        // the feedback button, hide the adjust button, and show statusTip because neither status
        // is 1.
        if (detail.adjustmentStatus == 0 || detail.feedbackStatus == 0) {
            mBinding.bottomLayout.visibility = ViewVisibility.visible()
            mBinding.feedbackButton.visibility = toVisibility(detail.feedbackStatus!!)
            mBinding.statusTip.visibility = if (detail.feedbackStatus != 1 && detail.adjustmentStatus != 1) ViewVisibility.visible() else ViewVisibility.gone()
            mBinding.adjustButton.visibility = toVisibility(detail.adjustmentStatus!!)
            mBinding.feedbackButton.setOnClickListener {
                ARouter.getInstance().build("/App/travel_feedback")
                    .withString("id", detail.id ?: "")
                    .navigation(this@TravelApprovalActivity)
            }
            mBinding.adjustButton.setOnClickListener {
                // The adjustment screen receives the original trip fields plus LastStartTime and
                // LastEndTime, the dates of the most recent trip version.
                val bundle = Bundle()
                bundle.putString("id", detail.id)
                bundle.putString("processNo", detail.processNo)
                bundle.putString("startTime", detail.startTime)
                bundle.putString("endTime", detail.endTime)
                bundle.putString("departureCity", detail.departureCity)
                bundle.putString("transitCity", detail.transitCity)
                bundle.putString("destinationCity", detail.destinationCity)
                bundle.putString("businessTripReason", detail.businessTripReason)
                val list = detail.adjustmentList
                if (list != null) {
                    // With adjustments present the last entry's times are used, for example the
                    // second of two adjustments; an empty or null list falls back to the original
                    // start and end times.
                    if (list.size > 0) {
                        bundle.putString("LastStartTime", list.last().startTime)
                        bundle.putString("LastEndTime", list.last().endTime)
                    } else {
                        bundle.putString("LastStartTime", detail.startTime)
                        bundle.putString("LastEndTime", detail.endTime)
                    }
                } else {
                    bundle.putString("LastStartTime", detail.startTime)
                    bundle.putString("LastEndTime", detail.endTime)
                }
                ARouter.getInstance().build("/App/attendance_travel_adj")
                    .withBundle("bundle", bundle)
                    .navigation(this@TravelApprovalActivity)
            }
        } else {
            mBinding.bottomLayout.visibility = ViewVisibility.gone()
        }
    }

    /**
     * Status 0 maps to visible; every other value maps to gone.
     */
    private fun toVisibility(status: Int) =
        if (status == 0) ViewVisibility.visible() else ViewVisibility.gone()

    /**
     * Fills the cached feedback card, so it must run after feedbackBinding is inflated; if
     * feedbackBinding is null every call here is skipped.
     */
    private fun bindFeedback(feedback: FeedbackDTO) {
        feedbackBinding?.travelTimeValue?.text = "${feedback.totalDays}天"
        feedbackBinding?.travelSubValue?.text = "${feedback.totalSubsidyAmount}元"
        feedbackBinding?.travelLocationValue?.text = feedback.destinationCity
        feedbackBinding?.bottomGotoLayout?.setOnClickListener {
            // Both tap targets share the same guard: a null or empty feedback id shows a toast
            // instead of navigating.
            if (!TextUtils.isEmpty(feedback.id)) {
                navigateFeedbackApproval(feedback.id!!)
            } else {
                AppToastUtils.show("跳转id 不能为空")
            }
        }
        feedbackBinding?.gotoLayout?.setOnClickListener {
            if (!TextUtils.isEmpty(feedback.id)) {
                navigateFeedbackApproval(feedback.id!!)
            } else {
                AppToastUtils.show("跳转id 不能为空")
            }
        }
    }

    private fun navigateFeedbackApproval(id: String) {
        ARouter.getInstance().build("/App/travel_feedback_approval")
            .withString("id", id)
            .navigation(this)
    }

    /**
     * Unregisters from EventBus so update messages stop reaching this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Chairman approval is needed only when isChairman equals 1.
     */
    override fun needChaimanApprove(detail: TravelDetail): Boolean =
        detail.isChairman == 1

    @Subscribe
    fun onUpdateMessage(msg: ProcessUpdateMessage) {
        dataLoad()
    }
}
