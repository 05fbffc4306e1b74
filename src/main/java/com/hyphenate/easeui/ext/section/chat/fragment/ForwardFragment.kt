/*
 * Lets the user pick one or more conversations or contacts as targets for a message being
 * forwarded. When no message is passed in, it only returns a chosen set of targets to the host
 * activity. onViewCreated reads the message from the arguments, builds its preview with
 * getForwardDisplay, and wires the conversation list, title bar and bottom strip. From then on the
 * left title text acts as the mode flag: the close title means a tap forwards to that one
 * conversation, and the cancel title means taps toggle checkboxes. Checked conversations and
 * contacts from the picker opened by the header row are merged by account in
 * refreshSelectConversations, and confirming in a ForwardDialog either sends copies right away or
 * hands the targets back through the activity result.
 */
package com.hyphenate.easeui.ext.section.chat.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.velsaren.presentation.view.component.CustomLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.privira.base.model.GroupMemberInfo
import com.privira.base.ui.TitleBarLayout
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.R
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.section.chat.adapter.ForwardConversationSelectorAdapter
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean
import com.hyphenate.easeui.ext.section.chat.views.ChatForwardSelectLayout
import com.hyphenate.easeui.ext.section.chat.views.ForwardDialog
import com.hyphenate.easeui.ext.section.search.SearchConversationActivity
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.model.EmApproveContent
import com.hyphenate.easeui.modules.chat.model.EmWorkReportContent
import com.hyphenate.easeui.modules.chat.model.WorkConferenceMessage
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.hyphenate.easeui.ui.base.EaseBaseFragment
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.hyphenate.easeui.utils.GroupExtUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import com.privira.base.ui.ITitleBarLayout
import app.toast.AppToastUtils
import app.util.ScreenUtils
import app.util.AppResKt.launchForResult

/**
 * Behaviour depends on the arguments set before attachment: without a message argument the screen
 * opens straight into multi-select mode.
 */
class ForwardFragment : EaseBaseFragment() {

    private var mBaseView: View? = null
    private var mForwardLayout: ChatForwardSelectLayout? = null
    /**
     * True only when a single message arrived with is_direct_forward set. Confirming then sends
     * copies from here and returns RESULT_OK; otherwise the targets go back with result code 1001
     * for the caller to send.
     */
    private var isDirectForward = false//是否直接转发
    private var mForwardSelectlistViewLayout: RelativeLayout? = null

    private var mForwardSelectlistView: RecyclerView? = null
    private var mAdapter: ForwardConversationSelectorAdapter? = null
    private var initialMessage: EMMessage? = null
    private var messageBean: RepostMessageBean? = null
    private var mSureView: TextView? = null
    private lateinit var mTitleBarLayout: TitleBarLayout

    /**
     * Conversations checked in the conversation list, re-read from selectedItem after every
     * change.
     */
    private var mDataSource: List<GroupMemberInfo>? = ArrayList()
    /**
     * Contacts returned by the picker screen; any whose account is also a checked conversation is
     * removed by checkRepeat.
     */
    private var mContactDataSource = mutableListOf<GroupMemberInfo>()
    /**
     * Merged target list shown in the bottom strip and sent on confirm; it is cleared and refilled
     * in place, never reassigned.
     */
    private val mAllSelectedConversations = mutableListOf<GroupMemberInfo>()
    /**
     * Request code used when launching the contact picker from the header row.
     */
    private val FORWARD_SELECT_REQUEST_CODE = 1
    /**
     * Set when neither a single nor a multiple message was passed in; the screen then starts in
     * multi-select, and the cancel title closes the activity instead of leaving multi-select.
     */
    private var isSelectMode: Boolean = false

    /**
     * 检查重复
     */
    private fun checkRepeat() {
        // Removes from mContactDataSource every contact whose account matches a checked
        // conversation, so no target is listed twice; e.g. contacts [a, b] with conversations [b]
        // leave [a]. The iterator's own remove is used so that deleting inside the loop does not
        // break the iteration.
        if (mDataSource == null) return
        val dataIterator = mContactDataSource.iterator()
        while (dataIterator.hasNext()) {
            val data = dataIterator.next()
            for (it in mDataSource!!) {
                if (it.account == data.account) {
                    dataIterator.remove()
                    // One match is enough; break moves on to the next contact.
                    break
                }
            }
        }
    }

