/*
 * Hosts a navigation graph of organisation pickers and returns the department the user picks to
 * the calling screen as an activity result. The child screens talk to it over EventBus. A close
 * message finishes it, an item click navigates deeper into the org tree, and a selection change
 * rewrites selectedMembers. That list is shared with the horizontal strip adapter and is also
 * reflected on the confirm button. Registration in initView is paired with unregistration in
 * onDestroy, and confirming packs the list under "group_member_info_list" with RESULT_OK.
 */
package com.privira.ruiyun.mvi.startgroupchat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.ruiyun.databinding.ActivityOrgSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.startgroupchat.adapter.OrgSelectedAdapter
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.privira.ruiyun.mvi.startgroupchat.model.OnCloseSelectMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.RuiYunStartGroupChatViewModel
import com.wuhanyixing.ruiyun.R
import app.log.AppLog
import app.toast.AppToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/im/org_selected")
class OrganizeSelectActivity : BaseVMActivity<ActivityOrgSelectBinding, RuiYunStartGroupChatViewModel>() {
    /**
     * Current selection. This same list instance is handed to selectAdapter, so every change to it
     * has to be followed by a notify call on the adapter.
     */
    val selectedMembers = ArrayList<ContactItem>()
    /**
     * Fixed at true, so each selection change replaces the whole list with the one newly picked
     * contact.
     */
    val singleSelect = true
    lateinit var selectAdapter: OrgSelectedAdapter

    private val TAG = OrganizeSelectActivity::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.activity_org_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the nav graph is set, so the @Subscribe handlers below can receive
        // messages from the child fragments; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        selectAdapter = OrgSelectedAdapter()
        mBinding.selectedList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.selectedList.adapter = selectAdapter
        mBinding.confirmButton.setOnClickListener {
            submitSelection()
        }
        // Each state emission only clears the loading indicator, and collection runs only while
        // the activity is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow
                .collect { action ->
                    dismissLoadding()
                }
        }

        val navHostFragment =
                supportFragmentManager.findFragmentById(com.wuhanyixing.ruiyun.R.id.fragment_nav) as NavHostFragment?
        val navController = navHostFragment?.navController

        // The org_only flag becomes the start arguments of the graph; onItemClickMessage sends it
        // again on every drill-down.
        val bundle = Bundle()
        bundle.putBoolean("org_only", true)
        navController?.setGraph(com.wuhanyixing.ruiyun.R.navigation.app_org_nav, bundle)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun submitSelection() {
        // With an empty selection it shows a toast and returns without setting any result, so the
        // screen stays open.
        if (selectedMembers.size < 1) {
            AppLog.d("$TAG mGroupMemberIcons < 1")
            AppToastUtils.show("请选择部门")
            return
        }

        val intent = Intent()
        val bundle = Bundle()
        // ArrayList is Serializable, so the whole list travels through the Bundle; the caller
        // reads it back under this key.
        bundle.putSerializable("group_member_info_list", selectedMembers)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @Subscribe
    fun onCloseSelectMessage(message: OnCloseSelectMessage) {
        finish()
    }

    @Subscribe
    fun onItemClickMessage(message: OnItemClickMessage) {
        val args = Bundle()
        args.putString("org_id", message.contact?.orgId)
        args.putBoolean("org_only", true)
        // The action is picked by the screen the click came from. Search results and org lists
        // each have their own action into orgContactSelectFragment, and both carry the clicked
        // org_id.
        val actionId = if (message.isSearch) {
            com.wuhanyixing.ruiyun.R.id.action_searchContactFragment_to_orgContactSelectFragment
        } else {
            com.wuhanyixing.ruiyun.R.id.action_orgContactSelectFragment_to_orgContactSelectFragment
        }

        Navigation.findNavController(this, com.wuhanyixing.ruiyun.R.id.fragment_nav).navigate(actionId, args)
    }

    @Subscribe
    fun onSelectChangedMessage(message: OnSelectChangedMessage) {
        // A message whose contact is null is ignored entirely, so the list, the strip and the
        // button all stay unchanged.
        message.contact?.apply {
            if (singleSelect) {
                // Single select, for example picking A and then B, leaves only [B].
                selectedMembers.clear()
                selectedMembers.add(message.contact!!)
            } else {
                if (message.selected) {
                    selectedMembers.add(message.contact!!)
                } else {
                    for (i in selectedMembers.size - 1 downTo 0) {
                        val item = selectedMembers[i]
                        if (item.orgId == this.orgId)
                            selectedMembers.removeAt(i)
                    }
                }
            }


            // This is the same list object as selectedMembers, and the full refresh is needed
            // because the list was changed in place.
            selectAdapter.setItems(selectedMembers)
            selectAdapter.notifyDataSetChanged()

            // With one item the button reads 确定(1), is enabled and fully opaque. An empty list
            // makes it half transparent, sets the plain label and disables it.
            if (selectedMembers.size > 0) {
                mBinding.confirmButton.alpha = 1f
                mBinding.confirmButton.text = "确定(${selectedMembers.size})"
                mBinding.confirmButton.isEnabled = true
            } else {
                mBinding.confirmButton.alpha = 0.5f
                mBinding.confirmButton.text = "确定"
                mBinding.confirmButton.isEnabled = false
            }
        }

    }

    /**
     * Provided lazily by Koin on first access.
     */
    override val viewModel: RuiYunStartGroupChatViewModel by viewModel()

}
