/*
 * A screen reached through "/App/meeting_detail" that shows one meeting, found by the routed "id",
 * and reacts to every result of the actions on it. initData collects one flow from
 * viewModel.getMeetingDetail and branches on each MeetingResult subtype: loading the detail,
 * adding participants, cancelling, answering the invitation, opening the feedback sheet, creating
 * a group chat and accepting feedback. The buttons wired in initView and the sheet's submit
 * callback dispatch RenlaRioEvents to the view model, and the collector handles the matching
 * results. meetingDetail is the shared state: the load sets it, the buttons read it, and the
 * feedback results update its receiveStatus before refreshDetail redraws the row and
 * triggerReceiveStatusPost broadcasts the change.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingManagerBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.wuhanyixing.ruiyun.R
import app.schedule.ScheduleLabel
import kotlinx.coroutines.launch
import app.meeting2.MeetingResult
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.RenlaRioEvent
import app.meeting.MeetingOptions
import app.meeting.MeetingRef
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult
import com.privira.ruiyun.mvi.renlario.adapter.MeetingAgendaAdapter
import com.privira.ruiyun.mvi.renlario.dialog.MeetingAcceptInfoDialog
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail

/**
 * Shows a meeting's details and handles the results of the actions on it.
 */
@Route(path = "/App/meeting_detail")
class MeetingManagerActivity : BaseVMActivity<ActivityMeetingManagerBinding, MeetingManagerViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_meeting_manager

    override val viewModel: MeetingManagerViewModel by viewModel()

    /**
     * Filled by the ARouter injection in initView; initData loads nothing while it is null.
     */
    @JvmField
    @Autowired(name = "id")
    var meetingId: String? = null

    /** The last detail loaded; MeetingAcceptSuccess updates its feedback status. */
    var meetingDetail: MeetingDetail? = null

    /** The add-participant sheet, closed once the participants are added. */
    var dialog: BasePopupView? = null

    /** The participation/dinner/bus feedback sheet, closed once the feedback is accepted. */
    var bottomDialog: BasePopupView? = null

    /**
     * One adapter instance is attached to recAgenda in initView, and bindDetailStatic feeds it.
     */
    private val agendaAdapter = MeetingAgendaAdapter()

    /** The parts of the detail that do not change while the screen is open. */
    private fun bindDetailStatic(detail: MeetingDetail) {
        mBinding.meetingTitle.text = detail.meetingName
        mBinding.meetingType.text = MeetingOptions.meetingTypes[detail.meetingType]
        // listOfNotNull drops a missing time. A start of "09:00" with no end shows just "09:00",
        // both times show "09:00 ~ 10:00", and neither shows empty text.
        mBinding.meetingDate.text = listOfNotNull(detail.startTime, detail.endTime).joinToString(" ~ ")
        // Shows the room when it is set and otherwise falls back to the address, which also
        // appears on its own row below.
        mBinding.meetingLocationValue.text = detail.meetingRoom ?: detail.address
        mBinding.tvLocationAddress.text = detail.address
        mBinding.meetingSponsorValue.text = detail.createUserInfo?.fullName
        // A null participantCount shows as 0, giving "等共0人".
        mBinding.meetingPersonCount.text = "等共${detail.participantCount ?: 0}人"
        mBinding.meetingNoValue.text = detail.meetingNumber
        mBinding.meetingPsdValue.text = detail.password
        mBinding.audiencePsdValue.text = detail.audiencePasswd
        mBinding.meetingMarkValue.text = detail.meetingContent
        mBinding.tvLeaderName.text = detail.leaderUserName
        mBinding.tvUseDepartment.text = detail.useDepartmentName
        // A null agenda list and an empty one both hide the agenda section.
        mBinding.clAgenda.visibility =
            if (detail.meetingAgendas.isNullOrEmpty()) ViewVisibility.gone() else ViewVisibility.visible()
        agendaAdapter.submitList(detail.meetingAgendas)
        // The first bind and later status changes share refreshDetail, so the feedback row is
        // drawn by one piece of code.
        refreshDetail(detail)
    }

    /** The feedback row, which follows the user's feedback status (receiveStatus 1: filled in). */
    private fun refreshDetail(detail: MeetingDetail) {
        // Only an isShowReceiveInfo of exactly 1 shows the row; null or any other value hides it.
        mBinding.acceptLayout.visibility =
            if (detail.isShowReceiveInfo == 1) ViewVisibility.visible() else ViewVisibility.gone()
        // A null receiveStatus or any value other than 1 shows "未填报".
        mBinding.statusText.text = if (detail.receiveStatus == 1) "已填报" else "未填报"
    }

    /** Tells the meeting lists the new feedback status of this meeting (MeetingRef). */
    private fun triggerReceiveStatusPost() {
        // Nothing is posted before a detail with an id is loaded, and a null status is sent as 0.
        meetingDetail?.id?.let { id ->
            EventBus.getDefault().post(MeetingRef(id, meetingDetail?.receiveStatus ?: 0))
        }
    }

    /** Opens the feedback sheet to fill in. */
    private fun showAcceptForm(acceptResult: MeetingAcceptResult?, detail: MeetingDetail?) {
        showAcceptInfoAt(acceptResult, detail, false)
    }

    /** Opens the feedback sheet over acceptResult; modify marks an earlier feedback being changed. */
    private fun showAcceptInfoAt(acceptResult: MeetingAcceptResult?, detail: MeetingDetail?, modify: Boolean) {
        // The sheet gets only the id, the expired flag and the feedback deadline, not the full
        // detail.
        val meeting = MeetingDTO(
            id = detail?.id,
            expired = detail?.expired,
            feedbackExpirationDate = detail?.feedbackExpirationDate
        )
        // On submit, the sheet stamps the meeting id on the form, shows loading and dispatches
        // AcceptMeetingRidingInfo. dismissLoadding and the MeetingAcceptSuccess branch then close
        // the loading and the sheet.
        val sheet = MeetingAcceptInfoDialog(this, acceptResult, meeting, modify, { collect: MeetingAcceptCollect ->
            collect.id = detail?.id
            loading()
            viewModel.dispatch(RenlaRioEvent.AcceptMeetingRidingInfo(collect))
        }, {})
        // The reference is kept so MeetingAcceptSuccess can dismiss the sheet; opening another
        // sheet replaces it.
        bottomDialog = XPopup.Builder(this).asCustom(sheet).show()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Fills meetingId from the route's "id" extra.
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.recAgenda.layoutManager = LinearLayoutManager(this)
        mBinding.recAgenda.adapter = agendaAdapter
        // Decline (2) and accept (1) answer the invitation; modify reopens the feedback (2 only views it once expired).
        mBinding.approveReject.setOnClickListener { meetingDetail?.let { viewModel.dispatch(RenlaRioEvent.SendSign(2, it, 0)) } }
        mBinding.approved.setOnClickListener { meetingDetail?.let { viewModel.dispatch(RenlaRioEvent.SendSign(1, it, 0)) } }
        mBinding.approvedModify.setOnClickListener {
            // The status is worked out from the loaded detail: expired == 1 sends 2, and anything
            // else, including null, sends 1.
            meetingDetail?.let { viewModel.dispatch(RenlaRioEvent.SignModify(if (it.expired == 1) 2 else 1, it)) }
        }
    }

    override fun initData() {
        meetingId?.apply {
            // A plain launch on lifecycleScope keeps collecting until the activity is destroyed,
            // including while it is paused.
            lifecycleScope.launch {

            viewModel
                .getMeetingDetail(this@apply).collect {
                    // Runs for every result, so any result also closes the loading started by a
                    // sheet submit.
                    dismissLoadding()
                    if (it is MeetingResult.GetDetailSuccess) {
                        // Kept for the buttons and for the later status updates.
                        meetingDetail = it.detail
                        bindDetailStatic(it.detail)
                    } else if (it is MeetingResult.GetDetailFail) {
                        AppToastUtils.show(it.message)
                    } else if (it is MeetingResult.AddParticipantSuccess) {
                        AppToastUtils.show("添加成功")
                        mBinding.meetingPersonCount.text = "等共${it.participantCount}人"
                        // Shows addSponsor once participants have been added.
                        mBinding.addSponsor.visibility = ViewVisibility.visible()
                        dialog?.dismiss()
                    } else if (it is MeetingResult.AddParticipantFail) {
                        AppToastUtils.show(it.message)
                    } else if (it is MeetingResult.CancelMeetingSuccess) {
                        AppToastUtils.showMessage("会议取消成功")
                        // finish only schedules the close, so the ScheduleLabel post below still
                        // runs.
                        finish()
                        EventBus.getDefault().post(
                            ScheduleLabel(
                                ""
                            )
                        )
                    } else if (it is MeetingResult.CancelMeetingFail) {
                        AppToastUtils.showMessage(it.message)
                    } else if (it is MeetingResult.SendSign) {
                        // The new status is written into the detail carried by the result, before
                        // the row is redrawn and the status is broadcast.
                        it.meetingDetail?.receiveStatus = it.status
                        it.meetingDetail?.let {
                            refreshDetail(it)
                        }
                        triggerReceiveStatusPost()
                    } else if (it is MeetingResult.MeetingFormAccept) {
                        showAcceptForm(it.acceptResult, it.meetingDetail)
                    } else if (it is MeetingResult.SignModify) {
                        // The sheet opens only when the result carries an acceptResult. Modify
                        // mode is on only for status 1, so the status 2 that SignModify sends for
                        // an expired meeting opens the sheet in view mode.
                        it.acceptResult?.apply {
                            showAcceptInfoAt(
                                this,
                                it.meetingDetail,
                                it.status == 1
                            )
                        }
                    } else if (it is MeetingResult.CreateGroupSuccess) {
                        // A null and an empty groupId are both reported as a failed group
                        // creation.
                        if (it.groupId.isNullOrEmpty()) {
                            AppToastUtils.show("群聊创建失败")
                        } else {
                            // 2 is the group chat type
                            ChatActivity.actionStart(
                                this@MeetingManagerActivity,
                                it.groupId,
                                2
                            )
                        }
                    } else if (it is MeetingResult.CreateGroupFail) {
                        AppToastUtils.show(it.message)
                    } else if (it is MeetingResult.MeetingAcceptSuccess) {
                        AppToastUtils.showMessage("提交成功")
                        bottomDialog?.dismiss()
                        // Copies participateMeeting into receiveStatus, so a value of 1 shows
                        // "已填报" and MeetingRef broadcasts the same value.
                        meetingDetail?.receiveStatus = it.participateMeeting
                        meetingDetail?.let {
                            refreshDetail(it)
                        }
                        triggerReceiveStatusPost()
                    }
                }
            }
        }
    }
}
