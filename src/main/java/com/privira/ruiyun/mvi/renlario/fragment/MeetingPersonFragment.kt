/*
 * Shows one meeting's participants in a paged RecyclerView. newInstance stores the meeting id and
 * type as arguments, and initView builds the adapter with a trailing load-more footer and reads
 * those arguments back. initData starts collecting the view model's state, then sends the first
 * ParticipantList request with false as its third argument; footer loads send true. Each result
 * reaches handleMeetingPersons through MeetingPersonStateCollector. That method appends items and
 * sets the footer state. On the first non-empty result it also reports a count to
 * MeetingPersonListActivity. A failure's loadMore flag decides whether it is toasted or shown in
 * the footer.
 */
package com.privira.ruiyun.mvi.renlario.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.ruiyun.databinding.FragmentMeetingPersonBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.renlario.activity.MeetingPersonListActivity
import com.privira.ruiyun.mvi.renlario.adapter.MeetingPersonListAdapter
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingPersonViewModel
import com.wuhanyixing.ruiyun.R
import app.intent.ExportEvent
import kotlinx.coroutines.flow.FlowCollector
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.meeting2.ParticipantListResult
import app.toast.AppToastUtils

class MeetingPersonFragment : BaseVMFragment<FragmentMeetingPersonBinding, MeetingPersonViewModel>() {

    companion object {
        /**
         * The id may be null, in which case initData toasts instead of loading.
         */
        fun newInstance(id: String?, type: Int): MeetingPersonFragment {
            val args = Bundle().apply {
                putInt("type", type)
                putString("id", id)
            }
            val fragment = MeetingPersonFragment().also { it.arguments = args }
            return fragment
        }
    }

    private var adapter: MeetingPersonListAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    var meetingType: Int? = 0
    /**
     * Stays 0 until the first non-empty result, then holds the count reported to the activity and
     * is never changed again.
     */
    var currentPage: Int = 0
    var meetingId: String? = null
    override fun initView(savedInstanceState: View) {
        adapter = MeetingPersonListAdapter()
        // The View parameter's context is what builds the layout manager.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(savedInstanceState.context)
        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Only the id, the type and true are sent; no page number comes from this
                // fragment.
                viewModel.dispatch(ExportEvent.ParticipantList(meetingId, meetingType, true))
            }

            override fun onFailRetry() {
                viewModel.dispatch(ExportEvent.ParticipantList(meetingId, meetingType, true))
            }

            // Returning true means this check never stops the footer from loading.
            override fun isAllowLoading(): Boolean {
                return true
            }
        })
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(loadMoreAdapter).build()
        // With auto load-more, the footer calls onLoad when it scrolls into view instead of
        // waiting for a tap.
        helper.trailingLoadStateAdapter?.isAutoLoadMore = true
        mBinding.recyclerView.adapter = helper.adapter

        // The listeners read meetingId and meetingType when they fire, so setting them here, after
        // the listener, still feeds every request. A missing "type" reads as 0.
        arguments?.let {
            meetingType = it.getInt("type")
            meetingId = it.getString("id")
        }
    }

    override fun initData() {
        // Collection is launched before the first dispatch, and launchWhenCreated suspends it
        // while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect(MeetingPersonStateCollector(this@MeetingPersonFragment))
        }
        if (meetingId.isNullOrEmpty()) {
            AppToastUtils.showMessage("未发现会议id")
        } else {
            // Paired with the dismissLoading that starts handleMeetingPersons for any result.
            showLoading2()
            viewModel.dispatch(ExportEvent.ParticipantList(meetingId, meetingType, false))
        }
    }

    val viewModel: MeetingPersonViewModel by viewModel()

    private fun handleMeetingPersons(result: ParticipantListResult) {
        dismissLoading()
        when (result) {
            is ParticipantListResult.GetListSuccess -> {
                val list = result.list
                if (list.isNotEmpty()) {
                    adapter?.addAll(list)
                    if (currentPage == 0) {
                        // Example: a first result of 20 items with count 57 stores and reports 57;
                        // with a null count it stores 20.
                        currentPage = result.count ?: list.size
                        onPageIndexChanged(currentPage)
                    }
                }
                // Runs after every success; an empty list means every participant is loaded.
                helper.trailingLoadState = LoadState.NotLoading(list.isEmpty())
            }
            is ParticipantListResult.GetListFail -> {
                // Only failures of the initial load are toasted; a failed load-more shows the
                // footer's retry.
                if (result.loadMore.not()) {
                    AppToastUtils.showMessage(result.message)
                } else {
                    helper.trailingLoadState = LoadState.Error(Throwable(result.message))
                }
            }
            else -> {}
        }
    }

    /**
     * Holds the fragment and forwards each emitted result to handleMeetingPersons.
     */
    private class MeetingPersonStateCollector(val fragment: MeetingPersonFragment) : FlowCollector<ParticipantListResult> {
        override suspend fun emit(value: ParticipantListResult) {
            fragment.handleMeetingPersons(value)
        }
    }

    /**
     * Nothing is reported when meetingType is null or when the host is not a
     * MeetingPersonListActivity.
     */
    private fun onPageIndexChanged(count: Int) {
        (activity as? MeetingPersonListActivity)?.updatePage(count, meetingType ?: return)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_person
    }
}
