/*
 * Handles actions for an out-of-office application, dispatching them from the shared action flow
 * to either submission or duration calculation. Submission uploads any attachments and calls the
 * submit endpoint on the IO dispatcher, then reports the outcome as a ProcessFlowState on
 * processFlowEvents. Duration calculation sends the requested time range and either emits a
 * ShowOutHour effect or shows a toast. The two fetch overrides supply the audit-user preview and
 * the process preview used by the base class.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.WorkOutAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.net.model.BaseResult
import com.privira.ruiyun.api.OutPreviewRequest
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CalcOutHourParams
import com.privira.ruiyun.mvi.attendance.request.WorkOutSubmitParams
import com.privira.ruiyun.mvi.main.model.Attachment
import app.toast.AppToastUtils
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import attendance.state2.AttendanceEffect
import attendance.state2.ProcessFlowState

/**
 * 外出申请ViewModel
 *
 * 处理外出申请相关的MVI事件和业务逻辑
 */
class WorkOutViewModel(api: OfficeApi) :
    BaseAttendanceViewModel<AttendanceEffect, WorkOutAction>(api) {
    /**
     * The collection starts once when the view model is created and runs for as long as
     * viewModelScope lives; action types other than submit and range are ignored.
     */
    init {
        viewModelScope.launch {
            // 分发外出相关的操作
            actionFlow.collect { action ->
                when (action) {
                    is WorkOutAction.WorkOutSubmit -> WorkOutData(action.params, action.attachments)
                    is WorkOutAction.WorkOutRange -> calcOutHour(action)
                    else -> {}
                }
            }
        }
    }

    /**
     * 获取外出流程详情
     */
    override suspend fun fetchFlowTask(
        taskId: String?
    ): BaseResult<ProcessDetail> {
        // taskId is not used, so every call returns the same audit-user preview.
        return api.previewOutAuditUser()
    }

    fun onProcessDetailLoaded(
        processId: String
    ) {
        // 外出流程不需要额外配置
    }

    /**
     * 预览外出流程
     */
    override suspend fun <T> fetchProcessPreview(
        payload: T
    ): BaseResult<ProcessDetail> {
        // Callers must pass an OutPreviewRequest; any other payload type fails the cast with a
        // ClassCastException.
        return api.previewOutProcess(payload as OutPreviewRequest)
    }

    /**
     * 提交外出流程
     */
    fun WorkOutData(
        out: WorkOutSubmitParams,
        files: List<Attachment>?
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // 1. 上传附件
                    files?.let { fileList ->
                        if (fileList.isNotEmpty()) {
                            // all stops at the first failed upload, so later files are not
                            // uploaded, and the thrown exception is routed to onFailure; a null or
                            // empty list leaves attachmentList unchanged.
                            val success = fileList.all { uploadFilters(it) }
                            if (!success) throw Exception("文件上传失败")
                            out.attachmentList = fileList.toMutableList()
                        }
                    }
                    // 2. 调用提交接口
                    api.submitOutProcess(out)
                }
            }.onSuccess { result ->
                if (result.success) processFlowEvents.emit(ProcessFlowState.Idle.instance)
                else processFlowEvents.emit(ProcessFlowState.Failed(result.message))
            }.onFailure {
                // Uses the mapped error message, falling back to a generic retry prompt when that
                // message is null.
                val exception = ErrorHandler.instance.mapError(it)
                processFlowEvents.emit(ProcessFlowState.Failed(exception.message ?: "提交失败,请重试"))
            }
        }
    }

    fun calcOutHour(calcOtHour: WorkOutAction.WorkOutRange) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A null code is sent as an empty string, and dots in the times become dashes,
                    // so a time written as yyyy.MM.dd is sent as yyyy-MM-dd.
                    val calcParam = CalcOutHourParams(
                        calcOtHour.code ?: "",
                        calcOtHour.outStartTime.replace(".", "-"),
                        calcOtHour.outEndTime.replace(".", "-")
                    )
                    api.calcOutHour(calcParam)
                }
            }.onSuccess { result ->
                val hour = result.data
                // Null data is treated as a failed calculation and reported by toast instead of an
                // effect.
                if (hour != null) {
                    mutableStateFlow.emit(AttendanceEffect.ShowOutHour(hour.toString()))
                } else {
                    AppToastUtils.show(result.message ?: "时长计算失败")
                }
            }.onFailure {
                // Exceptions from the request are mapped and shown by toast; no effect is emitted
                // for them.
                val exception = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(exception.message ?: "时长计算失败")
            }
        }
    }
}
