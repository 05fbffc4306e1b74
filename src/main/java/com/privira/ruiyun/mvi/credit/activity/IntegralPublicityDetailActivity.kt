/*
 * Shows a user's integral publicity status, their own integral and a list of detail items, all
 * driven by states from IntegralPublicityDetailViewModel. initView injects userId and builds the
 * adapter chain. initData registers with EventBus, opens a loading popup, starts collecting
 * stateFlow and then dispatches the first requests. A status state swaps the header adapter and
 * requests the list. A user state fills the headers, and a list state replaces or appends items.
 * Pull-to-refresh, an OK activity result and complaint messages all send the list request again,
 * with a null userId sent as "0".
 */
package com.privira.ruiyun.mvi.credit.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityIntegralPublicityDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublicityDetailAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublishDetailFooterAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublishHeaderAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralUnPublishHeaderAdapter
import com.privira.ruiyun.mvi.credit.model.ComplaintMessage
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralPublicityDetailViewModel
import com.privira.ruiyun.ui.IntegralUnPublishDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.theme.TitleBarListener
import app.integral.UserIntegralDetailAction
import credit.state.UserIntegralState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

/**
 * Other screens reach this page through this path and pass the optional "user_id" extra.
 */
@Route(path = "/App/integral_publicity_detail")
class IntegralPublicityDetailActivity :
    BaseVMActivity<ActivityIntegralPublicityDetailBinding, IntegralPublicityDetailViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_integral_publicity_detail

    // MVI ViewModel
    override val viewModel: IntegralPublicityDetailViewModel by viewModel()

    // 其他页面将会使用到 user_id
    @Autowired(name = "user_id")
    @JvmField
    var userId: String? = null

    // 加载页面
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Created on first use; onUserIntegralEvent fills both headers, so whichever one is attached
     * shows the data.
     */
    private val unPublishHeaderAdapter by lazy {
        // 公示前页面
        IntegralUnPublishHeaderAdapter(true)
    }

    private val publishHeaderAdapter by lazy {
        // 公示中页面
        IntegralPublishHeaderAdapter(true)
    }

    /**
     * Sits after the list; scheduleScrollCheck sets its height from the space the list leaves
     * empty.
     */
    private val footerAdapter by lazy {
        IntegralPublishDetailFooterAdapter()
    }

    /**
     * Both are set in initAdapters, and the state handlers use them, so they must exist before any
     * state arrives.
     */
    private lateinit var mAdapter: IntegralPublicityDetailAdapter
    private lateinit var helper: QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initAdapters, because the adapter's isSelfCheck flag reads userId.
        ARouter.getInstance().inject(this)

        // 顶部标题栏设置
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(v: TitleBar) {
                finish()
            }

            override fun onRightClick(v: TitleBar) {
                super.onRightClick(v)
            }

            override fun onTitleChanged(v: TitleBar) {
                super.onTitleChanged(v)
            }
        })

        initAdapters()
    }

    override fun initData() {
        // The subscriber is sticky, so a ComplaintMessage posted earlier is delivered now and
        // dispatches a list request.
        EventBus.getDefault().register(this)
        showLoading()
        observeViewState()
        // 初始请求一次
        requestInitialData()
    }

    /**
     * Makes sure the status-1 dialog and its list request happen at most once per activity
     * instance; later status-1 states only rebuild the header.
     */
    private var hasShownDialog = false

    /**
     * 初始化 Adapter
     */
    private fun initAdapters() {
        // No userId means the user is looking at their own record.
        val isSelfCheck = (userId == null)
        mAdapter = IntegralPublicityDetailAdapter(isSelfCheck)

        val customLoadMoreAdapter = CustomLoadMoreAdapter()
        customLoadMoreAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
            }

            override fun onFailRetry() {}

            /*
             * 如果刷新不允许加载
             */
            override fun isAllowLoading(): Boolean {
                // Returns false while pull-to-refresh runs, so a trailing load cannot overlap a
                // refresh.
                return !mBinding.refreshLayout.isRefreshing
            }
        })
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(customLoadMoreAdapter)
            .build()

        helper.trailingLoadStateAdapter?.isAutoLoadMore = true
        // The refresh layout only handles pull-down; the trailing adapter owns the end-of-list
        // state.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The list is requested here only when items already exist. An empty list gets its request
        // from onStatusEvent instead, for status 2 or the first status 1.
        mBinding.refreshLayout.setOnRefreshListener{
            // 立即刷新
            requestInitialData()
            // 列表已有数据时重新请求列表
            if (mAdapter.items.isNotEmpty()) {
                viewModel.dispatch(UserIntegralDetailAction.ListUserIntegralDetail(userId ?: "0"))
            }
        }
        // This is the starting header; every non-null or null status clears the before-adapters
        // and adds the matching header again.
        helper.addBeforeAdapter(publishHeaderAdapter)
        helper.addAfterAdapter(footerAdapter)
        mBinding.recyclerView.adapter = helper.adapter

        // If hasComplaint is true, the progress screen opens with detailId and this route as
        // from_screen. Otherwise, including when the cast gives null, the complaint screen gets
        // the whole item as an object.
        mAdapter.addOnItemChildClickListener(R.id.item_integral_detail_appeal) { adapter, _, position ->
            val item = adapter.getItem(position) as? IntegralDetailListEntity
            if (item?.hasComplaint == true) {
                //如果已经申诉 则跳转详情页面
                ARouter.getInstance().build("/App/integral_complaint_progress").withString("id",item.detailId).withString("from_screen","/App/integral_publicity_detail").navigation(this)
            } else {
                // 没有就去申诉
                ARouter.getInstance().build("/App/integral_complaint").withObject("integral_detail_item",item).navigation(this)
            }
        }

        // detailId or userId may be null here, and they are passed along as they are.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/App/my_credit_detail").withString("id",(adapter.getItem(position) as? IntegralDetailListEntity)?.detailId).withString("user_id",userId).navigation(this)
        }
    }

    /**
     * 发起初始数据请求（初始化及下拉刷新时调用）
     */
    private fun requestInitialData() {
        // Both actions go out on first load and on every refresh; the results come back through
        // stateFlow.
        viewModel.dispatch(UserIntegralDetailAction.UserIntegralById(userId ?: "0"))
        viewModel.dispatch(UserIntegralDetailAction.UserIntegralDetailRefresh.INSTANCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads the list, whatever the requestCode.
        when(resultCode){
            RESULT_OK -> {
                viewModel.dispatch(UserIntegralDetailAction.ListUserIntegralDetail(userId ?: "0"))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 显示加载页面
     *
     */
    private fun showLoading() {
        // Back press and outside taps cannot close the popup, so only hideLoading does, through a
        // status state or an Empty state.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    /**
     * 隐藏加载页面
     */
    private fun hideLoading() {
        // Dismisses only a popup that is showing, so repeated calls do nothing.
        if (loadingPopup?.isShow == true) loadingPopup?.dismiss()
    }

    /**
     * 空数据时隐藏加载页面
     */
    private fun onHideLoading() {
        hideLoading()
    }

    /**
     * Loading and the refresh spinner end, and the old header is removed, before any new header is
     * chosen.
     */
    private fun onStatusEvent(status: IntegralStatusEntity?) {
        hideLoading()
        mBinding.refreshLayout.finishRefresh()
        helper.clearBeforeAdapters()

        if (status == null) {
            // A null status attaches no header and asks the footer to fill the free space.
            scheduleScrollCheck(true)
        } else {
            // A null status code counts as 0 and falls to else. For example, status 2 requests the
            // list and shows the publish header. The first status 1 requests the list and shows a
            // dialog with "start - end" dates.
            when (status.status ?: 0) {
                1 -> {
                    if (!hasShownDialog) {
                        viewModel.dispatch(UserIntegralDetailAction.ListUserIntegralDetail(userId ?: "0"))
                        val dialog =
                            IntegralUnPublishDialog(this)
                        dialog.setTime(status.prePublicStartDate + " - " + status.prePublicEndDate)
                        XPopup.Builder(this).asCustom(dialog).show()
                    }
                    // This is set outside the if, so a refresh that returns status 1 again shows
                    // neither the dialog nor a new list request.
                    hasShownDialog = true
                    unPublishHeaderAdapter.setStatusEntity(status)
                    helper.addBeforeAdapter(unPublishHeaderAdapter)
                }

                2 -> {
                    viewModel.dispatch(UserIntegralDetailAction.ListUserIntegralDetail(userId ?: "0"))
                    publishHeaderAdapter.setStatusEntity(status)
                    helper.addBeforeAdapter(publishHeaderAdapter)
                }

                else -> {
                    scheduleScrollCheck(true)
                }
            }
            // Runs for every non-null status, including the else branch.
            mAdapter.setStatusEntity(status)
        }
    }

    /**
     * When loadMore is false, the list is replaced. When it is true, the page is appended. In both
     * cases an empty page makes the footer draw full space.
     */
    private fun onListEvent(response: ArrayList<IntegralDetailListEntity>, loadMore: Boolean) {
        if (!loadMore) {
            mAdapter.submitList(response)
            scheduleScrollCheck(response.isEmpty())
        } else {
            mAdapter.addAll(response)
            scheduleScrollCheck(response.isEmpty())
        }
        // Resets the trailing view to idle; an empty page marks the end, so no further page is
        // asked for.
        helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
        helper.trailingLoadState = LoadState.NotLoading(response.isEmpty())
    }

    private fun onUserIntegralEvent(userBody: UserIntegralEntity?) {
        // A null body leaves both headers as they are.
        userBody?.let {
            unPublishHeaderAdapter.setItem(userBody, null)
            publishHeaderAdapter.setItem(userBody, null)
        }


    }

    /**
     * MVI 状态收集处理
     */
    private fun observeViewState() {
        // Collected from before the first request until the screen is destroyed, also while it is
        // stopped: the state flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is UserIntegralState.PublishSuccess -> {
                        onStatusEvent(state.status)
                    }
                    // 空数据事件
                    is UserIntegralState.Empty -> {
                        // Only the loading popup closes here; the refresh spinner is left as it
                        // is.
                        onHideLoading()
                    }
                    is UserIntegralState.UserIntegralSuccess -> {
                        // 个人积分
                        onUserIntegralEvent(state.userIntegral)
                    }
                    // 成功加载数据事件
                    is UserIntegralState.UserDetailListSuccess -> {
                        onListEvent(state.items, state.loadMore)
                    }

                }
            }
        }
    }

    /**
     * 延迟 250ms 后按列表剩余高度更新底部留白
     * @param isDrawFullSpace 传给底部 adapter 的标记
     */
    private fun scheduleScrollCheck(isDrawFullSpace: Boolean) {
        // The 250 ms delay lets the RecyclerView lay out new items before measuring. For example,
        // a height of 1800 and a scroll range of 1200 give 600 px of free space. Content taller
        // than the view gives a negative value.
        Handler(mainLooper).postDelayed({
            val hideEmptyView = mBinding.recyclerView.height - mBinding.recyclerView.computeVerticalScrollRange()
            footerAdapter.updateFooterHeight(hideEmptyView,isDrawFullSpace)
        }, 250)
    }

    /**
     * 收到申诉更新消息后重新请求列表
     * @param message 消息实体
     */
    @Subscribe(sticky = true)
    fun onComplaintUpdateMessage(message: ComplaintMessage) {
        // Reloads the list for the current userId, or "0" when it is null.
        viewModel.dispatch(UserIntegralDetailAction.ListUserIntegralDetail(userId ?: "0"))
    }
}
