/*
 * Shows a paged list of leave application records with pull-to-refresh and load-more, and opens a
 * record when it is tapped. initData starts collecting the view model's state flow before it
 * dispatches the first LoadList, so RecordStateCollector receives the result of that load. Refresh
 * and load-more gestures dispatch further list actions. The collector turns each state into
 * updates to the refresh layout, the empty view and the adapter, and a tapped item is passed on to
 * another route as a parcelable.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.ListAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRevocationLeaveRecordBinding
import com.privira.ruiyun.mvi.attendance.fragment.AskLeaverDataAdapter
import com.privira.ruiyun.mvi.attendance.fragment.RevocationLeaveFragment
import com.privira.ruiyun.mvi.attendance.model.VacationDataList
import com.privira.ruiyun.mvi.attendance.viewmodel.RevocationLeaveViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.state2.RevocationLeaveState
import app.theme.TitleBarListener

@Route(path = "/App/holiday_list")
class RevocationLeaveRecordActivity :
    BaseVMActivity<ActivityRevocationLeaveRecordBinding, RevocationLeaveViewModel>() {

    /**
     * Collection is launched in lifecycleScope before the load is dispatched. The indicator shown
     * by loading() is dismissed by the collector when a state arrives.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect(RecordStateCollector(this@RevocationLeaveRecordActivity))
        }
        loading()
        viewModel.dispatch(ListAction.LoadList())
    }

    internal class RecordStateCollector(private val activity: RevocationLeaveRecordActivity) :
        FlowCollector<RevocationLeaveState> {
        override suspend fun emit(value: RevocationLeaveState) {
            // Every state first shows the list, hides the empty view and dismisses loading. The
            // Reset branch then hides the list again, and the Error branch does so when no items
            // are loaded.
            activity.mBinding.emptyLayout.visibility = View.GONE
            activity.mBinding.recyclerView.visibility = View.VISIBLE
            activity.dismissLoadding()
            when (value) {
                is RevocationLeaveState.VacationListLoaded -> {//加载到列表
                    activity.mBinding.refreshLayout.finishRefresh()
                    // isFinish marks the last page. When it is true, the footer is finished in its
                    // no-more-data form rather than with a plain finish.
                    if (value.isFinish) {
                        activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishLoadMore()
                    }
                    // A first-page load replaces the adapter contents, while VacationListMore
                    // appends its page with addAll.
                    activity.adapter.submitList(value.list)
                }

                is RevocationLeaveState.VacationListMore -> {//加载更多
                    if (value.isFinish) {
                        activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishLoadMore()
                    }
                    activity.adapter.addAll(value.list)
                }

                is RevocationLeaveState.VacationReset -> {
                    activity.mBinding.refreshLayout.finishRefresh()
                    activity.mBinding.recyclerView.visibility = View.GONE
                    // Submitting null clears the list. The empty layout is then shown, and
                    // load-more is marked as having no more data.
                    activity.adapter.submitList(null)
                    activity.mBinding.emptyLayout.visibility = View.VISIBLE
                    activity.mBinding.refreshLayout.setNoMoreData(true)
                }

                is RevocationLeaveState.VacationError -> {
                    activity.mBinding.refreshLayout.finishRefresh()
                    // An error switches to the empty view only when the adapter has no items.
                    // Items that are already loaded stay visible after a failed refresh or page
                    // load.
                    if (activity.adapter.items.isEmpty()) {
                        activity.mBinding.emptyLayout.visibility = View.VISIBLE
                        activity.mBinding.recyclerView.visibility = View.GONE
                    }
                    activity.mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override val viewModel by viewModel<RevocationLeaveViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_revocation_leave_record

    /**
     * The collector reads and updates this adapter from the state flow, so it is shared between
     * the activity and the collector.
     */
    var adapter = AskLeaverDataAdapter()

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setTitle("请假申请记录")
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.refreshLayout.setOnLoadMoreListener { loadNextPage() }
        mBinding.refreshLayout.setOnRefreshListener { reloadFirstPage() }
        // A tap on a row and a tap on its tv_vocation_leave child view both end in
        // openSaleOnItemClick.
        adapter.setOnItemClickListener { adapter, view, position ->
            openSaleOnItemClick(adapter, view, position)
        }
        adapter.addOnItemChildClickListener(R.id.tv_vocation_leave) { adapter, view, position ->
            openSaleOnChildClick(adapter, view, position)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    private fun loadNextPage() {
        //加载下一页
        viewModel.dispatch(ListAction.LoadListMore())
    }

    private fun reloadFirstPage() {
        viewModel.dispatch(ListAction.LoadList())
    }

    private fun openSaleOnChildClick(adapter:BaseQuickAdapter<*, *>, view: View, position: Int){
        openSaleOnItemClick(adapter,view,position)
    }
    private fun openSaleOnItemClick(adapter:BaseQuickAdapter<*, *>, view: View, position: Int){
        // The item at the tapped position is cast to VacationDataList. Its id is copied into
        // vacationFromId before the item is sent under RevocationLeaveFragment.ARG_KEY to the
        // /App/holiday_sale route.
        var item = adapter.items[position] as VacationDataList
        item.vacationFromId = item.id
        ARouter.getInstance().build("/App/holiday_sale")
            .withParcelable(RevocationLeaveFragment.ARG_KEY, item).navigation(view.context)
    }
}
