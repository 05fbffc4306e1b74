/*
 * Runs a debounced contact search screen. Each edit is stored as the current keyword, and after
 * 400 ms without further typing it is sent to the view model as a search event. Results collected
 * from the view model's flow are drawn only if their keyword still equals the latest input, so
 * replies for older text are dropped. Contacts, organizations and chat groups each show at most
 * three rows, with "more" rows that route or post the full list. The is_search_mode argument
 * chooses between navigating on click and posting selection events over EventBus to a hosting
 * selection activity, which is also queried for accounts already chosen.
 */
package com.privira.ruiyun.mvi.searchcontact.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import app.toast.AppToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.net.model.GroupMemberResult
import com.privira.ruiyun.databinding.FragmentSearchContactBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.searchcontact.adapter.GroupSearchResultAdapter
import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactViewModel
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.adapter.ContactSelectRcAdapter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.OnBottomContactRemoveMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnGroupItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnSelectChangedMessage
import com.wuhanyixing.ruiyun.R
import app.contact.search.SearchContactState
import app.search2.SearchEvent
import app.util.KeyboardUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能描述: 搜索联系人
 */
class SearchContactFragment : BaseVMFragment<FragmentSearchContactBinding, SearchContactViewModel>() {

    /**
     * Koin-provided view model; it receives the SearchContact events sent by the handler and emits
     * the states collected in initData.
     */
    val viewModel: SearchContactViewModel by viewModel()

