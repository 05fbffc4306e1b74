/*
 * Runs a contact picker whose confirm button does different work depending on the launch mode.
 * That work is one of: creating a chat group, returning picked ids or member lists as an activity
 * result, starting a multi-party call, or submitting meeting participants. After initData, the
 * picked list in selectedMembers changes through EventBus messages from the child navigation
 * fragments and the bottom strip, and each change refreshes the strip adapter and the confirm
 * button. Launch options come from intent extras read in initData, which relies on initView having
 * created the adapter and registered with EventBus first. Group creation answers through
 * NewGroupViewModel's observable, and meeting submissions answer through the view model's state
 * flow.
 */
package com.privira.ruiyun.mvi.startgroupchat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.model.GroupMemberInfo
import com.privira.ruiyun.databinding.ActivityStartGroupChatBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.startgroupchat.adapter.SelectedAdapter
import com.privira.ruiyun.mvi.startgroupchat.fragment.GroupContactAndSearchFragment
import com.privira.ruiyun.mvi.startgroupchat.model.OnAllSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnBottomContactRemoveMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnCloseSelectMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnContactChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnGroupItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnItemClickMessage
import com.privira.ruiyun.mvi.startgroupchat.model.OnSelectChangedMessage
import com.privira.ruiyun.mvi.startgroupchat.viewmodel.RuiYunStartGroupChatViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.common.model.EmNotificationType
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.hyphenate.easeui.ext.section.contact.viewmodels.NewGroupViewModel
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.hyphenate.util.EMLog
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import contact.AddParticipantAction
import com.lxj.xpopup.XPopup
import app.log.AppLog
import app.util.AppManager
import app.di2.UserConfigDetailManager
import app.di2.UserSession
import viewaction.AddParticipantViewAction
import extras.IntentDataUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under this route path so it can be opened by path through the router; callers supply
 * the options that initData reads as extras.
 */
@Route(path = "/im/start_group_chat")
class RuiYunStartGroupChatActivity : BaseVMActivity<ActivityStartGroupChatBinding,RuiYunStartGroupChatViewModel>() {
    private val tag = RuiYunStartGroupChatActivity::class.java.simpleName
    /**
     * Created in initView and first filled in initData; it renders selectedMembers in the
     * horizontal strip.
     */
    private lateinit var selectedAdapter: SelectedAdapter
    /**
     * Obtained in initData; while it is still null, createGroup's final call does nothing.
     */
    private var newGroupViewModel: NewGroupViewModel?=null
    /**
     * Set by showLoading and checked by dismissLoading.
     */
    private var loadingPopup: LoadingPopupView? = null
    private val startGroupChatViewModel: RuiYunStartGroupChatViewModel by viewModel()

    /**
     * Closes only a popup that is currently showing; the group-creation callback's hideLoading
     * calls it.
     */
    fun dismissLoading() {
        if (loadingPopup!=null&&loadingPopup!!.isShow)
        {
            loadingPopup?.dismiss()
        }
    }

    /**
     * In mode 4, closing returns only the picked members with result code 101, without the
     * defaults that returnMembersResult appends; every other mode just finishes with no result
     * set.
     */
    @Subscribe
    fun onCloseSelectMessage(message: OnCloseSelectMessage) {
        if (mode==4){
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("group_member_info_list",selectedMembers)
            intent.putExtras(bundle)
            setResult(101, intent)
            finish()
        }else{
            finish()
        }
    }

