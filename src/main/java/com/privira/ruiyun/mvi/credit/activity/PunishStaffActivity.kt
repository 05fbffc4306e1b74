/*
 * Shows a paged list of staff records and opens a detail screen for the tapped person. initData
 * wires the title bar, list and load-more gesture, starts collecting view-model states, then shows
 * a blocking loading popup and dispatches the first load. Each collected state first closes that
 * popup, then either replaces the list, appends a page, shows the empty background or ends the
 * load-more gesture with a toast.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.integral.RecordsListAction
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityPunishmentStaffBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.PunishStaffAdapter
import com.privira.ruiyun.mvi.credit.model.PunishStaffModel
import com.privira.ruiyun.mvi.credit.viewmodel.PunishStaffViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import credit.state.PunishState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.toast.AppToastUtils

/**
 * ARouter opens this screen through this path, so callers must use the same string.
 */
@Route(path = "/App/punishment_children")
class PunishStaffActivity : BaseVMActivity<ActivityPunishmentStaffBinding, PunishStaffViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_punishment_staff


    /**
     * Created in initData; it stays null until then, so the collector uses safe calls.
     */
    var adapter: PunishStaffAdapter? = null
    /**
     * Holds the single loading popup; showLoading reuses the guard on it to avoid stacking popups.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Safe to call when no popup was ever shown or it is already closed.
     */
    private fun dismissLoading() {
        loadingPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh is off, so the only gesture left is pulling up to load more.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    override fun initData() {

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })


        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = PunishStaffAdapter()
        mBinding.recyclerView.adapter = adapter
        // Passes the tapped row's userId and name to the detail route with leaderCheck set to
        // false; the cast assumes every item is a PunishStaffModel.
        adapter!!.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            ARouter.getInstance().build("/App/punishment")
                .withString(
                    "userId",
                    (baseQuickAdapter.items[i] as PunishStaffModel).userId
                )
                .withBoolean("leaderCheck", false)
                .withString(
                    "name",
                    (baseQuickAdapter.items[i] as PunishStaffModel).name
                ).navigation(view.context)
        }
        // Collection starts before any dispatch, so the first state cannot be emitted before
        // anything collects it.
        observeViewState()

        // A pull-up dispatches the refresh action; the view model decides whether that yields a
        // replacing or an appending state.
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(RecordsListAction.RecordsListRefresh.INSTANCE)
        }
        showLoading()
        viewModel.dispatch(RecordsListAction.LoadRecordsList())
    }

    fun showLoading() {
        // Returns early while a popup is showing, so repeated calls still leave one popup.
        if (loadingPopup?.isShow == true) {
            return
        }

        // Touches outside, the back key and automatic dismissal are all off, so the popup closes
        // only through dismissLoading.
        val loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show()
        this.loadingPopup = loadingPopup as LoadingPopupView

    }

    /**
     * Koin supplies the view model, scoped to this activity.
     */
    override val viewModel: PunishStaffViewModel by viewModel()

    // Renders every view state emitted until the screen is destroyed, also while it is stopped:
    // the state flow keeps no copy of an answer that nothing collects.
    private fun observeViewState() {
        lifecycleScope.launch {
            viewModel.pages.collect { state ->
                dismissLoading()
                when (state) {
                    is PunishState.PunishLoaded -> {
                        mBinding.emptyBg.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        // The first page replaces the adapter's whole list.
                        adapter?.submitList(state.records)
                        // No-more-data ends the footer for good; otherwise it resets so another
                        // pull can load.
                        if (state.isAllFinish) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }

                    }
                    is PunishState.PunishMoreLoaded -> {
                        mBinding.emptyBg.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        // Later pages append to the rows already shown.
                        adapter?.addAll(state.records)
                        if (state.isAllFinish) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }
                    }


                    is PunishState.PunishLoading -> {
                        // Ending the load-more here keeps the footer from spinning forever.
                        mBinding.refreshLayout.finishLoadMore();
                        AppToastUtils.show("加载错误，请重试")
                    }
                    is PunishState.PunishEmpty -> {
                        // The list is hidden, but the load-more state is left as it was.
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.emptyBg.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


}
