/*
 * Turns actions from actionFlow into OfficeApi calls and publishes each outcome as a
 * RevocationLeaveState on mutableStateFlow. List loading pages through leave records and keeps the
 * last loaded page in currentPage. Loads are serialized with listMutex so paging stays consistent.
 * The flow-task preview, duration calculation and submission each run in their own coroutine and
 * make the call on the IO dispatcher. Each emits a success state only for a successful result with
 * non-null data, and otherwise a failure state carrying the server or mapped error message.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.ListAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.ruiyun.api.CancelPreviewRequest
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.VacationDataList
import com.privira.ruiyun.mvi.attendance.request.ApplyDataParam
import com.privira.ruiyun.mvi.attendance.request.VacationCancelCalcTime
import com.privira.ruiyun.mvi.attendance.request.VacationCancelSubmitParams
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.di2.UserSession
import attendance.state2.RevocationLeaveState

/**
 * 撤销请假 ViewModel
 */
class RevocationLeaveViewModel(val apiServices: OfficeApi) :
    BaseAttendanceViewModel<RevocationLeaveState, ListAction>(apiServices) {
    /**
     * Page number of the last page that returned records. A refresh resets it to 1. A load-more
     * asks for the next page but advances it only once records arrive, so a failed or empty
     * load-more retries from the same page.
     */
    var currentPage = 1 // 当前页
    /**
     * Held for the whole of each loadList request, so a refresh and a load-more cannot interleave
     * their reads and writes of currentPage.
     */
    private val listMutex = Mutex()

    init {
        // Collection lasts until viewModelScope is cancelled; actions not matched below fall to
        // else and are ignored.
        viewModelScope.launch {
            // Each action starts its own coroutine, so collecting never waits; list loads take
            // turns through a lock so one finishes before the next starts.
            actionFlow.collect { action ->
                when (action) {
                    is ListAction.LoadList -> loadList(false)
                    is ListAction.LoadListMore -> loadList(true)
                    is ListAction.ListClear -> {
                        //撤销请假提交之前
                        queryVacationCancelFlowTask()
                    }

                    is ListAction.VacationCancelSubmit -> {
                        //提交撤销请假
                        vacationCancelSubmit(action.params)
                    }

                    is ListAction.VacationCancelCalc -> {
                        //提交撤销请假前计算时长
                        vacationCancelCalcTime(action.params)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * 请假审批列表
     */
    private suspend fun listApplyData(param: ApplyDataParam): BaseResult<BaseListEntity<VacationDataList>>? {
        // Uses the logged-in user's code when staffId is null or empty. This mutates the caller's
        // param, and staffId stays null when no user info is available.
        if (param.staffId.isNullOrEmpty()) {
            val params = UserSession.getLoginUserInfo()
            param.staffId = params?.code
        }
        return apiServices.listVacationViewPage(param)
    }

    /**
     * 刷新列表
     * */
    private fun loadList(isMore: Boolean) {
        viewModelScope.launch {
            try {
                listMutex.withLock {
                withContext(Dispatchers.IO) {
                    // Example: with currentPage 2, a load-more requests page 3 and leaves
                    // currentPage at 2 until a response arrives. A refresh sets currentPage to 1
                    // first and requests page 1.
                    val currentTemp = if (isMore) {
                        currentPage + 1
                    } else {
                        currentPage = 1
                        currentPage
                    }
                    val param = ApplyDataParam().apply {
                        current = currentTemp
                        // Every list request carries this fixed keyword.
                        keyword = "审批通过"
                    }
                    val baseResult = listApplyData(param)
                    // Emission happens on the main dispatcher while the lock is still held, so the
                    // next load starts only after this state is emitted.
                    withContext(Dispatchers.Main) {
                        if (baseResult != null && baseResult.success) {
                            val bankBean = baseResult.data
                            val records = bankBean?.records
                            if (bankBean != null && !records.isNullOrEmpty()) {
                                // Takes the page number the server reports and falls back to the
                                // requested page when it is null.
                                currentPage = bankBean.current ?: currentTemp
                                // Example: current 3 with pages 3 gives endPage true; current 2
                                // with pages 3 gives false.
                                val endPage: Boolean = currentPage >= bankBean.pages
                                if (isMore) {
                                    mutableStateFlow.emit(RevocationLeaveState.VacationListMore(records, endPage))
                                } else {
                                    mutableStateFlow.emit(RevocationLeaveState.VacationListLoaded(records, endPage))
                                }
                            } else {
                                // With no records, a load-more reports an empty batch marked as
                                // the end. A refresh emits VacationReset instead of an empty
                                // loaded list.
                                if (isMore) {
                                    mutableStateFlow.emit(RevocationLeaveState.VacationListMore(emptyList(), true))
                                } else {
                                    mutableStateFlow.emit(RevocationLeaveState.VacationReset.INSTANCE)
                                }
                            }
                        } else {
                            // Handles both a null result and an unsuccessful one, with a default
                            // message when the server gives none.
                            val message = baseResult?.message ?: "加载失败，请重试"
                            mutableStateFlow.emit(RevocationLeaveState.VacationError(message))
                        }
                    }
                }
                }
            } catch (e: Throwable) {
                // withLock has already released the mutex by the time this runs. The default
                // message is used when the mapped error has none.
                val msg = ErrorHandler.mapError(e).message
                mutableStateFlow.emit(RevocationLeaveState.VacationError(msg ?: "加载失败，请重试"))
            }
        }
    }

    /**
     * 撤销请假流程加载
     */
    private fun queryVacationCancelFlowTask() {
        viewModelScope.launch {
            try {
                // Runs when ListAction.ListClear arrives.
                val result = withContext(Dispatchers.IO) {
                    apiServices.previewVacationCancelV1()
                }
                val data = result.data
                // A successful response with null data still counts as a failure and is reported
                // with the server's message.
                if (result.success && data != null) {
                    mutableStateFlow.emit(RevocationLeaveState.FlowTaskSuccess(data))
                } else {
                    mutableStateFlow.emit(RevocationLeaveState.FlowTaskFail(result.message))
                }
            } catch (e: Throwable) {
                val msg = ErrorHandler.mapError(e)
                mutableStateFlow.emit(RevocationLeaveState.FlowTaskFail(msg.msg))
            }
        }
    }

    /**
     * 撤销请假时长计算
     */
    private fun vacationCancelCalcTime(params: VacationCancelCalcTime) {
        viewModelScope.launch {
            try {
                // Same success rule as the flow preview: the success flag plus non-null data
                // yields CalcCancelTime, anything else yields CalcCancelTimeFail.
                val result = withContext(Dispatchers.IO) {
                    apiServices.calcVacationCancelTime(params)
                }
                val data = result.data
                if (result.success && data != null) {
                    mutableStateFlow.emit(RevocationLeaveState.CalcCancelTime(data))
                } else {
                    mutableStateFlow.emit(RevocationLeaveState.CalcCancelTimeFail(result.message))
                }
            } catch (e: Throwable) {
                val msg = ErrorHandler.mapError(e)
                mutableStateFlow.emit(RevocationLeaveState.CalcCancelTimeFail(msg.msg))
            }
        }
    }

    /**
     * 提交撤销请假
     */
    private fun vacationCancelSubmit(params: VacationCancelSubmitParams) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // 逐个上传附件，任一失败则中止提交
                    val attachmentList = params.attachmentList
                    // A null or empty list goes straight to submission. Otherwise the thrown
                    // exception skips submitVacationCancel entirely and reaches the catch below as
                    // CancelSubmitFail.
                    if (!attachmentList.isNullOrEmpty()) {
                        for (attachment in attachmentList) {
                            if (!uploadFilters(attachment)) {
                                throw Exception("文件上传失败")
                            }
                        }
                        params.attachmentList = attachmentList
                    }

                    apiServices.submitVacationCancel(params)
                }
                val data = result.data
                if (result.success && data != null) {
                    mutableStateFlow.emit(RevocationLeaveState.CancelSubmitSuccess(data))
                } else {
                    mutableStateFlow.emit(RevocationLeaveState.CancelSubmitFail(result.message))
                }
            } catch (e: Throwable) {
                // Upload failures and network errors both end here, mapped by ErrorHandler into
                // the message carried by CancelSubmitFail.
                val msg = ErrorHandler.mapError(e)
                mutableStateFlow.emit(RevocationLeaveState.CancelSubmitFail(msg.msg))
            }
        }
    }

    /**
     * taskId is ignored, so every call returns the same cancellation flow preview.
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> =
        apiServices.previewVacationCancelV1()

    /**
     * Precondition: payload must be a CancelPreviewRequest, otherwise the cast throws
     * ClassCastException to the caller.
     */
    override suspend fun <T> fetchProcessPreview(payload: T): BaseResult<ProcessDetail> =
        apiServices.previewVacationCancelProcess(payload as CancelPreviewRequest)
}