 /**
  * Mode 0 confirm action. It builds the list as self first, then defaults, then picks, checks its
  * size against 3 and the configured maximum, and derives a name and invitee accounts. It then
  * hands these to NewGroupViewModel, whose result reaches the observer set up in initData.
  */
 fun createGroup() {
        // This check logs and continues; the size checks below decide whether to stop.
        if (selectedMembers.size <= 1) {
            AppLog.d("$tag mGroupMemberIcons <= 1")
        }
        val groupMembers = ArrayList<GroupMemberInfo>()
        groupMembers.add(0, selfMember!!)
        groupMembers.addAll(defaultMembers)
        groupMembers.addAll(selectedMembers)
        // Size 1 means the list holds only the self entry, with neither defaults nor picks.
        if (groupMembers.size == 1) {
            AppToastUtils.showTip(
                resources.getString(R.string.tips_empty_group_member)
            )
            return
        }

        val member_max = UserConfigDetailManager.getGroupMaxNumber();
        // The self entry counts toward the range: self plus two picks makes 3 and passes, while
        // self plus one pick makes 2 and is rejected.
        if (groupMembers.size < 3 || groupMembers.size > member_max) {
            AppToastUtils.showTip("群组人数范围 3-$member_max 人");
            return;
        }

        val groupOpts = EMGroupOptions()
        // The group's capacity is set to the same configured maximum used in the check above.
        groupOpts.maxUsers = member_max;
        groupOpts.inviteNeedConfirm = false

        // Joins display names with '、' in list order; for example, self 'A' with picks 'B' and 'C'
        // gives 'A、B、C'.
        var groupName = ""
        for (i in groupMembers.indices) {
            if (!TextUtils.isEmpty(groupName))
                groupName += "、" + groupMembers[i].displayName
            else groupName = groupMembers[i].displayName
        }
        // A name of 20 or more characters becomes its first 18 characters plus '..', so the result
        // is exactly 20 characters.
        if (groupName.length >= 20) {
            groupName = "${groupName.substring(0,18)}.."
        }

        var invitee = 0;
        // The invite reason text carries the current user and the derived group name.
        val reason = AppManager.getContext().getString(R.string.em_group_new_invite_join_group, IMHelper.getInstance().currentUser ,groupName)
        groupOpts.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite
        // Sized to all members but filled from index 0 while skipping empty accounts, so every
        // skipped member leaves a null slot at the end; the self account is included.
        val invitees = arrayOfNulls<String>(groupMembers.size)
        for (groupMember in groupMembers) {
            if (TextUtils.isEmpty(groupMember.account)) continue
            invitees[invitee++] = groupMember.account
        }



        newGroupViewModel?.createGroup(groupName, "", invitees, reason, groupOpts)
    }

    /**
     * Starts from the meeting concurrency config; initData replaces it with the launch extra.
     */
    private var memberLimit = UserConfigDetailManager.getMeetingRoomMaxConcurrency()

    /**
     * Chooses the confirm action in initView: 0 creates a group, 1 returns ids, 2 and 3 return a
     * member list, 4 a member result, 5 starts a call, 6 submits to a meeting, 7 returns a limited
     * list.
     */
    private var mode = 0
    /**
     * When true, the confirm button stays enabled with nothing picked, and a preselected self
     * entry moves from the picks into the defaults.
     */
    private var hideSelfSelect = false
    private var canSelectSelf = false
    /**
     * Read from the launch extras and exposed by getSelectedIds; a missing or empty extra leaves
     * this empty default.
     */
    private var selectedIds: List<String> = ArrayList()
    private var hiddenUserIds: List<String> = ArrayList()
    /**
     * Built in initData from the current IM user and the login user's full name; createGroup
     * always puts it first.
     */
    private var selfMember: GroupMemberInfo? = null
    private var groupId = ""
    /**
     * These meeting options are read by submitMeetingMembers, returnMembersWithLimit and the
     * state-flow result handling.
     */
    private var meetingId: String? = ""
    private var meetingNumber: String? = ""
    private var meetingAddType: Int? = 0
    private var meetingIsLarge: Boolean? = false
    private var meetingSelectedResult: Boolean? = false

    // 选中的成员
    private var selectedMembers = arrayListOf<GroupMemberInfo>()

    // 默认列表
    private var defaultMembers = arrayListOf<GroupMemberInfo>()


