/*
 * Lists the members of one meeting affairs group. initView runs ARouter injection to fill groupId,
 * sets up the title bar and the list, and wires two row buttons: one opens a chat with the member,
 * the other opens a dialog holding the member's decrypted phone number. initData starts collecting
 * view-model state, shows the loading indicator and dispatches a load request for groupId.
 * Injection must already have happened when initData dispatches, or the request carries a null id.
 * Both Loaded and Failed states hide the indicator.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingAffairsGroupBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.dialog.AddPhoneToContactDialog
import com.privira.ruiyun.mvi.renlario.model.MeetingAffairsInfo
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingAffairsViewModel
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import app.crypto.AesUtils
import app.intent.MeetingAffairsEvent
import app.meeting2.MeetingAffairsState
import app.theme.TitleBarListener
import app.util.KeyboardUtils
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/meeting_affairs")
class MeetingAffairsGroupActivity : BaseVMActivity<ActivityMeetingAffairsGroupBinding, MeetingAffairsViewModel>() {

    /**
     * Created in initView; the collector uses a safe call, so a state arriving before the adapter
     * exists is not shown.
     */
    private var adapter: AffairsGroupAdapter? = null

    @JvmField
    @Autowired(name = "id")
    var groupId: String? = null

    override val viewModel: MeetingAffairsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_meeting_affairs_group

    override fun initData() {
        // launchWhenResumed suspends collection while the activity is below the resumed state, so
        // states are applied to the views only while the screen is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(AffairsListCollector(this@MeetingAffairsGroupActivity))
        }
        // The indicator stays visible until the collector receives a Loaded or Failed state.
        loading()
        viewModel.dispatch(MeetingAffairsEvent.MeetingAffairs(groupId))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs the generated Autowired class, which reads groupId from the intent extras.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // Hides the soft keyboard before the screen closes.
                KeyboardUtils.hideSoftInput(this@MeetingAffairsGroupActivity.window.decorView.windowToken)
                // 在这里处理左侧按钮点击事件
                finish()
            }
        })
        adapter = AffairsGroupAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // A null item, or one with a null userId, still starts ChatActivity, with a null user id.
        adapter?.addOnItemChildClickListener(R.id.iv_chat) { adapter, view, position ->
            val chatInfo =
                adapter?.getItem(position) as MeetingAffairsInfo?

            ChatActivity.actionStart(this, chatInfo?.userId, 1)

        }
        // The same row item is read twice: the name comes from the first read, and the phone
        // number comes from the second.
        adapter?.addOnItemChildClickListener(R.id.iv_call) { adapter, view, position ->
            val chatInfo1 = (adapter?.getItem(position) as MeetingAffairsInfo?)
            val chatInfo2 = (adapter?.getItem(position) as MeetingAffairsInfo?)
            // Back presses and touches outside do not dismiss the dialog, so only its own controls
            // close it.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    AddPhoneToContactDialog(
                        this,
                        chatInfo1?.userName,
                        AesUtils.decryptAes(chatInfo2?.telephone)
                    )
                )
                .show()
        }
    }

    /**
     * Bridges the view-model state flow to the activity's views, holding a reference to the
     * activity.
     */
    private class AffairsListCollector(private val activity: MeetingAffairsGroupActivity) :
        FlowCollector<MeetingAffairsState> {
        override suspend fun emit(value: MeetingAffairsState) {
            handleState(value)
        }

        private suspend fun handleState(event: MeetingAffairsState) {
            when (event) {
                is MeetingAffairsState.Loaded -> {
                    activity.dismissLoadding()
                    val list = event.items
                    // An empty result only reveals the empty view; the list is not passed to the
                    // adapter in that case.
                    if (list.isEmpty()) {
                        activity.mBinding.empty.visibility = View.VISIBLE
                    } else {
                        activity.adapter?.submitList(list)
                    }
                }
                is MeetingAffairsState.Failed -> {
                    // A failure only hides the loading indicator; nothing else on screen changes.
                    activity.dismissLoadding()

                }
            }
        }
    }
}
