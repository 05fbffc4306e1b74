/*
 * Shows a date-filtered, paged list of points detail entries and opens a record's detail or
 * appeal-progress screen when the row or its appeal button is tapped. initView sets the end date
 * to today and builds the adapter with a trailing load-more footer. initData starts collecting the
 * view model's results before its first fetch. Every fetch dispatches the current start and end
 * dates plus a load-more flag. Success results replace or append list rows and error-idle results
 * only close the loading popup; date-picker choices and the sticky selection event both trigger a
 * full reload.
 */
package com.privira.ruiyun.mvi.credit.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.ruiyun.databinding.FragmentIntegralDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralDetailAdapter
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.model.IntegralDetailModel
import com.privira.ruiyun.mvi.credit.model.IntegralDetailsSelectedMessage
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralDetailsViewModel
import com.privira.ruiyun.ui.datepicker.date.DatePickerDialog
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhanyixing.ruiyun.R
import app.integral.IntegralDetailAction
import com.chad.library.adapter4.QuickAdapterHelper
import attendance.approval.popup.DateDialogs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.chad.library.adapter4.loadState.LoadState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import credit.state.DetailListState
import java.text.SimpleDateFormat
import java.util.Date

class IntegralDetailsFragment(givenRefreshLayout: SmartRefreshLayout?) :
    BaseVMFragment<FragmentIntegralDetailBinding, IntegralDetailsViewModel>(),
    DatePickerDialog.OnDateChooseListener {
    // The system re-makes the page with no arguments (rotation, process restore); it then takes
    // the hosting screen's refresh layout.
    constructor() : this(null)

    /**
     * Resolved on first use: the layout given to the constructor, otherwise the host activity's
     * refresh_layout view; the !! throws if the activity has none.
     */
    val refreshLayout: SmartRefreshLayout by lazy {
        givenRefreshLayout ?: requireActivity().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
    }
    /**
     * Together with endDate this forms the range sent with every request, in the same yyyy.MM.dd
     * form that formatDateToString produces.
     */
    private var startDate: String = "2022.01.01"
    private var endDate: String = ""
    val viewModel: IntegralDetailsViewModel by viewModel()
    private val adapter by lazy {
        IntegralDetailAdapter()
    }
    /**
     * Assigned in initListener, so updateList must not run before that.
     */
    lateinit var loadMoreHelper: QuickAdapterHelper
    /**
     * Holds the blocking popup so a second showLoading call reuses it and dismissLoading2 can
     * close it.
     */
    var loadingPopup2: LoadingPopupView? = null


    override fun initView(mContentView: View) {

        /**
         * 初始化日期
         */
        this.endDate = formatDateToString(Date())
        initListener()
    }

    override fun onDateChosen(
        dateStr: String?,
        endDateStr: String?,
        startDateToShow: String?,
        endDateToShow: String?
    ) {
        this.startDate = dateStr.toString()
        this.endDate = endDateStr.toString()
        binding.endTime.text = startDateToShow
        // When the chosen end date equals today's formatted date, a fixed label replaces
        // endDateToShow.
        binding.startTime.text = if(this.endDate == formatDateToString(Date())) "至今" else endDateToShow
        // A new range always restarts from a full reload, not an append.
        fetchData()
    }


    private fun dismissLoading2() {
        if (loadingPopup2?.isShow == true) {
            loadingPopup2?.dismiss()
        }
    }

    override fun initData() {
        initViewState()
        fetchData()
    }

    private fun initListener() {
        // The subscription is sticky, so registering here delivers any earlier
        // IntegralDetailsSelectedMessage at once and starts another fetchData.
        EventBus.getDefault().register(this)

        binding.timeLayout.setOnClickListener(::onFilterClick)
        val loadStateAdapter = CustomLoadMoreAdapter()
        loadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Blocks load-more while pull-to-refresh runs, so an appended page cannot mix with a
            // replacing one.
            override fun isAllowLoading(): Boolean {
                return !refreshLayout.isRefreshing
            }

            override fun onLoad() {
                fetchData(true)
            }

            override fun onFailRetry() {

            }
        })
        // The RecyclerView gets the helper's combined adapter, which adds the footer after the
        // rows of adapter.
        loadMoreHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadStateAdapter)//请求更多
            .build()
        loadMoreHelper.trailingLoadStateAdapter?.isAutoLoadMore = true
        binding.recyclerView.adapter = loadMoreHelper.adapter

        adapter.addOnItemChildClickListener(R.id.item_integral_detail_appeal, ::onAppealItemClick)
        adapter.setOnItemClickListener(::onDetailItemClick)
        // The empty-state layout appears when the submitted list has no items.
        adapter.setStateViewLayout(requireActivity(), R.layout.layout_my_credit_card_list_empty_bg)
        adapter.isStateViewEnable = true
    }

    private fun updateList(list2: ArrayList<IntegralDetailListEntity>, loadMore: Boolean) {
        dismissLoading2()
        refreshLayout.finishRefresh()
        // A full reload replaces the list with this result, and a load-more result is passed to addAll
        // instead.
        if(!loadMore){
            adapter.submitList(list2)
        }else{
            adapter.addAll(list2)
        }
        loadMoreHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
        // An empty page marks the end as reached, which stops auto load-more; a non-empty page
        // lets the next scroll to the bottom fetch again.
        loadMoreHelper.trailingLoadState = LoadState.NotLoading(list2.isEmpty())

    }

    private fun fetchData(loadMore: Boolean = false) {
        if(!loadMore){
            // Only full reloads block the screen; load-more relies on the footer's own loading
            // state.
            showLoading()
        }
        val parameter = IntegralDetailModel()
        parameter.start = this.startDate
        parameter.end = this.endDate
        viewModel.dispatch(IntegralDetailAction.IntegralDetail(parameter, loadMore))
    }

    private fun formatDateToString(date: Date): String {
        // The pattern must match the range strings that onDateChosen and initView store, since the
        // comparison in onDateChosen is plain string equality.
        val format = SimpleDateFormat("yyyy.MM.dd")
        return format.format(date)
    }

    fun showLoading() {
        // Prevents stacking a second popup over one still showing.
        if (loadingPopup2?.isShow == true) return

        // Back and outside touches cannot close it, and it is destroyed on dismiss, so each later
        // call builds a new one.
        loadingPopup2 =
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
                .show() as LoadingPopupView
    }

    override fun onDestroyView() {
        // Pairs with the register call in initListener, so a rebuilt view does not
        // double-register.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_integral_detail
    }

    private fun onRequestError() {
        // Only the popup closes; the current rows and load state are kept.
        dismissLoading2()
    }

    // 订阅
    @Subscribe(sticky = true)
    fun onIntegralDetailsSelectedMessage(message: IntegralDetailsSelectedMessage) {
        fetchData()
    }

    private fun onFilterClick(view: View) {
        // The current range is passed as the picker's initial selection, and this fragment as
        // listener, so onDateChosen receives the result.
        DateDialogs.showDatePickerFragment(
            this,
            this.startDate,
            this.endDate,
            this,
        )
    }

    private fun onAppealItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Navigation happens only for rows whose complaintResult is set; other taps on the appeal
        // view do nothing.
        val item = adapter.getItem(position) as IntegralDetailListEntity?
        if(item?.complaintResult != null){
            ARouter.getInstance().build("/App/integral_complaint_progress")
                .withString("id", item.detailId).withString("from_screen",
                    "/App/integral_publicity_detail"
                ).navigation(view.context)
        }
    }

    private fun onDetailItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item sends a null id to the detail screen.
        ARouter.getInstance().build("/App/my_credit_detail").withString("id", (adapter.getItem(position) as IntegralDetailListEntity?)?.detailId)
            .navigation(context)
    }

    private fun initViewState() {
        // Collected from before the first request until the fragment is destroyed, also while it is
        // stopped: the results flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            viewModel.results.collect(StateCollector())
        }
    }

    private inner class StateCollector : FlowCollector<DetailListState> {
        override suspend fun emit(value: DetailListState) {
            // Each state is handled on the collecting coroutine; kinds other than success and idle
            // are ignored.
            collectState(value)
        }

        private suspend fun collectState(state: DetailListState) {
            when (state) {
                is DetailListState.DetailListSuccess -> {
                    // The loadMore flag echoed in the state decides whether the rows replace or
                    // extend the list.
                    updateList(state.items,state.loadMore)
                }
                is DetailListState.DetailIdle -> {
                    onRequestError()
                }

                else -> {}
            }
        }
    }
}
