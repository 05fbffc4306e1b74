/*
 * Shows the user's meetings as a paged list and turns taps into MeetingAction intents for
 * MeetingViewModel, then collects its stateFlow to update rows, the refresh layout, the empty view
 * and dialogs. initView must run before initData, because initData attaches listeners to the
 * adapter created there. For recurring meetings, accept and refuse first ask in a bottom popup
 * whether to act on one occurrence or the series, which becomes the fourth SendSign argument, 0 or
 * 1. Raw MeetingMsg groups are flattened into MeetingDTO rows with display strings before they
 * reach the adapter. EventBus events either patch one row in place or reload list type 1.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.popupview.CustomBottomListPopupView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRuiyunMeetBinding
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.attendance.model.MeetingMsg
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.renlario.dialog.MeetingAcceptInfoDialog
import com.privira.ruiyun.mvi.messagecenter.adapter.MeetingDataAdapter
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult
import com.privira.ruiyun.mvi.messagecenter.viewmodel.MeetingViewModel
import com.wuhanyixing.ruiyun.R
import app.action2.MeetingAction
import tip.HomeTip
import tip.TipState
import app.meeting.MeetingRef
import app.renlario.MeetingSDKManager
import feedback2.TextHolder
import app.theme.TitleBarListener
import app.ui.helper.BindTipDialogs
import app.ui.helper.OutlookChangeDialogs
import app.util.AppManager
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import app.schedule.ScheduleLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.MeetingState

class MeetingListFragment : BaseVMFragment<ActivityRuiyunMeetBinding, MeetingViewModel>() {
    /**
     * Every dispatch and the state collection in this fragment go through this Koin-provided
     * instance.
     */
    val viewModel by viewModel<MeetingViewModel>()
    /**
     * Created in initView; every later use goes through ?. so calls made before initView do
     * nothing.
     */
    var adapter: MeetingDataAdapter<MeetingDTO>? = null
    /**
     * Read from the "meetingDTO" argument; when present, initData sends an accept request for it
     * after the first list request.
     */
    var meetingDTO: MeetingDTO? = null
    /**
     * Holds the dialog most recently opened by showAcceptDialog, so that MeetingAcceptSuccess can
     * dismiss it. Each new dialog replaces the reference.
     */
    var acceptInfoDialog: MeetingAcceptInfoDialog? = null
    /**
     * Starts at -1 and is set to the action code i whenever a sign request is chosen.
     */
    var selectedPosition = -1
    override fun getLayoutId(): Int = R.layout.activity_ruiyun_meet

    override fun initView(view: View) {
        adapter = MeetingDataAdapter<MeetingDTO>()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // A missing arguments bundle or a missing key yields null, and then no accept request is
        // sent.
        meetingDTO = arguments?.getParcelable<MeetingDTO>("meetingDTO")
        mBinding.titleBar.setTitle("历史会议")
        mBinding.emptyView.setImageDrawable(this.resources.getDrawable(R.drawable.app_icon_no_meeting))
        mBinding.emptyText.text = "暂无会议"

        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                activity?.finish()
            }

            override fun onRightClick(bar: TitleBar) {
                ARouter.getInstance().build("/App/history_meet")
                    .navigation(context)
            }
        })


        adapter?.setActionListener(object : MeetingDataAdapter.ActionListener {
            // i is the action code (1 titles the popup as accepting, 2 as refusing), id is the
            // meeting id, and position indexes the adapter.
            override fun onPrimaryAction(i: Int, id: String, position: Int) {
                // If getItem returns null, for example for an out-of-range position, the null
                // check passes, so the request goes out directly with a null item.
                if (adapter?.getItem(position)?.repeatType == null || adapter?.getItem(position)?.repeatType == 0) {
                    // 没有重复类型，不需要选择，直接请求
                    viewModel.dispatch(
                        MeetingAction.SendSign(
                            i,
                            id,
                            adapter?.getItem(position),
                            0,
                            position
                        )
                    )
                    selectedPosition = i
                    return
                }
                // 重复类型不为空且不为0时弹出选择框
                val type = when (i) {
                    // Codes other than 1 and 2 get an empty popup title, but the popup still
                    // offers both choices.
                    1 -> "接受会议"
                    2 -> "拒绝会议"
                    else -> ""
                }
                // The picked text is compared literally with the two option labels below, so the
                // strings in the array and in the comparisons must stay identical.
                val pop = XPopup.Builder(requireActivity()).moveUpToKeyboard(false).asCustom(
                    CustomBottomListPopupView(requireActivity(), 0, 0).setData(
                        type, arrayOf(
                            "此会议",
                            "此会议及后续会议"
                        ), null
                    ).setListener { _, text ->
                        if (text == "此会议") {
                            // Only this occurrence, so the series flag is 0.
                            viewModel.dispatch(
                                MeetingAction.SendSign(
                                    i, id, adapter?.getItem(position), 0,
                                    position
                                )
                            )
                        } else if (text == "此会议及后续会议") {
                            // This occurrence and later ones, so the series flag is 1.
                            viewModel.dispatch(
                                MeetingAction.SendSign(
                                    i,
                                    id,
                                    adapter?.getItem(position),
                                    1,
                                    position
                                )
                            )
                        }
                        // Runs whatever text was picked, even text that matches neither label.
                        selectedPosition = i

                    }
                )
                pop.show()
            }

            override fun onSecondaryAction(i: Int, id: String, position: Int) {
                // Sends no repeat choice. The SignModify state that comes back opens the accept
                // dialog only when it carries an acceptResult.
                viewModel.dispatch(
                    MeetingAction.SignModify(
                        i,
                        id,
                        adapter?.getItem(position),
                        position
                    )
                )
            }


        })

        // Rows with meetingWay 1 ignore taps; all other rows open the detail page.
        adapter?.setOnItemClickListener(MeetingItemClickListener())


        mBinding.bookMeeting.setOnClickListener {
            // Each tap asks the view model for the mail sync status and acts when the returned
            // LiveData delivers it, bound to the view lifecycle.
            viewModel.checkEmailSync().observe(viewLifecycleOwner) { status ->
                val needShowSwitch =
                    status != null && status.syncStatus == 0
                // syncStatus 0 picks MEETING_UNSYNCED. A null status or any other value picks
                // MEETING_FAIL_SYNCED.
                val showFeatureSwitch = if (needShowSwitch) {
                    HomeTip.MEETING_UNSYNCED
                } else {
                    HomeTip.MEETING_FAIL_SYNCED
                }
                // Worked cases: a null status or syncStatus 1 opens booking. syncStatus 0 with the
                // tip allowed shows the bind tip. syncStatus 2 with the tip allowed shows the
                // change dialog. If TipState declines the tip, booking opens anyway.
                if (status != null && status.syncStatus != 1 && TipState.shouldShow(
                        showFeatureSwitch
                    )
                ) {
                    if (showFeatureSwitch == HomeTip.MEETING_UNSYNCED) {
                        BindTipDialogs.showOutlookBindTipConfirmDialog(mBinding.bookMeeting)
                    } else if (showFeatureSwitch == HomeTip.MEETING_FAIL_SYNCED) {
                        OutlookChangeDialogs.showOutlookChangeConfirmDialog(
                            mBinding.bookMeeting
                        )
                    }
                } else {
                    // it is the clicked View from the outer click listener, because the observer
                    // lambda names its own parameter status.
                    ARouter.getInstance().build("/App/meeting_booking")
                        .navigation(it.context)
                }
            }

        }

        mBinding.quickMeeting.setOnClickListener {
            // There is no explicit dismiss here: the collector below calls dismissLoading on every
            // state it receives.
            showLoading2()
            viewModel.dispatch(MeetingAction.Idle.INSTANCE)
        }

        mBinding.joinMeeting.setOnClickListener {
            ARouter.getInstance().build("/App/join_meeting")
                .navigation(it.context)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more and refresh both use type 1. Their results come back as
            // MeetingListMoreLoaded and MeetingListLoaded.
            viewModel.dispatch(MeetingAction.LoadListMoreType(1))
        }
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(MeetingAction.LoadListType(1))
        }

        // 订阅状态
        lifecycleScope.launch {
            // The collector is tied to the fragment's lifecycleScope. Each state first hides the
            // empty layout and shows the list, so any branch that needs the empty view must show
            // it again itself.
            viewModel.stateFlow.collect { state ->
                dismissLoading()
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE

                when (state) {
                    is MeetingState.SignSent -> {
                        val position = state.position
                        // The accept request built from the argument uses position -1, so its
                        // result updates no row.
                        if (position >= 0) {
                            // Only the lower bound is checked here; getItem gives null past the
                            // end, and then the row is skipped.
                            adapter?.getItem(position)?.receiveStatus = state.status
                            adapter?.notifyItemChanged(position)
                        }
                    }

                    is MeetingState.MeetingFormAccept -> {
                        showAcceptDialog(state.acceptResult, state.meetingDTO, state.position)
                    }

                    is MeetingState.SignModify -> {
                        // The dialog opens only with a non-null acceptResult, and its show flag is
                        // true only when status equals 1.
                        state.acceptResult?.let {
                            showAcceptDialog(
                                acceptResult = state.acceptResult,
                                meetingDTO = state.meetingDTO,
                                position = state.position,
                                show = state.status == 1
                            )
                        }
                    }

                    is MeetingState.MeetingListLoaded -> {
                        // With isFinish true the layout stops offering load-more until it is
                        // reset.
                        if (state.isFinish) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // A refresh replaces all rows, so the group header flags are rebuilt from
                        // the first page.
                        adapter?.submitList(processMeetingList(state.list))
                    }

                    is MeetingState.MeetingListMoreLoaded -> {
                        if (state.isFinish) mBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mBinding.refreshLayout.finishLoadMore()
                        // The new page is appended, and mergeMeetings hides a header that would
                        // repeat the last group already shown.
                        adapter?.addAll(mergeMeetings(adapter?.items, state.list))
                    }

                    is MeetingState.MeetingIdle -> {
                        // An idle state means there is nothing to show: the list is cleared, the
                        // empty layout is shown and load-more is disabled.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.recyclerView.visibility = View.GONE
                        adapter?.submitList(null)
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.setNoMoreData(true)
                    }

                    is MeetingState.MeetingError -> {
                        mBinding.refreshLayout.finishRefresh()
                        // Rows that are already loaded stay visible on error; the empty view
                        // appears only when there is nothing to show.
                        if (adapter?.items.isNullOrEmpty()) {
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        // Both finish calls are made because the error may answer either a refresh
                        // or a load-more.
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    is MeetingState.MeetingAcceptSuccess -> {
                        AppToastUtils.show("提交成功")
                        acceptInfoDialog?.dismiss()
                        val itemCount = adapter?.items?.size ?: 0
                        // The bounds check plus the id match make sure only the row that was
                        // answered changes, even if the list was replaced while the request was
                        // pending.
                        if (state.position in 0 until itemCount) {
                            val id = adapter?.items?.get(state.position)?.id
                            if (id == state.meetingId) {
                                adapter?.items?.get(state.position)?.receiveStatus = state.participateMeeting
                                adapter?.notifyItemChanged(state.position)
                            }
                        }
                    }

                    is MeetingState.JoinQuickMeetingSuccess -> {
                        dismissLoading()
                        // A null meeting number is passed as an empty string. The list then
                        // reloads so the new meeting appears.
                        MeetingSDKManager.getInstance().joinMeeting(state.meetingNumber ?: "")
                        viewModel.dispatch(MeetingAction.LoadListType(1))
                    }

                    is MeetingState.JoinQuickMeetingFail -> {
                        dismissLoading()
                        AppToastUtils.show(state.message)
                    }
                }
            }
        }

        // 初始加载
        viewModel.dispatch(MeetingAction.LoadListType(1))

        // The meeting passed in the arguments is accepted (code 1, repeatvalue 0) with position -1.
        // The request is dispatched after the initial list load.
        meetingDTO?.let {
            viewModel.dispatch(
                MeetingAction.SendSign(
                    1,
                    it.id ?: "",
                    it,
                    0,
                    -1
                )
            )
        }
    }

    /**
     * Builds a new dialog whose confirm callback dispatches AcceptMeetingRiding with the row
     * position; the second callback does nothing. Nothing happens while the fragment has no
     * context, and a null show is treated as false.
     */
    private fun showAcceptDialog(
        acceptResult: MeetingAcceptResult,
        meetingDTO: MeetingDTO,
        position: Int,
        show: Boolean? = false
    ) {
        context?.let { ctx ->
            acceptInfoDialog = MeetingAcceptInfoDialog(
                ctx,
                acceptResult,
                meetingDTO,
                show ?: false,
                { acceptCollect: MeetingAcceptCollect ->
                    viewModel.dispatch(MeetingAction.AcceptMeetingRiding(acceptCollect, position))
                },
                { }
            )

            // The popup is attached to the activity that AppManager reports as current, not to the
            // fragment's context.
            val pop = XPopup.Builder(AppManager.getCurrentActivity())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .asCustom(acceptInfoDialog)
            pop.show()
        }
    }

    /**
     * Flattens the groups in order and writes display fields onto the same DTO objects. Groups
     * with a null list are skipped. For groups [a,b] and [c] the result is [a,b,c], with visisFlag
     * set on a and c. For a large meeting with participants A and B, the text is 嘉宾：A、B等.
     */
    private fun processMeetingList(list: List<MeetingMsg>): ArrayList<MeetingDTO> {
        var displayList = ArrayList<MeetingDTO>()
        for (i in list.indices) {
            val dtoList = list[i].list
            if (dtoList != null) {
                for (j in dtoList.indices) {
                    val dto = dtoList[j]
                    if (j == 0) dto.visisFlag = true
                    // A null startTime becomes the text "null", which formatTime returns
                    // unchanged.
                    dto.startTimeDisplay = formatTime("${dto.startTime}")
                    dto.endTimeDisplay = formatTime("${dto.endTime}")
                    val participants = dto.participantUser
                    if (participants != null) {
                        val sb = StringBuilder()
                        if (dto.isLargeMeeting == 1)
                            sb.append("嘉宾：")
                        for (k in participants.indices) {
                            if (k == 0) sb.append("${participants[k].fullName}")
                            else sb.append("、${participants[k].fullName}")
                        }
                        sb.append("等")
                        dto.participantUserDisplay = sb.toString()
                    }
                    val audience = dto.audience
                    // Audience text is built only for a non-empty list, unlike the participant
                    // text above, which only needs a non-null list.
                    if (!audience.isNullOrEmpty()) {
                        val sb = StringBuilder()
                        sb.append("观众：")
                        for (k in audience.indices) {
                            if (k == 0) sb.append("${audience[k].fullName}")
                            else sb.append("、${audience[k].fullName}")
                        }
                        sb.append("等")
                        dto.participantAudienceDisplay = sb.toString()
                    }
                    displayList.add(dto)
                }
            }
        }
        return displayList
    }

    /**
     * Only the first new row is compared with the last existing row. If both have the same time,
     * the new row's header flag is cleared so the group continues without a second header.
     */
    private fun mergeMeetings(
        existing: List<MeetingDTO>?,
        newList: List<MeetingMsg>
    ): ArrayList<MeetingDTO> {
        val merged = processMeetingList(newList)
        if (existing?.isNotEmpty() == true) {
            val last = existing[existing.size - 1]
            if (merged.isNotEmpty() && last.time == merged[0].time) {
                merged[0].visisFlag = false
            }
        }
        return merged
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any schedule label event reloads the list.
     */
    @Subscribe
    fun onUpdateMessage(message: ScheduleLabel) {
        viewModel.dispatch(MeetingAction.LoadListType(1))
    }

    /**
     * A nested class rather than an inner one, so it only uses the adapter it is given. A null
     * item still navigates, with id "".
     */
    class MeetingItemClickListener : BaseQuickAdapter.OnItemClickListener<MeetingDTO> {
        override fun onClick(adapter: BaseQuickAdapter<MeetingDTO, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item != null) {
                if (item.meetingWay == 1) {
                    return
                }
            }
            ARouter.getInstance().build("/App/meeting_detail").withString(
                "id",
                adapter.getItem(position)?.id ?: ""
            ).navigation(view.context)
        }

    }

    /**
     * Sets the received status from message.index on the first row whose id matches, then stops.
     */
    @Subscribe
    fun onUpdateMessage(message: MeetingRef) {
        val meetingId = message.meetingId
        if (adapter?.items != null) {
            for ((i, dto) in adapter?.items?.withIndex()!!) {
                if (dto.id == meetingId) {
                    dto.receiveStatus = message.index
                    adapter?.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    @Subscribe
    fun onUpdateMessage(message: TextHolder) {
        // Runs in the view model's scope and waits one second before reloading the list.
        viewModel.viewModelScope.launch {
            delay(1000)
            viewModel.dispatch(MeetingAction.LoadListType(1))
        }
    }

    /**
     * Keeps hours and minutes from the part after the first space: "day 09:30:00" becomes "09:30".
     * Input without a space, or with fewer than three colon fields such as "day 09:30", is
     * returned unchanged.
     */
    fun formatTime(time: String): String {
        val strings = time.split(" ")
        if (strings.size >= 2) {
            val split = strings[1].split(":")
            if (split.size >= 3) {
                return split[0] + ":" + split[1]
            }
        }
        return time
    }
}
