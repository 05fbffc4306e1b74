/*
 * Searches schedules as the user types and shows the matches in a paged list. Each edit is
 * debounced through a main-thread Handler, which then sends a search query to the view model;
 * load-more sends the same query for the next page. initData collects the view model's state flow
 * and either replaces or appends the adapter list, then updates the refresh layout's no-more-data
 * state. Tapping a result opens a route chosen by its scheduleType and, for most types, marks the
 * item read.
 */
package com.privira.ruiyun.mvi.schedule.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentScheduleSearchBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.schedule.adapter.ScheduleSearchListAdapter
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel
import com.wuhanyixing.ruiyun.R
import id.ScheduleListState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleQuery
import app.util.ClickThrottle
import app.util.KeyboardUtils

class ScheduleSearchFragment :
    BaseVMFragment<FragmentScheduleSearchBinding, ScheduleHomeViewModel>() {

    val viewModel: ScheduleHomeViewModel by viewModel()
    /**
     * Latest typed text; load-more reuses it, so with an empty keyword load-more only finishes
     * without querying.
     */
    var keyword: String = ""
    private lateinit var mAdapter: ScheduleSearchListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_schedule_search

    override fun initView(view: View) {

        // Debounce typing: search 400ms after the last change
        binding.searchEt.setOnEditInputListener { content ->
            keyword = content
            // mAdapter is assigned further down in initView; this listener only runs on later
            // edits, after that assignment.
            mAdapter.setKeyword(content)
            // Removing the pending message before posting a new one is what debounces: typing "a"
            // then "ab" 200ms later cancels the "a" search, so only "ab" is sent.
            if (searchHandler.hasMessages(100)) {
                searchHandler.removeMessages(100)
            }
            // Empty input clears the list at once and posts nothing; any pending search was
            // already removed above.
            if (TextUtils.isEmpty(content)) {
                mAdapter.submitList(ArrayList<ScheduleItem>())
            } else {
                val message = Message.obtain()
                val bundle = Bundle()
                bundle.putString("content", content)
                message.data = bundle
                message.what = 100
                searchHandler.sendMessageDelayed(message, 400L)
            }
        }
        binding.searchEt.postDelayed({ binding.searchEt.requestInputFocus() }, 500L)

        binding.cancelTv.setOnClickListener {
            KeyboardUtils.hideSoftInput(activity?.window?.currentFocus?.windowToken)
            // findNavController throws when no NavController hosts this fragment, in which case
            // the host activity is finished instead.
            runCatching {
                findNavController().popBackStack()
            }.onFailure {
                activity?.finish()
            }
        }
        mAdapter = ScheduleSearchListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            if (keyword.isEmpty()) {
                binding.refreshLayout.finishLoadMore()
            } else {
                // The last argument is true here and false in the debounced search; initData
                // appends results when the returned state's loadMore is set.
                viewModel.dispatch(ScheduleQuery.SearchSchedule(keyword, "", "", true))
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(ClickThrottle.isRapidClick()) return@setOnItemClickListener
            val scheduleItem = adapter.getItem(position) as ScheduleItem
            // Items with a null id are ignored entirely, whatever their type.
            scheduleItem.id?.let {
                // Type -1 opens booking without an id and is not marked read. Type 1 passes id as
                // a Long, and any other type passes relationId as a string; both then mark the
                // item read locally and redraw its row.
                when (scheduleItem.scheduleType) {
                    -1 -> {
                        ARouter.getInstance().build("/App/meeting_booking").navigation(view.context)
                    }
                    1 -> { // 本地日程
                        ARouter.getInstance().build("/App/schedule_detail")
                            .withLong("id",it.toLong())
                            .navigation(view.context)
                        viewModel.dispatch(ScheduleQuery.ScheduleRead(it.toLong()))
                        scheduleItem.read = true
                        adapter.notifyItemChanged(position)
                    }
                    else -> {
                        // 跳转预约详情
                        ARouter.getInstance().build("/App/meeting_detail")
                            .withString("id", "${scheduleItem.relationId}")
                            .navigation(view.context)
                        viewModel.dispatch(ScheduleQuery.ScheduleRead(it.toLong()))
                        scheduleItem.read = true
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private val searchHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            if (msg.what == 100) {
                // A message without a content string is dropped.
                val content: String = msg.data.getString("content") ?: return
                // Clears the no-more-data flag so a fresh keyword can page again.
                binding.refreshLayout.setNoMoreData(false)
                viewModel.dispatch(ScheduleQuery.SearchSchedule(content, "", "", false))
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.collect {
                when (it) {
                    is ScheduleListState.SearchScheduleSuccess -> {
                        if (it.loadMore) {
                            // A null page leaves the current list unchanged.
                            it.datas?.let { datas -> mAdapter.addAll(datas) }
                        } else {
                            // Re-applies the current keyword before replacing the list.
                            mAdapter.setKeyword(keyword)
                            mAdapter.submitList(it.datas)
                        }
                        binding.refreshLayout.finishLoadMore(true)
                        // When finish is true the layout stops offering further load-more.
                        binding.refreshLayout.setNoMoreData(it.finish)
                    }
                    else -> {}
                }
            }
        }
    }
}
