/*
 * Loads meeting messages page by page and publishes the outcome as list states. The init block
 * collects actionFlow through EventCollector, which calls loadList for a fresh load or a next-page
 * load. loadList fetches on the IO dispatcher, then emitRecords on Main turns the response into a
 * list, more-list, empty or error state. currentPage is the state shared between these steps: a
 * fresh load resets it to 1 and each successful non-empty response overwrites it.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.meeting.state.MeetingListState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel
import com.privira.ruiyun.mvi.messagecenter.model.MeetingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.list.ListState
import office.api.OfficeApi

class MeetingMessageViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<MeetingListState, ListState>() {

    /**
     * Page last reported by the server; a more-load requests this plus one without changing it
     * first.
     */
    var currentPage = 1

    init {
        viewModelScope.launch {
            // Each event launches its own coroutine in loadList, so the collector does not wait
            // for a load to finish before taking the next event.
            actionFlow.collect(EventCollector(this@MeetingMessageViewModel))
        }
    }

    private fun loadList(id: String, isMore: Boolean) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // Loading more asks for the next page; a fresh load starts again at page 1.
                    val pageNo = if (isMore) {
                        currentPage + 1
                    } else {
                        currentPage = 1
                        1
                    }
                    val result = api.listMeetingMessages(MeetingRequest(id).apply {
                        current = pageNo
                    })
                    withContext(Dispatchers.Main) {
                        emitRecords(result, isMore)
                    }
                }
            }
            // Any exception from the request or from emitRecords ends up here and becomes an
            // ErrorState, with a fixed fallback text when the mapped error has no message.
            result.exceptionOrNull()?.let {
                mutableStateFlow.emit(
                    MeetingListState.ErrorState(
                        ErrorHandler.instance.mapError(it).message ?: "加载失败，请重试"
                    )
                )
            }
        }
    }

    private suspend fun emitRecords(
        result: BaseResult<BaseListEntity<MeetingModel>>,
        isMore: Boolean
    ) {
        if (result.success) {
            val data = result.data
            val records = data?.records
            if (!records.isNullOrEmpty() && data != null) {
                // A missing current keeps the old page. With current 2 and pages 3, finish is
                // false; with current 3 it is true.
                currentPage = data.current ?: currentPage
                val finish = currentPage >= data.pages

                if (isMore) {
                    mutableStateFlow.emit(MeetingListState.LoadListMoreResult(records, finish))
                } else {
                    mutableStateFlow.emit(MeetingListState.LoadListResult(records, finish))
                }
            } else {
                // An empty more-load ends paging, while an empty fresh load shows the empty state.
                if (isMore) {
                    mutableStateFlow.emit(MeetingListState.LoadListMoreResult(emptyList(), true))

                } else {
                    mutableStateFlow.emit(MeetingListState.EmptyState.INSTANCE)
                }
            }
        } else {
            // A response flagged unsuccessful reports the server's message, or the same fallback
            // text.
            mutableStateFlow.emit(MeetingListState.ErrorState(result.message ?: "加载失败，请重试"))
        }
    }

    // Turns incoming list events into a fresh load or a next-page load.
    private class EventCollector(
        private val mvi: MeetingMessageViewModel
    ) : FlowCollector<ListState> {
        override suspend fun emit(value: ListState) {
            handleEvent(value)
        }

        private fun handleEvent(event: ListState) {
            when (event) {
                is ListState.LoadList -> mvi.loadList(event.id, false)
                is ListState.LoadListMore -> mvi.loadList(event.id, true)
            }
        }

    }
}