    companion object {

        /**
         * 初始消息转换
         */
        fun getForwardDisplay(msg: EMMessage): RepostMessageBean {
            // Maps the message type to the preview the ForwardDialog shows. Text goes in the first
            // field and an image's remote URL in the second; other types get a fixed bracketed
            // label, sometimes followed by the address, file name or title.
            return when (msg.type) {
                EMMessage.Type.TXT -> {
                    val body = msg.body as EMTextMessageBody
                    RepostMessageBean(body.message, null)
                }

                EMMessage.Type.IMAGE -> {
                    val body = msg.body as EMImageMessageBody
                    RepostMessageBean(null, body.remoteUrl)
                }

                EMMessage.Type.VIDEO -> {
                    RepostMessageBean("[视频]", null)
                }

                EMMessage.Type.LOCATION -> {
                    val body = msg.body as EMLocationMessageBody
                    RepostMessageBean("[位置]${body.address}", null)
                }

                EMMessage.Type.FILE -> {
                    val body = msg.body as EMNormalFileMessageBody
                    RepostMessageBean("[文件]${body.displayName()}", null)
                }

                EMMessage.Type.CUSTOM -> {
                    val body = msg.body as EMCustomMessageBody
                    when {
                        // For custom events the details sit as JSON in a message attribute, and
                        // any parse error is swallowed so the bare label is kept. A missing
                        // attribute becomes the string null, which Gson parses to null, so the
                        // block below is skipped.
                        TextUtils.equals(body.event(), "work_meeting") -> {
                            var currentMsg ="[会议]"
                            try {
                                Gson().fromJson(
                                    msg.attributes["work_meeting"].toString(),
                                    WorkConferenceMessage::class.java
                                )?.apply {
                                    // The meeting title is appended after the label rather than
                                    // replacing it.
                                    currentMsg+= title
                                }
                            } catch (e: Exception) {

                            }
                            RepostMessageBean(currentMsg, null)
                        }

                        TextUtils.equals(body.event(), "approve") -> {
                            var approveMsg = "[审批]"
                            try {
                                Gson().fromJson(
                                    msg.attributes["em_approve_content"].toString(),
                                    EmApproveContent::class.java
                                )?.run {
                                    if (!TextUtils.isEmpty(title)) {
                                        // Here a non-empty title replaces the label entirely; an
                                        // empty title keeps the label.
                                        approveMsg = title
                                    }
                                }
                            } catch (e: Exception) {

                            }
                            RepostMessageBean(approveMsg, null)
                        }

                        TextUtils.equals(body.event(), "work_report") -> {
                            var approveMsg = "[汇报]"
                            try {
                                Gson().fromJson(
                                    msg.attributes["em_report_content"].toString(),
                                    EmWorkReportContent::class.java
                                )?.run {
                                    if (!TextUtils.isEmpty(title)) {
                                        // Same rule as approve, read from the em_report_content
                                        // attribute.
                                        approveMsg = title
                                    }
                                }
                            } catch (e: Exception) {

                            }
                            RepostMessageBean(approveMsg, null)
                        }

                        TextUtils.equals(body.event(), "meetingRecord") -> {
                            RepostMessageBean("[会议视频录制]", null)
                        }

                        else -> RepostMessageBean("", null)
                    }
                }

                else -> {
                    // Message types not listed above fall back to the bean's no-argument
                    // constructor.
                    RepostMessageBean()
                }
            }
        }
    }

