/*
 * Shows a paged list of past meetings, requested as list type 2, in a pull-to-refresh
 * RecyclerView. initData builds the adapter and the refresh and load-more listeners, starts
 * collecting the view model's state flow through StateCollector, and then dispatches the first
 * load. Refresh and load-more dispatch the same list type again. Each loaded state is flattened
 * into MeetingDTO rows by toMeetingDtos, and mergeMeetings adjusts the first row of a new page
 * before it is appended. Tapping a row opens the meeting detail route unless the meeting's
 * meetingWay is 1.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.MeetingAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import attendance.MeetingState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRuiyunHistoryMeetBinding
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.messagecenter.adapter.MeetingDataAdapter
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener

@Route(path = "/App/history_meet")
class HistoryMeetingActivity : BaseVMActivity<ActivityRuiyunHistoryMeetBinding,MeetingViewModel>() {
    /**
     * Koin injects this view model lazily, on first access.
     */
    override val viewModel: MeetingViewModel by viewModel()
    lateinit var inflate: View
    /**
     * Created in initData. StateCollector reaches it through the activity reference, so it stays
     * null until initData has run.
     */
    var adapter: MeetingDataAdapter<MeetingDTO>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ruiyun_history_meet;
    }
    override fun initData() {
        mBinding.emptyView.setImageDrawable(resources.getDrawable(R.drawable.app_icon_no_meeting))
        mBinding.emptyText.text = "暂无历史会议"
        adapter = MeetingDataAdapter<MeetingDTO>(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(ItemClickListener())
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(StateCollector(this@HistoryMeetingActivity))
        }

        // 执行业务
        viewModel.dispatch(MeetingAction.LoadListType(2))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.title = "历史会议"
        mBinding.titleBar.visibility = View.VISIBLE
        mBinding.titleBar.titleBarListener = object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        }
    }

    /** 刷新 */
    private fun onRefresh() {
        viewModel.dispatch(MeetingAction.LoadListType(2))
    }

    /** 加载更多 */
    private fun onLoadMore() {
        viewModel.dispatch(MeetingAction.LoadListMoreType(2))
    }

    /**
     * Flattens every group's list into one ArrayList in order, and skips groups whose list is
     * null. The DTO objects are changed in place rather than copied. visisFlag is set to true only
     * on index 0 of each group; later entries keep the value they already had.
     */
    private fun toMeetingDtos(messages: List<MeetingMsg>): ArrayList<MeetingDTO> {
        val list = ArrayList<MeetingDTO>()
        for (meetingMessage in messages) {
            if (meetingMessage.list != null) {
                val newsList = meetingMessage.list!!
                var i = 0
                val size = newsList.size
                while (i < size) {
                    val meeting = meetingMessage.list!![i]
                    if (i == 0) {
                        meeting.visisFlag = true
                    }
                    // The times pass through formatTime, so "x 09:30:15" becomes "09:30". A value
                    // without a space, or without three colon parts, is kept as it is.
                    meeting.startTimeDisplay = formatTime(meeting.startTime.toString())
                    meeting.endTimeDisplay = formatTime(meeting.endTime.toString())
                    // The prefix is added only when isLargeMeeting is 1. Names are joined with "、"
                    // and "等" is always appended, so two names A and B give "A、B等" and an empty
                    // list gives just "等".
                    if (meeting.participantUser != null) {
                        val jiaBin = StringBuilder()
                        if (meeting.isLargeMeeting != null && meeting.isLargeMeeting == 1) {
                            jiaBin.append("嘉宾：")
                        }
                        for (j in meeting.participantUser!!.indices) {
                            if (j == 0) {
                                jiaBin.append(meeting.participantUser!![j].fullName.toString())
                            } else {
                                jiaBin.append("、" + meeting.participantUser!![j].fullName)
                            }
                        }
                        jiaBin.append("等")
                        meeting.participantUserDisplay = jiaBin.toString()
                    }
                    // Audience text is built only for a non-empty list, and it always carries its
                    // prefix. Otherwise participantAudienceDisplay keeps its previous value.
                    if (meeting.audience != null && meeting.audience!!.isNotEmpty()) {
                        val guanZhong = StringBuilder()
                        guanZhong.append("观众：")
                        for (j in meeting.audience!!.indices) {
                            if (j == 0) {
                                guanZhong.append(meeting.audience!![j].fullName.toString())
                            } else {
                                guanZhong.append("、" + meeting.audience!![j].fullName)
                            }
                        }
                        guanZhong.append("等")
                        meeting.participantAudienceDisplay = guanZhong.toString()
                    }
                    list.add(meeting)
                    i++
                }
            }
        }
        return list
    }

    /**
     * Returns only the converted new page, not the combined list; the caller appends it with
     * addAll. The last item already shown is compared with the first new item. If both have the
     * same time, visisFlag is cleared on the new item so the flag is not set twice across the page
     * boundary.
     */
    private fun mergeMeetings(
            current: List<MeetingDTO>?,
            loaded: List<MeetingMsg>
    ): ArrayList<MeetingDTO> {
        val newData = toMeetingDtos(loaded)
        if (current != null && current.isNotEmpty()) {
            val first = current[current.size - 1]
            if (newData.size > 0) {
                val todayId = newData[0].time
                if (first.time!! == todayId) {
                    newData[0].visisFlag = false
                }
            }
        }
        return newData
    }

    /**
     * Keeps hours and minutes from the part after the first space. For "a 14:05:59" the result is
     * "14:05". Extra space-separated parts are ignored.
     */
    fun formatTime(time: String): String {
        val timeData = time.split(" ")
        var timeMin = time
        if (timeData.size >= 2) {
            val times = timeData[1].split(":")
            if (times.size >= 3) {
                timeMin = times[0] + ":" + times[1]
            }
        }
        return timeMin
    }

    class ItemClickListener : BaseQuickAdapter.OnItemClickListener<MeetingDTO> {
        /**
         * A meeting with meetingWay 1 is not opened. A null item has no meetingWay equal to 1, so
         * it still navigates, with id "".
         */
        override fun onClick(
                quickAdapter: BaseQuickAdapter<MeetingDTO, *>,
                view: View,
                position: Int
        ) {
            val meeting = quickAdapter.getItem(position)
            if (meeting?.meetingWay == 1)
                return
            val id = quickAdapter.getItem(position)?.id ?: ""
            ARouter.getInstance().build("/App/meeting_detail").withString("id", id).navigation()
        }
    }

    /**
     * Adapts the view model's state flow to UI updates. Each emission runs on the collecting
     * coroutine of lifecycleScope.
     */
    private class StateCollector(private val activity: HistoryMeetingActivity) :
            FlowCollector<MeetingState> {

        override suspend fun emit(value: MeetingState) {
            handleState(value)
        }

        /**
         * Every state first dismisses the loading indicator, hides the empty layout and shows the
         * list. The Idle and Error branches then undo that where needed.
         */
        private fun handleState(state: MeetingState) {
            activity.dismissLoadding()
            activity.mBinding.emptyLayout.visibility = View.GONE
            activity.mBinding.recyclerView.visibility = View.VISIBLE
            when (state) {
                is MeetingState.MeetingListLoaded -> {
                    // isFinish marks that there are no more pages, so further load-more is
                    // disabled.
                    if (state.isFinish) {
                        activity.mBinding.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishRefresh()
                    }
                    // A full load replaces the adapter's list instead of appending to it.
                    activity.adapter?.submitList(activity.toMeetingDtos(state.list))
                }
                is MeetingState.MeetingListMoreLoaded -> {
                    if (state.isFinish) {
                        activity.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.mBinding.refreshLayout.finishLoadMore()
                    }
                    // The current items are passed in so the new page's first row can be compared
                    // with the last row shown.
                    val value = activity.adapter?.items
                    activity.adapter?.addAll(activity.mergeMeetings(value, state.list))
                }
                is MeetingState.MeetingIdle -> {
                    // An empty result clears the list, shows the empty layout and turns off
                    // load-more until a later state changes it.
                    activity.mBinding.refreshLayout.finishRefresh()
                    activity.mBinding.recyclerView.visibility = View.GONE
                    activity.adapter?.submitList(null)
                    activity.mBinding.emptyLayout.visibility = View.VISIBLE
                    activity.mBinding.refreshLayout.setNoMoreData(true)
                }
                is MeetingState.MeetingError -> {
                    // Both the refresh and load-more indicators are finished, so either pending
                    // gesture ends. The empty layout appears only when the adapter reports null
                    // items, so rows already shown stay visible.
                    activity.mBinding.refreshLayout.finishRefresh()
                    if (activity.adapter?.items == null) {
                        activity.mBinding.emptyLayout.visibility = View.VISIBLE
                        activity.mBinding.recyclerView.visibility = View.GONE
                    }
                    activity.mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
