/*
 * Shows recent one-to-one chat conversations as a multi-select list for building a group chat,
 * with entries that open organization contacts, group contacts and search. The checked state lives
 * in selectedConversationIds, which is read from the hosting RuiYunStartGroupChatActivity. Tapping
 * a row toggles an id in that list and posts OnContactChangedMessage over EventBus, and
 * OnBottomContactRemoveMessage makes the fragment fetch the list again and redraw. The
 * organization directory is fetched on demand: local broadcasts for download start and finish show
 * a loader, then navigate to the org contact screen.
 */
package com.privira.ruiyun.mvi.startgroupchat.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.image3.ImageLoader
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.privira.base.model.GroupMemberInfo
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentSelectContactBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.model.OnBottomContactRemoveMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnCloseSelectMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnContactChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.OrgContactSelectViewModel
import com.wuhanyixing.ruiyun.R
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.ext.section.chat.views.ChatForwardSelectLayout
import com.hyphenate.easeui.modules.conversation.delegate.CheckListener
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.garvovan.OrganizationalStructureManager
import java.io.File

class SelectContactFragment : BaseVMFragment<FragmentSelectContactBinding, OrgContactSelectViewModel>() {

    private val viewModel by viewModel<OrgContactSelectViewModel> ()

    /**
     * Ids rendered as checked. Rows are toggled in place only when this is a MutableList;
     * otherwise the safe cast yields null and the list stays unchanged.
     */
    var selectedConversationIds: List<String>? = null
    /**
     * Read from the intent extra "group_member_selected_id_list". Ids in it render with a disabled
     * checkbox, and when the extra is absent it is null and nothing is disabled.
     */
    var preselectedIds: ArrayList<String>? = null
    /**
     * Defaults to no limit, so the tip fires only after a smaller value is assigned. The test is
     * strict: with a limit of 9, the tip appears at 10 members, not at 9.
     */
    var maxSelectCount: Int = Int.MAX_VALUE
    /**
     * Created at most once; initData skips creation and registration while this is non-null, so a
     * repeat call cannot register a second receiver.
     */
    var orgDbReceiver: BroadcastReceiver?= null
    /**
     * Cleared in initContactList; the shown code only reads its size for the limit check.
     */
    val selectedMembers = arrayListOf<GroupMemberInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_contact
    }

    override fun initView(view: View) {
        EventBus.getDefault().apply {
            // EventBus throws when the same subscriber is registered twice, and initView can run
            // again on view recreation while unregistering happens only in onDestroy.
            if (!isRegistered(this@SelectContactFragment)) {
                register(this@SelectContactFragment)
            }
        }
        mBinding.companyContactLayout.setOnClickListener { onAddContactClick(it) }
        mBinding.groupContactLayout.setOnClickListener { onGroupChatClick(it) }
        mBinding.searchView.root.setOnClickListener { onSearchClick(it) }
        // Runs after the click listeners are set up and resets selectedMembers on each call.
        initContactList()
    }

    override fun initData() {
        // 注册组织架构文件开始下载和下载完成的广播接收器
        if (orgDbReceiver == null) {
            orgDbReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // These action strings must match the ones added to the filter below, or the
                    // receiver never fires.
                    when (intent?.action) {
                        "org_db_finish_download_action" -> {
                            try {
                                // Navigation can throw if the fragment is detached or the current
                                // destination has no such action, for example when a second finish
                                // broadcast arrives after leaving this screen; the catch only logs
                                // it.
                                findNavController().navigate(R.id.action_selectContactFragment_to_orgContactSelectFragment)
                                reloadAfterDownload()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "org_db_start_download_action" -> {
                            try {
                                onDownloadStarted()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            val filter = IntentFilter().apply {
                addAction("org_db_start_download_action")
                addAction("org_db_finish_download_action")
            }
            // LocalBroadcastManager delivers only broadcasts sent within this app process.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(orgDbReceiver!!, filter)
        }
    }

    /**
     * 校验已选联系人数量是否超限
     * 若超限则弹出Toast提示，告知最多可选择的人数
     */
    fun showContactLimitTip() {
        // 检查当前已选择的联系人数量是否超过最大限制
        if (selectedMembers.size > maxSelectCount) {
            // 格式化获取带人数限制的提示文本
            val tipText = getString(R.string.contact_over_limit_tip, maxSelectCount)
            // 展示Toast提示信息
            AppToastUtils.showToast(tipText)
        }
    }

    private fun initContactList() {
        // 初始化已选成员列表
        selectedMembers.clear()
        preselectedIds = requireActivity().intent.getStringArrayListExtra(
            "group_member_selected_id_list"
        )
        // Null when the host is a different activity; the filter below then treats it as an empty
        // list and hides nothing.
        val hiddenUserIds = (activity as? RuiYunStartGroupChatActivity)?.getHiddenUserIds()
        // 设置标题栏点击事件
        mBinding.titleBar.rightIcon.apply {

        }
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                EventBus.getDefault().post(OnCloseSelectMessage)
            }

            override fun onRightClick(titleBar: TitleBar?) {
                showContactLimitTip()
            }
        })
        // 初始化会话列表
        selectedConversationIds = (activity as? RuiYunStartGroupChatActivity)?.getSelectedAccounts()
        // Loads only single-chat conversations, then replaces the adapter data with a copy that
        // drops every conversation whose id is in hiddenUserIds.
        mBinding.conversationList.loadDefaultData(
            arrayOf(EMConversation.EMConversationType.Chat),
            true
        )
        // 过滤隐藏用户
        mBinding.conversationList.listAdapter.setData(mBinding.conversationList.listAdapter.data.filterNot {
            (hiddenUserIds ?: emptyList()).contains(((it as EaseConversationInfo).info as? EMConversation)?.conversationId() ?: "")
        })
        // 设置会话列表的选择监听
        mBinding.conversationList.contactInit(object : CheckListener {
            // Handles only unchecking: an id already in the list is removed when isChecked is
            // false, and a check request for an absent id adds nothing.
            override fun setItemChecked(
                conversationId: String,
                isChecked: Boolean
            ) {
                if (selectedConversationIds?.contains(conversationId) == true) {
                    if (!isChecked) {
                        (selectedConversationIds as? MutableList<String>)?.remove(conversationId)
                    }
                }
            }

            override fun isItemChecked(conversationId: String): Boolean {
                return selectedConversationIds?.contains(conversationId) == true
            }

            // A preselected user cannot be toggled here, so members chosen before this screen
            // opened stay fixed.
            override fun isCheckDisable(userId: String?): Boolean {
                return preselectedIds?.contains(userId) == true
            }

        })
        mBinding.conversationList.apply {
            // Both references are checked first because the multi-select checkbox flag is set
            // through setModel.
            if (setModel != null && listAdapter != null) {
                setModel.setShowMultiSelectCheckBox(true)
            }
        }
        // 设置会话列表项点击事件
        mBinding.conversationList.setOnItemClickListener { view, position ->
            val item = mBinding.conversationList.listAdapter?.getItem(position) as EaseConversationInfo?
            val conv = item?.info as? EMConversation
            // Toggle example: if the list holds "a" and row "a" is tapped, "a" is removed and
            // false is posted; a second tap adds it back and posts true.
            if (conv != null) {
                if (selectedConversationIds?.contains(conv.conversationId()) == true) {
                    (selectedConversationIds as? MutableList<String>)?.remove(conv.conversationId())
                    EventBus.getDefault().post(
                        OnContactChangedMessage(
                            ChatForwardSelectLayout.conversation2GroupMemberInfo(item),
                            false
                        )
                    )
                } else {
                    (selectedConversationIds as? MutableList<String>)?.add(conv.conversationId())
                    EventBus.getDefault().post(
                        OnContactChangedMessage(
                            ChatForwardSelectLayout.conversation2GroupMemberInfo(item),
                            true
                        )
                    )
                }
                // Redraws only this row, and its checkbox is read again through isItemChecked.
                mBinding.conversationList.listAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * 通讯录底部横向列表移除条目回调
     * 用于监听底部已选联系人移除事件，刷新主列表状态
     */
    @Subscribe
    fun onBottomContactRemove(
        message: OnBottomContactRemoveMessage
    ) {
        // 同步最新选中的联系人会话ID列表
        selectedConversationIds = (activity as RuiYunStartGroupChatActivity).getSelectedAccounts()
        // 刷新会话列表，更新勾选状态
        mBinding.conversationList.listAdapter.notifyDataSetChanged()
    }

    /**
     * 生命周期方法：Fragment销毁时执行。
     * 执行内容：
     * 1. 调用父类的 onDestroy 方法以保证父类的生命周期继续执行；
     * 2. 如果 orgDbReceiver 存在，则将其取消注册，避免内存泄漏；
     * 3. 取消 EventBus 注册。
     */
    override fun onDestroy() {
        // Unregisters both listeners taken in initView and initData, so no broadcast or event
        // reaches the destroyed fragment.
        super.onDestroy()
        orgDbReceiver?.let {
            try {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Pairs with the guarded register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 组织架构文件下载完成后关闭加载动画
     */
    private fun reloadAfterDownload() {
        // 关闭加载动画
        dismissLoading()
    }
    /**
     * Paired with reloadAfterDownload, which dismisses this loader when the finish broadcast
     * arrives.
     */
    private fun onDownloadStarted() {
        // 显示加载动画
        showLoading2()
    }

    /**
     * 已选联系人适配器
     * 对应布局: select_contact_item.xml
     */
    class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder>() {

        private var memberList: List<GroupMemberInfo>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectedViewHolder {
            return SelectedViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.select_contact_item, parent, false)
            )
        }

        /**
         * Reports zero rows while memberList is null, so onBindViewHolder is not called then.
         */
        override fun getItemCount(): Int = memberList?.size ?: 0

        override fun onBindViewHolder(
            holder: SelectedViewHolder,
            position: Int
        ) {
            // 加载头像
            ImageLoader.loadUserIcon(holder.avatarView, memberList!![position].iconUrl)
        }

        inner class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The avatar view is looked up once per holder rather than on every bind.
             */
            val avatarView: ImageView = itemView.findViewById<View>(R.id.ivAvatar) as ImageView
        }
    }

    fun onAddContactClick(itemView: View?) {
        // If the downloaded directory file exists, the fragment navigates at once. Otherwise it
        // starts a refresh, and the finish broadcast handled in initData performs the navigation
        // later.
        if (File(OrganizationalStructureManager.getDownloadPath()).exists()) {
            findNavController().navigate(R.id.action_selectContactFragment_to_orgContactSelectFragment)
        } else {
            OrganizationalStructureManager.refreshOrganizationalStructure(1, true)
        }
    }

    fun onGroupChatClick(itemView: View?) {
        findNavController().navigate(R.id.action_selectContactFragment_to_groupContactFragment)
    }

    fun onSearchClick(itemView: View?) {
        findNavController().navigate(
            R.id.action_selectContactFragment_to_searchContactFragment,
            Bundle().apply {
                // The search screen opens with is_search_mode set to false.
                putBoolean("is_search_mode", false)
            })
    }
}
