/*
 * Loads a paged list of messages from one of two sources: the chat SDK's server-side history for
 * one conversation, or the office API's message query for a chat type. Call setConversation first
 * to pick the source and its keys. loadMessages then resets or advances the paging state and sends
 * control to the matching loader. Each loader appends its page to the list already shown and
 * publishes the result through messageList. emptyState tells the UI that nothing could be shown.
 */
package com.privira.ruiyun.mvi.messagecenter.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.DateUtils
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.attendance.request.MsgQuery
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.launch
import com.google.gson.Gson
import office.api.OfficeApi

class BaseMessageViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * Only the network path sends this; a successful response replaces it with the server's own
     * current page number.
     */
    private var pageIndex = 0
    val messageList = MutableLiveData<MutableList<MsgReceive>?>()
    val emptyState = MutableLiveData<Boolean>(false)
    // Posted true once the last page or the end of the history has been reached
    val hasMoreData = MutableLiveData<Boolean>(false)
    private var historyMode = false
    private var chatType = 0
    private var conversationId = ""
    private val pageSize = 20
    /**
     * Paging position for history mode only; it starts empty so the first fetch begins at the
     * newest messages.
     */
    private var cursor = ""
    fun setConversation(isHistory: Boolean, chatType: Int, conversation: String) {
        historyMode = isHistory
        this.chatType = chatType
        this.conversationId = conversation
    }

    /**
     * A first load clears the cursor, page and flags and starts from an empty list. Later loads
     * add one to pageIndex and append to the list already shown, so after a first load at 0 the
     * next request asks for page 1.
     */
    fun loadMessages(isFirst: Boolean = false) {
        val currentList: List<MsgReceive>
        if (isFirst) {
            cursor = ""
            pageIndex = 0
            currentList = mutableListOf()
            emptyState.postValue(false)
            hasMoreData.postValue(false)
        } else {
            pageIndex++
            currentList = messageList.value ?: emptyList()
        }
        if (historyMode) {
            loadHistoryMessages(currentList)
        } else {
            loadNetworkMessages(currentList)
        }
    }

    fun loadHistoryMessages(currentList: List<MsgReceive>) {
        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(
            conversationId,
            EMConversation.EMConversationType.Chat,
            pageSize,
            cursor,
            EMConversation.EMSearchDirection.UP,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    // Every successful fetch marks the whole conversation as read, not just the
                    // fetched page.
                    EMClient.getInstance().chatManager().getConversation(conversationId).markAllMessagesAsRead()
                    if (value != null) {
                        // The first message's id is the cursor for the next, older page
                        if (!value.data.isNullOrEmpty()) {
                            cursor = value.data.firstOrNull()?.msgId ?: ""
                        }
                        // Each message becomes a MsgReceive holding its send date as yyyy.MM.dd,
                        // its custom body params as JSON, and its "ext" string attribute.
                        val newMessages = value.data?.map { message ->
                            val gson = Gson()
                            val messageBody = message.body as? EMCustomMessageBody
                            MsgReceive(
                                DateUtils.formatDate(java.util.Date(message.msgTime), "yyyy.MM.dd"),
                                null,
                                gson.toJson(messageBody?.params),
                                message.getStringAttribute("ext", null),
                                null
                            )
                        }?.toMutableList()
                        val combinedList = currentList.toMutableList().apply {
                            newMessages?.let { addAll(it) }
                        }
                        messageList.postValue(combinedList)
                        // An empty cursor from the SDK means there is no older page left to fetch.
                        if (value.cursor.isNullOrEmpty()) {
                            hasMoreData.postValue(true)
                        }
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    if (messageList.hasActiveObservers()) AppToastUtils.show(errorMsg)

                    // The empty state is only raised when nothing has been shown yet, so a failed
                    // later page keeps the current list on screen.
                    if (messageList.value == null || messageList.value?.isEmpty() == true) {
                        pageIndex = 0
                        emptyState.postValue(true)
                    }
                }
            })
    }

    fun loadNetworkMessages(currentList: List<MsgReceive>) {
        viewModelScope.launch {
            val params= MsgQuery(chatType,pageSize,pageIndex)
            runCatching { api.listMessages(params)}
                .onSuccess {
                    pageIndex = it.data?.current ?:0
                    val newData= it.data?.records
                    // Earlier items go in front of the new records. If the response has no
                    // records, the posted list is null.
                    newData?.addAll(0, currentList)
                    messageList.value = newData
                    // For example, if the server reports current 3 of 3 pages, paging stops here.
                    if(pageIndex >= (it.data?.pages ?:0)){
                        hasMoreData.value = true
                    }
                }
                .onFailure {
                    // The page that failed is requested again on the next load.
                    if (pageIndex > 0) pageIndex--
                    if (messageList.hasActiveObservers()) AppToastUtils.show(it.message)
                }
            // This runs after success and failure alike, so a null or empty list at this point
            // shows the empty state and restarts paging at 0.
            if (messageList.value == null || messageList.value?.isEmpty() == true) {
                pageIndex = 0
                emptyState.postValue(true)
            }
        }
    }
}
