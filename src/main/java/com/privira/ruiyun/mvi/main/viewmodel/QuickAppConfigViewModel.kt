/*
 * Turns control events from actionFlow into OfficeApi calls and publishes the outcomes as
 * WorkTableResult values. A collector started in init reads each event. Loading and saving run
 * inline on the IO dispatcher, so the next event waits until they finish. The workbench query is
 * launched as its own coroutine and does not block collection. Each call separates a thrown
 * exception, which ErrorHandler maps to a message, from a response whose success flag is false,
 * which carries its own message.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import app.action3.ControlEvent
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.result.WorkTableResult
import app.toast.AppToastUtils

class QuickAppConfigViewModel(
    val api: OfficeApi,
) : BaseDispatchViewModel<WorkTableResult, ControlEvent>() {

    /**
     * Collection begins at construction and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect(ViewActionCollector())
        }
    }

    /**
     * Inner so it can reach api and the inherited mutableStateFlow; emit is called once per event,
     * in arrival order.
     */
    private inner class ViewActionCollector : FlowCollector<ControlEvent> {
        override suspend fun emit(value: ControlEvent) {
            handleAction(action = value)
        }

        private suspend fun handleAction(action: ControlEvent) {
            when (action) {
                is ControlEvent.LoadAll -> {
                    // runCatching also catches exceptions thrown inside withContext, so a network
                    // error becomes a failed Result instead of ending the collector.
                    val appResult = runCatching {
                        withContext(Dispatchers.IO) {
                            api.listQuickEntryApps()
                        }
                    }
                    if (appResult.isSuccess) {
                        val appResponse = appResult.getOrThrow()
                        // A call can return without throwing yet still report failure through
                        // success; that case uses the server's message directly.
                        if (appResponse.success) {
                            val appList = appResponse.data
                            mutableStateFlow.emit(WorkTableResult.GetAppSuccess(appList))
                        } else {
                            mutableStateFlow.emit(WorkTableResult.GetAppFail(appResponse.message))
                        }
                    } else {
                        appResult.onFailure {
                            mutableStateFlow.emit(
                                WorkTableResult.GetAppFail(
                                    ErrorHandler.instance.mapError(throwable = it).msg
                                )
                            )
                        }
                    }
                }

                is ControlEvent.SaveQuickApp -> {
                    val saveResult = runCatching {
                        withContext(Dispatchers.IO) {
                            // The client ids chosen in the event are wrapped in SortAppParam as
                            // the save parameter.
                            api.saveQuickEntry(param = SortAppParam(clientIds = action.clientIds))
                        }
                    }
                    if (saveResult.isSuccess) {
                        val saveResponse = saveResult.getOrThrow()
                        if (saveResponse.success) {
                            // Success is signalled by emitting EmptyWorkTable, not a save-specific
                            // result.
                            mutableStateFlow.emit(WorkTableResult.EmptyWorkTable.INSTANCE)
                        } else {
                            mutableStateFlow.emit(WorkTableResult.SaveAppFail(saveResponse.message))
                        }
                    } else {
                        saveResult.onFailure {
                            mutableStateFlow.emit(
                                WorkTableResult.SaveAppFail(
                                    ErrorHandler.instance.mapError(throwable = it).msg
                                )
                            )
                        }
                    }
                }

                is ControlEvent.QueryControl -> {
                    // Launched separately so the collector returns at once; a later event can be
                    // handled while this query is still running, so results may arrive out of
                    // order.
                    viewModelScope.launch {
                        val workTableResult = runCatching {
                            withContext(Dispatchers.IO) {
                                api.listQuickEntryWorkTable()
                            }
                        }
                        if (workTableResult.isSuccess) {
                            val workTableResponse = workTableResult.getOrThrow()
                            if (workTableResponse.success) {
                                val dataList = workTableResponse.data!!
                                mutableStateFlow.emit(
                                    WorkTableResult.GetControlSuccess(dataList)
                                )
                            } else {
                                // Unlike the other branches, failures here show a toast and emit
                                // no state, so the flow does not change.
                                AppToastUtils.show("查询应用失败")
                            }
                        } else {
                            workTableResult.onFailure {
                                val appFail =
                                    ErrorHandler.instance.mapError(throwable = it)
                                AppToastUtils.show(appFail.msg)
                            }
                        }

                    }
                }

            }
        }

    }
}
