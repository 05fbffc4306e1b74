/*
 * Turns each LeaderConfirmState from the view model's state flow into changes on the search
 * activity. Depending on the state, it hides the loading indicator, switches between the list and
 * the empty view, and ends the refresh or load-more animation. It also fills or extends the
 * adapter and resets the select-all control. It holds the activity and calls its internal members
 * directly, so it runs in whichever coroutine collects it, here the activity's lifecycleScope.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import attendance.state2.LeaderConfirmState
import app.toast.AppToastUtils

class SearchStateCollector(private val activity: TeamAttendanceSearchActivity) : FlowCollector<LeaderConfirmState> {

    /**
     * collect calls this once per emitted state; it only delegates, so handleState can also be
     * called outside a flow.
     */
    override suspend fun emit(value: LeaderConfirmState) {
        handleState(value)
    }


    fun handleState(state: LeaderConfirmState) {
        when (state) {
            is LeaderConfirmState.LeaderListLoaded -> {
                activity.dismissLoadding()
                activity.mBinding.refreshLayout.visibility = View.VISIBLE
                activity.mBinding.emptyView.visibility = View.GONE
                // state.finish marks the last page, which stops further load-more. The list is
                // then replaced wholesale, and select-all is enabled only once rows exist.
                activity.mBinding.refreshLayout.setNoMoreData(state.finish)
                activity.mBinding.refreshLayout.finishRefresh()
                activity.adapter?.submitList(state.datas)
                activity.mBinding.llCheckBox.isEnabled = true
                activity.resetCheckAllText()
            }

            is LeaderConfirmState.LeaderListMore -> {
                activity.dismissLoadding()
                activity.mBinding.refreshLayout.visibility = View.VISIBLE
                activity.mBinding.emptyView.visibility = View.GONE
                activity.mBinding.refreshLayout.setNoMoreData(state.finish)
                activity.mBinding.refreshLayout.finishLoadMore()
                // Appended rows arrive unchecked, so allChecked is cleared and
                // refreshCheckAllState unchecks everything and restores the "全选" label; select-all
                // never ends up covering only part of the list.
                activity.adapter?.addAll(state.datas)
                activity.allChecked = false
                activity.refreshCheckAllState()
            }

            is LeaderConfirmState.LeaderQueryListFailed -> {
                activity.dismissLoadding()
                // Both finish calls are made because the failure may follow either a
                // pull-to-refresh or a load-more; the current list and visibility are left
                // untouched.
                activity.mBinding.refreshLayout.finishRefresh()
                activity.mBinding.refreshLayout.finishLoadMore()
                AppToastUtils.show(state.msg)
            }

            is LeaderConfirmState.LeaderErrorState -> {
                activity.dismissLoadding()
                activity.mBinding.refreshLayout.finishRefresh()
                activity.mBinding.refreshLayout.finishLoadMore()
                AppToastUtils.show(state.msg)
            }

            is LeaderConfirmState.LeaderConfirmCompleted -> {
                activity.dismissLoadding()
                AppToastUtils.show("操作成功")
                // Posts the completed state on the default EventBus for other subscribers.
                // requestList then reloads with the same listParams, which also clears the
                // selection.
                EventBus.getDefault().post(state)
                activity.requestList()
            }

            is LeaderConfirmState.LeaderInitialState -> {
                activity.dismissLoadding()
                // Hides the list, shows the empty view and keeps select-all disabled until a later
                // load succeeds.
                activity.mBinding.refreshLayout.setVisibility(View.GONE)
                activity.mBinding.emptyView.visibility = View.VISIBLE
                activity.mBinding.llCheckBox.setEnabled(false)
                activity.resetCheckAllText()
            }
        }
    }
}
