/*
 * Turns each GroupStoreResult from the view model into screen changes on GroupStoreActivity by
 * writing straight into its mBinding and mAdapter. It must only receive results after the activity
 * has set up mAdapter.
 */
package com.privira.ruiyun.mvi.main.activity

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.result.GroupStoreResult
import app.toast.AppToastUtils
import visibility.ViewVisibility

class StateCollector(private val activity: GroupStoreActivity) : FlowCollector<GroupStoreResult> {
    override suspend fun emit(value: GroupStoreResult) {
        handleState(value)
    }

    suspend fun handleState(state: GroupStoreResult){
        when(state){
            is GroupStoreResult.GetGroupStoreSuccess -> {
                // A null list and an empty list both show the empty placeholder and hide the
                // search bar and the list; any item shows them again.
                if (state.groupStores.isNullOrEmpty()) {
                    activity.mBinding.emptyWrap.visibility = ViewVisibility.visible()
                    activity.mBinding.searchWrap.visibility = ViewVisibility.gone()
                    activity.mBinding.groupRecyclerView.visibility = ViewVisibility.gone()
                } else {
                    activity.mBinding.emptyWrap.visibility = ViewVisibility.gone()
                    activity.mBinding.searchWrap.visibility = ViewVisibility.visible()
                    activity.mBinding.groupRecyclerView.visibility = ViewVisibility.visible()
                }
                // Submitted in both branches, so an empty result also clears rows left over from
                // an earlier load.
                activity.mAdapter.submitList(state.groupStores)
            }
            is GroupStoreResult.GetGroupStoreFail -> {
                AppToastUtils.showToast(state.msg)
            }
        }
    }

}
