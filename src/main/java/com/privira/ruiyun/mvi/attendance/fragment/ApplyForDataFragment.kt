/*
 * Base for paged record lists: a subclass supplies the adapter and an attendance type, and the
 * shared view model loads pages when actions are dispatched. initView passes the type to the view
 * model, installs the adapter, and turns pull-to-refresh and load-more gestures into ListLoad and
 * ListLoadMore actions. initData collects the view model's state flow and then dispatches the
 * first load. Every state first resets the empty layout and list visibility and dismisses the
 * loading indicator, then applies its own handling.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.ListLoadAction
import attendance.state2.ApplyListState
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentApplyDataBinding
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList
import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class ApplyForDataFragment : BaseVMFragment<FragmentApplyDataBinding, ApplyForDataViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_apply_data
    lateinit var adapter: ApplyDataAdapter<ApplyDataList>
    /**
     * True hides the search bar and false shows it. The setter writes to mBinding immediately, so
     * it can only be assigned once the binding exists.
     */
    var searchable = false
        set(value) {
            field = value
            if (value) {
                mBinding.searchBarLayout.visibility = View.GONE
            } else mBinding.searchBarLayout.visibility = View.VISIBLE
        }
    abstract fun createAdapter(): ApplyDataAdapter<ApplyDataList>
    abstract fun getAttendanceType(): Int
    override fun initView(view: View) {
        arguments?.let {
            searchable = it.getBoolean("searchable")
        }
        // The type is handed to the view model before the adapter is built and before any load is
        // dispatched.
        viewModel.type = getAttendanceType()
        adapter = createAdapter()
        mBinding.dataRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.dataRecycler.adapter = adapter
        // Tapping the bar opens the search screen with the same attendance type.
        mBinding.searchBarLayout.setOnClickListener { v ->
            ARouter.getInstance().build("/App/record_search").withInt("attendance_type", getAttendanceType())
                .navigation(v.context)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(ListLoadAction.ListLoadMore())
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.dispatch(ListLoadAction.ListLoad())
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.dataRecycler.visibility = View.VISIBLE
                dismissLoading()
                when (state) {
                    is ApplyListState.ApplyListLoaded -> {
                        // A first-page result ends the refresh and replaces the whole list.
                        // isFinish marks the footer as having no more data; otherwise load-more is
                        // simply closed.
                        mBinding.refreshLayout.finishRefresh()
                        if (state.isFinish) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        (adapter as ApplyDataAdapter<ApplyDataList>).submitList(state.list)
                    }

                    is ApplyListState.ApplyListMoreLoaded -> {
                        // A later page appends to the current items and leaves the refresh state
                        // alone.
                        if (state.isFinish) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        (adapter as ApplyDataAdapter<ApplyDataList>).addAll(state.list)
                    }

                    is ApplyListState.ApplyListIdle -> {
                        // Idle empties the adapter, shows the empty layout and sets no-more-data,
                        // reversing the visibility reset done at the top of the collector.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.dataRecycler.visibility = View.GONE
                        (adapter as ApplyDataAdapter<ApplyDataList>).submitList(null)
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.setNoMoreData(true)
                    }

                    is ApplyListState.ApplyListError -> {
                        mBinding.refreshLayout.finishRefresh()
                        // An error swaps to the empty layout only when no rows are loaded yet. A
                        // failed load-more keeps the existing rows and just closes the footer.
                        if (adapter.items.isEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.dataRecycler.visibility = View.GONE
                        }
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            }
        }
        // The collector is launched before this first dispatch, with the loading indicator shown
        // until a state arrives.
        showLoading2()
        viewModel.dispatch(ListLoadAction.ListLoad())
    }

    /**
     * Resolved lazily through Koin on first access, which is the type assignment in initView; open
     * lets a subclass supply a different instance.
     */
    open val viewModel: ApplyForDataViewModel by viewModel()


    companion object
}