    private lateinit var contactAdapter: ContactSelectRcAdapter
    private lateinit var orgAdapter: ContactSelectRcAdapter
    private lateinit var groupAdapter: GroupSearchResultAdapter
    /**
     * Latest input text. Each incoming result is compared against it so stale replies are
     * discarded, and the group "more" event carries it.
     */
    private var keyword: String = ""
    private var isSearchMode = true
    /**
     * Set from the org_only argument. It is sent with every search, makes the organization list
     * selectable, and triggers a full redraw of that list after a selection change.
     */
    var orgOnly = false
    /**
     * Debounce queue on the main thread. Message 100 carries pending text under "content". A newer
     * keystroke removes the queued message, so only text left unchanged for 400 ms reaches the
     * view model. orgOnly is read at delivery time, not when the message is queued.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            if (message.what == 100) {
                val bundle = message.data
                val content: String? = bundle.getString("content")
                    content?.let {
                        viewModel.dispatch(SearchEvent.SearchContact(it, orgOnly))
                    }
            }
        }
    }
    override fun initView(view: View) {
        // EventBus rejects registering the same subscriber twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Without arguments the defaults stay: search mode on and orgOnly off.
        arguments?.let {
            isSearchMode = it.getBoolean("is_search_mode", true)
            orgOnly = it.getBoolean("org_only", false)
        }
        mBinding.accountEt.setOnEditInputListener { value: String ->
            onSearchInput(value)
        }
        // The input is given focus half a second after the view is set up, not immediately.
        mBinding.accountEt.postDelayed({
            showSearchInput()
        }, 500)
        mBinding.cancelTv.setOnClickListener {
                onBackClick(it)
        }
        contactAdapter = ContactSelectRcAdapter()
        orgAdapter = ContactSelectRcAdapter()
        groupAdapter = GroupSearchResultAdapter()
        orgAdapter.setSelectable(orgOnly)
        mBinding.friendRcSearch.adapter = contactAdapter
        mBinding.groupRcSearch.adapter = orgAdapter
        mBinding.imGroupRcSearch.adapter = groupAdapter
        contactAdapter.setClickOnly(isSearchMode)
        orgAdapter.setClickOnly(isSearchMode)
        // In search mode, clicks open detail pages through ARouter. The person page receives the
        // whole ContactItem, while the organization page receives only its orgId, which is null
        // for a null item.
        if (isSearchMode) {
            contactAdapter.setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, contact: ContactItem?) {
                        ARouter.getInstance()
                            .build("/im/personal_information")
                            .withParcelable("contact_id", contact)
                            .navigation(context)
                    }
            })

            orgAdapter.setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, org: ContactItem?) {
                        ARouter.getInstance()
                            .build("/im/organization_structure")
                            .withString("org_id", org?.orgId)
                            .navigation(activity)
                    }
            })

        } else {
            // In picker mode, checkbox changes are not applied here; they are broadcast as
            // OnSelectChangedMessage for the host to handle.
            contactAdapter.setOnSelectChangedListener(object : ContactSelectRcAdapter.SelectListener {
                    override fun isChecked(contact: ContactItem?): Boolean {
                        return false
                    }

                    // Veto called before a toggle. In a RuiYunStartGroupChatActivity host in mode
                    // 4 with nine accounts already chosen, trying to select another shows a toast
                    // and returns false. Deselecting always passes: with 9 chosen, selected=true
                    // gives false and selected=false gives true.
                    override fun onBeforeSelect(selected: Boolean): Boolean {
                        val activity = activity
                        if (activity is RuiYunStartGroupChatActivity) {
                            val selectedAccounts = activity.getSelectedAccounts()
                            if (activity.getMode() == 4 && selectedAccounts.size == 9 && selected) {
                                AppToastUtils.show("最多只能选择9个聊天")
                                return false
                            }
                        }
                        return true
                    }

                    override fun onSelectChanged(contact: ContactItem?, selected: Boolean) {
                        EventBus.getDefault().post(OnSelectChangedMessage(contact, selected))
                    }
            })
            orgAdapter.setOnSelectChangedListener(object : ContactSelectRcAdapter.SelectListener {
                    // The checked state is read from OrganizeSelectActivity.selectedMembers. In
                    // single-select mode only the first member's orgId is compared; otherwise any
                    // member's orgId counts. Any other host yields false.
                    override fun isChecked(org: ContactItem?): Boolean {
                        val activity = activity
                        if (activity is OrganizeSelectActivity) {
                            val selectedMembers = activity.selectedMembers
                            return if (activity.singleSelect) {
                                selectedMembers.firstOrNull()?.orgId == org?.orgId
                            } else {
                                val allOrgId = selectedMembers.map {
                                        it?.orgId
                                }
                                allOrgId.contains(org?.orgId)
                            }
                        }
                        return false
                    }

                    override fun onBeforeSelect(selected: Boolean): Boolean {
                        return true
                    }

                    override fun onSelectChanged(org: ContactItem?, selected: Boolean) {
                        EventBus.getDefault().post(OnSelectChangedMessage(org, selected))
                        // Redrawing every row makes each one call isChecked again against the
                        // host's current selection, not only the toggled row.
                        if (orgOnly) {
                            orgAdapter.notifyDataSetChanged()
                        }
                    }
            })

            // Picker-mode row clicks only post OnItemClickMessage with the item; no navigation
            // happens here.
            contactAdapter.setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, contact: ContactItem?) {
                        EventBus.getDefault().post(OnItemClickMessage(true, contact))
                    }
            })

            orgAdapter.setOnItemClickListener(object : ContactSelectRcAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, org: ContactItem?) {
                        EventBus.getDefault().post(OnItemClickMessage(true, org))
                    }
            })
        }
    }

    /**
     * Keyword and highlight text update on every edit, but the search itself waits. Typing "a"
     * then "b" quickly queues "a", replaces it with "ab", and dispatches only "ab" 400 ms after
     * the last key.
     */
    private fun onSearchInput(value: String) {
        keyword = value
        contactAdapter.setKeyword(value)
        orgAdapter.setKeyword(value)
        groupAdapter.setText(value)

        if (handler.hasMessages(100)) {
            handler.removeMessages(100)
        }

        // Empty text hides every section and the empty view and clears the contact list without
        // searching. Because keyword is now empty, any late result for earlier text fails the
        // keyword check.
        if (TextUtils.isEmpty(value)) {
            mBinding.empty.isVisible = false
            mBinding.contactLayout.isVisible = false
            mBinding.groupLayout.isVisible = false
            mBinding.imGroupLayout.isVisible = false
            contactAdapter.submitList(arrayListOf<ContactItem>())
        } else {
            val message = Message.obtain()
            val bundle = Bundle()
            bundle.putString("content", value)
            message.data = bundle
            message.what = 100
            handler.sendMessageDelayed(message, 400L)
        }
    }

