/*
 * Turns list actions into MsgListState emissions. A collector started in init sends LoadList and
 * LoadListMore actions to loadList. loadList fetches one page through the api off the main thread
 * and emits a loaded, more-loaded, idle or error state. pageNum is the paging state they share: a
 * fresh load resets it to 1, and a more-load asks for the page after it.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import androidx.lifecycle.viewModelScope
import app.action2.ListSourceAction
import attendance.MsgListState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.MsgQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler

class AttendanceMessageViewModel(val api: OfficeApi) : BaseDispatchViewModel<MsgListState, ListSourceAction>() {
  /**
   * Last page number reported by a non-empty response; only loadList changes it.
   */
  var pageNum = 1

  init {
    viewModelScope.launch {
      actionFlow.collect(StateCollector())
    }
  }

  private fun loadList(source: Int, isMore: Boolean) {
    viewModelScope.launch {
      runCatching {
        withContext(Dispatchers.IO) {
          // On a refresh, the also block resets pageNum to 1 and page 1 is requested. On a
          // more-load with pageNum 3, page 4 is requested, and pageNum stays 3 until a non-empty
          // response reports its current page.
          val current = if (isMore) (pageNum + 1) else 1.also { pageNum = 1 }
          val resp = api.listMessages(MsgQuery(source).also {
            it.current = current
          })
          withContext(Dispatchers.Main) {
            if (resp?.success != true) {
              mutableStateFlow.emit(MsgListState.MsgListError(resp?.message ?: "加载失败，请重试"))
            } else {
              val records = resp.data

              records?.records?.let {
                if (it.isNotEmpty()) {
                  pageNum = records.current ?: pageNum
                  // With current 4 and pages 4, isEnd is true.
                  val isEnd = pageNum >= records.pages
                  if (isMore) {
                    mutableStateFlow.emit(MsgListState.MsgListMoreLoaded(it, isEnd))
                  } else {
                    mutableStateFlow.emit(MsgListState.MsgListLoaded(it, isEnd))
                  }
                  return@withContext
                }
              }
              // When records are missing or empty, a more-load reports the end with no items and a
              // refresh reports idle.
              if (isMore) {
                mutableStateFlow.emit(MsgListState.MsgListMoreLoaded(emptyList(), true))
              } else {
                mutableStateFlow.emit(MsgListState.MsgListIdle.instance)
              }
            }
          }
        }
      }.onFailure {
        // Exceptions from the request, including those thrown on the IO dispatcher, end up here
        // and are mapped to a message, with the default text as the fallback.
        mutableStateFlow.emit(MsgListState.MsgListError(ErrorHandler.mapError(it).message ?: "加载失败，请重试"))
      }
    }
  }

  private inner class StateCollector : FlowCollector<ListSourceAction> {
    override suspend fun emit(value: ListSourceAction) {
      handleState(value)
    }

    private fun handleState(action: ListSourceAction) {
      when (action) {
        is ListSourceAction.LoadList -> {
          loadList(action.source, false)
        }
        is ListSourceAction.LoadListMore -> {
          loadList(action.source, true)
        }
        else -> {
        }
      }
    }
  }
}
