/*
 * Lists a group's admins followed by its members so the user can pick a new group owner, then
 * carries out the transfer. getData fetches the admin list on an IO thread before asking the view
 * model to load members, and the members observer puts the admin entries in front of each member
 * list it receives. Tapping a row opens a confirm dialog; on confirm, asyncChangeOwner runs, and
 * on success a notice goes to the group, a "group_change" event is posted and the screen closes. A
 * search box filters the shown rows, and "user_db_update" events refresh member info in place.
 */
package com.hyphenate.easeui.ext.section.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.privira.base.model.MessageSendExt
import com.privira.base.router.CommonApiService
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.R
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.common.model.EmNotificationType
import com.hyphenate.easeui.ext.databinding.ActivityGroupMemberTranferBinding
import com.hyphenate.easeui.ext.section.base.BaseActivity
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EMSendMessageUtils
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

/**
 * 群主转让
 */
class GroupOwnerTransferActivity : BaseActivity() {

    lateinit var binding: ActivityGroupMemberTranferBinding
    private lateinit var viewModel: GroupTranferSelectViewModel
    /**
     * Read lazily from the launch intent; when the extra is absent it is an empty string.
     */
    private val groupId: String by lazy {
        intent.getStringExtra(EXTRA_GROUP_ID_KEY).orEmpty()
    }
    private val group by lazy {
        IMHelper.getInstance().groupManager.getGroup(groupId)
    }

    private val groupMemberAdapter by lazy {
        GroupTransferAdapter()
    }

