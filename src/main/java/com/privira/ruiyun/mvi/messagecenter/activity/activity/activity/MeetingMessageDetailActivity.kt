/*
 * Shows one meeting message's creation time, title and content, loaded by its routed id. initData
 * injects the id, starts collecting the view model's state flow while the activity is resumed,
 * shows a loading indicator, then dispatches a load event for that id. Each emitted state
 * dismisses the indicator and then either fills the three text views or toasts the failure
 * message.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.detail.DetailEvent
import app.meetingstate.MeetingDetailState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingMessageDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.messagecenter.activity.activity.viewmodel.MeetingMessageDetailViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/meeting_message_detail")
class MeetingMessageDetailActivity :
    BaseVMActivity<ActivityMeetingMessageDetailBinding, MeetingMessageDetailViewModel>() {
    override val viewModel: MeetingMessageDetailViewModel by viewModel()

    override fun getLayoutId(): Int =
        R.layout.activity_meeting_message_detail

    /**
     * Filled by ARouter injection from the "id" extra. Without that extra it stays empty, and the
     * load is still dispatched with the empty id.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    override fun initData() {
        // Must run before the dispatch below; otherwise the load event would carry the empty
        // default id.
        ARouter.getInstance().inject(this)

        // launchWhenResumed suspends collection whenever the activity drops below the resumed
        // state, so view updates are applied only while it is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(DetailStateCollector(this@MeetingMessageDetailActivity))
        }

        loading()

        viewModel.dispatch(DetailEvent.LoadDetail(id))
    }

    class DetailStateCollector internal constructor(
        private val activity: MeetingMessageDetailActivity
    ) : FlowCollector<MeetingDetailState> {
        override suspend fun emit(value: MeetingDetailState) {
            handleState(value)
        }

        private suspend fun handleState(state: MeetingDetailState) {
            // Every state dismisses the indicator first, including a loaded state whose meeting
            // model is null.
            activity.dismissLoadding()
            when (state) {
                is MeetingDetailState.DetailLoaded -> {
                    // A null model leaves the text views as they were.
                    val meetingModel = state.meetingModel ?: return
                    activity.mBinding.run {
                        time.text = meetingModel.createTime
                        title.text = meetingModel.title
                        content.text = meetingModel.content
                    }
                    return
                }
                is MeetingDetailState.DetailLoadFailed -> {
                    AppToastUtils.show(state.msg)
                    return
                }
            }
        }
    }
}