    companion object {
        // Public extra keys that callers use to set the launch mode and the hide-self flag.
        val modeKey = "key_ruiyunstartgroupchatactivity_mode"
        val hideSelfSelectKey = "key_hideself_select"
        private val bundleObjectKey = "key_ruiyunstartgroupchatactivity_bundle_object"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start_group_chat
    }

    /**
     * Unregisters before super so no EventBus message reaches the activity during teardown; this
     * pairs with the register call in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override val viewModel: RuiYunStartGroupChatViewModel
        get() = startGroupChatViewModel

    /**
     * Reads the launch extras, seeds the picks and defaults, sets the first confirm button state
     * and wires the group-creation observer. It uses selectedAdapter, so initView must already
     * have run.
     */
    override fun initData() {
        selfMember = GroupMemberInfo()
        selfMember!!.account = IMHelper.getInstance().getCurrentUser()
        selfMember?.nickName = UserSession.getLoginUserInfo()?.fullName

        // Overrides the config-derived starting limit; without the extra, the limit becomes 2000.
        memberLimit = intent.getIntExtra("group_member_num_limit", 2000)
        meetingId = intent.getStringExtra("meeting_id")
        meetingNumber = intent.getStringExtra("meeting_number")
        meetingAddType = intent.getIntExtra("meeting_add_type",0)
        meetingIsLarge = intent.getBooleanExtra("meeting_is_large",false)
        meetingSelectedResult = intent.getBooleanExtra("meeting_selected_result",false)
        mode = intent.getIntExtra(modeKey, 0)
        hideSelfSelect = intent.getBooleanExtra(hideSelfSelectKey, false)
        canSelectSelf = intent.getBooleanExtra("group_member_can_select_self", false)
        groupId = intent.getStringExtra("groupId") ?: ""
        intent.getStringArrayListExtra("group_member_selected_id_list")?.let {
            if (it.isNotEmpty())selectedIds = it
        }
        // The extra is cast straight to a list of GroupMemberInfo, and a non-empty list is
        // appended to the defaults.
        intent.getSerializableExtra("group_member_default_info_list")?.let { defaultInfoList ->
            val addAll = defaultInfoList as ArrayList<GroupMemberInfo>
            if (addAll.isNotEmpty()) defaultMembers.addAll(addAll)
        }

        // Preselected members start the selection, so they show in the strip before any fragment
        // message arrives.
        IntentDataUtils.getSerializableList<GroupMemberInfo>(intent,"group_member_selected_info_list")?.let {
            if (it.isNotEmpty())selectedMembers.addAll(it)
        }
        hiddenUserIds = intent.getStringArrayListExtra("group_member_hidden_user_list")?: listOf()


        // When the logged-in user is among the preselected members, that entry moves to the
        // defaults, which every result holds once beside the picked members.
        if (hideSelfSelect) {
            var hasSelf: GroupMemberInfo? = null
            for (it in selectedMembers) {
                if (it.account == UserSession.getLoginUserInfo()?.id) {
                    hasSelf = it
                    break
                }
            }
            if (hasSelf != null) {
                selectedMembers.remove(hasSelf)
                defaultMembers.add(hasSelf)
            }
        }

        selectedAdapter.setMembers(selectedMembers)
        // Tapping a strip item posts a deselect message, which onContactSelectChangedMessage
        // handles by removing the item, plus a removal notice for other subscribers; getOrNull
        // ignores positions no longer in the list.
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val member = selectedMembers.getOrNull(position)
            member?.let {
                EventBus.getDefault().post(OnContactChangedMessage(it, false))
                EventBus.getDefault().post(OnBottomContactRemoveMessage(it))
            }
        }
        // The button is disabled at 0.5 alpha when nothing is picked, unless hideSelfSelect is
        // set. Otherwise it is enabled and shows the count when non-zero; for example, 3 picks
        // give '确定(3)'.
        if (selectedMembers.size <=0 && !hideSelfSelect) {
            mBinding.confirmButton.alpha = 0.5f
            mBinding.confirmButton.text = "确定"
            mBinding.confirmButton.isEnabled = false
        } else {
            mBinding.confirmButton.alpha = 1f
            if (selectedMembers.size <= 0) {
                mBinding.confirmButton.text = "确定"
            }else {
                mBinding.confirmButton.text = "确定(" + (selectedMembers.size) + ")"
            }
            mBinding.confirmButton.isEnabled = true
        }


