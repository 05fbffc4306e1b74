/*
 * A screen for picking members of one group, launched for a result. The caller passes the group
 * id, a title and usernames to preselect. The view model loads the members and keeps the current
 * selection in LiveData. Observers then redraw two lists from it: the full member list with
 * checkmarks, and a strip of picked non-admin members. Ticking a row or removing a chip goes back
 * through the view model. Confirming returns the chosen usernames under EXTRA_DATA.
 */
package com.hyphenate.easeui.ext.section.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar

import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.R
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.databinding.ActivityGroupMemberSelectBinding
import com.hyphenate.easeui.ext.section.base.BaseActivity
import com.hyphenate.easeui.model.EaseEvent

class GroupMemberSelectActivity : BaseActivity() {

    companion object {

        private const val EXTRA_GROUP_ID_KEY = "groupId"

        private const val EXTRA_GROUP_TITLE_KEY = "title"

        const val EXTRA_DATA = "list"

        const val EXTRA_GROUP_DEFAULT = "default"

        /**
         * The intent carries the group id, the title and a copy of selectedMembers. It is sent
         * through the caller's launcher, so the caller reads the result in that launcher's
         * callback, not in onActivityResult.
         */
        fun actionStart(
            context: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            groupId: String,
            selectedMembers: List<String> = emptyList(),
            title: String = "选择群成员"
        ) {
            val intent = Intent().apply {
                putExtra(EXTRA_GROUP_ID_KEY, groupId)
                putExtra(EXTRA_GROUP_TITLE_KEY, title)
                putStringArrayListExtra(EXTRA_GROUP_DEFAULT, ArrayList(selectedMembers))
                setClass(context, GroupMemberSelectActivity::class.java)
            }
            activityResultLauncher.launch(intent)
        }

    }


    lateinit var binding: ActivityGroupMemberSelectBinding

    private lateinit var viewModel: GroupMemberSelectViewModel

    /**
     * A missing extra becomes an empty id, which is then passed on to the member load and to every
     * user info lookup.
     */
    private val groupId: String by lazy { intent.getStringExtra(EXTRA_GROUP_ID_KEY) ?: "" }

    private val group: EMGroup? by lazy { IMHelper.getInstance().groupManager.getGroup(groupId) }

    private val groupMemberAdapter: GroupMemberAdapter by lazy { GroupMemberAdapter() }

    private val groupSelectedAdapter: GroupSelectedAdapter by lazy { GroupSelectedAdapter() }

    /**
     * Each preselected username is looked up in the group's user info. Names with no stored info
     * become a bare EaseUser. Duplicate usernames keep their first entry only, and a missing extra
     * gives an empty list.
     */
    private val defaultUsers: List<EaseUser> by lazy {
        intent.getStringArrayListExtra(EXTRA_GROUP_DEFAULT)?.map {
            IMHelper.getInstance().getGroupUserInfo(groupId, it) ?: EaseUser(it)
        }.orEmpty().distinctBy { it.username }
    }


