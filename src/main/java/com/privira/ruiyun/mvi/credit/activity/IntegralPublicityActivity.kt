/*
 * Shows a paged list of user integral entries between a status header and a footer that pads the
 * remaining height. On start it collects the view model's result events, opens a blocking loading
 * popup and dispatches a refresh plus a status request. A status result picks the header and
 * requests the first list page. List results replace or append rows and update the trailing load
 * state. Item results refresh both headers, and Idle closes the popup. Pull-to-refresh, load-more
 * and returning from the detail screen each dispatch further actions, and after each render a
 * delayed resize sizes the footer.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityIntegralPublicityBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublicityAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublishFooterAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublishHeaderAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralUnPublishHeaderAdapter
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralPublicityViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.theme.TitleBarListener
import app.integral.UserIntegralAction
import credit.state.UserIntegralResult
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/integral_publicity")
class IntegralPublicityActivity :
    BaseVMActivity<ActivityIntegralPublicityBinding, IntegralPublicityViewModel>() {

    override val viewModel: IntegralPublicityViewModel by viewModel()

    /**
     * Holds the popup from showLoading. It is dismissed on a status result or an Idle result.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Built in setupAdapters. Every result handler uses it, so it must exist before the first
     * event arrives.
     */
    private lateinit var helper: QuickAdapterHelper

    @Autowired(name = "user_id")
    @JvmField
    var userId: Long? = null

    private val publicityAdapter by lazy { IntegralPublicityAdapter() }

    /**
     * Not attached at setup. It is added before the list only when the status is 1.
     */
    private val unPublishHeaderAdapter by lazy {
        IntegralUnPublishHeaderAdapter()
    }

    private val publishHeaderAdapter by lazy {
        IntegralPublishHeaderAdapter()
    }

    private val publishFooterAdapter by lazy {
        IntegralPublishFooterAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_integral_publicity

    override fun initData() {
        initViewState()

        showLoading()

        loadData();
    }

    /***
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupAdapters()
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

    }

    /**
     * 设置Adapter值
     */
    private fun setupAdapters() {
        // Load-more is refused while pull-to-refresh is running, so the two requests never start
        // together. Each load dispatches the list action with true, a flag the other list requests
        // leave out.
        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {

                override fun isAllowLoading(): Boolean {
                    return !mBinding.refreshLayout.isRefreshing
                }

                override fun onLoad() {
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral(true))
                }

                // A failed load-more retry does nothing.
                override fun onFailRetry() {

                }
            })
        }
        helper = QuickAdapterHelper.Builder(publicityAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        helper.trailingLoadStateAdapter?.isAutoLoadMore = true
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // The published header is shown from the start. It stays until the first status result
        // clears every header.
        helper.addBeforeAdapter(publishHeaderAdapter)
        helper.addAfterAdapter(publishFooterAdapter)
        mBinding.recyclerView.adapter = helper.adapter

        // Both header detail buttons open the detail screen without a user id.
        publishHeaderAdapter.addOnItemChildClickListener(R.id.item_publish_header_detail) { _, _, _ ->
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/integral_publicity_detail")
                .navigation()
        }

        unPublishHeaderAdapter.addOnItemChildClickListener(R.id.item_publish_header_detail) { _, _, _ ->
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/integral_publicity_detail")
                .navigation()
        }

        // A row click opens the detail screen with that row's userId and request code 101, which
        // onActivityResult checks for.
        publicityAdapter.setOnItemClickListener { adapter, view, position ->
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/integral_publicity_detail")
                .withString(
                    "user_id",
                    adapter.getItem(position)?.userId
                )
                .navigation(
                    this,
                    101
                )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the detail screen opened with request code 101 reloads the first page.
        if (requestCode == 101) {
            viewModel.dispatch(UserIntegralAction.ListUserIntegral())

        }
    }

    private fun dismissLoadingPopup() {
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismiss()
        }
    }

    private fun onDismissEvent() {
        dismissLoadingPopup()
    }

    /**
     * 公示结果
     */
    private fun handleIntegralStatus(status: IntegralStatusEntity?) {
        // Every status result ends the refresh animation and removes all headers before at most
        // one is re-added.
        dismissLoadingPopup()
        mBinding.refreshLayout.finishRefresh()
        helper.clearBeforeAdapters()

        // A null status, or a status other than 1 or 2, shows no header and requests no list. It
        // only resizes the footer, treating the list as empty.
        if (status == null) {
            scheduleScroll(true)
        } else {
            when {
                status.status == 1 -> {
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral())
                    unPublishHeaderAdapter.setStatusEntity(status)
                    helper.addBeforeAdapter(unPublishHeaderAdapter)
                }
                status.status == 2 -> {
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral())
                    publishHeaderAdapter.setStatusEntity(status)
                    helper.addBeforeAdapter(publishHeaderAdapter)
                }
                else -> {
                    scheduleScroll(true)
                }
            }
        }
    }

    /**
     * 公示列表
     */
    private fun renderList(items: ArrayList<UserIntegralEntity>?, isLoadMore: Boolean) {
        // A null list leaves the rows untouched, but the load state below is still set.
        if (items != null) {
            if (!isLoadMore) {
                publicityAdapter.submitList(items)
                scheduleScroll(items.isEmpty())
            } else {
                publicityAdapter.addAll(items)
                scheduleScroll(items.isEmpty())
            }
        }
        // The trailing adapter may stop auto-loading when the rows do not fill the screen.
        helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
        // The end of the list is reached only for an empty, non-null page. For example, a
        // load-more page of 0 items gives NotLoading(true), while null or 5 items give
        // NotLoading(false).
        helper.trailingLoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(items?.isEmpty() == true)
    }

    private fun updateItem(item: UserIntegralEntity?) {
        if (item != null) {
            // Both headers receive the item whichever of them is currently attached.
            unPublishHeaderAdapter.setItem(item, null)
            publishHeaderAdapter.setItem(item, null)
        }
    }

    private fun loadData() {
        // Every data load sends the refresh action first, then the status request with "0".
        viewModel.dispatch(UserIntegralAction.UserIntegralRefresh.INSTANCE)
        viewModel.dispatch(UserIntegralAction.UserIntegral("0"))
    }

    private fun showLoading() {
        // Back presses and outside touches cannot close it, and it is destroyed on dismiss. Each
        // call replaces the stored reference.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    private fun initViewState() {
        // Collected from before the first request until the screen is destroyed, also while it is
        // stopped: the events flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            // Each result type maps to exactly one handler.
            viewModel.getEvents().collect { result: UserIntegralResult ->
                when (result) {
                    is UserIntegralResult.StatusLoaded -> {
                        handleIntegralStatus(result.status)
                    }

                    is UserIntegralResult.UserIntegralListLoaded -> {
                        renderList(result.items, result.isLoadMore)
                    }
                    is UserIntegralResult.UserIntegralLoaded -> {
                        updateItem(result.userIntegral)
                    }

                    is UserIntegralResult.Idle -> {
                        onDismissEvent()
                    }
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()

        // With no rows yet, the list is requested only through the status result, and only when
        // the status is 1 or 2.
        if (publicityAdapter.items.isNotEmpty()) {
            viewModel.dispatch(UserIntegralAction.ListUserIntegral())
        }
    }

    private fun scrollFooter(isLoadMore: Boolean) {
        // This is the free space below the content. For example, a 1600 px tall list with a 1200
        // px scroll range gives 400; content taller than the view gives a negative value.
        val range =
            with(mBinding.recyclerView) { this.height - this.computeVerticalScrollRange() }
        publishFooterAdapter.updateFooterHeight(range, isLoadMore)
    }

    private fun scheduleScroll(loadMore: Boolean) {
        // The resize runs 250 ms later on the main thread, so the scroll range is measured after
        // the list has laid out the new rows.
        Handler(mainLooper).postDelayed({
            scrollFooter(loadMore)
        }, 250)
    }
}
