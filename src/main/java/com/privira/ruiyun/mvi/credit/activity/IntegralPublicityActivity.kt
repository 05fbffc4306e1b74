package com.privira.ruiyun.mvi.credit.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.flowWithLifecycle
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
import titlebar.OnTitleBarListener
import app.integral.UserIntegralAction
import credit.state.UserIntegralResult
import p0.g_2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/integral_publicity")
class IntegralPublicityActivity :
    BaseVMActivity<ActivityIntegralPublicityBinding, IntegralPublicityViewModel>() {

    override val viewModel: IntegralPublicityViewModel by viewModel()

    private var loadingPopup: LoadingPopupView? = null

    private lateinit var helper: g_2

    @Autowired(name = "user_id")
    @JvmField
    var userId: Long? = null

    private val publicityAdapter by lazy { IntegralPublicityAdapter() }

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

        // The popup is shown before any request is dispatched. It is dismissed on StatusLoaded or
        // Idle.
        showLoading()

        loadData();

        initViewState()
    }

    /***
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupAdapters()
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

    }

    /**
     * 设置Adapter值
     */
    private fun setupAdapters() {
        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {

                override fun isAllowLoading(): Boolean {
                    return !mBinding.refreshLayout.x()
                }

                override fun onLoad() {
                    // Asks for the next page, appended to the current items.
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral(isLoadMore = true))
                }

                override fun onFailRetry() {

                }
            })
        }
        helper = g_2.c(publicityAdapter)
            .b(loadMoreAdapter)
            .a()
        helper.h()?.x(true)
        mBinding.refreshLayout.G { onRefresh(it) }
        helper.c(publishHeaderAdapter)
        helper.a(publishFooterAdapter)
        mBinding.recyclerView.adapter = helper.f()

        // The header opens the detail screen without a user id.
        publishHeaderAdapter.k(R.id.item_publish_header_detail) { _, _, _ ->
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/integral_publicity_detail")
                .navigation()
        }

        unPublishHeaderAdapter.k(R.id.item_publish_header_detail) { _, _, _ ->
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/App/integral_publicity_detail")
                .navigation()
        }

        // The detail screen is opened with request code 101 and this row's user id.
        publicityAdapter.M { adapter, view, position ->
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
        // A result code of 101 from the detail screen reloads the first page.
        if (resultCode == 101) {
            viewModel.dispatch(UserIntegralAction.ListUserIntegral())

        }
    }

    private fun dismissLoadingPopup() {
        // Does nothing when no popup exists or it is already hidden.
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
        dismissLoadingPopup()
        mBinding.refreshLayout.p()
        helper.e()

        // With no status, no list is requested and the footer is sized as for an empty page.
        if (status == null) {
            scheduleScroll(true)
        } else {
            // Status 1 attaches the unpublished header and status 2 the published one, and both
            // reload the first page. Any other status requests no list and only resizes the
            // footer.
            when {
                status.status == 1 -> {
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral())
                    unPublishHeaderAdapter.setStatusEntity(status)
                    helper.c(unPublishHeaderAdapter)
                }
                status.status == 2 -> {
                    viewModel.dispatch(UserIntegralAction.ListUserIntegral())
                    publishHeaderAdapter.setStatusEntity(status)
                    helper.c(publishHeaderAdapter)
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
        if (items != null) {
            if (!isLoadMore) {
                publicityAdapter.submitList(items)
                // An empty page is passed as the footer's load-more flag.
                scheduleScroll(items.isEmpty())
            } else {
                publicityAdapter.j(items)
                scheduleScroll(items.isEmpty())
            }
        }
        helper.h()?.n()
        helper.i(com.chad.library.adapter4.loadState.LoadState.NotLoading(false))
    }

    /**
     * Both header adapters get the item, because which one is attached depends on the last status.
     */
    private fun updateItem(item: UserIntegralEntity?) {
        if (item != null) {
            unPublishHeaderAdapter.R(item, null)
            publishHeaderAdapter.R(item, null)
        }
    }

    private fun loadData() {
        viewModel.dispatch(UserIntegralAction.UserIntegralRefresh)
        viewModel.dispatch(UserIntegralAction.UserIntegral(userId = "0"))
    }

    private fun showLoading() {
        loadingPopup = ds.a_2.a_3(this)
            .m(false)
            .n(false)
            .s(true)
            .i("请求中", LoadingPopupView.b.ProgressBar)
            .show() as LoadingPopupView
    }

    private fun initViewState() {
        // Events are collected only while the lifecycle allows, so rendering never touches views
        // of a stopped activity.
        lifecycleScope.launchWhenResumed {
            viewModel.events.flowWithLifecycle(lifecycle).collect { result: UserIntegralResult ->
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

        // With an empty list, no list request is sent from here.
        if (publicityAdapter.items.isNotEmpty()) {
            viewModel.dispatch(UserIntegralAction.ListUserIntegral())
        }
    }

    private fun scrollFooter(isLoadMore: Boolean) {
        // Free space below the content. For example, a 1800 px view with 1200 px of content gives
        // 600; the value is negative once the content overflows.
        val range =
            with(mBinding.recyclerView) { this.height - this.computeVerticalScrollRange() }
        publishFooterAdapter.updateFooterHeight(range, isLoadMore)
    }

    /**
     * Footer sizing is posted 250 ms later on the main looper so the RecyclerView has laid out the
     * new rows before its scroll range is measured.
     */
    private fun scheduleScroll(loadMore: Boolean) {
        Handler(mainLooper).postDelayed({
            scrollFooter(loadMore)
        }, 250)
    }
}
