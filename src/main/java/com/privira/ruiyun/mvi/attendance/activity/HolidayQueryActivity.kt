/*
 * Shows a list of leave balances fetched through the view model. Setup wires the back button,
 * attaches the adapter to the recycler, starts collecting the view model's state flow, then opens
 * a loading popup that blocks back and outside taps, and dispatches the request. Each state that
 * arrives goes through the nested collector, which closes the popup and either fills and shows the
 * list or hides it, with a toast when the result is empty. showLoading and dismissLoading share
 * the one popup reference.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.LoginCodeAction
import app.theme.TitleBarListener
import attendance.state2.HolidayQueryState
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHolidayQueryBinding
import com.privira.ruiyun.mvi.attendance.adapter.HolidayQueryAdapter
import com.privira.ruiyun.mvi.attendance.viewmodel.HolidayViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.toast.AppToastUtils

@Route(path = "/App/holiday_query")
class HolidayQueryActivity : BaseVMActivity<ActivityHolidayQueryBinding, HolidayViewModel>() {

    /**
     * Keeps the last popup even after it is dismissed, so the two popup methods test isShow rather
     * than null.
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Created in initView; the state collector reaches it through its activity reference, so
     * states handled before initView has run would skip the list update.
     */
    private var adapter: HolidayQueryAdapter? = null

    override val viewModel: HolidayViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_holiday_query
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@HolidayQueryActivity.finish()
            }
        })
        mBinding.titleBar.setTitle("假期余额查询")

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HolidayQueryAdapter()
        mBinding.recyclerView.adapter = adapter

        // Item clicks are accepted but trigger no action
        adapter?.setOnItemClickListener { _, _, _ -> }

        // Collected from before the request until the screen is destroyed, also while it is
        // stopped: the state flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            // Collection starts before dispatch below, so the first answer to the request has a
            // collector waiting for it.
            viewModel.stateFlow.collect(StateCollector(this@HolidayQueryActivity))
        }

        showLoading()
        viewModel.dispatch(LoginCodeAction.WithUserCode())
    }

    /**
     * A nested class may use the activity's private members through the reference it holds, which
     * is how it reaches dismissLoading and adapter.
     */
    private class StateCollector(val activity: HolidayQueryActivity) :
        FlowCollector<HolidayQueryState> {
        override suspend fun emit(value: HolidayQueryState) {
            handleState(value)
        }

        private fun handleState(state: HolidayQueryState) {
            // Every handled state closes the popup first; states not listed fall to the empty
            // branch and leave the popup and list as they are.
            when (state) {
                is HolidayQueryState.VacationLoaded -> {
                    activity.dismissLoading()
                    activity.adapter?.submitList(state.vacations)
                    activity.mBinding.recyclerView.visibility = View.VISIBLE
                }
                is HolidayQueryState.VacationNone -> {
                    activity.dismissLoading()
                    AppToastUtils.show("假期总览查询为空")
                    activity.mBinding.recyclerView.visibility = View.GONE
                }
                is HolidayQueryState.VacationIdle -> {
                    activity.dismissLoading()
                    activity.mBinding.recyclerView.visibility = View.GONE
                }
                else -> {
                }
            }

        }

    }

    fun showLoading() {
        // Stops a second popup from stacking on one that is still showing, for example if
        // showLoading is called twice before a state arrives.
        if (null != loadingPopup && loadingPopup!!.isShow) {
            return
        }
        // show() is cast back to LoadingPopupView so dismissLoading can later call isShow and
        // dismiss on the same object.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    private fun dismissLoading() {
        // Dismisses only a showing popup, so repeated states or a null popup do nothing here.
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismiss()
        }
    }
}
