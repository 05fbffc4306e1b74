/*
 * Runs chat-record searches driven by SearchAction events and publishes the results on uiState.
 * dispatch emits each action into viewActions, and the collector in init handles the actions one
 * at a time. A SearchRecord starts a new search, stores the keyword and searches back from the
 * current time. A SearchMoreRecord continues from lastMsgTime with the stored keyword. Provider
 * callbacks are checked against searchGeneration so that results from a search that has since been
 * replaced are dropped. Both flows are created without replay, so a result emitted while nothing
 * collects uiState is lost.
 */
package com.privira.ruiyun.mvi.searchchatrecord.viewmodel

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.searchchatrecord.model.SearchChatMessage
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.search.SearchDataProvider
import com.hyphenate.easeui.ext.section.search.interfaces.IUIKitCallback
import app.search.SearchRecordResult
import search.SearchAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchChatRecordViewModel : BaseViewModel() {


    var startIndex: Int = 0
    var messageIndex: Int = 0
    /**
     * Paging cursor taken from the first value of the provider's result pair; the next
     * SearchMoreRecord searches from this time.
     */
    var lastMsgTime: Long = 0
    /**
     * Counter that goes up with each new SearchRecord; it is read and written under the view
     * model's lock because provider callbacks may run on another thread.
     */
    private var searchGeneration: Int = 0

    private val _uiState =
        MutableSharedFlow<SearchRecordResult>()

    val uiState: SharedFlow<SearchRecordResult>
        get() = _uiState

    private val viewActions =
        MutableSharedFlow<SearchAction>()

    init {
        viewModelScope.launch {
            viewActions.collect{viewAction->
                when (viewAction) {
                    is SearchAction.SearchMoreRecord -> {
                        // The keyword used here is the one stored by the last SearchRecord, not a
                        // keyword carried by this action.
                        searchMore(viewAction.id, keyword)
                    }
                    is SearchAction.SearchRecord -> {
                        // The counter is raised before the new search starts, so any callback
                        // still pending from an earlier search no longer matches and is ignored.
                        synchronized(this@SearchChatRecordViewModel) { searchGeneration++ }
                        keyword = viewAction.keyWord
                        startIndex = 0
                        messageIndex = 0
                        // Passing the current time and isLoadMore false asks for the newest
                        // matches, and the UI is told to treat them as a fresh list rather than an
                        // appended page.
                        searchFile(System.currentTimeMillis(), viewAction.id, viewAction.keyWord, false)
                    }
                    is SearchAction.JumpToChat -> {
                        with(viewAction) {
                            handleIncoming(id,isC2C, groupType,iconPath,title,message)
                        }
                    }
                }
            }

        }
    }

    /**
     * 分发事件
     */
    fun dispatch(viewAction: SearchAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }
    /**
     * Holds the keyword of the latest SearchRecord so that later load-more requests reuse it.
     */
    private var keyword = ""

    private val searchDataProvider = SearchDataProvider()

    /**
     * 处理跳转聊天的事件，当前为空实现
     */
    private fun handleIncoming(id:String?,isC2C:Boolean,groupType: String?,iconPath:String?,title:String?,message:EMMessage?) {

    }

    /**
     * 搜索聊天消息
     */
    private fun searchFile(msgTime:Long, id: String?, keyWord: String?,isLoadMore:Boolean) {
        // The generation is captured when the search is requested and is compared when the
        // callback arrives.
        val generation = synchronized(this) { searchGeneration }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                searchDataProvider.searchMessagesAndFile(
                    keyWord,
                    id,
                    msgTime
                    ,object : IUIKitCallback<Pair<Long, List<EMMessage>?>>(){
                        override fun onSuccess(data: Pair<Long, List<EMMessage>?>?) {
                            synchronized(this@SearchChatRecordViewModel) {
                                // Example: a search for "a" runs as generation 1, then "ab" raises
                                // it to 2. A late callback for "a" sees 1 ≠ 2 and returns without
                                // moving lastMsgTime or emitting.
                                if (generation != searchGeneration) return
                                lastMsgTime = data!!.first
                            }
                            // Emitting happens outside the lock; searchRecordSuccess launches its
                            // own coroutine to do it.
                            searchRecordSuccess(data!!.second,isLoadMore)
                        }
                    }
                    )

            }
        }
    }



    /**
     * 搜索更多聊天消息
     */
    private fun searchMore(id: String?, keyWord: String?) {
        searchFile(lastMsgTime,id,keyWord,true)
    }


    /**
     * Wraps each message in a SearchChatMessage and emits a single SearchRecordSuccess. The third
     * argument is true only when the list is null or empty: a page of 3 messages emits 3 items
     * with false, while null emits an empty list with true.
     */
    private fun searchRecordSuccess(messageList: List<EMMessage>?,isLoadMore:Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = mutableListOf<SearchChatMessage>()
                if (messageList != null && messageList.isNotEmpty()) {
                    messageList?.forEach {
                        list.add(SearchChatMessage(it))
                    }
                    _uiState.emit(SearchRecordResult.SearchRecordSuccess(list, isLoadMore,false))
                } else {
                    _uiState.emit(SearchRecordResult.SearchRecordSuccess(list, isLoadMore,true))
                }
            }
        }
    }


}
