/*
 * Shows the detail of one credit record. initData injects the route arguments, starts collecting
 * the view model's detail flow, shows a loading popup and dispatches a load action for creditId.
 * Each emitted result closes the popup, and a DetailLoaded result fills the binding, including the
 * complaint button, whose text, colour and target depend on hasComplaint, auditStatus and
 * canComplaint. A sticky ComplaintMessage from EventBus dispatches the same load again, which
 * refreshes the screen. The EventBus registration made in initData is removed in onDestroy.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.integral.RecordLoadAction
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMyCreditDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.model.ComplaintMessage
import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditDetailViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import credit.state.IntegralDetailResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/my_credit_detail")
class MyCreditDetailActivity
    : BaseVMActivity<ActivityMyCreditDetailBinding, MyCreditDetailViewModel>(),
    TitleBarListener {

    // ARouter fills this during inject in initData, and it is the key sent with every RecordLoad
    // action.
    @Autowired(name = "id")
    @JvmField
    var creditId: String? = null
    @Autowired(name = "user_id")
    @JvmField
    var userId: String? = null
    var isUserIdNull = false
        private set
    // This list and auditStatusColors are both indexed by auditStatus, so the entries at the same
    // position pair a label with its colour; for example, status 2 shows the third label in
    // "#FF5C5A".
    private val auditStatusTexts = arrayListOf("申诉审核中", "申诉通过", "审核未通过", "审核失效")
    private val auditStatusColors = arrayListOf("#FFA93B", "#1B92FF", "#FF5C5A", "#989EB4")
    override val viewModel by viewModel<MyCreditDetailViewModel>()
    private var loadingPopup: LoadingPopupView? = null

    private fun hideLoading() {
        loadingPopup?.apply { if (isShow) dismiss() }
    }

    fun showLoading() {
        // Stops a second popup being stacked when a reload starts while the first is still
        // showing.
        if (loadingPopup?.isShow == true)return
        // The popup cannot be closed by touch or back press, so only hideLoading closes it.
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        // The complaint area is shown only when this is true, that is when no user id was passed.
        isUserIdNull = userId == null
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.detailFlow.collect {
                bindDetail(it)
            }
        }
        // The popup is shown before the dispatch because the first emitted result closes it in
        // bindDetail.
        showLoading()
        viewModel.dispatch(RecordLoadAction.RecordLoad(creditId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initData, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    private fun bindDetail(itemState: IntegralDetailResult) {
        // Runs for every result, so a result that is not DetailLoaded only closes the popup and
        // leaves the views unchanged.
        hideLoading()
        if (itemState is IntegralDetailResult.DetailLoaded) {
            with(itemState.entity) {
                mBinding.apply {
                    itemIntegralTitle.text = scoringItem
                    itemIntegralTime.text = createTime
                    // The sign and the absolute value are shown in separate views
                    integralChange?.let {
                        // For "-5" the unit shows "-" and the score "5"; for "+3" or "3" the unit
                        // shows "+" and the score "3".
                        itemIntegralUnit.text = if (it.startsWith("-")) "-" else "+"
                        itemIntegralScore.text = it.replace("+", "").replace("-", "")
                    }
                    itemIntegralDetail.text = dataSource
                    itemIntegralMonth.text = "归属${month}月"
                    assessDetail.text = itemState.entity.assessDetail
                    assessResult.text = itemState.entity.assessResult
                    evaluationContent.text = itemState.entity.evaluationContent
                    integralQuestion.isVisible = isUserIdNull
                    // With a complaint, the label comes from auditStatus, or "我要申诉" if there is no
                    // status. Without one, the button is offered only when canComplaint is true.
                    // Otherwise the area is hidden, overriding the isUserIdNull visibility set
                    // just above.
                    if (hasComplaint == true) {
                        if (auditStatus != null) {
                            integralAction.text = auditStatusTexts[auditStatus!!]
                            integralAction.setTextColor(Color.parseColor(auditStatusColors[auditStatus!!]))
                        } else {
                            integralAction.setTextColor(Color.parseColor("#1B92FF"))
                            integralAction.text = "我要申诉"
                        }
                    } else {
                        if (canComplaint == true) {
                            integralAction.setTextColor(Color.parseColor("#1B92FF"))
                            integralAction.text = "我要申诉"
                        } else {
                            integralQuestion.visibility = View.GONE
                        }
                    }
                    // The listener is replaced on every load, so it reads hasComplaint from the
                    // latest entity.
                    integralAction.setOnClickListener {
                        if (hasComplaint == true) {
                            // An existing complaint opens the progress screen keyed by detailId.
                            ARouter.getInstance().build("/App/integral_complaint_progress")
                                .withString("id", detailId)
                                .withString(
                                    "from_screen",
                                    "/App/integral_publicity_detail"
                                )
                                .navigation(this@MyCreditDetailActivity)
                        } else {
                            // With no complaint yet, the complaint form receives the whole entity
                            // as an object.
                            ARouter.getInstance().build("/App/integral_complaint")
                                .withObject("integral_detail_item", itemState.entity)
                                .navigation(this@MyCreditDetailActivity)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_my_credit_detail

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    // Because the subscription is sticky, a message posted before registration is delivered when
    // the activity registers.
    @Subscribe(sticky = true)
    fun onComplaintUpdateMessage(message: ComplaintMessage) {
        viewModel.dispatch(RecordLoadAction.RecordLoad(creditId))
    }
}
