/*
 * Turns ExportEvent actions collected from actionFlow into ParticipantListResult states emitted on
 * mutableStateFlow, using OfficeApi for the network calls. Participant lists are fetched 20 per
 * page, and the page numbers reported by the server decide what a later load-more requests, while
 * a refresh restarts at page 1. An export is started with ExportList, and a separate ExportFile
 * action then polls its progress by uid every two seconds until a terminal result code arrives.
 * Any thrown error is mapped through ErrorHandler to a message and emitted as a fail state.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.ExportEvent
import app.meeting2.ParticipantListResult
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.renlario.request.ParticipantListParams
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import office.api.OfficeApi

/**
 * 会议人员列表的ViewModel
 */
class MeetingPersonViewModel(private val api: OfficeApi) :
    BaseDispatchViewModel<ParticipantListResult, ExportEvent>() {
    /**
     * Overwritten from every successful list response, and set to 0 when the response has no data.
     */
    private var pages = 0              //总页数
    /**
     * Last page confirmed by the server; load-more asks for the page after it.
     */
    private var current = 1            //当前页数

    /**
     * Counts polls that found the export still at result code 0; this class only increments it.
     */
    private var retryCount = 0            //轮询次数

    init {
        viewModelScope.launch {
            // Actions are handled one at a time in arrival order, and each handler launches its
            // own coroutine so collection does not wait on the network.
            actionFlow.collect {
                when (it) {
                    is ExportEvent.ParticipantList -> loadList(it)
                    is ExportEvent.ExportList -> exportList(it)
                    is ExportEvent.ExportFile -> withContext(Dispatchers.IO) {
                        // getExportFile returns as soon as it has launched its coroutine in
                        // viewModelScope, so this block finishes immediately.
                        getExportFile(it)
                    }
                }
            }
        }
    }

    /**
     * Before any load, current=1 and pages=0, so the current > 1 test lets a first load-more
     * through, and it requests page 2.
     */
    private fun loadList(viewAction: ExportEvent.ParticipantList) {
        // On load-more once the last page has been passed, this emits an empty list with total 0
        // and sends no request.
        if (viewAction.loadmore && current > pages && current > 1) {
            viewModelScope.launch {
                mutableStateFlow.emit(

                    ParticipantListResult.GetListSuccess(
                        emptyList(),
                        0
                    )
                )
            }
            return
        }
        viewModelScope.launch {
            val meetingList = kotlin.runCatching {
                val params =
                    ParticipantListParams(viewAction.meetingId, viewAction.type)
                params.size = 20
                // Load-more leaves current unchanged until a response arrives: with current=2,
                // page 3 is requested, and current becomes 3 only once the server confirms it.
                params.current = if (viewAction.loadmore) current + 1 else {
                    current = 1;current
                }
                api.listMeetingParticipants(params)
            }.getOrElse {
                mutableStateFlow.emit(
                    ParticipantListResult.GetListFail(
                        ErrorHandler.instance.mapError(it).msg,
                        viewAction.loadmore
                    )
                )
                return@launch
            }

            if (meetingList.success) {
                // If data is null, both current and pages become 0, so the next load-more requests
                // page 1.
                current = meetingList.data?.current ?: 0
                pages = meetingList.data?.pages ?: 0
                val dizList = meetingList.data?.records ?: emptyList()

                // The total is null when the response carries no data.
                mutableStateFlow.emit(
                    ParticipantListResult.GetListSuccess(
                        dizList,
                        meetingList.data?.total
                    )
                )
            } else {
                mutableStateFlow.emit(
                    ParticipantListResult.GetListFail(
                        meetingList.message, viewAction.loadmore
                    )
                )
            }
        }
    }

    /**
     * Makes a single request with no paging or polling; the returned data is passed through
     * unchanged on success.
     */
    private fun exportList(viewAction: ExportEvent.ExportList) {
        viewModelScope.launch {
            val exportResult = kotlin.runCatching {
                api.exportMeetingAttendees(viewAction.meetingId)
            }.getOrElse {
                mutableStateFlow.emit(
                    ParticipantListResult.GetExportListFail(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
                return@launch
            }
            if (exportResult.success) {
                mutableStateFlow.emit(
                    ParticipantListResult.GetExpotListSuccess(
                        exportResult.data
                    )
                )
            } else {
                mutableStateFlow.emit(
                    ParticipantListResult.GetExportListFail(
                        exportResult.message
                    )
                )
            }
        }
    }

    /**
     * 递归轮询导出结果，成功后发出文件路径
     */
    private fun getExportFile(viewAction: ExportEvent.ExportFile) {
        // Each poll launches a fresh coroutine; polling ends only on result code 1, any other
        // non-zero code, a failure, or cancellation of the scope.
        viewModelScope.launch {
            val exportFileResult = kotlin.runCatching {
                api.getMeetingExportProgress(viewAction.uid)
            }.getOrElse {
                withContext(Dispatchers.Main) {
                    mutableStateFlow.emit(
                        ParticipantListResult.GetExportListFail(
                            ErrorHandler.instance.mapError(it).msg
                        )
                    )
                }
                return@launch
            }
            // A successful response that has null data is treated as a failure.
            if (exportFileResult.data == null || !exportFileResult.success) {
                mutableStateFlow.emit(
                    ParticipantListResult.GetExportListFail(
                        exportFileResult.message
                    )
                )
                return@launch
            }

            when (exportFileResult.data?.resultCode) {
                1 -> {
                    withContext(Dispatchers.Main) {
                        mutableStateFlow.emit(
                            ParticipantListResult.GetExpotFileSuccess(
                                exportFileResult.data?.filePath
                            )
                        )
                    }
                }
                // Code 0 waits two seconds and then calls this method again with the same action.
                0 -> {
                    ++retryCount
                    delay(2000)
                    getExportFile(viewAction)
                }
                else -> {
                    // Any other code, including a null resultCode, emits this fixed failure
                    // message.
                    withContext(Dispatchers.Main) {
                        mutableStateFlow.emit(
                            ParticipantListResult.GetExportListFail(
                                "文件创建失败"
                            )
                        )
                    }
                }
            }

        }
    }
}
