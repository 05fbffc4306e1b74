/*
 * Turns each LoadState from the list view model into UI changes on the owning
 * TemplateTitleBarListFragment. A first-page list replaces the adapter contents, a further page is
 * handed to the adapter, a loading state swaps the refresh layout for the empty view, and an error
 * becomes a toast.
 */
package com.privira.ruiyun.mvi.base.template.fragment

import android.view.View
import app.state2.LoadState
import kotlinx.coroutines.flow.FlowCollector
import app.toast.AppToastUtils

class ListStateCollector(private val fragment: TemplateTitleBarListFragment) : FlowCollector<LoadState> {

    override suspend fun emit(value: LoadState) {
        // Every state ends the loading popup that initData showed before the first load.
        fragment.dismissLoading()
        // Any other LoadState kind reaches the empty else branch and changes nothing beyond the
        // popup dismissal above.
        when(value) {
            is LoadState.LoadList -> {
                fragment.mBinding.refreshLayout.visibility = View.VISIBLE
                fragment.mBinding.emptyView.visibility = View.GONE
                fragment.mBinding.refreshLayout.apply {
                    // Both list states pass value.finish to the refresh layout before their own
                    // call, so the same flag applies to first and later pages.
                    E(value.finish)
                    p()
                }
                // The adapter is nullable; when the config supplied none, the list is not shown
                // anywhere.
                fragment.adapter?.submitList(value.list)
            }
            is LoadState.LoadListMore -> {
                fragment.mBinding.refreshLayout.visibility = View.VISIBLE
                fragment.mBinding.emptyView.visibility = View.GONE
                fragment.mBinding.refreshLayout.apply {
                    E(value.finish)
                    k()
                }
                fragment.adapter?.i(value.list)
            }
            is LoadState.Loading -> {
                fragment.mBinding.refreshLayout.visibility = View.GONE
                fragment.mBinding.emptyView.visibility = View.VISIBLE
            }
            is LoadState.Error -> {
                //加载异常
                AppToastUtils.show(value.message)
            }
            else ->{
            }
        }
    }

}
