/*
 * Loads pages of custom messages from one chat conversation through the EMClient chat manager and
 * exposes them as LiveData for a news list. loadMessages pages backward from the cursor held in
 * lastMsgId, turns each message's custom params into a MessageNewsModel, and puts the new page
 * ahead of what messageList already holds. emptyState is posted false on each successful reply,
 * and true on an error only while nothing has been loaded yet.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.messagecenter.model.MessageModel
import com.privira.ruiyun.mvi.messagecenter.model.MessageNewsModel
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import app.toast.AppToastUtils

class MessageNewsViewModel : BaseViewModel() {

    private val conversationType = EMConversation.EMConversationType.Chat
    private val pageSize = 20
    val messageList = MutableLiveData<List<MessageModel>?>()
    /**
     * Paging cursor passed to each fetch; it moves to the first message of every non-empty page.
     */
    private var lastMsgId = ""

    private val emptyState = MutableLiveData<Boolean>()//页面空状态

    fun getEmptyState() = emptyState

    fun setLastMsgId(msgId: String) {
        lastMsgId = msgId
    }

    fun loadMessages() {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(
            "app_home_of_privira",
            conversationType, pageSize,
            lastMsgId, EMConversation.EMSearchDirection.UP,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    // Every successful fetch marks the whole conversation as read, not just the
                    // fetched page.
                    EMClient.getInstance().chatManager().getConversation("app_home_of_privira")
                        .markAllMessagesAsRead()
                    value?.run {
                        getEmptyState().postValue(false)
                        val isEmpty = this.data.isNullOrEmpty()
                        if (!isEmpty) {
                            // An empty page leaves the cursor unchanged, so the next call asks for
                            // the same position again.
                            setLastMsgId(this.data.firstOrNull()?.msgId?: "")
                        }
                        // The apply step appends the old list after the mapped page, so with 5
                        // items shown and 20 fetched, messageList ends with 25, fetched page
                        // first.
                        messageList.postValue(this.data?.map {
                            val gson = Gson()
                            // A model parsed before a later failure is kept
                            var messageNewsModel: MessageNewsModel? = null
                            try {
                                // The params map is turned into JSON so Gson can bind it to
                                // MessageNewsModel; a body that is not an EMCustomMessageBody
                                // throws here and lands in the catch.
                                val type = gson.toJson((it.body as EMCustomMessageBody).params)
                                val parsedModel =
                                    gson.fromJson(type, MessageNewsModel::class.java)
                                messageNewsModel = parsedModel
                                // coverImages holds a JSON string array, which is parsed into
                                // images with StringListTypeToken.
                                if (!parsedModel.coverImages.isNullOrEmpty()) {
                                    parsedModel.images = gson.fromJson(
                                        parsedModel.coverImages,
                                        StringListTypeToken().type
                                    )
                                }
                            } catch (e: Exception) {
                            }
                            // Each message yields one entry even when parsing fails, carrying a
                            // default MessageNewsModel in that case.
                            MessageModel(
                                msgTime = it.msgTime,
                                data = messageNewsModel ?: MessageNewsModel()
                            )
                        }?.toMutableList().apply { this?.addAll(messageList.value ?: listOf())})
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    // The error text is toasted, but the empty state is raised only when no
                    // messages are on screen.
                    AppToastUtils.show(errorMsg)
                    if (messageList.value.isNullOrEmpty()) {
                        getEmptyState().postValue(true)//空状态
                    }
                }
            })
    }


}
