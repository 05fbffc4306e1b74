/*
 * The view model turns compensate-clock actions into an upload-then-submit request and reports
 * outcomes through ProcessFlowState. At construction it starts collecting actionFlow, and its
 * collector sends each CompensateClock action to submit. submit uploads the attachments one at a
 * time on the IO dispatcher, stops at the first failed upload, and then sends the request. It
 * emits Idle on success or Failed with a message otherwise.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.CompensateClockAction
import app.error2.ErrorHandler
import attendance.state2.ProcessFlowState
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import office.api.OfficeApi

class ReplaceCardViewModel(api: OfficeApi) :
    BaseAttendanceViewModel<ProcessFlowState, CompensateClockAction>(api) {

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. submit launches its own coroutine and
            // returns at once, so a second action can start a submission before the first one
            // finishes.
            actionFlow.collect(ResultCollector(this@ReplaceCardViewModel))
        }
    }

    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> {
        return api.getOutDetail()
    }

    override fun loadSubmitCount(staffId: String?) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.getCompensateSubmitCount(staffId)
                }
            }.onSuccess { result ->
                if (result.success) {
                    // A result whose success is false emits nothing, so the state stays as it was.
                    mutableStateFlow.emit(ProcessFlowState.SubmitCountLoaded(result.data))
                }
            }.onFailure {

            }
        }
    }

    fun submit(params: CompensateClockParams, attachments: List<Attachment>?) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    if (!attachments.isNullOrEmpty()) {
                        attachments.forEach { attachment ->
                            val isSuccess = uploadFilters(attachment)
                            // The first false result throws, which skips the remaining uploads and
                            // the API call and leads to onFailure.
                            if (!isSuccess) throw Exception("文件上传失败")
                        }
                        // This runs only after every upload succeeded. A null or empty list leaves
                        // attachmentList untouched.
                        params.attachmentList = attachments
                    }
                    api.submitCompensateClock(params)
                }
            }.onSuccess { result ->
                if (result.success) {
                    mutableStateFlow.emit(ProcessFlowState.Idle.instance)
                } else {
                    mutableStateFlow.emit(ProcessFlowState.Failed(result.message))
                }
            }.onFailure {
                val errMsg = ErrorHandler.instance.mapError(it).message
                // When the mapped error has no message, the fixed fallback text is used.
                mutableStateFlow.emit(ProcessFlowState.Failed(errMsg ?: "提交失败,请重试"))
            }
        }
    }

    private class ResultCollector(
        private val model: ReplaceCardViewModel
    ) : FlowCollector<CompensateClockAction> {

        override suspend fun emit(value: CompensateClockAction) {
            when (value) {
                is CompensateClockAction.CompensateClock -> {
                    model.submit(value.params, value.attachments)
                }
                else -> {}
            }
        }
    }
}
