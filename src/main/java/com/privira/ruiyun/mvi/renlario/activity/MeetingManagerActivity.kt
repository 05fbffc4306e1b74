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
import event.MeetingCancelEvent
import kotlinx.coroutines.launch
import app.meeting2.MeetingResult
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.ToastUtils2
import viewutil.ViewVisibility

/**
 * Shows a meeting's details and handles the results of the actions on it.
 */
class MeetingManagerActivity : BaseVMActivity<ActivityMeetingManagerBinding, MeetingManagerViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_meeting_manager

    override val viewModel: MeetingManagerViewModel by viewModel()

    @JvmField
    @Autowired(name = "id")
    var meetingId: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    override fun initData() {
        // Without an id nothing is loaded, and none of the results below are ever collected.
        meetingId?.apply {
            lifecycleScope.launch {

            // This one flow delivers the results of every meeting action, so each type is handled
            // here. Types not matched are ignored.
            viewModel
                .getMeetingDetail(this@apply).collect {
                    // This runs for every result, not only for detail loads.
                    dismissLoadding()
                    if (it is MeetingResult.GetDetailSuccess) {
                        // Cached for MeetingAcceptSuccess. It stays null until a detail load
                        // succeeds, and until then that branch skips the refresh.
                        meetingDetail = it.detail
                        bindDetailStatic(it.detail)
                    } else if (it is MeetingResult.GetDetailFail) {
                        ToastUtils2.show(it.message)
                    } else if (it is MeetingResult.AddParticipantSuccess) {
                        ToastUtils2.show("添加成功")
                        mBinding.meetingPersonCount.text = "等共${it.participantCount}人"
                        mBinding.addSponsor.visibility = ViewVisibility.state()
                        dialog?.dismiss()
                    } else if (it is MeetingResult.AddParticipantFail) {
                        ToastUtils2.show(it.message)
                    } else if (it is MeetingResult.CancelMeetingSuccess) {
                        ToastUtils2.showMessage("会议取消成功")
                        // finish() only schedules the close, so the event below is still posted,
                        // with an empty payload.
                        finish()
                        EventBus.getDefault().post(
                            MeetingCancelEvent(
                                ""
                            )
                        )
                    } else if (it is MeetingResult.CancelMeetingFail) {
                        ToastUtils2.showMessage(it.message)
                    } else if (it is MeetingResult.SendSign) {
                        it.meetingDetail?.receiveStatus = it.status
                        it.meetingDetail?.let {
                            refreshDetail(it)
                        }
                        // This is called even when the result carries no detail.
                        triggerReceiveStatusPost()
                    } else if (it is MeetingResult.MeetingFormAccept) {
                        showAcceptForm(it.acceptResult, it.meetingDetail)
                    } else if (it is MeetingResult.SignModify) {
                        it.acceptResult?.apply {
                            showAcceptInfoAt(
                                this,
                                it.meetingDetail,
                                it.status == 1
                            )
                        }
                    } else if (it is MeetingResult.CreateGroupSuccess) {
                        // A success that has no group id is still reported as a failure.
                        if (it.groupId.isNullOrEmpty()) {
                            ToastUtils2.show("群聊创建失败")
                        } else {
                            // 2 is the group chat type
                            ChatActivity.actionStart(
                                this@MeetingManagerActivity,
                                it.groupId,
                                2
                            )
                        }
                    } else if (it is MeetingResult.CreateGroupFail) {
                        ToastUtils2.show(it.message)
                    } else if (it is MeetingResult.MeetingAcceptSuccess) {
                        ToastUtils2.showMessage("提交成功")
                        bottomDialog?.dismiss()
                        // This updates the cached detail, not a detail carried by the result as in
                        // SendSign.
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
