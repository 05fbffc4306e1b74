/*
 * Shows the result of scanning a group QR code and lets the user join the group. initView reads
 * the group uid from the intent, then asks the view model for the group's info. initData collects
 * the view model's JoinGroupResult flow through ViewStateCollector. An info result either opens
 * the chat at once (already a member), shows a timeout view, or shows the group's details with a
 * join tap target. A join success opens the chat after a short delay, and failures show a toast.
 */
package com.privira.ruiyun.mvi.im.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityGroupScanResultBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.im.viewmodel.GroupScanResultViewModel
import com.wuhanyixing.ruiyun.R
import group.GroupAction
import app.group.JoinGroupResult
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility

@Route(path = "/im/group_scan_result")
class GroupScanResultActivity : BaseVMActivity<ActivityGroupScanResultBinding, GroupScanResultViewModel>() {

    /**
     * Set by ARouter.inject in initView; stays null when the intent has no "group_uid" extra.
     */
    @JvmField
    @Autowired(name = "group_uid")
    var groupUid: String? = null

    override val viewModel: GroupScanResultViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_group_scan_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // fills the @Autowired fields from the intent extras
        ARouter.getInstance().inject(this)
        // Runs after inject, so the uid is already filled; a null or empty uid only shows a toast
        // and sends no request.
        if (!groupUid.isNullOrEmpty()) {
            viewModel.dispatch(GroupAction.GetGroupInfo(groupUid!!))
        } else {
            AppToastUtils.show("获取二维码uid为空")
        }
    }

    override fun initData() {
        // launchWhenResumed suspends collection while the activity is paused, so view updates
        // happen only while it is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.getStateFlow().collect(ViewStateCollector(this@GroupScanResultActivity))
        }
    }

    class ViewStateCollector(private val activity: GroupScanResultActivity) :
        FlowCollector<JoinGroupResult> {

        override suspend fun emit(value: JoinGroupResult) {
            handleViewState(value)
        }

        private suspend fun handleViewState(viewState: JoinGroupResult) {
            when (viewState) {
                is JoinGroupResult.GetGroupInfoSuccess -> {
                    val groupInfo = viewState.groupInfo
                    // A null groupInfo fails both == 1 checks and falls into the last branch,
                    // which shows "null(null)".
                    if (groupInfo?.isAlreadyInGroup() == 1) {
                        activity.finish()
                        // The screen finishes first, then the chat opens with the group id as
                        // conversationId and chatType 2.
                        ARouter.getInstance().build("/IM/im/chat")
                            .withString("conversationId", groupInfo?.groupId)
                            .withInt("chatType", 2)
                            .withBoolean("loadMoreMsg", true)
                            .navigation(activity)
                    } else if (groupInfo?.isTimeout() == 1) {
                        // Timeout branch: only the icon and name are shown, and no join listener
                        // is attached.
                        activity.mBinding.apply {
                            iconImage.visibility = ViewVisibility.visible()
                            nameText.visibility = ViewVisibility.visible()
                            infoLayout.visibility = ViewVisibility.gone()
                        }
                    } else {
                        activity.mBinding.apply {
                            iconImage.visibility = ViewVisibility.gone()
                            nameText.visibility = ViewVisibility.gone()
                            infoLayout.visibility = ViewVisibility.visible()
                            // For example, groupName "Team" with groupUserCount 5 gives "Team(5)".
                            infoText.text = "${groupInfo?.groupName}(${groupInfo?.groupUserCount})"
                            groupImage.load(groupInfo?.groupId)
                            // Joining happens only when the user taps tagView; the listener
                            // captures this success state for joinGroup.
                            tagView.setOnClickListener {
                                joinGroup(viewState, activity, it)
                            }
                        }
                    }
                }
                is JoinGroupResult.JoinSuccess -> {
                    activity.mBinding.apply {
                        // The chat opens 100 ms later, from OpenChatRunnable on the view's message
                        // queue.
                        tagView.postDelayed(OpenChatRunnable(activity, viewState), 100)
                    }
                }
                is JoinGroupResult.JoinFailure -> {
                    AppToastUtils.show(viewState.msg)
                }
                is JoinGroupResult.GetGroupInfoFailure ->{
                    AppToastUtils.show(viewState.msg)
                }
                else -> {
                }
            }
        }

        private fun joinGroup(
            viewState: JoinGroupResult,
            activity: GroupScanResultActivity,
            it: View
        ) {
            // The cast holds because the only caller is the tagView listener set in the
            // GetGroupInfoSuccess branch.
            val groupInfo = (viewState as JoinGroupResult.GetGroupInfoSuccess).groupInfo
            val groupId = groupInfo?.groupId
            // The join is dispatched only when both groupId and userId are non-empty; otherwise
            // the tap does nothing.
            if (!groupId.isNullOrEmpty()) {
                val userId = groupInfo?.userId
                if (!userId.isNullOrEmpty()) {
                    activity.viewModel.dispatch(
                        GroupAction.JoinGroup(
                            groupId,
                            userId
                        )
                    )
                }
            }
        }

        class OpenChatRunnable(
            private val activity: GroupScanResultActivity,
            private val viewState: JoinGroupResult
        ) : Runnable {
            /**
             * viewState must be a JoinSuccess, or the cast below throws; finish runs before
             * navigation, as in the already-member case.
             */
            override fun run() {
                activity.finish()
                ARouter.getInstance().build("/IM/im/chat")
                    .withString(
                        "conversationId",
                        (viewState as JoinGroupResult.JoinSuccess).groupId
                    )
                    .withInt("chatType", 2)
                    .withBoolean("loadMoreMsg", true)
                    .navigation(activity)
            }
        }
    }
}
