/*
 * Shows a group's members as a paged, checkable list, including a select-all button that first
 * loads the whole member list through the view model. Selection state lives in the host activity:
 * row taps and select-all results are posted on EventBus, and the adapter reads the host's
 * selected accounts back after each change. initView must run before initData, because initData
 * uses the adapter and binding that initView creates. initData starts collecting view-model events
 * before it dispatches the first page load, so that page's result reaches the collector.
 */
package com.privira.ruiyun.mvi.startgroupchat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentGroupContactSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.adapter.ContactSelectRcAdapter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.OnAllSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnBottomContactRemoveMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.GroupContactSelectViewModel
import com.hyphenate.chat.EMClient
import com.wuhanyixing.ruiyun.R
import contact.ContactListAction
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import app.di2.UserSession
import action.GroupAction
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @desc: Group contact select.
 */
class GroupContactListSelectFragment : BaseVMFragment<FragmentGroupContactSelectBinding, GroupContactSelectViewModel>() {
    /**
     * Wraps the adapter; the RecyclerView is given the helper's adapter, not the raw one.
     */
    private lateinit var loadMoreHelper: QuickAdapterHelper
    private lateinit var adapter: ContactSelectRcAdapter
    /**
     * Filled from the "default_list" argument in initData.
     */
    private var defaultList: ArrayList<ContactItem>? = null
    /**
     * Set to the adapter's count after a select-all load and reset to 0 when everything is
     * deselected.
     */
    private var itemCount = 0

    val viewModel: GroupContactSelectViewModel by viewModel()
    private var groupId = ""
    /**
     * Decides the button label and whether a click loads all members or clears them.
     */
    private var isAllSelected = false

    override fun getLayoutId(): Int = R.layout.fragment_group_contact_select

