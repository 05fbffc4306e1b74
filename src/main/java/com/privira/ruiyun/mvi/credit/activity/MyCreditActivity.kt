/*
 * Shows the user's credit screen: a title bar with a rules link, summary score, rank and grade
 * views, a publicity banner, and a two-page tab pager of detail and rank fragments. initData
 * starts collecting the view model's event flow and then dispatches three events. Each state that
 * arrives either updates the banner, stores the rules text, or fills the summary views.
 * Pull-to-refresh posts a sticky EventBus message for the selected tab, which the tab listener
 * tracks in tabPosition. Both fragments are handed the same refresh layout.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMyCreditBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.fragment.IntegralDetailsFragment
import com.privira.ruiyun.mvi.credit.fragment.MyCreditRankFragment
import com.privira.ruiyun.mvi.credit.model.IntegralDetailsSelectedMessage
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.privira.ruiyun.mvi.credit.model.MyCreditRankFragmentSelectedMessage
import com.privira.ruiyun.mvi.credit.model.MyIntegralAndRankEntity
import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditViewModel
import com.wuhanyixing.ruiyun.R
import app.integral.IntegralViewEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import credit.state.MyIntegralState
import app.theme.TitleBarListener
import app.util.DatePatternUtils
import visibility.ViewVisibility
import java.util.Calendar
import kotlinx.coroutines.launch

@Route(path = "/App/my_credit")
class MyCreditActivity : BaseVMActivity<ActivityMyCreditBinding, MyCreditViewModel>() {
    private val mViewModel by viewModel<MyCreditViewModel>()

    // 规则链接
    private var richText: String? = null

    /**
     * The order must match createFragment.
     */
    private val tabTitles = arrayListOf("计分明细", "历史等级与排名")

    /**
     * Index of the selected tab. The tab listener writes it and the refresh listener reads it. It
     * starts at 0, the pager's first page.
     */
    private var tabPosition = 0

    override val viewModel: MyCreditViewModel
        get() = mViewModel
    override fun getLayoutId(): Int = R.layout.activity_my_credit

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setRightTitle("积分规则")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }

            override fun onRightClick(bar: TitleBar) {
                // Clicks made before the rules text has arrived do nothing, because richText is
                // still null.
                richText?.let { richText ->
                    val intent = Intent(this@MyCreditActivity, WebActivity::class.java)
                    intent.putExtra("richText", richText)
                    this@MyCreditActivity.startActivity(intent)
                }
            }

        })

        // The page count comes from tabTitles, so adding a title without a matching createFragment
        // branch would show another rank fragment under that title.
        mBinding.myCreditVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // A new instance is returned on every call. Index 0 is details and 1 is rank,
                // matching tabTitles and postTabSelectedMessage.
                return when (position) {
                    0 -> IntegralDetailsFragment(mBinding.refreshLayout)
                    else -> MyCreditRankFragment(mBinding.refreshLayout)
                }
            }

        }
        // attach() links tabs to pager pages, and each tab's label is looked up by its page
        // position in tabTitles.
        TabLayoutMediator(mBinding.myCreditTl, mBinding.myCreditVp) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        mBinding.myCreditPublicityLook.setOnClickListener {
            ARouter.getInstance().build("/App/integral_publicity_detail").navigation(this)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh does not reload the summary views here. It only posts the message for
            // whichever tab was last selected.
            postTabSelectedMessage(tabPosition)
        }

        mBinding.myCreditTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the details page.
                tabPosition = tab?.position ?: 0
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })


    }

    override fun initData() {
        // This must run before the dispatch calls below so that their answers are collected.
        observeViewState()
        // Each event is dispatched once per initData call. Which of the three states each one
        // yields is decided by the view model.
        mViewModel.dispatch(IntegralViewEvent.IntegralRefreshEvent.INSTANCE)
        mViewModel.dispatch(IntegralViewEvent.IntegralSubmitEvent.INSTANCE)
        mViewModel.dispatch(IntegralViewEvent.IntegralCancelEvent.INSTANCE)
    }

    private fun observeViewState() {
        // Collected from before the first request until the screen is destroyed, also while it is
        // stopped: the events flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            mViewModel.uiEventsFlow.collect { state ->
                when (state) {
                    is MyIntegralState.StatusPublished -> {
                        updateStatusViews(state.status)
                    }

                    is MyIntegralState.InstructionsLoaded -> {
                        richText = state.richText
                    }

                    is MyIntegralState.MyRankLoaded -> {
                        showIntegralAndRank(state.rankInfo)
                    }
                }
            }
        }
    }

    private fun updateStatusViews(status: IntegralStatusEntity?) {
        // The banner is visible only for status 1 or 2. Status 1 selects the pre-publicity wording
        // below, and any other value selects the formal wording.
        mBinding.myCreditPublicity.isVisible = (status?.status == 2 || status?.status == 1)
        val date = DatePatternUtils.parseDate(status?.month, "yyyy-MM")
        val month = Calendar.getInstance()
        month.time = date
        val isBeforePublicity = status?.status == 1
        // Only the month-of-year is compared and the year is ignored, so the same month number
        // from another year takes the current-month branch.
        when (month?.get(Calendar.MONTH)) {

            Calendar.getInstance().get(Calendar.MONTH) -> {
                // 当前月
                mBinding.myCreditPublicityTitle.text =
                    if (isBeforePublicity) "计分已预公示，请" else "计分已正式公示，请"
            }

            // A lenient Calendar rolls month −1 back to December of the prior year. In January,
            // December data therefore takes the previous-month branch.
            Calendar.getInstance().apply {
                set(Calendar.MONTH, get(Calendar.MONTH) - 1)
            }.get(Calendar.MONTH) -> {
                // 上一个月
                mBinding.myCreditPublicityTitle.text =
                    if (isBeforePublicity) "上月计分已预公示，请" else "上月计分已正式公示，请"
            }

            else -> {
                // Calendar.MONTH is zero-based, so 1 is added for display. For example, MONTH 2
                // produces the text starting with "3月".
                mBinding.myCreditPublicityTitle.text =
                    if (isBeforePublicity) (month?.get(Calendar.MONTH)
                        ?.plus(1)).toString() + "月计分已预公示，请" else (month?.get(Calendar.MONTH)
                        ?.plus(1)).toString() + "月计分已正式公示，请"
            }

        }
    }

    private fun showIntegralAndRank(rankInfo: MyIntegralAndRankEntity?) {
        // With no data, every summary view keeps its previous text.
        if (rankInfo == null) return
        rankInfo?.integral?.let {
            mBinding.myCreditScoreNum.text = it
        }
        // The slash and total are written only when a group rank is present. The all-rank block
        // below follows the same rule.
        rankInfo?.groupRank?.let {
            mBinding.myCreditRankNum.text = it
            mBinding.myCreditRankSubNum.text = "/" + rankInfo.groupRankTotal
        }
        rankInfo?.allRank?.let {
            mBinding.myCreditAllRank.text = it
            mBinding.myCreditAllRankSubNum.text = "/" + rankInfo.allRankTotal
        }
        // With no grade, a 16sp placeholder is shown with an 18dp top margin. A present grade is
        // shown at 22sp with a 14dp margin. Both branches set size and margin, so switching
        // between them overwrites the earlier values.
        if (rankInfo?.gradeLastQuarter == null) {
            // 未评级
            mBinding.myCreditGradeNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            mBinding.myCreditGradeNum.text = "暂未评级"
            val params = mBinding.myCreditGradeNum.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = ViewVisibility.dp(18f)
            }
        } else {
            // 已评级
            mBinding.myCreditGradeNum.text = rankInfo.gradeLastQuarter
            mBinding.myCreditGradeNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            val params = mBinding.myCreditGradeNum.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = ViewVisibility.dp(14f)
            }
        }

    }

    /**
     * Because the message is posted as sticky, a subscriber that registers later still receives
     * the latest one. Positions other than 0 and 1 post nothing.
     */
    private fun postTabSelectedMessage(tabPosition: Int) {
        // 0 明细，1 排名
        when (tabPosition) {
            0 -> {
                EventBus.getDefault().postSticky(IntegralDetailsSelectedMessage(true))
            }

            1 -> {
                EventBus.getDefault().postSticky(MyCreditRankFragmentSelectedMessage(true))
            }
        }
    }

}