    private fun onBackClick(view: View) {
        // The keyboard is hidden using the focused view's window token, which is null when there
        // is no activity or focus.
        val inputMethodManager = activity?.window
        KeyboardUtils.hideSoftInput(inputMethodManager?.currentFocus?.windowToken)
           // findNavController throws when the fragment is not hosted by a navigation graph.
           // runCatching turns that into finishing the activity instead.
           runCatching {
               findNavController().popBackStack()
           }.onFailure {
              activity?.finish()
           }
    }

    /**
     * 通讯录更多
     */
    private fun onContactMoreClick(items: List<ContactItem>, view: View) {
        // The whole result list is forwarded, not only the three rows shown.
        if (isSearchMode) {
            ARouter.getInstance()
                .build("/im/organization_structure")
                .withParcelableArrayList("default_list", ArrayList<ContactItem>(items))
                .navigation(activity)
        } else {
            EventBus.getDefault().post(OnItemClickMessage(true, null, ArrayList<ContactItem>(items)))
        }
    }

    /**
     * 组织架构更多
     */
    private fun onOrgMoreClick(items: List<ContactItem>, view: View) {
        if (isSearchMode) {
            ARouter.getInstance()
                .build("/im/organization_structure")
                .withParcelableArrayList("default_list", ArrayList<ContactItem>(items))
                .navigation(activity)
        } else {
            EventBus.getDefault().post(OnItemClickMessage(true, null, ArrayList<ContactItem>(items)))
        }
    }

    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to GroupMemberResult and its id is passed as group_id. The isAdded and
        // isDetached guard skips navigation when the fragment is no longer attached.
        val item = adapter.items[position] as GroupMemberResult
        val bundle = bundleOf("group_id" to item.id)
        if (isAdded && !isDetached) {
            findNavController().navigate(R.id.action_searchContactFragment_to_groupContactListSelectFragment, bundle)
        }
    }

    private fun onGroupMoreClick(view: View) {
        // Posts the current keyword so the host can present all matching groups.
        EventBus.getDefault().post(OnGroupItemClickMessage(true, keyword))
    }

    private fun showSearchInput() {
        mBinding.accountEt.requestInputFocus()
    }

    override fun initData() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // States other than the two success types are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultFlow.collect {
                when (it) {
                    is SearchContactState.SearchContactSuccess -> {
                        renderSearchResult(it.contactList, it.orgList, it.keyword)
                    }
                    is SearchContactState.SearchGroupSuccess -> {
                        renderGroupResult(it.contactList, it.keyword)
                    }
                    else -> {}
                }
            }
        }
        // A picker inside RuiYunStartGroupChatActivity seeds the contact adapter before any result
        // arrives: ids already in the chat, the current selection, and whether the user may pick
        // themself.
        if (!isSearchMode && activity is RuiYunStartGroupChatActivity) {
            val activity = activity as RuiYunStartGroupChatActivity
            val hasAddedChatIds = activity.getSelectedIds()
            if (hasAddedChatIds.isNotEmpty()) {
                contactAdapter.setAlreadySelectedList(hasAddedChatIds)
            }
            val selectedAccounts = activity.getSelectedAccounts()
            if (selectedAccounts.isNotEmpty()) {
                contactAdapter.setSelectedList(selectedAccounts)
            }
            contactAdapter.setIncludeSelf(activity.getCanSelectSelf())
        }
    }

    @Subscribe
    fun onBottomContactRemove(message: OnBottomContactRemoveMessage) {
        // The host is cast unconditionally. The selection list is refreshed from the host, then
        // the first row whose userId equals the removed account is unchecked and redrawn. The
        // return exits the whole handler after that match.
        val activity = activity as RuiYunStartGroupChatActivity
        val selectedAccounts = activity.getSelectedAccounts()
        contactAdapter.setSelectedList(selectedAccounts)
        val items = contactAdapter.items as List<ContactItem>
        items.forEachIndexed { index, contact ->
            if (contact.userId == message.contact?.account) {
                contact.isSelected = false
                contactAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages keeps a pending search from dispatching after destruction;
        // unregistering balances the registration in initView.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    private fun renderSearchResult(list: List<ContactItem>, orgList: List<ContactItem>, keyword: String) {
        // Results whose keyword differs from the latest input are ignored.
        if (this.keyword == keyword) {
            var noAddedList: List<ContactItem> = list
            val inGroupChat = activity is RuiYunStartGroupChatActivity
            // Inside a group-chat host, contacts whose userId is in getHiddenUserIds are removed
            // before display. For example, five results with two hidden leave three rows.
            if (inGroupChat) {
                val activity = activity as RuiYunStartGroupChatActivity
                val selectedAccounts = activity.getSelectedAccounts()
                if (selectedAccounts.isNotEmpty()) {
                    contactAdapter.setSelectedList(selectedAccounts)
                }
                val notAddedContacts = ArrayList<ContactItem>()
                for (contact in list) {
                    val hasAdded = activity.getHiddenUserIds().contains(contact.userId)
                    if (!hasAdded) {
                        notAddedContacts.add(contact)
                    }
                }
                noAddedList = notAddedContacts
            }
            mBinding.contactLayout.isVisible = noAddedList.isNotEmpty()
            // The empty view also checks the group adapter's current rows, so it shows only when
            // contacts, organizations and groups are all empty.
            mBinding.empty.isVisible = noAddedList.isEmpty() && orgList.isEmpty() && groupAdapter.items.size == 0
            mBinding.groupLayout.isVisible = orgList.isNotEmpty()
            // "More" visibility uses the unfiltered sizes. Four results with two hidden show two
            // rows and still show the more row.
            mBinding.moreContactLayout.isVisible = list.size > 3
            mBinding.moreGroupLayout.isVisible = orgList.size > 3
            // Listeners are rebound on each render so they capture this result's full, unfiltered
            // lists.
            mBinding.moreContactLayout.setOnClickListener { onContactMoreClick(list, it) }
            mBinding.moreGroupLayout.setOnClickListener { onOrgMoreClick(orgList, it) }
            contactAdapter.submitList(noAddedList.take(3))
            orgAdapter.submitList(orgList.take(3))
        }
    }

    private fun renderGroupResult(list: List<GroupMemberResult>, keyword: String) {
        if (this.keyword != keyword) return
        // Whichever of the two result types arrives second decides the empty view, because each
        // one checks the other adapters' current rows.
        mBinding.empty.isVisible = list.isEmpty() && contactAdapter.items.size == 0 && orgAdapter.items.size == 0
        mBinding.imGroupLayout.isVisible = list.isNotEmpty()
        mBinding.imMoreGroupLayout.isVisible = list.size > 3
        mBinding.imMoreGroupLayout.setOnClickListener { onGroupMoreClick(it) }
        // The highlight text is reset to the result's keyword, which equals the current input
        // after the check above.
        groupAdapter.setText(keyword)
        groupAdapter.submitList(list.take(3))
        // The click listener is replaced on every render; it reads the clicked row from the
        // adapter's current items.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)
        }
    }

    override fun getLayoutId(): Int {
        // Inflated layout that supplies the bindings used throughout: the input, the three lists,
        // their "more" rows and the empty view.
        return R.layout.fragment_search_contact
    }


}
