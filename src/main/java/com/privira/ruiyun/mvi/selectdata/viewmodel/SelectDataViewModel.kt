/*
 * A ViewModel that turns chat navigation actions into either a server request for a chat's time
 * range or an opening of the chat screen at the first message on a chosen calendar day. Actions
 * passed to dispatch go into a shared flow, and a coroutine started in init collects it and sends
 * each action to getChatTimeRange or jumpToImChat. Time-range outcomes, either the returned data
 * or a mapped error message, are emitted on a separate shared flow for the screen to collect.
 */
package com.privira.ruiyun.mvi.selectdata.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat3.ChatNavigation
import app.chat4.ChatTimeRangeResult
import app.error2.ErrorHandler
import app.util.AppManager
import app.util.DateUtils
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.selectdata.model.GetChatTimeRangeRequestParams
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import com.haibin.calendarview.Calendar

class SelectDataViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * Without replay or buffer, a result emitted while nobody is collecting is dropped, so the
     * screen must already be collecting before it sends GetChatTimeRange.
     */
    private val chatTimeRangeFlow = MutableSharedFlow<ChatTimeRangeResult>()

    fun getChatTimeRangeFlow(): SharedFlow<ChatTimeRangeResult> = chatTimeRangeFlow

    private val chatNavigation = MutableSharedFlow<ChatNavigation>()

    init {
        viewModelScope.launch {
            // Actions are handled in arrival order, but each handler launches its own coroutine
            // and returns at once, so a slow request does not hold up later actions.
            chatNavigation.collect{
                when(it){
                    is ChatNavigation.JumpToImChat -> {
                        jumpToImChat(it.calendar,it.isC2C,it.id,it.title)
                    }
                    is ChatNavigation.GetChatTimeRange -> {
                        getChatTimeRange(it.chatType,it.id)
                    }
                }
            }
        }
    }

    /**
     * Emitting in a new coroutine lets a non-suspending caller hand off the action even though
     * emit can suspend.
     */
    fun dispatch(viewAction: ChatNavigation) {
        viewModelScope.launch {
            this@SelectDataViewModel.chatNavigation.emit(viewAction)
        }
    }

    fun getChatTimeRange(chatType: Int, id: String) {
        viewModelScope.launch {
            // Any exception from the request becomes a Fail result carrying the message produced
            // by ErrorHandler.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // Type 2 sends the id as the second positional parameter; any other type sends
                    // it as receiveUerId.
                    if (chatType == 2) {
                        api.getChatTimeRange(
                            GetChatTimeRangeRequestParams(
                                chatType,
                                id
                            )
                        )
                    } else {
                        api.getChatTimeRange(
                            GetChatTimeRangeRequestParams(
                                chatType,
                                receiveUerId = id
                            )
                        )
                    }
                }
            }
            result.onSuccess {
                chatTimeRangeFlow.emit(ChatTimeRangeResult.GetChatTimeRangeSuccess(it.data))
            }
            result.onFailure {
                chatTimeRangeFlow.emit(
                    ChatTimeRangeResult.GetChatTimeRangeFail(
                        ErrorHandler.instance.mapError(
                            it
                        ).msg
                    )
                )
            }
        }
    }

    fun jumpToImChat(calendar: Calendar, isC2C: Boolean, id: String, title: String) {
        viewModelScope.launch {
            // Failures here are caught and dropped, so a failed search or launch gives no result.
            runCatching {
                withContext(Dispatchers.IO){
                    // Midnight at the start of the selected day in milliseconds, the point the
                    // message search starts from.
                    val szDate: Long = DateUtils.helper.getMillisOf(
                        calendar.year,
                        calendar.month,
                        calendar.day, 0, 0, 0, 0)
                    val conversation = EMClient.getInstance().chatManager().getConversation(id)
                    // Reads up to five local messages from that time onward, and the first one
                    // becomes the message the chat screen opens at.
                    val searchMsgFromDB = conversation.searchMsgFromDB(
                        szDate, 5, EMConversation.EMSearchDirection.DOWN
                    )
                    // If the day has no messages nothing is opened.
                    if (searchMsgFromDB.isNotEmpty()) {
                        // 1: single chat, 2: group chat
                        val chatType: Int = if (isC2C) 1 else 2
                        ChatActivity.actionStart(
                            AppManager.getContext(),
                            searchMsgFromDB[0].conversationId(),
                            chatType,
                            searchMsgFromDB[0].msgId,
                            false
                        )
                    }
                }
            }
        }
    }
}
