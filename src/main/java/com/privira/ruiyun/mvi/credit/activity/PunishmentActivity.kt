/*
 * Shows one user's records in a paged list, with a header row giving the total, and a menu button
 * that opens another route. initData wires the title bar, menu and list, starts collecting the
 * view model's state, then reads the intent extras and dispatches the first load. Each state the
 * view model emits is handled in observeViewState: it hides the loading popup, then replaces or
 * appends list rows, switches between list and empty view, or shows or hides the menu. Collection
 * starts before the first dispatch so that the first answer is received.
 */
package com.privira.ruiyun.mvi.credit.activity

import app.integral.RecordsAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityPunishmentBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.PunishAdapter
import com.privira.ruiyun.mvi.credit.adapter.PunishTitleAdapter
import com.privira.ruiyun.mvi.credit.viewmodel.PunishViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import com.chad.library.adapter4.QuickAdapterHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import credit.state.PunishResult
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import kotlinx.coroutines.launch

@Route(path = "/App/punishment")
class PunishmentActivity : BaseVMActivity<ActivityPunishmentBinding, PunishViewModel>() {

    override val viewModel: PunishViewModel by viewModel()

    private var punishAdapter: PunishAdapter? = null
    private lateinit var headerAdapter: PunishTitleAdapter
    private lateinit var helper: QuickAdapterHelper
    private var loadingPopup: LoadingPopupView? = null
    private var leaderCheck = true

    /**
     * The early return keeps repeated calls from stacking a second popup. The popup ignores
     * outside touches and back presses, so only dismissLoading closes it.
     */
    private fun showLoading() {
        if (loadingPopup?.isShow == true) return
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    /**
     * Does nothing when no popup was ever shown or it is already hidden.
     */
    private fun dismissLoading() {
        if (loadingPopup?.isShow == true) loadingPopup?.dismiss()
    }

    override fun initData() {
        mBinding.titleBar.listener = object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        }

        mBinding.menu.setOnClickListener {
            ARouter.getInstance().build("/App/punishment_children").navigation(it.context)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        punishAdapter = PunishAdapter()
        headerAdapter = PunishTitleAdapter()

        // The helper wraps the records adapter and puts the header adapter before it, so the
        // header is always the first row. The RecyclerView must get helper.adapter, not
        // punishAdapter, or the header would not appear.
        helper = QuickAdapterHelper.Builder(punishAdapter!!).build()
        helper.addBeforeAdapter(headerAdapter)

        mBinding.recyclerView.adapter = helper.adapter

        observeViewState()

        // Each load-more swipe sends RecordsRefresh, and its answer comes back through the same
        // collector.
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(RecordsAction.RecordsRefresh.INSTANCE)
        }

        val userId = intent.getStringExtra("userId")
        // A missing extra counts as true.
        leaderCheck = intent.getBooleanExtra("leaderCheck", true)
        val name = intent.getStringExtra("name")

        // When leaderCheck is false, the menu is hidden and the title is changed only if a
        // non-empty name was passed. When it is true, old records are cleared first. Both paths
        // then show the popup and load records for userId, which may be null.
        if (!leaderCheck) {
            mBinding.menu.visibility = View.GONE
            if (!name.isNullOrEmpty())
                mBinding.titleBar.setTitle(name + "的惩戒记录")
        } else {
            viewModel.dispatch(RecordsAction.RecordsClear.INSTANCE)
        }
        showLoading()
        viewModel.dispatch(RecordsAction.LoadRecords(userId))
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh is off, so new pages come only from load-more at the bottom.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    private fun observeViewState() {
        // Collected from here until the screen is destroyed, also while it is stopped: the state
        // flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            viewModel.obtainUiState()
                .collect {
                    // Every emission closes the popup, including Initial and LeaderResult.
                    dismissLoading()
                    when (it) {
                        is PunishResult.Success -> {
                            // Success replaces the whole list and rewrites the header; for
                            // example, a total of 12 gives a header ending in "(12)".
                            headerAdapter.item = "惩戒记录(" + it.total + ")"
                            mBinding.emptyBg.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            punishAdapter?.submitList(it.records)
                            // allFinish puts the footer in no-more-data mode, which stops further
                            // load-more calls. Otherwise the footer resets so the next swipe can
                            // load again.
                            if (it.allFinish) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding.refreshLayout.finishLoadMore()
                            }
                        }

                        is PunishResult.SuccessMore -> {
                            mBinding.emptyBg.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            // SuccessMore appends rows and leaves the header total unchanged.
                            punishAdapter?.addAll(it.records)
                            if (it.allFinish) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding.refreshLayout.finishLoadMore()
                            }
                        }

                        is PunishResult.Dismiss -> {
                            // Ends the load-more spinner without touching the list, then tells the
                            // user to try again.
                            mBinding.refreshLayout.finishLoadMore()
                            AppToastUtils.show("加载错误，请重试")
                        }

                        is PunishResult.Initial -> {
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.emptyBg.visibility = View.VISIBLE
                        }

                        is PunishResult.LeaderResult -> {
                            // This can show the menu even after it was hidden for leaderCheck
                            // being false.
                            if (it.isLeader) {
                                mBinding.menu.visibility = View.VISIBLE
                            } else {
                                mBinding.menu.visibility = View.GONE
                            }
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_punishment
    }

}
