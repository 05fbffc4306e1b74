/*
 * Shows a list of groups in one of two modes, picked from the fragment arguments. In the normal
 * mode the list is built from the chat SDK's local group conversations. In the search mode typed
 * text goes to the view model, and results come back through its result flow. initView must run
 * before initData, because initData collects that flow straight into mAdapter. Tapping a row
 * passes its group id to the next screen, and tapping the search bar opens the search screen.
 */
package com.privira.ruiyun.mvi.startgroupchat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.contact.search.SearchContactState
import app.search2.SearchEvent
import app.theme.TitleBarListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.net.model.GroupMemberResult
import com.privira.ruiyun.databinding.FragmentGroupContactBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.searchcontact.adapter.GroupSearchResultAdapter
import com.privira.ruiyun.mvi.searchcontact.viewmodel.SearchContactViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupContactAndSearchFragment :
    BaseVMFragment<FragmentGroupContactBinding, SearchContactViewModel>() {

    val viewModel: SearchContactViewModel by viewModel()
    private lateinit var mAdapter: GroupSearchResultAdapter
    var searchText: String? = null
        private set
    /**
     * Set only in initData from IS_SEARCH_KEY_ARG; a missing bundle or key gives false, which
     * selects the normal, locally built list.
     */
    private var isSearchMode = false

    companion object {
        val SEARCH_KEY_ARG = "search_key"
        val IS_SEARCH_KEY_ARG = "is_search_key"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_contact
    }

    override fun initView(view: View) {
        binding.titleBar.setTitleBarListener(object :TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // popBackStack returns false when there is no entry to pop, so the activity is
                // finished instead of leaving an empty host.
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }

        })

        binding.groupRecycler.layoutManager = LinearLayoutManager(binding.groupRecycler.context,
            LinearLayoutManager.VERTICAL, false)

        mAdapter = GroupSearchResultAdapter()
        binding.groupRecycler.adapter = mAdapter

        // 设置点击事件
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            onItemClick(adapter, itemView, position)
        }

        // 设置搜索框点击事件
        binding.searchView.root.setOnClickListener {
            onSearchBarClick(it)
        }
    }

    override fun initData() {
        // 监听状态变化
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // SearchGroupSuccess replaces the whole list and SearchGroupMoreSuccess appends to it,
            // so a new search starts a fresh list that later pages then extend; any other state is
            // ignored.
            viewModel.resultFlow.collect { state ->
                when (state) {
                    is SearchContactState.SearchGroupSuccess -> {
                        submitGroupList(state.contactList, state.keyword)
                    }

                    is SearchContactState.SearchGroupMoreSuccess -> {
                        mAdapter.addAll(state.contactList)
                    }

                    is SearchContactState.SearchContactFail -> {
                        // 显示错误信息
                        AppToastUtils.show( state.message)
                    }

                    else -> {}
                }
            }
        }

        // 获取参数
        searchText = arguments?.getString(SEARCH_KEY_ARG)
        isSearchMode = arguments?.getBoolean(IS_SEARCH_KEY_ARG) ?: false

        if (isSearchMode) {
            // 搜索模式
            binding.groupRecycler.setLoadMoreMessageHandler(object : PageRecycleView.OnLoadMoreHandler {
                // The integer argument is not used; the list counts as ended only when the view
                // model reports no more pages.
                override fun isListEnd(p0: Int): Boolean {
                    return !viewModel.hasMore
                }

                override fun loadMore() {
                    // Uses the latest searchText kept by onSearchTextChanged, so each next page
                    // matches the last typed query; a null text is sent as an empty keyword.
                    viewModel.dispatch(SearchEvent.SearchGroupMore(searchText ?: ""))
                }
            })
            // 显示搜索框
            binding.searchEditText.setOnEditInputListener { text ->
                onSearchTextChanged(text)
            }
            binding.searchEditText.visibility = View.VISIBLE
            binding.searchEditText.setText(searchText)
        } else {
            // 普通模式
            binding.searchEditText.visibility = View.GONE

            // 加载最近群聊列表
            val conversations = EMClient.getInstance().chatManager().allConversationsBySort
            // Keeps only group conversations, in the order of the sorted conversation list. A
            // conversation whose group is not found locally becomes a row with an empty id and
            // name and a count of 0. For example, three group conversations with one unknown group
            // end up as two rows after the id filter below.
            val groupList = conversations.filter { it.isGroup }.map { conversation ->
                val emGroup = EMClient.getInstance().groupManager().getGroup(conversation.conversationId())
                GroupMemberResult(
                    id = emGroup?.groupId?: "",
                    name = emGroup?.groupName ?:"",
                    affiliationsCount = emGroup?.memberCount ?: 0,
                    affiliations = emptyArray()
                )
            }


            // 过滤 id 为空的群
            val validGroupList = groupList.filter {
                !it.id.isNullOrEmpty()
            }

            // The empty view is shown only when no group with an id remains; otherwise it is
            // hidden after the list is filled.
            if (validGroupList.isEmpty()) {
                // 显示空状态
                binding.emptyWrap.visibility = View.VISIBLE
            } else {
                mAdapter.submitList(validGroupList)
                binding.emptyWrap.visibility = View.GONE
            }
        }
    }

    private fun onSearchTextChanged(text: String) {
        searchText = text
        // The search bar placeholder is visible only while the input is empty.
        binding.searchView.root.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE

        // Empty text clears the list instead of querying, so erasing the box never sends a search
        // request.
        if (TextUtils.isEmpty(searchText)) {
            mAdapter.submitList(null)
        } else if (!searchText.isNullOrEmpty()) {
            viewModel.dispatch(SearchEvent.SearchGroup(searchText ?: ""))
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<out Any, *>, view: View, position: Int) {
        val bundle = Bundle().apply {
            // Every item is read as a GroupMemberResult, and its id is sent under the key
            // group_id.
            putString("group_id", (adapter.items[position] as GroupMemberResult).id)
        }
        findNavController().navigate(R.id.action_groupContactFragment_to_groupContactListFragment, bundle)
    }

    private fun onSearchBarClick(view: View) {
        val bundle = Bundle().apply {
            putBoolean("is_search_mode", false)
        }
        // Opens the search screen with the is_search_mode flag set to false.
        findNavController().navigate(R.id.action_groupContactFragment_to_searchContactFragment, bundle)
    }

    private fun submitGroupList(list: List<GroupMemberResult>, keyword: String) {
        // Replaces the adapter contents, dropping any rows that load-more appended for an earlier
        // query.
        mAdapter.submitList(list)
    }
}
