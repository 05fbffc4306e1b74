/*
 * A join-meeting screen. The user enters a meeting number and a nickname, and toggles microphone,
 * camera and speaker. Each toggle is a boolean field that changes only through its setter, which
 * also swaps the matching icon and label. Tapping join checks the number, shows a loading state
 * and dispatches a lookup to the view model. The collector in initData then dismisses loading and
 * either joins through MeetingSDKManager, using the toggle states and any returned password, or
 * shows the failure message.
 */
package com.privira.ruiyun.mvi.renlario.activity

import app.meeting2.MeetingDetailAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityJoinMeetingBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.JoinMeetingViewModel
import com.wuhanyixing.ruiyun.R
import app.intent.MeetingNumberEvent
import app.renlario.MeetingSDKManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.gyf.immersionbar.ImmersionBar
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.di2.UserSession

@Route(path = "/App/join_meeting")
class JoinMeetingActivity : BaseVMActivity<ActivityJoinMeetingBinding, JoinMeetingViewModel>() {

    /**
     * True means the microphone is muted; it is read only when the meeting is actually joined.
     */
    private var voiceMuted = false

    override val viewModel: JoinMeetingViewModel by viewModel()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this) // 初始化沉浸式
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        mBinding.joinButton.setOnClickListener(this::joinMeeting)
        // Prefills the nickname with the logged-in user's full name, or leaves it blank when there
        // is no session user.
        mBinding.meetingNick.setText(UserSession.getLoginUserInfo()?.fullName ?: "")

        // Sets the defaults through the setters so the icons and labels match: unmuted, camera
        // off, speaker on.
        setVoiceMuted(false)
        setVideoEnabled(false)
        setSpeakerEnabled(true)

        mBinding.voiceWrap.setOnClickListener(this::onVoiceClick)
        mBinding.videoWrap.setOnClickListener(this::onVideoClick)
        mBinding.speakerWrap.setOnClickListener(this::onSpeakerClick)
    }

    private fun onVoiceClick(view: View) {
        setVoiceMuted(!voiceMuted)
    }

    fun isVoiceMuted(): Boolean {
        return this.voiceMuted
    }

    private var videoEnabled = false
    /**
     * Starts false, but initView sets it to true before any click can toggle it.
     */
    private var speakerEnabled = false

    private fun onVideoClick(view: View) {
        setVideoEnabled(!videoEnabled)
    }

    fun isVideoEnabled(): Boolean {
        return this.videoEnabled
    }

    fun setVideoEnabled(videoEnabled: Boolean) {
        this.videoEnabled = videoEnabled
        if (videoEnabled) {
            mBinding.videoImg.setImageResource(R.drawable.app_icon_meeting_camera)
            mBinding.videoText.text = "关闭视频"
        } else {
            mBinding.videoImg.setImageResource(R.drawable.app_icon_meeting_camera_forbid)
            mBinding.videoText.text = "开启视频"
        }
    }

    private fun onSpeakerClick(view: View) {
        setSpeakerEnabled(!speakerEnabled)
    }

    fun isSpeakerEnabled(): Boolean {
        return this.speakerEnabled
    }

    fun setSpeakerEnabled(enabled: Boolean) {
        this.speakerEnabled = enabled
        if (enabled) {
            mBinding.speakerImg.setImageResource(R.drawable.app_icon_meeting_speaker)
            mBinding.speakerText.text = "关闭扬声器"
        } else {
            mBinding.speakerImg.setImageResource(R.drawable.app_icon_meeting_speaker_forbid)
            mBinding.speakerText.text = "开启扬声器"
        }
    }

    /**
     * The icon and label follow the flag. Its click handler flips the current value, so each tap
     * alternates between the two branches.
     */
    fun setVoiceMuted(muted: Boolean) {
        voiceMuted = muted
        if (muted) {
            mBinding.voiceImg.setImageResource(R.drawable.app_icon_meeting_voice)
            mBinding.voiceText.text = "开启静音"
        } else {
            mBinding.voiceImg.setImageResource(R.drawable.app_icon_meeting_voice_forbid)
            mBinding.voiceText.text = "解除静音"
        }
    }

    private fun joinMeeting(view: View) {
        // Rejects empty and whitespace-only input, so "  " trims to empty and shows the toast. Any
        // other input is dispatched as the raw, untrimmed text.
        if (mBinding.meetingNum.text.isNullOrEmpty() || mBinding.meetingNum.text.toString()
                .trim().isEmpty()
        ) {
            AppToastUtils.showToast("请输入会议号")
            return
        }
        // The loading state stays visible until the collector receives the next state and
        // dismisses it.
        loading()
        viewModel.dispatch(MeetingNumberEvent.MeetingNumberLookup(mBinding.meetingNum.text.toString()))
    }


    override fun getLayoutId(): Int = R.layout.activity_join_meeting

    override fun initData() {
        // Collection runs only while the activity is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect { meetingAction ->
                dismissLoadding()
                when (meetingAction) {
                    is MeetingDetailAction.Loaded -> {
                        // The meeting number and nickname are read from the fields again when the
                        // result arrives, not when join was tapped. The speaker flag is negated,
                        // so true is passed when the speaker is off. The password is null when the
                        // result has no meeting info.
                        MeetingSDKManager.getInstance().joinMeeting(
                            mBinding.meetingNum.text.toString(),
                            mBinding.meetingNick.text?.toString(),
                            isVideoEnabled(),
                            isVoiceMuted(),
                            !isSpeakerEnabled(),
                            meetingAction.meetingInfo?.password
                        )
                    }

                    is MeetingDetailAction.Failure -> {
                        AppToastUtils.showToast(meetingAction.message)
                    }
                }
            }
        }
    }
}
