/*
 * Shows a selectable list of organization units and members, either inside a start-group-chat host
 * or an organization picker, and adapts to whichever activity contains it. initView builds the
 * adapter and wires its callbacks, which post selection changes and item clicks over EventBus
 * instead of calling the host directly. initData starts collecting the view model's actions, then
 * reads arguments to either show a passed-in list or dispatch a load intent. Loaded orgs and users
 * become ContactItem rows, are filtered against the host's hidden user ids and are submitted to
 * the adapter. The fragment registers with EventBus in initView, unregisters in onDestroy, and
 * resyncs selection when the host reports a removed contact.
 */
package com.privira.ruiyun.mvi.startgroupchat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentOrgContactSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.adapter.ContactSelectRcAdapter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.OnBottomContactRemoveMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.OrgContactSelectViewModel
import com.wuhanyixing.ruiyun.R
import contact.OrgContactAction
import app.org.dao.DisplayNames
import app.storage.entity.OrgEntity
import app.storage.entity.OrgSummary
import intent.OrgIntent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.garvovan.OrganizationalStructureManager
import com.chad.library.adapter4.QuickAdapterHelper
import app.theme.TitleBarListener
import app.toast.AppToastUtils

class OrgContactSelectFragment : BaseVMFragment<FragmentOrgContactSelectBinding, OrgContactSelectViewModel>() {
    /**
     * Stays empty unless the org_id argument is non-empty; empty means the top-level orgs visible
     * to the app are loaded instead.
     */
    private var orgId: String = ""
    /**
     * Passed to adapter.setSelectable and to the load intent; when true, every selection change
     * rebinds the whole list.
     */
    private var orgOnly: Boolean = false
    private lateinit var adapter: ContactSelectRcAdapter

    /**
     * When this argument list is non-empty it is shown as given and no load intent is dispatched.
     */
    private var defaultContacts: ArrayList<ContactItem>? = null

    val viewModel: OrgContactSelectViewModel by viewModel()
    private lateinit var itemTouchHelper: QuickAdapterHelper

    override fun getLayoutId(): Int {
        return R.layout.fragment_org_contact_select
    }

    override fun initView(view: View) {

        // Registration lives with the view but unregistering happens in onDestroy, so a recreated
        // view would otherwise register the same instance twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = ContactSelectRcAdapter()
        adapter.setOnSelectChangedListener(object : ContactSelectRcAdapter.SelectListener {
            override fun onBeforeSelect(select: Boolean): Boolean {
                if (activity is RuiYunStartGroupChatActivity) {
                    val startGroupChatActivity = activity as? RuiYunStartGroupChatActivity
                    val accountList = startGroupChatActivity?.getSelectedAccounts()
                    val mode = (activity as? RuiYunStartGroupChatActivity)?.getMode()
                    // Blocks only a new selection in mode 4 when exactly 9 accounts are already
                    // chosen; for example, with 9 selected, tapping a tenth row returns false and
                    // shows the toast, while deselecting is always allowed.
                    if (mode == 4 && accountList?.size == 9 && select) {
                        AppToastUtils.show("最多只能选择9个聊天")
                        return false
                    }
                }
                return true
            }

            override fun onSelectChanged(item: ContactItem, select: Boolean) {
                EventBus.getDefault().post(OnSelectChangedMessage(item, select))
                // In orgOnly mode the whole list is rebound rather than just the changed row.
                if (orgOnly) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun isChecked(item: ContactItem?): Boolean {
                // Checked state is only reported inside OrganizeSelectActivity; any other host
                // gets false for every row.
                val organizeSelectActivity =
                    activity as? OrganizeSelectActivity
                if (organizeSelectActivity != null) {
                    val list = organizeSelectActivity.selectedMembers
                    val singleSelect = organizeSelectActivity.singleSelect
                    // Single select: only the row whose orgId matches the member given by firstOrNull
                    // counts as checked.
                    return if (singleSelect) {
                        list.firstOrNull()?.orgId == item?.orgId
                    } else {
                        // Multi-select: a row is checked if any selected member shares its orgId.
                        list.map { it.orgId }.contains(item?.orgId)
                    }
                }
                return false

            }
        })

        adapter.setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
            override fun onItemClick(position: Int, item: ContactItem) {
                // The click is only broadcast; whatever subscribes decides what happens next.
                val message = OnItemClickMessage(false, item)
                EventBus.getDefault().post(message)
            }

        })

        // Falls back to false when the host is not the start-group-chat activity; initData sets
        // this again from the host.
        adapter.setIncludeSelf((activity as? RuiYunStartGroupChatActivity)?.getCanSelectSelf() ?: false)

        itemTouchHelper = QuickAdapterHelper.Builder(adapter).build()

        // The RecyclerView gets the helper's wrapping adapter, not the raw ContactSelectRcAdapter.
        binding.bookRecyclerView.adapter = itemTouchHelper.adapter

