/*
 * Loads a conversation's file messages from the local chat database in pages of pageSize and
 * publishes each page on results. Views call dispatch, which emits an action into viewActions. The
 * collector started in init turns each action into a loadFile call. lastMsgTime and currentMonth
 * persist between calls, carrying the paging anchor and the month-header state from one page to
 * the next.
 */
package com.privira.ruiyun.mvi.chatfilelist.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.fileload.LoadFileResult
import app.message.FileMessageItem
import app.util.DateUtils
import com.privira.base.viewmodel.BaseViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import fileload.LoadFileAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ChatFileListViewModel : BaseViewModel(){

    private val _results =  MutableSharedFlow<LoadFileResult>()
    val results: SharedFlow<LoadFileResult>
        get() = _results
    private val viewActions =  MutableSharedFlow<LoadFileAction>()
    private val pageSize = 50
    // Time of the oldest loaded message, used as the paging anchor
    var lastMsgTime = 0L
    var currentMonth = ""

    init {

        viewModelScope.launch{
            viewActions.collect{
                when(it){
                    is LoadFileAction.LoadFile -> {
                        // isC2C is inverted into isGroupChat. LoadFile passes its own isLoadMore,
                        // while LoadMoreFile always pages.
                        loadFile(!it.isC2C,it.id,it.isLoadMore)
                    }
                    is LoadFileAction.LoadMoreFile -> {
                        loadFile(!it.isC2C,it.id,true)
                    }
                }
            }
        }
    }
    private fun loadFile(isGroupChat:Boolean,id:String,isLoadMore:Boolean){
        // Taken together, these two checks return on an empty id whatever the chat type.
        if (!isGroupChat && TextUtils.isEmpty(id))return
        if (isGroupChat && TextUtils.isEmpty(id))return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fileMessages = arrayListOf<FileMessageItem>()
                var searchMessage = arrayListOf<EMMessage>()
                val msgs: List<EMMessage> =
                    if (isLoadMore){
                        // Load-more searches upward from one millisecond before the anchor, so the
                        // oldest message already shown is not returned again.
                        EMClient.getInstance().chatManager().getConversation(id).searchMsgFromDB(
                            EMMessage.Type.FILE,lastMsgTime-1, pageSize
                            , null, EMConversation.EMSearchDirection.UP
                        )
                    }else{
                        // A fresh load starts from the current time, so it fetches the newest
                        // pageSize file messages.
                        EMClient.getInstance().chatManager().getConversation(id).searchMsgFromDB(
                            EMMessage.Type.FILE,System.currentTimeMillis(), pageSize
                            , null, EMConversation.EMSearchDirection.UP
                        )
                    }
                if (msgs.isNotEmpty()){
                    // Walk from the last entry to the first, marking each item whose month differs from the previous one
                    for (i in msgs.size - 1 downTo 0){
                        val month = DateUtils.helper.formatMillis(msgs[i].msgTime,"yyyy.MM")
                        val isMonthStart = month != currentMonth
                        currentMonth = month
                        fileMessages.add(FileMessageItem(msgs[i],isMonthStart))
                        if (i == 0){
                            // The time at index 0 becomes the anchor for the next load-more.
                            lastMsgTime = msgs[i].msgTime
                        }
                    }
                }
                // The second argument marks the end of paging. For example, 30 messages against a
                // pageSize of 50 gives true, while exactly 50 gives false.
                _results.emit(LoadFileResult.LoadFileSuccess(fileMessages,msgs.size < pageSize))
            }
        }

    }

    /**
     * viewActions has no buffer, so emit suspends until the collector takes the action. That is
     * why the emit runs in its own coroutine, leaving callers unblocked.
     */
    fun dispatch(viewAction: LoadFileAction){
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }
}
