/*
 * Routes each headline state from the view model's flow to the fragment's UI. The collector hands
 * every emitted value to the handleState extension. That extension opens or closes the loading
 * popup, stops the refresh layout's animations, switches the icon, title and shadow container
 * visibility, and gives list data to the adapter.
 */
package com.privira.ruiyun.mvi.headline.activity.fragment

import android.view.View
import app.headline.HeadlineDetailState
import kotlinx.coroutines.flow.FlowCollector

class HeadlinesStateCollector(
        private val fragment: PriviRaHeadLinesFragment
) : FlowCollector<HeadlineDetailState> {

    /**
     * The fragment collects through flowWithLifecycle, so this runs only while its lifecycle is at
     * least STARTED.
     */
    override suspend fun emit(value: HeadlineDetailState) {
        fragment.handleState(value)
    }
}

/**
 * Branches over every state; the branches that end a request call finishRefresh and
 * finishLoadMore, so the refresh layout's spinner stops.
 */
fun PriviRaHeadLinesFragment.handleState(it: HeadlineDetailState) {
        when (it) {
            is HeadlineDetailState.IdleState -> {
                dismissLoading4()
            }
            is HeadlineDetailState.LoadingState -> {
                dismissLoading4()
                binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    binding.icon.visibility = View.VISIBLE
                    binding.title.visibility = View.VISIBLE
                binding.shadowContainer.visibility = View.GONE
            }
            is HeadlineDetailState.RefreshState -> {
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                // Each RefreshState builds and shows a new popup, replacing the fragment's
                // reference to the previous one.
                showLoading()
            }
            is HeadlineDetailState.LoadSuccessState -> {
                dismissLoading4()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.shadowContainer.visibility = View.VISIBLE
                // submitList replaces the whole list, whereas LoadMoreState below appends with
                // addAll.
                adapter.submitList(it.data)
            }
            is HeadlineDetailState.LoadMoreState -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                adapter.addAll(it.data)
            }
            is HeadlineDetailState.ErrorState -> {
                // Only marks that no more data can be loaded; the popup and the view visibility
                // are left as they are.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            is HeadlineDetailState.EmptyState -> {
                dismissLoading4()
            }
        }
    }