        binding.searchView.root.setOnClickListener { v: View -> this.navigateToSearch(v) }

        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                // 返回上一级
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
        })
    }

    override fun initData() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getContactResults().collect { orgContactAction: OrgContactAction? ->
                when (orgContactAction) {
                    is OrgContactAction.LoadContactByOrgIdSuccess -> {
                        showContacts(orgContactAction.orgList, orgContactAction.userList)
                    }

                    is OrgContactAction.LoadContactByOrgIdListSuccess -> {
                        showOrgContacts(orgContactAction.orgList)
                    }

                    else -> {

                    }
                }
            }
        }

        if (!TextUtils.isEmpty(arguments?.getString("org_id", ""))) {
            orgId = arguments?.getString("org_id", "")!!
        }
        orgOnly = arguments?.getBoolean("org_only", false) ?: false
        adapter.setSelectable(orgOnly)
        // A passed default list takes priority over any orgId when deciding what to show.
        defaultContacts = arguments?.getParcelableArrayList("default_list")

        if (defaultContacts?.isNotEmpty() == true) {
            adapter.submitList(defaultContacts)
        } else {
            if (TextUtils.isEmpty(orgId)) {
                viewModel.dispatch(OrgIntent.LoadContactByOrgIdList(OrganizationalStructureManager.getAppCanSeeFirstOrgIds()))
            } else {
                viewModel.dispatch(OrgIntent.LoadContactByOrgId(orgId, orgOnly))
            }
        }

        // 已选择的成员

        if (activity is RuiYunStartGroupChatActivity) {
            val startGroupChatActivity = activity as RuiYunStartGroupChatActivity
            // Ids already in the chat and accounts picked in this session are handed to the
            // adapter as two separate lists; each is only set when non-empty.
            val alreadySelectedList = startGroupChatActivity.getSelectedIds()
            if (alreadySelectedList.isNotEmpty()) {
                adapter.setAlreadySelectedList(alreadySelectedList)
            }
            val selectedList = startGroupChatActivity.getSelectedAccounts()
            if (selectedList.isNotEmpty()) {
                adapter.setSelectedList(selectedList)
            }

            adapter.setIncludeSelf(startGroupChatActivity.getCanSelectSelf())
        }
    }

    private fun showOrgContacts(contacts: List<OrgEntity>?) {
        if (contacts.isNullOrEmpty()) {
            return
        }
        val contactList: MutableList<ContactItem> = mutableListOf()

        for (contact in contacts) {
            contactList.add(
                ContactItem(
                    1,
                    orgId = contact.orgId,
                    orgName = DisplayNames.orgDisplayName(contact),
                    orgType = contact.type
                )
            )
        }
        // Filtering compares each row's userId with the host's hidden ids.
        adapter.submitList(filterOutCurrentUser(contactList))

    }


    private fun showContacts(parentOrgs: List<OrgEntity>?, contacts: List<OrgSummary>?) {
        // Users are listed first, then child orgs; either list may be null and is then skipped.
        val contactList: MutableList<ContactItem> = mutableListOf()
        if (contacts != null) {
            for (contact in contacts) {
                contactList.add(
                    ContactItem(
                        0, userId = contact.id, userName = contact.name,
                        sex = contact.encryptedName?.toIntOrNull() ?: 1,
                        orgParentNames = contact.parentName, fullName = DisplayNames.userDisplayName(contact)
                    )
                )
            }
        }
        if (parentOrgs != null) {
            for (contact in parentOrgs) {
                contactList.add(
                    ContactItem(
                        1, orgId = contact.orgId, orgName = DisplayNames.orgDisplayName(contact),
                        orgType = contact.type
                    )
                )
            }
        }
        adapter.submitList(filterOutCurrentUser(contactList))
    }


    /**
     * Returns the input unchanged unless the host is RuiYunStartGroupChatActivity; otherwise the
     * hidden ids are fetched again for every row.
     */
    private fun filterOutCurrentUser(sourceList: List<ContactItem>): List<ContactItem> {
        var sourceList = sourceList

        // 过滤掉需要隐藏的成员
        if (activity is RuiYunStartGroupChatActivity) {

            val resultList = mutableListOf<ContactItem>()

            for (contactItem in sourceList) {
                val contains = (activity as RuiYunStartGroupChatActivity).getHiddenUserIds().contains(contactItem.userId)
                if (!contains) {
                    resultList.add(contactItem)
                }
            }
            sourceList = resultList
        }
        return sourceList
    }

    private fun navigateToSearch(view: View) {
        val bundle = Bundle()
        // The search screen opens with is_search_mode false and inherits the current orgOnly
        // setting.
        bundle.putBoolean("is_search_mode", false)
        bundle.putBoolean("org_only", orgOnly)
        findNavController().navigate(R.id.action_orgContactSelectFragment_to_searchContactFragment, bundle)
    }

    @Subscribe
    fun onBottomContactRemove(message: OnBottomContactRemoveMessage) {
        // Casts the host to RuiYunStartGroupChatActivity before reading its selection.
        val startGroupChatActivity = activity as RuiYunStartGroupChatActivity
        val accountList = startGroupChatActivity.getSelectedAccounts()
        // The adapter's selected list is refreshed from the host first, then the matching row's
        // flag is cleared.
        adapter.setSelectedList(accountList)
        // Only the first row whose userId equals the removed account is cleared and redrawn; the
        // return leaves the whole function after that match.
        adapter.items.forEachIndexed { index, entity ->
            if (entity.userId == message.contact?.account) {
                entity.isSelected = false
                adapter.notifyItemChanged(index)
                return
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; because this runs only when the fragment itself
        // is destroyed, the check before registering is needed.
        EventBus.getDefault().unregister(this)
    }


}
