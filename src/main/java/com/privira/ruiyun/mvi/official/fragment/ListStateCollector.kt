/*
 * Applies each OfficialListState from the view model to an OfficialListFragment's views, using the
 * fragment's public members and companion helpers to reach its binding, adapter and selected id. A
 * loaded page either appends to or replaces the adapter contents. A failure keeps rows already
 * shown, and an empty result shows only the empty view. Loaded and empty states also post an
 * OfficalChangeMessage with the fragment's type over EventBus. Every branch ends the refresh and
 * load-more animations on both refresh layouts, because the fragment shows only one of them.
 */
package com.privira.ruiyun.mvi.official.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.official.state.OfficialListState
import com.privira.ruiyun.mvi.main.model.OfficalChangeMessage
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ListStateCollector(private val fragment: OfficialListFragment) : FlowCollector<OfficialListState> {

    override suspend fun emit(value: OfficialListState) {
        // This matches the condition under which initData shows the loading popup, so the popup
        // opened for a full, non-search load is closed by the first state that arrives. The check
        // runs on every emission, but dismissLoading9 does nothing when the popup is not showing.
        if (fragment.limit == 0 && !OfficialListFragment.isSearchModeOf(fragment)) {
            OfficialListFragment.dismissLoadingFor(fragment)
        }

        when (value) {
            is OfficialListState.OfficialListLoaded -> {
                EventBus.getDefault().post(OfficalChangeMessage(fragment.getType()))
                fragment.binding.emptyView.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.recShadow.visibility = View.VISIBLE
                fragment.binding.refreshLayout.finishRefresh()
                fragment.binding.refreshLayout.finishLoadMore()
                fragment.binding.recRefreshLayout.finishRefresh()
                fragment.binding.recRefreshLayout.finishLoadMore()

                // For a load-more page, the current last row is redrawn first and the new records
                // are then appended after it.
                if (value.loadMore) {
                    fragment.getAdapter()?.apply {
                        if (this.itemCount > 0) {
                            notifyItemChanged(this.itemCount - 1)
                        }
                    }
                    fragment.getAdapter()?.addAll(value.listPageRequest.records!!)
                } else {
                    fragment.getAdapter()?.submitList(value.listPageRequest.records)
                    if (fragment.getSelectedId() != null) {
                        val index = value.listPageRequest.records?.indexOfFirst { it.id == fragment.getSelectedId() }?: -1
                        // Worked example: if the selected id is at position 3, that row is
                        // scrolled to the top and the id is cleared so later pages don't scroll
                        // again. A match at position 0 or no match (-1) leaves the id set and does
                        // not scroll.
                        if (index > 0) {
                            fragment.setSelectedId(null)
                            (fragment.binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                        }
                    }
                    fragment.binding.emptyView.visibility = if (fragment.getAdapter()?.items?.isEmpty()==true) View.VISIBLE else View.GONE
                }

                // On the last page, both layouts show the no-more-data footer. Otherwise the flag
                // is reset, so load-more works again after an earlier last page.
                if (!value.hasMore) {
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    fragment.binding.recRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fragment.binding.refreshLayout.setNoMoreData(false)
                    fragment.binding.recRefreshLayout.setNoMoreData(false)
                }
            }
            is OfficialListState.ListLoadFailed -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.binding.refreshLayout.finishLoadMore()
                fragment.binding.recRefreshLayout.finishRefresh()
                fragment.binding.recRefreshLayout.finishLoadMore()
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.recShadow.visibility = View.VISIBLE
                // The list is swapped for the empty view only when nothing has been loaded, so
                // rows from earlier pages stay on screen after a failed load-more.
                if (fragment.getAdapter()?.items.isNullOrEmpty()) {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.GONE
                }
            }
            is OfficialListState.ListEmpty -> {
                EventBus.getDefault().post(OfficalChangeMessage(fragment.getType()))
                fragment.binding.refreshLayout.finishRefresh()
                fragment.binding.refreshLayout.finishLoadMore()
                fragment.binding.recRefreshLayout.finishRefresh()
                fragment.binding.recRefreshLayout.finishLoadMore()
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.recShadow.visibility = View.GONE
                fragment.binding.emptyView.visibility = View.VISIBLE
            }
        }
    }
}
