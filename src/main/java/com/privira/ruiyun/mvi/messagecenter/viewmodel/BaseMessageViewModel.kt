/*
 * Loads paged message lists from the office API and opens third-party app details for a message
 * center. Actions collected from actionFlow by EventCollector call loadList or goThirdApp, each of
 * which launches its own coroutine in viewModelScope. List results reach the view as LoadState
 * values emitted into mutableStateFlow, and currentPage is shared across calls to track paging.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import app.action2.ThirdAppAction
import androidx.lifecycle.viewModelScope
import attendance.LoadState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.MsgQuery
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.CommonNavigator
import office.api.OfficeApi
import app.toast.AppToastUtils

class BaseMessageViewModel(
        val api: OfficeApi
) : BaseDispatchViewModel<LoadState, ThirdAppAction>() {

    /**
     * Page number that load-more builds on; a refresh resets it to 1, and it only follows the
     * server's page after a non-empty result.
     */
    var currentPage = 1

    init {
        // Dispatch incoming view actions for the lifetime of the view model
        viewModelScope.launch {
            actionFlow.collect(EventCollector(this@BaseMessageViewModel))
        }
    }

    fun goThirdApp(viewAction: ThirdAppAction.GoThirdApp) {
        viewModelScope.launch {
            val response = try {
                api.getAppDetail(viewAction.redirectClientId)
            } catch (e: Throwable) {
                val err = ErrorHandler.instance.mapError(e)
                // On a failed call, a toast shows the mapped message or a fixed fallback text, and
                // no LoadState is emitted.
                AppToastUtils.show(err.message ?: "加载失败，请重试")
                return@launch
            }
            // An unsuccessful response or null data ends silently without navigating.
            if (response.success) {
                withContext(Dispatchers.Main) {
                    if (response.data != null) {
                        CommonNavigator.navigate(viewAction.context, response.data!!)
                    }
                }
            }
        }
    }

    fun loadList(source: Int, loadMore: Boolean) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Captured before the reset so load-more asks for the next page, e.g.
                    // currentPage 3 requests page 4.
                    val lastPage = currentPage
                    if (!loadMore) {
                        currentPage = 1
                    }
                    val releaseList = api.listMessages(MsgQuery(source).also {
                        it.current = if (loadMore) lastPage + 1 else 1
                    })
                    withContext(Dispatchers.Main) {
                        val result = releaseList?.data
                        val records = result?.records
                        if (releaseList == null || !releaseList.success) {
                            mutableStateFlow.emit(
                                    LoadState.ErrorState(
                                            releaseList?.message ?: "加载失败，请重试"
                                    )
                            )
                        } else if (records.isNullOrEmpty() || result == null) {
                            // An empty page during load-more is reported as an empty final page;
                            // an empty refresh emits the idle state instead of an empty list.
                            if (loadMore) {
                                mutableStateFlow.emit(LoadState.LoadMoreState(emptyList(), true))
                            } else {
                                mutableStateFlow.emit(LoadState.IdleState.INSTANCE)
                            }
                        } else {
                            // If the server omits current, the local page is kept; e.g. current 2
                            // of 5 pages gives isLast false, and 5 of 5 gives true.
                            currentPage = result.current ?: currentPage
                            val isLast = currentPage >= result.pages
                            if (loadMore) {
                                mutableStateFlow.emit(LoadState.LoadMoreState(records, isLast))
                            } else {
                                mutableStateFlow.emit(LoadState.LoadListState(records, isLast))
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                val err = ErrorHandler.instance.mapError(e)
                mutableStateFlow.emit(LoadState.ErrorState(err.message ?: "加载失败，请重试"))
            }
        }
    }
}
