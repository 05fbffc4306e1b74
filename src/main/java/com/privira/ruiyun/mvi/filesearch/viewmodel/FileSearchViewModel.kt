/*
 * Runs paged keyword searches over a conversation's stored file messages and publishes each page
 * as a FileSearchViewState.Result on a SharedFlow. dispatch emits actions into actionFlow, and the
 * collector started in init hands each action to searchFile. searchFile walks back in time from
 * searchTime and matches file names. It keeps searchTime and currentMonth between calls, so a
 * loadMore page continues where the last page stopped and month headers are not repeated. A Mutex
 * makes searches run one at a time, and a generation counter lets a newer search discard older
 * ones.
 */
package com.privira.ruiyun.mvi.filesearch.viewmodel

import androidx.lifecycle.viewModelScope
import app.message.FileMessageItem
import app.util.DateUtils
import com.privira.base.viewmodel.BaseViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import action.FileSearchViewAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import state.FileSearchViewState

class FileSearchViewModel : BaseViewModel() {
    /**
     * This flow is created with no replay, so results emitted while nothing collects are dropped.
     */
    private val stateFlow = MutableSharedFlow<FileSearchViewState>()
    private val actionFlow = MutableSharedFlow<FileSearchViewAction>()

    /**
     * Actions are collected one at a time, and each search launches its own coroutine; searches
     * run one at a time, and a new search makes earlier ones stop early.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect {
                when (it) {
                    is FileSearchViewAction.SearchFile -> {
                        searchFile(it.isC2C, it.conversationId, it.keyWord, it.loadMore)
                    }
                }
            }
        }
    }

    val state: SharedFlow<FileSearchViewState>
        get() = stateFlow

    fun dispatch(viewAction: FileSearchViewAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    /**
     * searchTime is the time cursor, and each fetched batch moves it back to the time of that
     * batch's first message.
     */
    var searchTime = System.currentTimeMillis()
    /**
     * Holds the "yyyy.MM" value of the last match. Resetting it to empty makes the first match of
     * a new search a month start.
     */
    var currentMonth = ""
    /**
     * The same number sets both the database batch size and the target number of results per page.
     */
    private val pageSize = 7
    private val searchMutex = Mutex()
    /**
     * The counter is volatile because it is incremented on the collector's thread and read on IO
     * threads.
     */
    @Volatile
    private var searchGeneration = 0
    private fun searchFile(
        isC2C: Boolean,
        conversationId: String,
        keyWord: String,
        loadMore: Boolean,
    ) {
        // Only a new search increments the counter. A loadMore keeps the current value, so it is
        // dropped only if a newer search starts after it.
        if (!loadMore) searchGeneration++
        val generation = searchGeneration
        viewModelScope.launch {
            searchMutex.withLock { withContext(Dispatchers.IO) {
                // This check runs after the lock is taken, so a search that waited behind a newer
                // one exits before touching the shared cursor.
                if (generation != searchGeneration) return@withContext
                if (!loadMore) {
                    searchTime = System.currentTimeMillis()
                    currentMonth = ""
                }

                var isLastPage = false

                val resultList = mutableListOf<FileMessageItem>()
                // The page can end up larger than pageSize. For example, 3 matches plus a batch of
                // 7 matches gives 10 results.
                while (resultList.size < pageSize) {
                    if (generation != searchGeneration) return@withContext
                    // The keyword argument is null, so the database returns all file messages, and
                    // name matching is done below.
                    val subList =
                        EMClient.getInstance().chatManager().getConversation(conversationId)
                        .searchMsgFromDB(
                            EMMessage.Type.FILE,
                            searchTime - 1,
                            pageSize,
                            null,
                            EMConversation.EMSearchDirection.UP
                        )
                    // An empty batch means the history is used up. Whatever matched so far is
                    // emitted with isLastPage set to true.
                    if (subList.isEmpty()) {
                        isLastPage = true
                        break
                    }

                    searchTime = subList[0].msgTime
                    // The batch is walked from last to first, and matches and month tracking
                    // follow that order.
                    for (i in subList.size - 1 downTo 0) {
                        val fileName = (subList[i].body as EMNormalFileMessageBody).fileName
                        // contains is case-sensitive, and an empty keyword matches every file.
                        if (fileName.contains(keyWord)) {
                            val msgTime =
                                DateUtils.helper.formatMillis(subList[i].msgTime, "yyyy.MM")
                            // Matches from months A, A, B get the flags true, false, true.
                            val msgIsFirst = msgTime != currentMonth
                            currentMonth = msgTime
                            val fileMessageItem = FileMessageItem(subList[i], msgIsFirst)
                            resultList.add(fileMessageItem)
                        }
                    }
                }
                //subList 的结果未被使用，列表保持不变。
                if(resultList.size>pageSize){
                    resultList.subList(0, pageSize-1)
                }

                // The emit happens inside the lock after a final check, so a stale search never
                // publishes after a newer one.
                if (generation != searchGeneration) return@withContext
                stateFlow.emit(FileSearchViewState.Result(resultList, loadMore,isLastPage))
            } }
        }
    }
}