    /**
     * 转发消息
     */
    private fun forwardMessages(
        context: Context,
        info: EaseConversationInfo,
    ) {
        // Single-pick path: the tapped conversation becomes the only target, and the user confirms
        // in a ForwardDialog.
        val groupMemberInfo = ChatForwardSelectLayout.conversation2GroupMemberInfo(info)
        val list = ArrayList<GroupMemberInfo>()
        // The callback reads list only when the user confirms, so it sees the entry added after
        // the dialog is built. The string it receives becomes the body of a follow-up text
        // message, or is returned under forward_message_conversation_key.
        val forwardDialog = ForwardDialog(context) { conversationId ->
            if (isDirectForward) {
                var forwardContent = ""

                //直接发送消息
                for (i in list.indices) {
                    // Each target gets its own copy of the original message; the chat type is
                    // switched to group chat only when the target is a group.
                    val message = EMSendMessageUtils.emCopyMessage(initialMessage)
                    message?.to = list[i].account
                    // Accounts are gathered into a comma-terminated string, e.g. targets a and b
                    // give "a,b,", which is then posted as the message_change event's ext.
                    forwardContent += list[i].account + ","
                    if (list[i].isGroup) {
                        message?.chatType = EMMessage.ChatType.GroupChat
                    }
                    message.setIsNeedGroupAck(true)
                    EMSendMessageUtils.sendMessage(message)
                    // The follow-up text goes to the same target right after the copy, and only
                    // when the dialog returned non-empty text.
                    if (!conversationId.isNullOrEmpty()
                        && !TextUtils.isEmpty(conversationId)
                    ) {
                        val textMessage = EMMessage.createSendMessage(EMMessage.Type.TXT)
                        val textBody = EMTextMessageBody(conversationId)
                        textMessage.addBody(textBody)
                        textMessage.to = list[i].account
                        if (list[i].isGroup) {
                            textMessage.chatType = EMMessage.ChatType.GroupChat
                        }
                        textMessage.setIsNeedGroupAck(true)
                        EMSendMessageUtils.sendMessage(textMessage)
                    }
                }


                //发送转发数据
                val event = EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                event.ext = forwardContent
                LiveDataBus.get().with("message_change").postValue(event)


                val intent = Intent()
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "selected_user_id_list",
                    ArrayList(list.map { it.account ?: "" })
                )
                intent.putExtras(bundle)
                // Direct forwarding reports RESULT_OK with the target ids; a null account becomes
                // an empty string.
                activity?.setResult(Activity.RESULT_OK, intent)

            } else {
                // Otherwise the caller receives the targets and the text under result code 1001
                // and does the sending itself.
                if (groupMemberInfo != null) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "group_member_info_list",
                        list as java.io.Serializable
                    )
                    bundle.putString(
                        "forward_message_conversation_key",
                        conversationId
                    )
                    intent.putExtras(bundle)
                    activity?.setResult(1001, intent)
                }
            }
            // The activity finishes after either branch.
            activity?.finish()
        }
        list.add(groupMemberInfo)
        forwardDialog.setList(list)
        forwardDialog.setMessage(messageBean)
        // Back press and outside taps are disabled, so only the dialog's own buttons close it.
        val dialog = XPopup.Builder(getContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(forwardDialog)
        dialog.show()
    }

    /**
     * Sets up the initial single-pick title bar: the close title on the left, the multi-select
     * title on the right, and no icons. It must run before initListener and initTitleAction,
     * because both read the lateinit mTitleBarLayout.
     */
    private fun customizeConversation() {

        mTitleBarLayout = mForwardLayout!!.titleBar
        mTitleBarLayout.setTitle("", ITitleBarLayout.Position.MIDDLE)
        mTitleBarLayout.leftGroup.visibility = View.VISIBLE
        mTitleBarLayout.rightGroup.visibility = View.VISIBLE
        mTitleBarLayout.setTitle(
            getString(R.string.titlebar_close),
            ITitleBarLayout.Position.LEFT
        )
        mTitleBarLayout.setTitle("多选", ITitleBarLayout.Position.RIGHT)
        mTitleBarLayout.leftIcon.visibility = View.GONE
        mTitleBarLayout.rightIcon.visibility = View.GONE
    }

    private fun initListener() {
        // Taps are handled in a coroutine tied to the fragment's lifecycle, and the group's ext
        // data is fetched there before anything else happens.
        mForwardLayout?.conversationList?.setOnItemClickListener { view, position ->
            lifecycleScope.launch {
                val messageInfo = mForwardLayout?.conversationList?.getItem(position)?.info
                val emConversation = messageInfo as? EMConversation
                // 群主已离职的群聊不允许转发
                if (emConversation != null && emConversation.isGroup) {
                    val conversationId = emConversation.conversationId()
                    val groupExt = GroupExtUtils.asyncGetGroupExt(conversationId)
                    // The check comes first, so it blocks both checkbox toggling and single
                    // forwarding.
                    if (groupExt.isOwnerResign()) {
                        AppToastUtils.show("无法在群主离职的群聊中发消息")
                        return@launch
                    }
                }
                // The cancel title means multi-select: the tap flips the row's check by
                // conversation id, re-reads the checked set, drops contacts it now covers and
                // rebuilds the bottom strip.
                if (mTitleBarLayout.leftTitle.text == getString(R.string.titlebar_cancle)) {
                    val em =
                        mForwardLayout?.conversationList?.listAdapter?.getItem(position) as EaseConversationInfo?
                    val emConversation = em?.info as? EMConversation
                    emConversation?.let {
                        mForwardLayout?.setItemChecked(
                            emConversation.conversationId(),
                            !mForwardLayout!!.isItemChecked(emConversation.conversationId())
                        )
                        mDataSource = mForwardLayout?.selectedItem
                        checkRepeat()
                        mForwardLayout?.conversationList?.listAdapter?.notifyItemChanged(position)
                        refreshSelectConversations()
                    }

                } else if (mTitleBarLayout.leftTitle.text == getString(R.string.titlebar_close)) {
                    // Close title: forward straight to this one conversation.
                    val firstConversation =
                        mForwardLayout?.conversationList!!.getItem(position)
                    forwardMessages(view.context, firstConversation)
                } else {
                    // Any other left text, such as the literal title restored when leaving
                    // multi-select, also forwards to the single conversation.
                    val firstConversation =
                        mForwardLayout?.conversationList!!.getItem(position)
                    forwardMessages(view.context, firstConversation)
                }
            }
        }
        // The header row opens the contact picker; in single-pick mode it first switches to
        // multi-select so the picked contacts can join the checked conversations.
        mForwardLayout?.conversationList?.setOnHeadItemClickListener { _, _ ->
            if (mTitleBarLayout.leftTitle.text == getString(R.string.titlebar_close)) {
                mTitleBarLayout.rightGroup.visibility = View.GONE
                mTitleBarLayout.setTitle(
                    getString(R.string.titlebar_cancle),
                    ITitleBarLayout.Position.LEFT
                )
                mForwardLayout?.setShowMultiSelectCheckBox(true)
            }

            val bundle = Bundle()
            // The picker receives mode 4, the self-select flag and the current merged selection;
            // its answer arrives in onActivityResult.
            bundle.putInt("key_ruiyunstartgroupchatactivity_mode", 4)
            bundle.putBoolean("group_member_can_select_self", true)
            bundle.putSerializable(
                "group_member_selected_info_list",
                mAllSelectedConversations as? java.util.ArrayList<GroupMemberInfo>
            )
            val postcard = ARouter.getInstance().build("/im/start_group_chat")
                .with(bundle)
            launchForResult(ARouter.getInstance(), this@ForwardFragment, postcard, FORWARD_SELECT_REQUEST_CODE)
        }

        mForwardLayout?.searchView?.setOnClickListener {
            // Search is opened with this fragment's own arguments, so it gets the same message
            // arguments.
            SearchConversationActivity.actionStart(mContext, arguments)
        }

    }



    /**
     * Left button: in multi-select it either closes the activity (select mode) or returns to
     * single-pick by restoring the titles, hiding the checkboxes and strip, and clearing the
     * merged and contact selections. With the close title it closes the activity.
     */
    private fun initTitleAction() {
        mForwardLayout?.titleBar?.setOnLeftClickListener {
            if (mTitleBarLayout.leftTitle.text == getString(R.string.titlebar_cancle)) {
                if (isSelectMode) {
                    activity?.finish()
                } else {
                    mTitleBarLayout.rightGroup.visibility = View.VISIBLE
                    mTitleBarLayout.setTitle(
                        "关闭",
                        ITitleBarLayout.Position.LEFT
                    )
                    mTitleBarLayout.setTitle("多选", ITitleBarLayout.Position.RIGHT)
                    mForwardLayout?.setShowMultiSelectCheckBox(false)
                    mForwardSelectlistViewLayout?.visibility = View.GONE
                    mAdapter?.setDataSource(null)
                    mAllSelectedConversations.clear()
                    mContactDataSource.clear()
                }

            } else if (mTitleBarLayout.leftTitle.text == getString(R.string.titlebar_close)) {
                activity?.finish()
            }
        }
        // Right button enters multi-select, and the button stays hidden until multi-select is
        // left.
        mForwardLayout?.titleBar?.setOnRightClickListener {
            mTitleBarLayout.rightGroup.visibility = View.GONE
            mTitleBarLayout.setTitle(
                getString(R.string.titlebar_cancle),
                ITitleBarLayout.Position.LEFT
            )
            mForwardLayout?.setShowMultiSelectCheckBox(true)
        }

        // Select mode starts in multi-select, so the cancel title shows from the first frame.
        if (isSelectMode) {
            mTitleBarLayout.rightGroup.visibility = View.GONE
            mTitleBarLayout.setTitle(
                getString(R.string.titlebar_cancle),
                ITitleBarLayout.Position.LEFT
            )
            mForwardLayout?.setShowMultiSelectCheckBox(true)
        }

    }

    /**
     * Returns the merged targets and the given text under result code 1001, then finishes. The
     * text is null when called without a message to forward.
     */
    private fun realSelectResult(conversationId: String?) {

        val selectMap = HashMap<String, Boolean>()
        if (mAllSelectedConversations.size != 0) {
            for (i in mAllSelectedConversations.indices) {
                val info = mAllSelectedConversations[i]
                if (info.account != null) {
                    selectMap[info.account!!] = info.isGroup
                }
            }
        }
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable(
            "group_member_info_list", mAllSelectedConversations as? java.util.ArrayList<GroupMemberInfo>
        )
        bundle.putString("forward_message_conversation_key", conversationId)
        intent.putExtras(bundle)
        activity?.setResult(1001, intent)
        activity?.finish()
    }

    /**
     * Rebuilds mAllSelectedConversations with the checked conversations first, then each picked
     * contact whose account is not among them; e.g. conversations [g1, u2] and contacts [u2, u3]
     * give [g1, u2, u3].
     */
    private fun refreshSelectConversations() {
        mAllSelectedConversations.clear()
        mDataSource = mForwardLayout?.selectedItem
        if (mDataSource != null && mDataSource!!.isNotEmpty()) {
            mAllSelectedConversations.addAll(mDataSource!!)
        }
        if (mContactDataSource.size != 0) {
            for (j in mContactDataSource.indices) {
                val data = mContactDataSource[j]
                val userId = data.account
                var isAdd = true
                if (mDataSource == null || mDataSource!!.isEmpty()) {
                    isAdd = true
                } else {
                    for (i in mDataSource!!.indices) {
                        val info = mDataSource!![i]
                        if (userId.equals(info.account)) {
                            isAdd = false
                        }
                    }
                }
                if (isAdd) {
                    mAllSelectedConversations.add(data)
                }
            }
        }

        mAdapter?.setDataSource(mAllSelectedConversations)
        // An empty selection hides the strip and the confirm button. Otherwise the button shows
        // the count, e.g. three targets give the sure text followed by (3).
        if (mAllSelectedConversations.size == 0) {
            mSureView?.text = getString(R.string.sure)
            mSureView?.visibility = View.GONE
            mForwardSelectlistViewLayout!!.visibility = View.GONE
        } else {
            mForwardSelectlistViewLayout!!.visibility = View.VISIBLE
            mSureView?.visibility = View.VISIBLE
            mSureView?.text =
                getString(R.string.sure) + "(" + mAllSelectedConversations.size + ")"
        }

    }

    /**
     * Public entry the host can call before leaving. Confirming finishes the activity; the other
     * button only dismisses. Width is capped at 80% of the screen, e.g. 864 px on a 1080 px wide
     * screen.
     */
    fun exitSelectConfirm() {

        val hostActivity = requireActivity()
        XPopup.Builder(activity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .maxWidth((ScreenUtils.getScreenWidth(hostActivity) * 0.8).toInt())
            .asConfirm(
                null,
                "您即将离开选人操作，是否继续取消",
                "再想想",
                "确认",
                { activity?.finish() },
                null,
                false
            )
            .show()
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returned result with a non-empty group_member_info_list is handled, whatever the
        // request and result codes. The returned accounts are checked in the conversation list,
        // duplicates with checked conversations are dropped, and the strip is rebuilt.
        data?.extras?.let { bundle ->
            val dataList = (bundle.getSerializable("group_member_info_list")) as? java.util.ArrayList<GroupMemberInfo>
            if (!dataList.isNullOrEmpty()){

                dataList.forEach {
                    mForwardLayout?.setItemChecked(it.account, true)
                }
                mForwardLayout?.conversationList?.notifyDataSetChanged()
                // Replaces rather than adds, so the picker's returned list becomes the whole
                // contact selection.
                mContactDataSource = dataList
                mDataSource = mForwardLayout?.selectedItem
                checkRepeat()
                refreshSelectConversations()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        mBaseView = inflater.inflate(R.layout.forward_fragment, container, false)
        return mBaseView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read in a fixed order. A single message sets both the preview and the
        // message to copy, and only then is is_direct_forward read. A multiple-message bean is
        // used only when no single message came, and with neither the screen is in select mode.
        val multiMessages: RepostMessageBean?
        val momentMessage: EMMessage? = arguments?.getParcelable(
            RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY
        )

        if (momentMessage != null) {
            messageBean = getForwardDisplay(momentMessage)
            initialMessage = momentMessage
            isDirectForward = arguments?.getBoolean("is_direct_forward", false) ?: false
        }

        if (messageBean == null) {
            multiMessages = arguments?.getParcelable(
                RepostMessageBean.REPOST_MULTIPLE_MESSAGE_KEY
            )
            if (multiMessages != null) {
                messageBean = multiMessages
            }
        }
        if (initialMessage == null && messageBean == null) {
            isSelectMode = true
        }

        arguments?.getSerializable("group_member_selected_info_list")


        mForwardLayout = view.findViewById(R.id.forward_conversation_layout)
        mForwardSelectlistViewLayout = view.findViewById(R.id.forward_select_list_layout)
        // Made visible here, then hidden again by the refresh at the end if nothing is
        // preselected.
        mForwardSelectlistViewLayout?.visibility = View.VISIBLE
        mForwardSelectlistView = view.findViewById(R.id.forward_select_list)
        // The selected targets scroll horizontally in the bottom strip.
        mForwardSelectlistView!!.layoutManager = CustomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = ForwardConversationSelectorAdapter(context)
        mForwardSelectlistView!!.adapter = mAdapter

        // Must come before initListener and initTitleAction, which read mTitleBarLayout.
        customizeConversation()


        mForwardLayout?.initDefault()
        // Rows show the names the conversation list shows (a channel such as app_approve as 审批): the
        // users' info, fetched for the conversations as that list fetches it; rows redraw when it comes.
        IMHelper.getInstance().updateConversationUserInfo()
        LiveDataBus.get().with("user_db_update", EaseEvent::class.java).observe(viewLifecycleOwner) { mForwardLayout?.conversationList?.notifyDataSetChanged() }

        (arguments?.getSerializable("group_member_selected_info_list") as java.util.ArrayList<GroupMemberInfo>?)?.let {
            // Accounts passed in as already selected start checked, and the refresh at the end
            // puts them into the merged list.
            if (it.isNotEmpty()) {
                it.forEach {
                    mForwardLayout?.setItemChecked(it.account, true)
                }
            }
        }

        mForwardLayout?.conversationList?.notifyDataSetChanged()
        initListener()
        initTitleAction()



        mSureView = view.findViewById(R.id.btn_msg_ok)
        // Confirm button: with a message to forward it opens the dialog over all merged targets;
        // without one it returns the selection at once.
        mSureView?.setOnClickListener {
            if (messageBean != null) {
                val forwardDialog = ForwardDialog(it.context) { conversationId ->

                    if (isDirectForward) {
                        var forwardContent = ""

                        //直接发送消息
                        for (i in 0 until mAllSelectedConversations.size) {
                            // Same sending steps as the single-pick path, repeated for every
                            // merged target.
                            val message = EMSendMessageUtils.emCopyMessage(initialMessage)
                            message?.to = mAllSelectedConversations[i].account
                            forwardContent += mAllSelectedConversations[i].account + ","
                            if (mAllSelectedConversations[i].isGroup) {
                                message?.chatType = EMMessage.ChatType.GroupChat
                            }
                            message.setIsNeedGroupAck(true)
                            EMSendMessageUtils.sendMessage(message)
                            if (!conversationId.isNullOrEmpty()
                                && !TextUtils.isEmpty(conversationId)
                            ) {
                                val textMessage = EMMessage.createSendMessage(EMMessage.Type.TXT)
                                val textBody = EMTextMessageBody(conversationId)
                                textMessage.addBody(textBody)
                                textMessage.to = mAllSelectedConversations[i].account
                                if (mAllSelectedConversations[i].isGroup) {
                                    textMessage.chatType = EMMessage.ChatType.GroupChat
                                }
                                textMessage.setIsNeedGroupAck(true)
                                EMSendMessageUtils.sendMessage(textMessage)
                            }
                        }

                        //发送转发数据
                        val event = EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                        event.ext = forwardContent
                        LiveDataBus.get().with("message_change").postValue(event)

                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putStringArrayList(
                            "selected_user_id_list",
                            ArrayList(mAllSelectedConversations.map { it.account ?: "" })
                        )
                        intent.putExtras(bundle)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        // Finish is called only in this branch, because realSelectResult finishes
                        // on its own.
                        activity?.finish()

                    } else {
                        realSelectResult(conversationId)
                    }
                }

                forwardDialog.setList(mAllSelectedConversations)
                forwardDialog.setMessage(messageBean)
                val dialog = XPopup.Builder(it.context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(forwardDialog)
                dialog.show()
            } else {
                realSelectResult(null)
            }
        }
        // Fills the strip from any preselected items and sets the confirm button's visibility and
        // count.
        refreshSelectConversations()
    }



}
