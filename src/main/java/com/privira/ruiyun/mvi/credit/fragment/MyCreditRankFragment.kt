/*
 * Shows a paged credit ranking list for the current user. initRecyclerView wires the rank adapter
 * and a trailing load-more adapter through a QuickAdapterHelper, and registers the fragment on
 * EventBus. initViewState then collects the view model's results, and requestRankList dispatches
 * page requests that those results answer. A RankListLoaded result either replaces or extends the
 * list, and an EncourageShow result toggles the encourage image. helper is lateinit, so it must be
 * built before the first RankListLoaded result arrives, or updateList throws.
 */
package com.privira.ruiyun.mvi.credit.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.ruiyun.databinding.FragmentMyCreditRankBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.credit.adapter.CreditRankAdapter
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.credit.model.CreditRankListEntity
import com.privira.ruiyun.mvi.credit.model.MyCreditRankFragmentSelectedMessage
import com.privira.ruiyun.mvi.credit.viewmodel.MyCreditRankViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhanyixing.ruiyun.R
import credit.state.CreditRankResult
import app.integral.IntegralRankAction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup
import com.chad.library.adapter4.loadState.LoadState

class MyCreditRankFragment constructor(
    givenRefreshLayout: SmartRefreshLayout?
) : BaseVMFragment<FragmentMyCreditRankBinding, MyCreditRankViewModel>() {
    // The system re-makes the page with no arguments (rotation, process restore); it then takes
    // the hosting screen's refresh layout.
    constructor() : this(null)

    private val refreshLayout: SmartRefreshLayout by lazy {
        // The lazy lookup runs on first use and needs an attached activity; the !! throws if that
        // activity has no view with this id.
        givenRefreshLayout ?: requireActivity().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
    }
    val viewModel: MyCreditRankViewModel by viewModel()

    private var loadingPopup3: LoadingPopupView? = null

    /**
     * 隐藏 LoadingPopup3
     */
    private fun dismissLoading3() {
        // Does nothing when no popup has been shown yet.
        loadingPopup3?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
    }


    //显示或隐藏 encourageImage
    private fun setListVisible(flag: Boolean) {
        // Every result closes the first-page loading popup, even one that only toggles the image.
        dismissLoading3()
        binding.encourageImage.visibility = if (flag) View.VISIBLE else View.GONE
    }

    //loadMore 为 false 时替换列表，为 true 时追加到列表
    private fun updateList(list: ArrayList<CreditRankListEntity>, loadMore: Boolean) {
        dismissLoading3()
        // Runs for appends too, which is harmless when no pull-to-refresh is active.
        refreshLayout.finishRefresh()
        if (!loadMore) {
            //先freshList
            creditRankAdapter.submitList(list)
        } else {
            creditRankAdapter.addAll(list)
        }
        // Turns off load-more when the current items do not fill the screen.
        helper.trailingLoadStateAdapter?.apply {
            checkDisableLoadMoreIfNotFullPage()
        }
        // An empty page marks the end of pagination. An empty append stops further onLoad calls,
        // while a page of 10 items leaves loading open.
        helper.trailingLoadState = LoadState.NotLoading(list.isEmpty())
    }

    /**
     * loadMore 为 false 时先显示加载框
     */
    private fun requestRankList(loadMore: Boolean = false) {
        // Appends show progress in the trailing view instead, so they skip the blocking popup.
        if (!loadMore) {
            showLoading()
        }
        viewModel.dispatch(IntegralRankAction.IntegralAndRankList(loadMore))
    }

    private val creditRankAdapter by lazy {
        CreditRankAdapter()
    }


    lateinit var helper: QuickAdapterHelper

    override fun initData() {
        initViewState()
        requestRankList()
        viewModel.dispatch(IntegralRankAction.IntegralRankRefresh.INSTANCE)
    }


    //初始化列表和加载更多
    private fun initRecyclerView() {
        //事件监听
        EventBus.getDefault().register(this)
        //加载更多
        val adapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    // Blocks page appends while a pull-to-refresh is running, so the two requests
                    // do not overlap.
                    return !refreshLayout.isRefreshing
                }

                override fun onLoad() {//加载更多的时候会执行该方法
                    requestRankList(true)
                }

                override fun onFailRetry() {

                }
            })
        }
        helper = QuickAdapterHelper.Builder(creditRankAdapter)
            .setTrailingLoadStateAdapter(adapter)
            .build()
        // The recycler gets the helper's combined adapter, so the trailing load view follows the
        // rank rows.
        binding.recyclerView.adapter = helper.adapter
        creditRankAdapter.setStateViewLayout(
            requireActivity(),
            R.layout.layout_my_credit_card_list_empty_bg
        )
        // Shows the empty-list layout whenever the rank list has no items.
        creditRankAdapter.isStateViewEnable = true
    }

    /**
     * 显示加载框，已显示时不再重复弹出
     */
    private fun showLoading() {
        // A second first-page request, such as the sticky message arriving after initData, reuses
        // the popup that is already open.
        if (loadingPopup3 != null && loadingPopup3!!.isShow) {
            return
        }
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(false)
            .dismissOnTouchOutside(
                false
            )
            .isDestroyOnDismiss(true)
        loadingPopup3 =
            builder.asLoading("请求中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }


    override fun initView(view: View) {
        initRecyclerView()
    }

    override fun onDestroyView() {
        // This pairs with the register call in initRecyclerView, so a recreated view can register
        // again without a duplicate.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_credit_rank
    }


    private fun initViewState() {
        lifecycleScope.launch {
            // Collected until the fragment is destroyed, also while it is stopped: the results
            // flow keeps no copy of an answer that nothing collects.
            viewModel.rankList()
                .collect {
                    when (it) {
                        //是否隐藏
                        is CreditRankResult.EncourageShow -> setListVisible(it.isShow)
                        //刷新后的数据
                        is CreditRankResult.RankListLoaded -> updateList(it.items, it.isLoadMore)
                    }
                }
        }
    }

    //执行请求
    @Subscribe(sticky = true)
    fun onMyCreditRankFragmentSelectedMessage(message: MyCreditRankFragmentSelectedMessage) {
        // Because the subscription is sticky, registering delivers the last posted message at
        // once. That can start a first-page request before initData makes its own.
        requestRankList()
    }
}