    /**
     * The observers are registered before loading starts, so the first member emission is caught.
     * The members observer reads adminUser when it fires, not when it is registered, so it sees
     * the admins fetched below.
     */
    private fun getData() {
        // A var captured by the observer lambda; the IO block replaces it, and later emissions
        // pick up the new list.
        var adminUser: List<EaseUser> = arrayListOf()
        viewModel.members.observe(this) {
            groupMemberAdapter.setData(adminUser + it)
            groupMemberAdapter.notifyDataSetChanged()
        }
        // When the view model reports loading done with true, a running pull-to-refresh is ended
        // and marked unsuccessful.
        viewModel.triggerLoadCompleted.observe(this) {
            if (it) binding.srlRefresh.finishRefresh(false)
        }
        // The admin list must be stored before loadMembers is called; otherwise the first member
        // list would be shown without admins, and the search reset would rebuild the list from an
        // empty adminList.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A null adminList from the SDK becomes an empty list, so EaseUser.parse and the
                // search reset always get a list.
                viewModel.adminList =
                    EMClient.getInstance().groupManager().getGroup(groupId).adminList
                        ?: mutableListOf<String>()
                adminUser = EaseUser.parse(viewModel.adminList)
            }
            viewModel.loadMembers(groupId)
        }
    }


    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .addTag(
                GroupOwnerTransferActivity::class.java.simpleName
            )
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member_tranfer)
        viewModel = ViewModelProvider(this).get(GroupTranferSelectViewModel::class.java)
        binding.titleBar.let {
            it.setOnBackPressListener {
                finish()
            }
            it.title.setText("群主移交")
        }
        binding.rvMembers.adapter = groupMemberAdapter
        // Pull-to-refresh only ends the animation at once; it does not reload the data.
        binding.srlRefresh.setOnRefreshListener {
            binding.srlRefresh.finishRefresh()
        }

        // The tapped user is looked up again as group user info by username, so the dialog text
        // and the owner change use the group-level nickname and username.
        groupMemberAdapter.setOnItemSelected { originUser, _ ->
            val groupUserInfo =
                IMHelper.getInstance().getGroupUserInfo(groupId, originUser.username)
            
            // The dialog can close only through its buttons, not by back press or an outside tap;
            // cancel does nothing.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "群主移交",
                    "是否将群主转让给${groupUserInfo.nickname.orEmpty()}",
                    "取消", "确定",
                    {
                        // Owner change is asynchronous; the callbacks below run when the server
                        // answers.
                        IMHelper.getInstance().groupManager.asyncChangeOwner(groupId,
                            groupUserInfo.username,
                            object : EMValueCallBack<EMGroup> {
                                // The notice goes out through a routed CommonApiService as "admin"
                                // to this group. Its extensions em_noti and em_user_id let
                                // receivers show it as an owner-change notice about the new owner.
                                // The send result is ignored.
                                override fun onSuccess(group: EMGroup?) {
                                    AppToastUtils.show("群转让成功")
                                    //发送群主移交的提示消息
                                    val string = getString(
                                        R.string.demo_group_listener_changeGroupOwner,
                                        groupUserInfo.nickname
                                    )
                                    (ARouter.getInstance().build("/App/common_api")
                                        .navigation() as CommonApiService).sendMessages(
                                        "admin", listOf(groupId), string, listOf(
                                            MessageSendExt(
                                                "em_noti",
                                                EmNotificationType.CHANGE_GROUP_OWNER.value
                                            ),
                                            MessageSendExt(
                                                "em_user_id",
                                                groupUserInfo.username
                                            )
                                        )
                                    ) {}
                                    // ext carries the group id, so listeners can tell which group
                                    // changed owner.
                                    LiveDataBus.get().with("group_change")
                                        .postValue(
                                            EaseEvent(
                                                "group_owner_transfer",
                                                EaseEvent.TYPE.GROUP
                                            ).apply {
                                                ext = groupId
                                            }

                                        )
                                    // The screen closes only on success; on error it stays open so
                                    // the user can retry.
                                    finish()
                                }

                                // The server's error text is shown as is.
                                override fun onError(code: Int, errorMsg: String) {
                                    AppToastUtils.show(errorMsg)
                                }

                            })
                    }, {

                    }, false
                ).show()
        }
        initSystemFit()
        initImmersionBar()
        getData()
        // An empty query rebuilds the full list, admins first, from the stored adminList. A
        // non-empty query keeps only members whose nickname contains the text; entries without a
        // nickname never match.
        binding.searchView.setOnEditInputListener { content ->
            if (content.isNullOrEmpty()) {
                groupMemberAdapter.setData(
                    EaseUser.parse(viewModel.adminList) + viewModel.members.value.orEmpty()
                )
            } else {
                groupMemberAdapter.setData(
                    viewModel.members.value?.filter {
                        it.nickname?.contains(content) ?: false
                    }.orEmpty()
                )
            }
            groupMemberAdapter.notifyDataSetChanged()

        }
        LiveDataBus.get().with("user_db_update", EaseEvent::class.java)
            .observe(this) {
                if (it == null)
                    return@observe
                // An exception while refreshing is printed and swallowed, so a bad update cannot
                // crash the bus observer.
                try {
                    if (it.isUserInfoChange()) {
                        // Each member entry is replaced in place with fresh group user info, or a
                        // bare EaseUser with the same username if none is found. Writing into the
                        // list value does not emit, so the members observer does not fire and the
                        // shown list is not rebuilt.
                        viewModel.members.value?.forEachIndexed { index, originUser ->
                            viewModel.apply {
                                members.value?.let {
                                    it[index] = IMHelper.getInstance()
                                        .getGroupUserInfo(groupId, originUser.username) ?: EaseUser(
                                        originUser.username
                                    )
                                }
                            }
                        }
                        // Rows look names and avatars up by username when drawn, so a notify
                        // shows the new info and keeps a running search filter.
                        groupMemberAdapter.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Builds and sends the owner-change notice directly through the IM SDK as a group text
     * message, with the same em_noti and em_user_id attributes as the success path, then posts
     * "message_change" with the group id. It returns early when there is no group id.
     */
    fun sendChangeOwnerMsg(userId: String) {
        if (TextUtils.isEmpty(groupId)) {
            return
        }

        val string = getString(
            R.string.demo_group_listener_changeGroupOwner,
            IMHelper.getInstance().getUserInfo(userId).nickname
        )
        val message = EMMessage.createTextSendMessage(
            string, groupId
        );
        message.setAttribute(
            "em_noti",
            EmNotificationType.CHANGE_GROUP_OWNER.value
        );
        message.setAttribute(
            "em_user_id",
            userId
        );
        // Without GroupChat type the message would be sent as a one-to-one chat addressed to the
        // group id.
        message.setChatType(EMMessage.ChatType.GroupChat)
        EMSendMessageUtils.sendMessage(message);
        LiveDataBus.get().with("message_change")
            .postValue(
                EaseEvent(
                    "message_change",
                    EaseEvent.TYPE.MESSAGE
                ).apply {
                    ext = groupId
                }

            )
    }

    private fun initSystemFit() {
        setFitSystemForTheme(true)
    }


    companion object {
        private const val EXTRA_GROUP_ID_KEY = "groupId"
        /**
         * Puts the group id under the key the lazy groupId reads, then starts this screen.
         */
        fun actionStart(context: Context, groupId: String) {
            Intent().apply {
                putExtra(EXTRA_GROUP_ID_KEY, groupId)
                setClass(context, GroupOwnerTransferActivity::class.java)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
