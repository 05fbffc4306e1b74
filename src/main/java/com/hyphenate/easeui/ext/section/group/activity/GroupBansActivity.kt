/*
 * Shows the members affected by a group's speaking restrictions and lets the user change them.
 * When the whole group is muted, it lists the members still allowed to speak; otherwise it lists
 * the muted members. The switch sends its new state to GroupBansViewModel. The ViewModel's mute
 * flag then updates the switch and the tip text, and decides which LiveData list reaches the
 * adapter. Members picked on the selection screen come back through the result launcher to the
 * ViewModel. The companion can start this screen and send group text messages with notification
 * attributes.
 */
package com.hyphenate.easeui.ext.section.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.R
import com.hyphenate.easeui.ext.common.model.EmNotificationType
import com.hyphenate.easeui.ext.databinding.ActivityGroupBansBinding
import com.hyphenate.easeui.ext.section.base.BaseActivity
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.gyf.immersionbar.ImmersionBar

class GroupBansActivity: BaseActivity() {

    /**
     * If the extra is missing, this falls back to an empty string. Being lazy, it is first read in
     * onCreate, where it is copied into the ViewModel.
     */
    private val groupId:String by lazy { intent.getStringExtra(EXTRA_GROUP_ID_KEY) ?: "" }

    private val group: EMGroup? by lazy { IMHelper.getInstance().groupManager.getGroup(groupId) }

    private val adapter:GroupMemberManagerAdapter by lazy {
        GroupMemberManagerAdapter().apply {
            setOnRemove {
                viewModel.removeMember(it)
            }
            setOnAdd {
                // The usernames of the rows currently shown are passed to the selection screen.
                // The screen's title depends on whether the whole group is currently muted.
                GroupMemberSelectActivity.actionStart(this@GroupBansActivity,activityResultLauncher,groupId,data.map { it.username },
                    if(viewModel.isAllMemberMuted.value == true) "选择可发言成员" else "选择禁言成员")
            }
        }
    }

    lateinit var binding:ActivityGroupBansBinding

    private lateinit var viewModel:GroupBansViewModel

    private lateinit var activityResultLauncher:ActivityResultLauncher<Intent>

    private fun getData() {
        viewModel.isAllMemberMuted.observe(this) {
            binding.tvTip.text = if(it) "以下成员可以发言" else "以下为禁言成员"
            // The flag stops the checked-change listener from calling switchMute again while the
            // switch is only being updated to match the ViewModel.
            listenerDisable = true
            binding.switchAllBans.switch.isChecked = it
            listenerDisable = false
            viewModel.loadMemberList()
        }
        viewModel.whiteList.observe(this) {
            // The allow-list is shown only while the flag is not false. If the flag is still null,
            // both list observers will set data, and the last list emitted is what gets shown.
            if(viewModel.isAllMemberMuted.value == false) {
                return@observe
            }
            adapter.setData(it)
            adapter.setAdminList(viewModel.adminList)
            adapter.notifyDataSetChanged()
        }
        viewModel.muteList.observe(this) {
            // The mute list is ignored while everyone is muted, so in that mode the adapter only
            // ever shows the allow-list.
            if(viewModel.isAllMemberMuted.value == true) {
                return@observe
            }
            adapter.setData(it)
            adapter.notifyDataSetChanged()
        }
        // This runs after all three observers are registered, so the first flag value and the list
        // loads it starts are all received.
        viewModel.initIsAllMemberMuted()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)//初始化沉浸式
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .addTag(GroupBansActivity::class.java.simpleName)
            .init()
    }

    private fun setData(intent: Intent) {
        // The selection screen returns names under the "list" key. A missing extra gives an empty
        // list.
        val list = intent.getStringArrayListExtra("list") ?: listOf()
        viewModel.updateMemberList(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_bans)
        viewModel = ViewModelProvider(this)[GroupBansViewModel::class.java]
        viewModel.groupId = groupId

        binding.titleBar.setOnBackPressListener {
            finish()
        }

        initSystemFit()
        initImmersionBar()

        // Registration happens in onCreate, before the activity starts. Results other than
        // RESULT_OK, and results with no data, are dropped.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.let {
                setData(it)
            }
        }

        binding.recyclerView.adapter = adapter
        getData()

        // The listener is attached after getData, and it relies on listenerDisable to skip changes
        // the code makes itself.
        binding.switchAllBans.setOnCheckedChangeListener { _, isChecked ->
            if(listenerDisable) {
                return@setOnCheckedChangeListener
            }
            viewModel.switchMute(isChecked)
        }
    }
    /**
     * This flag is shared by the mute-flag observer and the switch listener.
     */
    var listenerDisable = false

    /**
     * init systemFit
     */
    private fun initSystemFit() {
        setFitSystemForTheme(true)
    }

    companion object {

        private const val EXTRA_GROUP_ID_KEY = "groupId"

        /**
         * start GroupBansActivity
         */
        fun actionStart(context: Context, groupId: String) {
            val starter = Intent().apply {
                putExtra(EXTRA_GROUP_ID_KEY, groupId)
                setClass(context, GroupBansActivity::class.java)
            }
            context.startActivity(starter)
        }

        @JvmOverloads
        fun sendAddGroupMsg(to: String?, msg: String, type: EmNotificationType? = null, userId: String? = null) {
            // A null or empty recipient sends nothing.
            if (TextUtils.isEmpty(to)) {
                return
            }
            val message = EMMessage.createTextSendMessage(msg, to)
            message.setAttribute(EaseMsgUtils.CALL_IGNORE_NOTIFICATION, true)
            // If no type is given, the value of MODIFY_GROUP_NAME is used.
            message.setAttribute("em_noti",
                type?.value ?: EmNotificationType.MODIFY_GROUP_NAME.value)
            // If no user id is given, the currently logged-in user is used.
            message.setAttribute("em_user_id",userId?:EMClient.getInstance().currentUser)
            // This makes `to` be treated as a group id rather than a user.
            message.chatType = EMMessage.ChatType.GroupChat
            EMSendMessageUtils.sendMessage(message)
        }
    }
}
