/*
 * Runs the keyword search and the mark-as-read call for an approval list, driven by actions
 * collected from actionFlow in init. Argument actions reach search, which picks request parameters
 * from searchType and statusFilter, calls listApprovalTasks on the IO dispatcher, and emits
 * results, counts or errors to mutableStateFlow. Read-state actions reach sendReadStatefun, which
 * calls markFlowRead and emits MarkReadSuccess or shows a toast. Both fields are read each time
 * search runs, so setting them before dispatching an action changes the next request.
 */
package com.privira.ruiyun.mvi.approval.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import approval.ApprovalAction
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams
import attendance.state.LoadState
import office.api.OfficeApi
import app.toast.AppToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApprovalSearchViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<LoadState, ApprovalAction>() {
    var statusFilter: Int? = null
    /**
     * Chooses the request branch in search; the default 1 uses readFlag "2" with type 1.
     */
    var searchType: Int = 1

    init {
        viewModelScope.launch {
            // Search actions are debounced by 500 ms; read-state actions are passed on at once.
            actionFlow.debounce { if (it is ApprovalAction.ReadStateAction) 0L else 500L }.collect {
                when (it) {
                    is ApprovalAction.ArgsAction -> {
                        search(it.args)
                    }

                    is ApprovalAction.ReadStateAction -> {
                        sendReadStatefun(it.processInstanceId)
                    }
                }
            }
        }
    }

    fun search(keyWord: String) {
        viewModelScope.launch {

            val resultRequest = runCatching {
                withContext(Dispatchers.IO) {
                    // Types 1–3 query readFlag "2" with the list type; 21 searches my submissions
                    // (readFlag "1") by keyword; others list my submissions without the keyword.
                    when (searchType) {
                        1, 2, 3 -> {
                            // A null statusFilter is sent as a null flowStatus.
                            api.listApprovalTasks(ApprovalSubmitParams(readFlag = "2", type = searchType, content = keyWord, flowStatus = statusFilter))
                        }

                        21 -> {
                            api.listApprovalTasks(ApprovalSubmitParams(readFlag = "1", content = keyWord, flowStatus = statusFilter))
                        }

                        else -> {
                            api.listApprovalTasks(ApprovalSubmitParams(readFlag = "1", flowStatus = statusFilter))
                        }
                    }
                }
            }
            // Only a returned response with success true is handled; empty or null records emit
            // Loading instead of a result, and non-empty records emit the list first and then the
            // total.
            resultRequest.getOrNull()?.takeIf { it.success }?.run {
                if (data?.records.isNullOrEmpty()) {
                    mutableStateFlow.emit(LoadState.Loading)
                } else {
                    mutableStateFlow.emit(LoadState.LoadResult(data?.records!!))
                    mutableStateFlow.emit(LoadState.LoadResultCount(data?.total!!))
                }
            }
            // Any exception thrown by the call is mapped through ErrorHandler and emitted as Error
            // with its msg; a response with success false emits nothing.
            resultRequest.exceptionOrNull()?.let {
                mutableStateFlow.emit(LoadState.Error(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }

    /**
     * 发送阅读状态
     */
    fun sendReadStatefun(processInstanceId: String) {
        viewModelScope.launch {
            val resultRequest = runCatching {
                withContext(Dispatchers.IO) {
                    api.markFlowRead(processInstanceId)
                }
            }
            // Only data equal to true counts as success; false or null emits nothing and shows no
            // toast.
            resultRequest.getOrNull()?.takeIf { it.data == true }?.let {
                //阅读状态跟新成功
                mutableStateFlow.emit(LoadState.MarkReadSuccess)
            }
            resultRequest.exceptionOrNull()?.let {
                // Uses the mapped message, or the fixed fallback text when that message is null.
                AppToastUtils.showToast(ErrorHandler.instance.mapError(it).message ?: "阅读状态提交失败")
            }
        }
    }

    companion object {

    }
}