    private fun getData() {

        // Each new members value replaces what the member adapter shows. That drops any search
        // filter that was active.
        viewModel.members.observe(this) {
            groupMemberAdapter.setData(it)
            groupMemberAdapter.setAdminList(viewModel.adminList)
            groupMemberAdapter.notifyDataSetChanged()
        }

        // The member list gets the whole selection, admins included. The strip leaves admins out,
        // so admins never show up as removable chips.
        viewModel.selectedMembers.observe(this) {
            groupMemberAdapter.setSelectedMembers(it)
            groupMemberAdapter.setSelectedIds(it.map { it.username })
            groupMemberAdapter.notifyDataSetChanged()

            groupSelectedAdapter.setAdminList(viewModel.adminList)
            groupSelectedAdapter.setData(it.filterNot { viewModel.adminList.contains(it.username) })
            groupSelectedAdapter.notifyDataSetChanged()

            // The count is the whole selection, but it only shows while the strip is non-empty.
            // For example, 3 selected with 1 admin shows a count of 3. If only admins are
            // selected, the label has no count.
            if (groupSelectedAdapter.getData().size > 0) {
                binding.confirmButton.text = "确定(${it.size})"
            } else {
                binding.confirmButton.text = "确定"
            }
        }

        viewModel.triggerLoadCompleted.observe(this) {
            if (it) {
                // Clears the refresh layout's no-more-data state once a load reports completion.
                binding.srlRefresh.setNoMoreData(false)
            }
        }

        // The observers above are registered before the load and the initial selection are
        // started.
        viewModel.loadMembers(groupId)

        viewModel.initSelectedMembers(defaultUsers)

        // Redraws both lists when the event bus posts a user info change. The observer is bound to
        // this activity's lifecycle.
        LiveDataBus.get().with("user_db_update", EaseEvent::class.java)
            .observe(this) { event ->
                if (event == null) return@observe
                // Any exception while rewriting the lists is printed and then ignored. The screen
                // keeps whatever it last drew.
                try {
                    if (event.isUserInfoChange) {
                        // Entries are replaced in place inside the list LiveData already holds,
                        // and both lists are redrawn below. A user with no stored info falls back
                        // to a bare EaseUser carrying only the username.
                        viewModel.members.value?.forEachIndexed { index, user ->
                            viewModel.members.value?.set(
                                index,
                                IMHelper.getInstance().getGroupUserInfo(groupId, user.username)
                                    ?: EaseUser(
                                        user.username
                                    )
                            )
                        }
                        viewModel.selectedMembers.value?.forEachIndexed { index, user ->
                            viewModel.selectedMembers.value?.set(
                                index,
                                IMHelper.getInstance().getGroupUserInfo(groupId, user.username)
                                    ?: EaseUser(
                                        user.username
                                    )
                            )
                        }
                        // Member rows look names and avatars up by username when drawn, so a
                        // notify is enough and keeps a running search filter. The selected strip
                        // draws from its own filtered copy, which is rebuilt.
                        viewModel.selectedMembers.value?.let { selected ->
                            groupSelectedAdapter.setData(selected.filterNot { viewModel.adminList.contains(it.username) })
                        }
                        groupMemberAdapter.notifyDataSetChanged()
                        groupSelectedAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .addTag(GroupMemberSelectActivity::class.java.simpleName).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model and the listeners below, because they all
        // use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member_select)
        viewModel = ViewModelProvider(this)[GroupMemberSelectViewModel::class.java]
        binding.titleBar.setOnBackPressListener { finish() }
        binding.titleBar.getTitle().text = intent.getStringExtra(EXTRA_GROUP_TITLE_KEY) ?: ""
        binding.rvMembers.adapter = groupMemberAdapter
        binding.rvSelectedList.adapter = groupSelectedAdapter

        // Pulling to refresh only ends the spinner; no members are reloaded.
        binding.srlRefresh.setOnRefreshListener { binding.srlRefresh.finishRefresh() }

        // Returns the usernames of everything selected, admins included, as an ArrayList. If there
        // is no selection yet, the list is empty.
        binding.confirmButton.setOnClickListener {
            val intent = Intent().apply {
                putStringArrayListExtra(
                    EXTRA_DATA,
                    ArrayList(viewModel.selectedMembers.value?.map { it.username }.orEmpty())
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // Ticks and unticks only change the view model. The selectedMembers observer then updates
        // both adapters and the button.
        groupMemberAdapter.setOnItemSelected { data, selected ->
            if (selected) {
                viewModel.addMember(data)
            } else {
                viewModel.removeMember(data)
            }
        }

        // Removing a chip goes through the same view model path as unticking a row.
        groupSelectedAdapter.setOnItemRemoved {
            viewModel.removeMember(it)
        }

        initSystemFit()
        initImmersionBar()
        // Adapters are attached before getData, so the first values the observers deliver land in
        // adapters that are already on screen.
        getData()

        // An empty query restores the full list. Otherwise only members whose nickname contains
        // the text are kept; the match is case-sensitive. Members with a null nickname never match
        // a non-empty query.
        binding.searchView.setOnEditInputListener { text ->
            if (text.isNullOrEmpty()) {
                groupMemberAdapter.setData(viewModel.members.value ?: emptyList())
            } else {
                groupMemberAdapter.setData(
                    viewModel.members.value?.filter {
                        it.nickname?.contains(
                            text
                        ) == true
                    } ?: emptyList()
                )
            }
            groupMemberAdapter.notifyDataSetChanged()
        }
    }

    private fun initSystemFit() {
        setFitSystemForTheme(true)
    }

}