        //==================群组创建===========================
        val activity = this
        // Scoped to this activity; its observable delivers the loading, error and success states
        // for the request made in createGroup.
        newGroupViewModel = ViewModelProvider(this)[NewGroupViewModel::class.java]
        newGroupViewModel?.groupObservable()?.observe(this) {
            it?.run {
                parseResource(
                    this,
                    object : OnResourceParseCallback<EMGroup?>() {
                        override fun hideLoading() {
                            super.hideLoading()
                            activity.dismissLoading()
                        }

                        override fun onError(code: Int, message: String) {
                            super.onError(code, message)
                            AppToastUtils.showMessage(message)
                            EMLog.e("group", message)
                        }

                        override fun onLoading(data: EMGroup?) {
                            super.onLoading(data)
                            activity.showLoading("");
                        }

                        // On success the group-change event is posted, a join notice is scheduled
                        // 2000 ms later, and the new group's chat opens before this screen
                        // finishes.
                        override fun onSuccess(data: EMGroup?) {
                            AppToastUtils.showMessage(
                                getString(R.string.em_group_new_success)
                            )
                            LiveDataBus.get().with("group_change")
                                .postValue(
                                    EaseEvent.create(
                                        "group_change",
                                        EaseEvent.TYPE.GROUP
                                    )
                                )
                            //send notification
                            mBinding.rootLayout.postDelayed({
                                // The delayed notice names only the picked members, not self or
                                // the defaults.
                                activity.sendJoinGroupNotice(data)
                            }, 2000)
                            ChatActivity.actionStart(activity, data!!.groupId, 2,null,true,null,true)
                            activity.finish()
                        }
                    })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        selectedAdapter = SelectedAdapter()
        mBinding.selectedList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.selectedList.adapter = selectedAdapter
        mBinding.confirmButton.setOnClickListener {
            // 根据启动模式处理确认操作
            when (mode) {
                0 -> createGroup()
                1 -> returnSelectedUserIds()
                2, 3 -> returnSelectedMembers()
                4 -> returnMembersResult()
                5 -> startInviteMultipleCall()
                6 -> submitMeetingMembers()
                7 -> returnMembersWithLimit()
            }
        }

        // Collects the view model's states only while resumed; these states answer the submissions
        // made in submitMeetingMembers.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                dismissLoadding()
                when (it) {
                    is AddParticipantAction.AddParticipantSuccess -> {
                        // Only a selection-result launch adding with type 0 returns the list, as
                        // picks then defaults, with RESULT_OK; any other success shows a toast and
                        // closes.
                        if (meetingSelectedResult == true && meetingAddType == 0){
                            val intent = Intent()
                            val bundle = Bundle()
                            val members = ArrayList<GroupMemberInfo>()
                            members.addAll(selectedMembers)
                            members.addAll(defaultMembers)
                            bundle.putSerializable("group_member_info_list",members)
                            intent.putExtras(bundle)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }else{
                            AppToastUtils.showMessage("添加成功")
                            finish()
                        }
                    }
                    is AddParticipantAction.AddParticipantFail->{
                        // A failure shows its message and keeps the screen open.
                        AppToastUtils.showMessage(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Mode 1 returns the picked accounts with RESULT_OK and rejects a count above memberLimit;
     * defaults are not included.
     */
    fun returnSelectedUserIds() {
        if (selectedMembers.size > memberLimit) {
            val message = getString(R.string.contact_over_limit_tip, memberLimit)
            AppToastUtils.showMessage(message)
            return
        }
        val members = ArrayList<GroupMemberInfo>()
        members.addAll(selectedMembers)
        val intent = Intent()
        val selectedAccounts= arrayListOf<String>()
        members.forEach {
            selectedAccounts.add(it.account)
        }
        intent.putExtra("selected_user_id_list", selectedAccounts)
        // Also copies the launch intent's extras into the result, so the caller receives its own
        // options beside the id list.
        intent.putExtras(getIntent())
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    /**
     * Returns the picked members' accounts in selection order, without the defaults.
     */
    fun getSelectedAccounts(): List<String> {

        val selectedAccounts= mutableListOf<String>()
        for ( item in selectedMembers) {
            selectedAccounts.add(item.account)
        }
        return selectedAccounts
    }


    /**
     * Handles a single contact toggle. Selecting appends without a duplicate check, and
     * deselecting removes every entry with that account.
     */
    @Subscribe
    fun onContactSelectChangedMessage(message: OnContactChangedMessage) {
        if (message.selected) {
            message.contact?.run {
                selectedMembers.add(this)
            }
        } else {
            // Iterates from the end so that removeAt does not shift indices still to be visited.
            for (i in selectedMembers.indices.reversed()) {
                if (selectedMembers[i].account == message.contact?.account) selectedMembers.removeAt(i)
            }
        }
        selectedAdapter.setMembers(selectedMembers)
        selectedAdapter.notifyDataSetChanged()


        if (selectedMembers.size <= 0 && !hideSelfSelect) {
            mBinding.confirmButton.alpha = 0.5f
            mBinding.confirmButton.text = "确定"
            mBinding.confirmButton.isEnabled = false
        } else {
            mBinding.confirmButton.alpha = 1f
            if (selectedMembers.size <= 0) {
                mBinding.confirmButton.text = "确定"
            }else {
                mBinding.confirmButton.text = "确定(" + (selectedMembers.size) + ")"
            }
            mBinding.confirmButton.isEnabled = true
        }
    }

    fun getSelectedIds(): List<String> = selectedIds

    fun getMode(): Int = mode

    fun getHiddenUserIds(): List<String> = hiddenUserIds

    fun getCanSelectSelf(): Boolean = canSelectSelf


    /**
     * Drills into an organisation, passing its id and the default list on. The navigation action
     * depends on whether the click came from the search screen.
     */
    @Subscribe
    fun onItemClickMessage(message: OnItemClickMessage) {
        val bundle = Bundle().apply {
            putString("org_id", message.contact?.orgId)
            putParcelableArrayList("default_list", message.defaultList)
        }

        val navId = if (message.isSearch) R.id.action_searchContactFragment_to_orgContactSelectFragment
        else  R.id.action_orgContactSelectFragment_to_orgContactSelectFragment

        Navigation.findNavController(this, R.id.fragment_nav).navigate(navId, bundle)
    }


    @SuppressLint("RestrictedApi")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In mode 4, Back with exactly two entries on the nav back stack returns the picks with
        // code 101 and closes, as onCloseSelectMessage does; other cases use normal key handling.
        if (mode == 4 && keyCode == KeyEvent.KEYCODE_BACK){
            val findNavController = Navigation.findNavController(this, R.id.fragment_nav)
            if (findNavController.currentBackStack.value.size == 2) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("group_member_info_list", selectedMembers)
                intent.putExtras(bundle)
                setResult(101, intent)
                finish()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Adds or removes a batch. Adding skips accounts picked before the message, using a set built
     * before the loop; removing drops every picked entry whose account is in the batch.
     */
    @Subscribe
    fun onSelectAllChangedMessage(message: OnAllSelectChangedMessage) {
        if (message.selected) {
            val accounts = selectedMembers.map { it.account }.toHashSet()
            message.contacts?.forEach {
                if (it.userId !in accounts) {
                    val groupMemberInfo = GroupMemberInfo().apply {
                        account = it.userId
                        nickName = it.fullName
                        // A contact with no sex value is stored as 1.
                        sex = it.sex?:1
                        iconUrl = it.headUrl
                    }
                    selectedMembers.add(groupMemberInfo)
                }
            }
        } else {
            val contactsSet = message.contacts?.map { it.userId }?.toHashSet() ?: emptySet()
            for (i in selectedMembers.indices.reversed()) {
                if (selectedMembers[i].account in contactsSet) selectedMembers.removeAt(i)
            }
        }
        selectedAdapter.setMembers(selectedMembers)
        selectedAdapter.notifyDataSetChanged()


        // This handler's button rule ignores hideSelfSelect, so an empty selection here always
        // disables the button.
        if (selectedMembers.size > 0) {
            mBinding.confirmButton.alpha = 1f
            mBinding.confirmButton.text = "确定(" + (selectedMembers.size) + ")"
            mBinding.confirmButton.isEnabled = true
        }else{
            mBinding.confirmButton.alpha = 0.5f
            mBinding.confirmButton.text = "确定"
            mBinding.confirmButton.isEnabled = false
        }
    }

    @Subscribe
    fun onSelectChangedMessage(message: OnSelectChangedMessage){
        // Converts the message's contact record into a GroupMemberInfo; as with single toggles,
        // adding does not check for duplicates, and removing drops every entry with that user id.
        if (message.selected) {
                val groupMemberInfo = GroupMemberInfo().apply {
                    account = message.contact?.userId
                    nickName = message.contact?.fullName
                    sex = message.contact?.takeIf { it.sex != null }?.sex ?: 1
                    iconUrl = message.contact?.headUrl
                }
                selectedMembers.add(groupMemberInfo)
        } else {
            for (i in selectedMembers.indices.reversed()) {
                if (selectedMembers[i].account == message.contact?.userId) selectedMembers.removeAt(i)
            }
        }
        selectedAdapter.setMembers(selectedMembers)
        selectedAdapter.notifyDataSetChanged()


        if (selectedMembers.size <= 0 && !hideSelfSelect) {
            mBinding.confirmButton.alpha = 0.5f
            mBinding.confirmButton.text = "确定"
            mBinding.confirmButton.isEnabled = false
        } else {
            mBinding.confirmButton.alpha = 1f
            if (selectedMembers.size <= 0) {
                mBinding.confirmButton.text = "确定"
            }else {
                mBinding.confirmButton.text = "确定(" + (selectedMembers.size) + ")"
            }
            mBinding.confirmButton.isEnabled = true
        }
    }

    /**
     * 返回选中的用户组
     */
    fun returnMembersResult() {
        // Mode 4 with at least one pick returns picks then defaults with code 101. Otherwise it
        // shows a prompt, whose text depends on whether mode is 3, and stays open.
        if (selectedMembers.size >= 1) {
            val groupMembers = ArrayList<GroupMemberInfo>()
            groupMembers.addAll(selectedMembers)
            groupMembers.addAll(defaultMembers)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("group_member_info_list", groupMembers)
            intent.putExtras(bundle)
            setResult(101, intent)
            finish()
        } else {
            if (mode==3){
                AppToastUtils.showMessage("请选择人员")
            }else{
                AppToastUtils.showMessage(
                    resources.getString(R.string.tips_empty_group_member)
                )
            }
            AppLog.d(tag, "mGroupMemberIcons < 1")
        }
    }

    /**
     * 同时拨打多方音视频
     */
    fun startInviteMultipleCall() {
        // Mode 5: an empty selection does nothing; otherwise every picked account is invited, with
        // the group id in the call extension, and the screen closes.
        if (selectedMembers.size == 0) return
        val inviteeDemoUsers = mutableListOf<String>()
        for (member in selectedMembers) {
            inviteeDemoUsers.add(member.account)
        }
        val ext = mutableMapOf<String, Any?>()
        ext.put("groupId", groupId)
        EaseCallKit.getInstance().startInviteMultipleCall(inviteeDemoUsers.toTypedArray(), ext)
        finish()
    }

    /**
     * 返回选中的用户组,有默认的群成员, 选中的无需去掉默认人员
     */
    fun returnSelectedMembers() {
        // Modes 2 and 3: without hideSelfSelect, an empty selection or more picks than memberLimit
        // stops here; with it, the defaults alone may be returned.
        if (!hideSelfSelect) {
            if (selectedMembers.size < 1) {
                AppLog.d("$tag mGroupMemberIcons < 1")
                AppToastUtils.showMessage("请选择人员")
                return
            }
        }
        if (!hideSelfSelect) {
            if (selectedMembers.size > memberLimit) {
                val message = getString(R.string.contact_over_limit_tip, memberLimit)
                AppToastUtils.showMessage(message)
                return
            }
        }
        val intent = Intent()
        val groupMembers = ArrayList<GroupMemberInfo>()
        // With hideSelfSelect, defaults come first in the list; otherwise picks come first.
        if (hideSelfSelect) {
            groupMembers.addAll(defaultMembers)
            groupMembers.addAll(selectedMembers)
        } else {
            groupMembers.addAll(selectedMembers)
            groupMembers.addAll(defaultMembers)
        }



        if (!hideSelfSelect) {
            if (groupMembers.size == defaultMembers.size) {
                if (mode==3){
                    AppToastUtils.showTip("请选择人员")
                }else{
                    AppToastUtils.showTip(
                        getResources().getString(R.string.tips_empty_group_member)
                    )
                }
                return
            }
        }


        if (mode==3){
            // Mode 3 checks capacity against the group held by the IM client; for example, 195
            // members plus 6 returned exceeds a 200 limit and shows a warning.
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            if ((group.memberCount + groupMembers.size) > group.maxUserCount){
                AppToastUtils.showWarning("群聊人数已达上限：${group.maxUserCount}人")
                return
            }
        }


        val bundle = Bundle()
        bundle.putSerializable("group_member_info_list", groupMembers)
        intent.putExtras(bundle)
        setResult(101, intent)
        finish()
    }



    /**
     * Mode 7 returns members for a meeting. Here memberLimit is checked against picks and defaults
     * together, with RESULT code 101.
     */
    fun returnMembersWithLimit() {
        if (!hideSelfSelect) {
            if (selectedMembers.size < 1) {
                AppLog.d("$tag mGroupMemberIcons < 1")
                AppToastUtils.showMessage("请选择人员")
                return
            }
        }
        val intent = Intent()
        val groupMembers = ArrayList<GroupMemberInfo>()
        if (hideSelfSelect) {
            groupMembers.addAll(defaultMembers)
            groupMembers.addAll(selectedMembers)
        } else {
            groupMembers.addAll(selectedMembers)
            groupMembers.addAll(defaultMembers)
        }
        if (!hideSelfSelect) {
            if (groupMembers.size == defaultMembers.size) {
                AppToastUtils.showTip("请选择人员")
                return
            }
        }
        if (groupMembers.size > memberLimit){
           // Large meetings name the role by meetingAddType (1 is audience, anything else is
           // guest). A limit above the configured room concurrency refers the user to IT, and
           // otherwise the message suggests setting up a large meeting. For example, limit 50 with
           // 52 members, not large, and config 50 gives the last message.
           when{
               meetingIsLarge == true -> AppToastUtils.showTip("当前添加" + (if (meetingAddType ==1){"观众"}else{"嘉宾"}) + "人数为" + groupMembers.size + "，" + (if (meetingAddType ==1){"观众"}else{"嘉宾"}) +"人数不能超过" + memberLimit + "，请修改" + (if (meetingAddType ==1){"观众"}else{"嘉宾"}) + "！")
                memberLimit > UserConfigDetailManager.getMeetingRoomMaxConcurrency() -> AppToastUtils.showTip("参会人数不能超过" + memberLimit + "，如有需求请与IT部门联系！")
                else -> AppToastUtils.showTip("参会人数不能超过" + memberLimit + "，如需要请先设置大型会议再添加与会人员！")
           }
            return
        }
        val bundle = Bundle()
        // Stored through IntentDataUtils rather than putSerializable, unlike the other result
        // paths in this class.
        IntentDataUtils.putSerializableList(
            bundle,
            "group_member_info_list",
            groupMembers
        )
        intent.putExtras(bundle)
        setResult(101, intent)
        finish()
    }


    /**
     * Sends a group text naming the picked members joined by '、', such as 'B、C', tagged with the
     * add-group notice type and the sender's id; a missing or empty group id skips it.
     */
    fun sendJoinGroupNotice(data: EMGroup?) {
        if (data?.groupId == null || TextUtils.isEmpty(data.groupId)) return
        var names = ""
        for ((index) in selectedMembers.withIndex()) {
            names += selectedMembers[index].displayName
            if (index != selectedMembers.size - 1) names += "、"
        }
        val toSendText = "${
            getString(
                R.string.demo_group_listener_InvitationToJoinGroupChat,
                IMHelper.getInstance().getModel().currentUserNick,
                names
            )
        }"

        val message = EMMessage.createTextSendMessage(toSendText, data.groupId)
        message.setAttribute(
            "em_noti",
            EmNotificationType.ADD_GROUP.value
        )
        message.setAttribute("em_user_id", EMClient.getInstance().currentUser)
        message.chatType = EMMessage.ChatType.GroupChat

        EMSendMessageUtils.sendMessage(message)

    }

    /**
     * Mode 6: meetingAddType 1 submits the members in Submit's fourth slot. With neither a meeting
     * id nor a number, the members return locally with RESULT_OK, and otherwise they go in the
     * third slot. Submissions answer through the state flow collected in initView.
     */
    fun submitMeetingMembers() {
        if (selectedMembers.size >= 1) {
            val groupMembers = ArrayList<GroupMemberInfo>()
            groupMembers.addAll(selectedMembers)
            groupMembers.addAll(defaultMembers)
            if (groupMembers.size == defaultMembers.size) {
                AppToastUtils.showTip("请选择人员")
            } else {
                if (meetingAddType == 1){
                    viewModel.dispatch(AddParticipantViewAction.Submit(meetingId,meetingNumber,null, groupMembers))
                }else if (meetingId.isNullOrEmpty() && meetingNumber.isNullOrEmpty()){
                    val intent = Intent()
                    val bundle = Bundle()
                    val members = ArrayList<GroupMemberInfo>()
                    members.addAll(selectedMembers)
                    members.addAll(defaultMembers)
                    bundle.putSerializable("group_member_info_list", members)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }else{
                    viewModel.dispatch(AddParticipantViewAction.Submit(meetingId,meetingNumber, groupMembers,null))
                }
            }
        } else {
            AppLog.d("$tag mGroupMemberIcons < 1")
            AppToastUtils.showMessage("请选择人员")
        }
    }

    /**
     * The popup ignores Back and outside touches and is destroyed when dismissed; dismissLoading
     * closes it through loadingPopup.
     */
    fun showLoading(text: String) {
        val loadPopUp =
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
        loadingPopup = loadPopUp.asLoading(text, LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView

    }


    /**
     * Opens the group contact fragment, passing the search keyword and whether the click came from
     * search.
     */
    @Subscribe
    fun onItemClickMessage(message: OnGroupItemClickMessage) {
        val bundle = Bundle().apply {
            putString(GroupContactAndSearchFragment.SEARCH_KEY_ARG, message.keyword)
            putBoolean(GroupContactAndSearchFragment.IS_SEARCH_KEY_ARG, message.isSearch)

        }
        val navId = R.id.action_searchContactFragment_to_groupContactFragment

        Navigation.findNavController(this, R.id.fragment_nav).navigate(navId, bundle)
    }
}
