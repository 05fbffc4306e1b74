/*
 * Turns attendance actions into ProcessState updates for approval screens: detail loads, a paged
 * overtime batch list, revoking a process and transferring a sign task. One collector in init
 * reads actionFlow and sends each action to a handler, and every handler reports only by emitting
 * to mutableStateFlow. Detail loads run in their own coroutines. Revoke and transfer suspend the
 * collector until they finish. currentPage and loadGeneration are shared across list loads, so a
 * refresh restarts paging and causes results from earlier loads to be dropped.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.AttendanceAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.BaseProcess
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.request.OTViewPageParams
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam
import com.privira.ruiyun.mvi.attendance.request.RevokeProcessParam
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import attendance.state2.ProcessState
import attendance.state2.ProcessState.Error
import attendance.state2.ProcessState.Initial
import attendance.state2.ProcessState.LoadDetail
import attendance.state2.ProcessState.LoadList
import attendance.state2.ProcessState.LoadListMore
import attendance.state2.ProcessState.OptFlowFail
import attendance.state2.ProcessState.RevokeFail
import attendance.state2.ProcessState.RevokeSuccess
import attendance.state2.ProcessState.TranSignSuccess

/**
 * Loads process details and process lists, and handles revoking and transferring signatures.
 */
class BaseProcessViewModel(
    val apiServices: OfficeApi
) : BaseDispatchViewModel<ProcessState, AttendanceAction>() {

    /**
     * Last page number the list has taken in; a load-more asks for the page after it.
     */
    var currentPage = 0
    /**
     * Raised by each refresh; a list load whose captured value no longer matches it emits nothing.
     */
    private var loadGeneration = 0

    init {
        // Actions are handled in the order they arrive; a handler that suspends holds back the
        // next action until it returns.
        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    is AttendanceAction.ReplaceCardDetailLoad -> detailLoad { apiServices.getReplaceCardProcessDetail(action.id) }
                    is AttendanceAction.OtDetailLoad -> detailLoad { apiServices.getOtDetail(action.id) }
                    is AttendanceAction.OtBatchDetailLoad -> detailLoad { apiServices.getBatchOtDetail(action.id) }
                    is AttendanceAction.WorkOutDetailLoad -> detailLoad { apiServices.getOutDetail(id = action.id) }
                    is AttendanceAction.AskLeaverDetailLoad -> detailLoad { apiServices.getVacationProcess(action.id) }
                    is AttendanceAction.TravelDetailLoad -> detailLoad { apiServices.getTravelDetail(action.id) }
                    is AttendanceAction.TravelFeedbackDetailLoad -> detailLoad { apiServices.getTripFeedbackDetail(action.id) }
                    is AttendanceAction.TravelAdjDetailLoad -> detailLoad { apiServices.getTravelAdjustDetail(action.id) }
                    is AttendanceAction.RevocationCancelDetailLoad -> detailLoad { apiServices.getVocationCancelDetail(action.id) }
                    is AttendanceAction.TakeTaxiDetailLoad -> detailLoad { apiServices.getTaxiDetail(action.id) }

                    is AttendanceAction.LoadList -> {
                        // A refresh resets paging to the first page.
                        loadList(action.id, false)
                    }

                    is AttendanceAction.LoadListMore -> {
                        loadList(action.id, true)
                    }

                    is AttendanceAction.RevokeProcess -> {
                        // Awaited inline, so later actions wait until the revoke result has been
                        // emitted.
                        revokeProcess(action.id)
                    }

                    is AttendanceAction.TranSignature -> {
                        // Awaited inline like revoke.
                        tranSignature(action)
                    }

                    is AttendanceAction.AddSignature2 -> {
                    }
                }
            }
        }
        // Runs once the collector coroutine has been launched, so paging starts from page 1.
        currentPage = 1
    }

    /**
     * Each detail action passes only its API call; the shared handling of the result lives here.
     */
    private suspend fun <T : BaseProcess> detailLoad(apiRequest: suspend () -> BaseResult<T>) {
        // Starts a separate coroutine so the collector moves on at once; several detail loads can
        // therefore overlap and emit in whatever order they finish.
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    apiRequest()
                }
            }.onSuccess {
                // Detail is shown only when the server reports success and returns data; anything
                // else becomes Error.
                if (it.success && it.data != null) {
                    // With no processDetail the data is emitted as it is, with no cc entry added.
                    it.data!!.processDetail?.let {
                        // Append the cc recipients as an extra audit entry
                        val ccPerson = it.ccPerson
                        // The cc entry is added even when ccPerson is null, and then holds an
                        // empty user list.
                        val auditInfo = ProcessAuditInfo(true)
                        val saList = arrayListOf<AuditUser>()
                        ccPerson?.forEach {
                            saList.add(AuditUser(userInfo = it))
                        }
                        auditInfo.auditUserList = saList
                        // A missing or empty list is replaced by a new ArrayList, so the cc entry
                        // always ends up last.
                        if (it.processAuditInfo.isNullOrEmpty()) {
                            it.processAuditInfo = arrayListOf<ProcessAuditInfo>()
                        }
                        (it.processAuditInfo as MutableList<ProcessAuditInfo>).add(auditInfo)
                    }
                    // Emits the same data object that was changed above.
                    mutableStateFlow.emit(LoadDetail(it.data!!))
                } else {
                    // A missing server message becomes an empty string.
                    mutableStateFlow.emit(Error(it.message ?: ""))
                }
            }.onFailure {
                // Thrown errors go through ErrorHandler, and a fixed text is used when the mapped
                // error has no message.
                mutableStateFlow.emit(
                    Error(
                        ErrorHandler.instance.mapError(it).message ?: "加载失败"
                    )
                )
            }
        }
    }

    /**
     * Called from the collector; its result is reported only through RevokeSuccess or RevokeFail.
     */
    suspend fun revokeProcess(id: String) {
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                apiServices.revokeFlow(RevokeProcessParam(id))
            }
        }.onSuccess {
            // The revoked id is passed back so the UI can tell which item succeeded.
            if (it.success) {
                mutableStateFlow.emit(RevokeSuccess(id))
            } else {
                // Server code 30002 is passed on as a flag so the UI can handle that case on its
                // own. The mapped exception's code is checked against the same value, as a
                // string.
                mutableStateFlow.emit(RevokeFail(it.message ?: "", it.code == 30002))
            }
        }.onFailure {
            val error = ErrorHandler.instance.mapError(it)
            mutableStateFlow.emit(
                RevokeFail(
                    error.message ?: "", error.code == "30002"
                )
            )
        }
    }

    /**
     * Sends the process instance, task and proxy user to the server for a sign transfer.
     */
    suspend fun tranSignature(action: AttendanceAction.TranSignature) {
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                apiServices.transferTaskSign(
                    ProcessInfoParam(
                        processInstanceId = action.processInstanceId,
                        taskId = action.taskId,
                        proxyUserId = action.proxyUserId
                    )
                )
            }
        }.onSuccess {
            // Success carries the taskId of the action, not anything from the server.
            if (it.success) {
                mutableStateFlow.emit(TranSignSuccess(action.taskId))
            } else {
                // Follows the same 30002 rule as revoke, but failures are reported as OptFlowFail.
                mutableStateFlow.emit(OptFlowFail(it.message ?: "", it.code == 30002))
            }
        }.onFailure {
            val error = ErrorHandler.instance.mapError(it)
            mutableStateFlow.emit(
                OptFlowFail(
                    error.message ?: "", error.code == "30002"
                )
            )
        }
    }


    /**
     * Loads 10 records per page; isMore false restarts from page 1, and isMore true asks for
     * currentPage + 1.
     */
    fun loadList(id: String, isMore: Boolean) {
        viewModelScope.launch {
            // A refresh drops the results of the loads started before it.
            val generation = if (isMore) loadGeneration else ++loadGeneration
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // Example: with currentPage 3, a load-more requests page 4.
                    val page = if (isMore) {
                        currentPage + 1
                    } else {
                        // Reset before the request, so a failed refresh still leaves paging at 1.
                        currentPage = 1
                        1
                    }
                    val params = OTViewPageParams()
                    params.id = id
                    params.size = 10
                    params.current = page
                    val result = apiServices.listBatchOtPage(params)
                    // The result is checked and emitted on the main thread.
                    withContext(Dispatchers.Main) {
                        // Example: refresh A takes generation 1 and refresh B takes 2; when A's
                        // reply arrives, 1 != 2 and it is dropped. A load-more started after B
                        // shares generation 2 and is kept.
                        if (generation != loadGeneration) return@withContext
                        if (result != null && result.success) {
                            // Both a null body and an empty page count as no records.
                            if (result.data != null && !result.data?.records.isNullOrEmpty()) {
                                // The page number reported by the server takes the place of the
                                // one that was asked for, which is kept when it reports none.
                                currentPage = result.data?.current ?: page
                                // Example: the server reports current 4 and pages 4, so isLast is
                                // true and the UI can stop asking for more.
                                val isLast = currentPage >= result.data?.pages!!
                                if (isMore) {
                                    mutableStateFlow.emit(LoadListMore(result.data!!.records!!, isLast))
                                } else {
                                    mutableStateFlow.emit(
                                        LoadList(
                                            result.data!!.total, result.data!!.records!!, isLast
                                        )
                                    )
                                }
                            } else {
                                // An empty load-more page is marked as the last one.
                                if (isMore) {
                                    mutableStateFlow.emit(LoadListMore(emptyList(), true))
                                } else {
                                    // An empty refresh sends the state back to Initial rather than
                                    // to an empty list.
                                    mutableStateFlow.emit(Initial)
                                }
                            }
                        } else {
                            // A null or unsuccessful result becomes Error, with a fixed fallback
                            // text.
                            mutableStateFlow.emit(Error(result?.message ?: "加载失败，请重试"))
                        }
                    }
                }
            }.onFailure {
                // Exceptions from a load that is no longer current are dropped, just as its
                // results are.
                if (generation == loadGeneration) {
                    mutableStateFlow.emit(
                        Error(
                            ErrorHandler.instance.mapError(it).message ?: "加载失败，请重试"
                        )
                    )
                }
            }
        }
    }
}
