package com.privira.ruiyun.mvi.attendance.activity

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import attendance.state2.ApplyListState2

class ResultCollector(private val activity: SearchRecordActivity) : FlowCollector<ApplyListState2> {
    override suspend fun emit(value: ApplyListState2) {
        handleState(value)
    }

    /**
     * Any state other than LoadResult or ApplyIdle leaves both views as they are.
     */
    private suspend fun handleState(applyListState: ApplyListState2) {
        if (applyListState is ApplyListState2.LoadResult<*>) {
            activity.adapter.submitList(applyListState.results)
            activity.mBinding.recyclerView.visibility = View.VISIBLE
            activity.mBinding.emptyView.visibility = View.GONE
        } else if (applyListState is ApplyListState2.ApplyIdle) {
            activity.mBinding.recyclerView.visibility = View.GONE
            activity.mBinding.emptyView.visibility = View.VISIBLE
        }
    }
}