    override fun initView(view: View) {
        // The guard avoids registering twice if the view is rebuilt; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        adapter = ContactSelectRcAdapter().apply {
            setOnSelectChangedListener(object : ContactSelectRcAdapter.SelectListener {
                override fun onSelectChanged(item: ContactItem?, isSelected: Boolean) {
                    // The fragment keeps no selection of its own; it posts the change for the host
                    // activity to record.
                    EventBus.getDefault().post(OnSelectChangedMessage(item, isSelected))
                }

                // Only an OrganizeSelectActivity host can report a row as checked, by orgId. In
                // single-select mode only the first selected member counts: with selected orgIds
                // [A, B], row B is unchecked in single-select but checked in multi-select.
                override fun isChecked(item: ContactItem?): Boolean {
                    val items: ArrayList<ContactItem> =
                        if (activity is OrganizeSelectActivity) (activity as OrganizeSelectActivity).selectedMembers
                        else return false
                    return if ((activity as OrganizeSelectActivity).singleSelect) items.firstOrNull()?.orgId == item?.orgId
                    else items.map { it.orgId }.contains(item?.orgId)
                }

                // Returning false vetoes the change. For a RuiYunStartGroupChatActivity host in
                // mode 4, checking a row when exactly 9 accounts are already selected shows a
                // toast and is refused. Unchecking is always allowed, and other hosts never veto.
                override fun onBeforeSelect(selected: Boolean): Boolean {
                    if (activity is RuiYunStartGroupChatActivity) {
                        val activity = activity as RuiYunStartGroupChatActivity
                        val selectedAccounts: List<String> = activity.getSelectedAccounts()
                        val mode = activity.getMode()
                        if (mode == 4) {
                            if (selectedAccounts.size == 9 && selected) {
                                AppToastUtils.show("最多只能选择9个聊天")
                                return false
                            }
                        }
                    }
                    return true
                }
            })
            setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
                override fun onItemClick(position: Int, item: ContactItem?) {
                    EventBus.getDefault().post(OnItemClickMessage(false, item))
                }
            })
            // Read from the host again in initData, after the adapter exists.
            includeSelf =
                if (activity is RuiYunStartGroupChatActivity) (activity as RuiYunStartGroupChatActivity).getCanSelectSelf()
                else false
        }
        loadMoreHelper = QuickAdapterHelper.Builder(adapter).build()
        binding.bookList.adapter = loadMoreHelper.adapter

        binding.searchView.root.setOnClickListener(this::onSearchClick)
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                // Pops this fragment off the navigation stack, or finishes the activity when there
                // is nothing to pop.
                if (!findNavController().popBackStack()) activity?.finish()
            }
        })

        updateSelectAllText()

        binding.allCheck.setOnClickListener(this::onSelectAllClick)

        // Only pull-up loading is enabled, and each pull-up asks for the next page through
        // onRefresh.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh)

    }

    override fun initData() {
        // Collecting in the view lifecycle scope stops delivery once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collect {
                when (it) {
                    is ContactListAction.LoadContactAllSuccess -> {
                        isAllSelected = true

                        updateSelectAllText()
                        dismissLoading()
                        if (isAllSelected) {
                            if (adapter.includeSelf) {
                                EventBus.getDefault()
                                    .post(OnAllSelectChangedMessage(it.userList, isAllSelected, groupId))
                            } else {
                                // When the user may not pick themselves, the logged-in user's
                                // entry is dropped before the broadcast. For example, 5 members
                                // including self post 4.
                                val loginId = UserSession.getLoginUserInfo()?.id
                                val data = ArrayList<ContactItem>()
                                for (item in it.userList) {
                                    if (item.userId != loginId) {
                                        data.add(item)
                                    }
                                }
                                EventBus.getDefault()
                                    .post(OnAllSelectChangedMessage(data, isAllSelected, groupId))
                            }

                            // Re-reads the host's accounts so the adapter matches whatever the
                            // host recorded from the message.
                            adapter.selectedList =
                                if (activity is RuiYunStartGroupChatActivity) (activity as RuiYunStartGroupChatActivity).getSelectedAccounts()
                                else null

                            // Only rows already shown are marked; the full member list travels in
                            // the message.
                            adapter.items.forEach { item ->
                                item.isSelected = true
                            }
                            adapter.notifyDataSetChanged()
                            itemCount = adapter.itemCount
                        }
                    }

                    is ContactListAction.LoadContactBySuccess -> {
                        // Load-more pages are appended, and the footer switches to no-more-data on
                        // the last page. Any other result replaces the list.
                        if (it.isLoadMore) {
                            binding.refreshLayout.finishLoadMore()
                            if (it.isFinish) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            adapter.addAll(it.userList)
                        } else {
                            adapter.submitList(it.userList)
                        }
                    }

                    is ContactListAction.LoadContactBySuccessMore -> {
                        adapter.addAll(it.userList)
                    }

                    is ContactListAction.LoadContactFail -> {
                        // Passing false marks the pull-up as failed rather than finished, so the
                        // user can pull again.
                        binding.refreshLayout.finishLoadMore(false)
                        dismissLoading()
                        AppToastUtils.show(it.message)
                    }
                }
            }
        }

        // group_id is optional. When present, the title comes from the group held by the EMClient
        // group manager, if it returns one.
        if (!TextUtils.isEmpty(arguments?.getString("group_id", ""))) {
            groupId = arguments?.getString("group_id", "")!!
            EMClient.getInstance().groupManager().getGroup(groupId)?.let {
                binding.titleBar.setTitle(it.groupName)
            }
        }
        defaultList = arguments?.getParcelableArrayList<ContactItem>("default_list")
        if (activity is RuiYunStartGroupChatActivity) {
            val activity = activity as RuiYunStartGroupChatActivity

            // The host's earlier choices are copied into the adapter before the first page
            // arrives, so those rows render already selected.
            val alreadySelectedList = activity.getSelectedIds()
            if (alreadySelectedList.isNotEmpty()) {
                adapter.setAlreadySelectedList(alreadySelectedList)
            }

            val selectedAccounts = activity.getSelectedAccounts()
            if (selectedAccounts.isNotEmpty()) {
                adapter.selectedList = selectedAccounts
            }

            adapter.includeSelf = activity.getCanSelectSelf()
        }

        // With no group_id argument this requests contacts for an empty groupId.
        viewModel.dispatch(GroupAction.LoadGroupContact(groupId))
    }

    private fun onSelectAllClick(view: View) {
        // The selected state is only switched on once all contacts have been loaded
        val selectAll = !isAllSelected
        if (selectAll) {
            showLoading2()
            // isAllSelected is not flipped here; it only becomes true when
            // ContactListAction.LoadContactAllSuccess arrives, so the label keeps reading "全选"
            // until then.
            viewModel.dispatch(GroupAction.LoadGroupContactAll(groupId))
        } else {
            // Deselecting collects the userIds of the loaded rows and unchecks those rows. It then
            // removes those ids from the adapter's selected list and broadcasts with isAllSelected
            // false. The broadcast carries the view model's contacts when it has them, else the
            // adapter items.
            isAllSelected = false
            val defaultSet = HashSet<String>()
            adapter.items.forEach { item ->
                item.userId?.let { defaultSet.add(it) }
                item.isSelected = false
            }
            val selectedList: List<String>? = adapter.selectedList
            // Example: selected [u1, u2, u9] with loaded rows u1 and u2 leaves [u9].
            adapter.selectedList = selectedList?.filter {
                !defaultSet.contains(it)
            }?.toMutableList()
            itemCount = 0
            adapter.notifyDataSetChanged()
            EventBus.getDefault()
                .post(OnAllSelectChangedMessage(viewModel.contacts ?: adapter.items, isAllSelected, groupId))
            // Re-reads the host's accounts after the broadcast, as in the select-all path.
            adapter.selectedList =
                if (activity is RuiYunStartGroupChatActivity) (activity as RuiYunStartGroupChatActivity).getSelectedAccounts()
                else null
        }
        updateSelectAllText()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Passes true, unlike the first request in initData.
        viewModel.dispatch(GroupAction.LoadGroupContact(groupId, true))
    }

    private fun onSearchClick(view: View) {
        val bundle = Bundle()
        // The search screen is opened with is_search_mode set to false.
        bundle.putBoolean("is_search_mode", false)
        findNavController().navigate(R.id.action_groupContactListSelectFragment_to_searchContactFragment, bundle)
    }

    private fun updateSelectAllText() {
        if (isAllSelected) binding.allCheck.text = "取消全选"
        else binding.allCheck.text = "全选"
    }

    @Subscribe
    fun onBottomContactRemove(message: OnBottomContactRemoveMessage) {
        val activity = activity as RuiYunStartGroupChatActivity
        adapter.selectedList = activity.getSelectedAccounts()
        for ((index, item) in adapter.items.withIndex()) {
            if (item.userId == message.contact?.account) {
                item.isSelected = false
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, but runs at fragment destruction rather than
        // when the view is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
