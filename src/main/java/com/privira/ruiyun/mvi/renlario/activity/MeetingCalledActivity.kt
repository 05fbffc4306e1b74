/*
 * Incoming meeting-call screen that shows the call title and offers accept or decline. It declines
 * by itself after 60 seconds. Accepting joins the meeting through MeetingSDKManager. Declining and
 * the timeout both go through hangUp, which dispatches a cancel event when a confId exists. Each
 * path finishes the screen and sends a "meetingCallHandled" command message, carrying the confId,
 * to the logged-in user's own id. While open, the screen is registered on EventBus. It closes on a
 * TextHolder whose text equals the confId, or on any MeetingCalledEvent.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.MeetingInCall
import com.privira.ruiyun.databinding.ActivityMeetingCalledBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingCallViewModel
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.wuhanyixing.ruiyun.R
import app.intent.MeetingCallEvent
import app.meeting.MeetingCalledEvent
import app.meeting.TextHolder
import app.meeting2.RecordAction
import app.di2.UserSession
import app.renlario.MeetingSDKManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/meeting_called")
class MeetingCalledActivity :
    BaseVMActivity<ActivityMeetingCalledBinding, MeetingCallViewModel>() {
    @JvmField
    @Autowired(name = "meetingInCall")
    var meetingInCall: MeetingInCall? = null

    override val viewModel: MeetingCallViewModel by viewModel()

     override fun getLayoutId(): Int = R.layout.activity_meeting_called

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(CallStateCollector(this@MeetingCalledActivity))
        }
    }

    private class CallStateCollector(private val activity: MeetingCalledActivity) :
        FlowCollector<RecordAction> {
        override suspend fun emit(value: RecordAction) {
            handleState(value)
        }

        /**
         * There is only an else branch, so every RecordAction simply hides the loading indicator.
         */
        private suspend fun handleState(event: RecordAction) {

            when (event) {
                else -> {

                    activity.dismissLoadding()
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before reading meetingInCall below, or the title and confId would be
        // null.
        ARouter.getInstance().inject(this)
        // Paired with the unregister call in onDestroy, so the subscribers only receive events
        // while the activity exists.
        EventBus.getDefault().register(this)
        // The accept button joins the meeting through onHangUpClick.
        mBinding.acceptButton.setOnClickListener { onHangUpClick(this, it) }
        mBinding.cancelButton.setOnClickListener { onCancelClick(this, it) }

        // 60000 ms is 60 s. lifecycleScope is cancelled when the activity is destroyed, so the
        // timer does not fire after the screen is gone.
        lifecycleScope.launch {
            delay(60000)
            scheduleAutoHangUp(this@MeetingCalledActivity)
        }
        mBinding.titleText.text = meetingInCall?.title

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMeetingMessage(message: TextHolder) {
        // When meetingInCall or its confId is null, the comparison is against null, not against a
        // real conference id.
        if (message.text == meetingInCall?.confId) {
            // 处理订阅的消息
            finish()
        }
    }

    @Subscribe
    fun onMeetingClearMessage(message: MeetingCalledEvent) {
        finish()
    }

    /**
     * Builds a CMD message whose body action is "meetingCallHandled". It is addressed to the
     * logged-in user's own id and carries confId as an attribute; either value may be null.
     */
    fun sendCallHandledMessage() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        val cmdMessageBody = EMCmdMessageBody("meetingCallHandled")
        val loginData = UserSession.getLoginUserInfo()
        message.to = loginData?.id
        message.setAttribute("confId", meetingInCall?.confId)
        message.body = cmdMessageBody

        // 发送消息
        EMSendMessageUtils.sendMessage(message)

    }

    companion object {
        private fun onHangUpClick(activity: MeetingCalledActivity, v: View) {
            // A missing confId is passed as an empty string; the password may be null.
            MeetingSDKManager.getInstance().joinMeeting(activity.meetingInCall?.confId ?: "", password = activity.meetingInCall?.password)
            // finish() does not stop this method, so the handled message is still sent after it.
            activity.finish()
            activity.sendCallHandledMessage()
        }

        private fun onCancelClick(activity: MeetingCalledActivity, v: View) {
            activity.hangUp()
        }


        private fun scheduleAutoHangUp(activity: MeetingCalledActivity) {
            activity.hangUp()
        }
    }

    private fun hangUp() {
        // The cancel event is dispatched only when a confId exists. Finishing and sending the
        // message happen either way.
        meetingInCall?.confId?.let { viewModel.dispatch(MeetingCallEvent.MeetingCallCancel(it)) }
        finish()
        sendCallHandledMessage()
    }
}
