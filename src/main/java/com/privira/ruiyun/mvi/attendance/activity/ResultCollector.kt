/*
 * Turns each search state collected from the activity's view-model flow into screen changes on
 * that activity. A loaded result goes to the activity's adapter and shows the list, an idle state
 * shows the empty view, and any other state leaves the screen unchanged.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import attendance.state2.ApplySearchState

class ResultCollector(private val activity: SearchRecordActivity) : FlowCollector<ApplySearchState> {
    override suspend fun emit(value: ApplySearchState) {
        handleState(value)
    }

    private suspend fun handleState(applyListState: ApplySearchState) {
        // The star projection accepts a loaded result of any element type; the adapter's
        // submitList receives it as is.
        if (applyListState is ApplySearchState.LoadResult<*>) {
            activity.adapter.submitList(applyListState.results)
            activity.mBinding.recyclerView.visibility = View.VISIBLE
            activity.mBinding.emptyView.visibility = View.GONE
        } else if (applyListState is ApplySearchState.ApplyIdle) {
            activity.mBinding.recyclerView.visibility = View.GONE
            activity.mBinding.emptyView.visibility = View.VISIBLE
        }
    }
}
