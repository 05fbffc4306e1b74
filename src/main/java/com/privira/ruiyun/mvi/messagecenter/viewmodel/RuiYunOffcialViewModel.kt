/*
 * Drives a paged message list for one source id through an MVI loop: actions arrive on the action
 * flow, are turned into OfficeApi requests, and the results are emitted as ListState values. A
 * fresh load cancels the running job and starts again from page 1, while load-more asks for the
 * page after currentPage. Each reply becomes a loaded, loaded-more, idle or error state, and
 * thrown errors are mapped through ErrorHandler.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import app.action2.ListAction
import androidx.lifecycle.viewModelScope
import attendance.ListState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.MsgQuery
import app.error2.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class RuiYunOffcialViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<ListState, ListAction>() {


    /**
     * Last page number confirmed by the server; load-more requests the page after it.
     */
    var currentPage = 1

    private var loadJob: Job? = null

    init {
        // Collection starts at construction and lasts as long as viewModelScope, so every action
        // sent from then on reaches StateFlowCollector.
        viewModelScope.launch {
            getActionFlow().collect(StateFlowCollector())
        }
    }

    private inner class StateFlowCollector : FlowCollector<ListAction> {
        override suspend fun emit(value: ListAction) {
            handleState(value)
        }

        /**
         * loadList only launches a job and returns at once, so a later action can start before an
         * earlier load finishes.
         */
        private suspend fun handleState(d: ListAction) {
            when (d) {
                is ListAction.LoadListSourceType -> {
                    loadList(d.source, false)
                }
                is ListAction.LoadListMoreSourceType -> {
                    loadList(d.source, isMore = true)

                }
                else -> {}
            }
        }
    }

    private fun loadList(source: Int, isMore: Boolean = false) {
        // Only fresh loads cancel; a load-more leaves any running job alone, and the new job
        // replaces the reference kept here.
        if (!isMore) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // Example: with currentPage 2, load-more asks for page 3, while a fresh load
                // always asks for page 1 and resets currentPage before the request.
                val page = if (isMore) currentPage + 1 else 1
                if (!isMore) currentPage = 1
                // 在IO线程执行网络请求
                withContext(Dispatchers.IO) {

                    val query = MsgQuery(source).apply {
                        current = page

                    }

                    val response = api.listMessages(query)


                    // 切换到Main线程处理结果
                    withContext(Dispatchers.Main) {
                        if (response != null && response.success) {
                            val pageData = response.data
                            val records = pageData?.records
                            if (pageData != null && !records.isNullOrEmpty()) {
                                // If the reply omits current, currentPage keeps its old value,
                                // which for a load-more is the page before the one just received.
                                currentPage = pageData.current ?: currentPage
                                // Example: current 3 with pages 3 gives isLastPage true, which
                                // tells the list to stop asking for more.
                                val isLastPage = currentPage >= pageData.pages

                                if (isMore) {
                                    getMutableStateFlow().emit(
                                        ListState.ListLoadedMore(
                                            records,
                                            isLastPage
                                        )
                                    )
                                } else {
                                    getMutableStateFlow().emit(
                                        ListState.ListLoaded(records, isLastPage)
                                    )
                                }
                            } else {
                                // An empty load-more page is reported as the last page with no new
                                // records, and an empty first page becomes ListIdle rather than an
                                // error.
                                if (isMore) {
                                    getMutableStateFlow().emit(
                                        ListState.ListLoadedMore(emptyList(), true)
                                    )
                                } else {
                                    getMutableStateFlow().emit(ListState.ListIdle.INSTANCE)
                                }
                            }
                        } else {
                            // A null or unsuccessful response uses a fixed fallback text when the
                            // server sends no message.
                            val errorMsg = response?.message ?: "加载失败，请重试"
                            getMutableStateFlow().emit(ListState.ListError(errorMsg))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Cancellation caused by a newer fresh load is rethrown so the cancelled job ends
                // without emitting ListError.
                if (e is CancellationException) throw e
                val errorMsg =
                    ErrorHandler.instance.mapError(e).message ?: "加载失败，请重试"
                getMutableStateFlow().emit(ListState.ListError(errorMsg))
            }
        }
    }


}
