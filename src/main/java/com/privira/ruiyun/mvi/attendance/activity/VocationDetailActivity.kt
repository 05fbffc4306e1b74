/*
 * Shows the balance for one vacation type, taken from a parcelable VacationItem passed in the
 * launching intent under "vacationItem". The item's name becomes the title, and its id, with the
 * logged-in user's code, is sent to the view model as a query while a loading indicator shows.
 * Results come back through the view model's stateFlow. A detail state fills the list and shows
 * the scroll area, while a failure or initial state hides it and shows the empty view.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.VacationIntent
import app.theme.TitleBarListener
import attendance.state2.VacationState
import app.toast.AppToastUtils
import app.di2.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityVocationDetailBinding
import com.privira.ruiyun.mvi.attendance.adapter.HolidayQueryAdapter
import com.privira.ruiyun.mvi.attendance.model.VacationItem
import com.privira.ruiyun.mvi.attendance.viewmodel.AskLeaveViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/vocation_detail")
class VocationDetailActivity : BaseVMActivity<ActivityVocationDetailBinding, AskLeaveViewModel>() {
    /**
     * Created in initView; while it is null, the safe call skips submitList and the balance list
     * is dropped.
     */
    var adapter: HolidayQueryAdapter? = null
    override fun getLayoutId(): Int = R.layout.activity_vocation_detail
    override val viewModel: AskLeaveViewModel by viewModel()
    override fun initData() {
        // launchWhenResumed pauses collection while the activity is not resumed and continues it
        // on return, so no view updates happen while it is in the background.
        this.lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {

                // Every emitted state dismisses the loading started before the query, including
                // states that fall to the empty else branch.
                dismissLoadding()
                when (it) {
                    is VacationState.VacationDetail2 -> {

                        mBinding.scrollLayout.visibility=View.VISIBLE
                        mBinding.emptyView.visibility=View.GONE
                        adapter?.submitList(it.vacationBalance)
                    }

                    is VacationState.VacationBalanceFail -> {
                        AppToastUtils.showToast(it.msg)
                        mBinding.scrollLayout.visibility=View.GONE
                        mBinding.emptyView.visibility=View.VISIBLE
                    }

                    is VacationState.Initial -> {
                        mBinding.scrollLayout.visibility=View.GONE
                        mBinding.emptyView.visibility=View.VISIBLE
                    }

                    else -> {}
                }

            }
        }
        // With no extras or no parcelable item, no query is sent and loading is never shown.
        intent.extras?.let {
            val vacationItem = it.getParcelable<VacationItem>("vacationItem")
            if (vacationItem != null) {
                mBinding.titleText.text = vacationItem.vacationItemName
                loading()
                // The user code is passed through even when no login info exists, in which case it
                // is null.
                viewModel.dispatch(VacationIntent.VacationItemQuery(UserSession.getLoginUserInfo()?.code, vacationItem.vacationItemId.toString()))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleBarListener(object :TitleBarListener{
            override fun onLeftClick(view: TitleBar) {
                finish()
            }

        })
        adapter = HolidayQueryAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.recyclerView.adapter = adapter
    }
}
