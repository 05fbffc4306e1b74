/*
 * Turns schedule operations from the screen into network calls and reports each outcome as a
 * ScheduleDetailEvent. The init block collects actionFlow and hands each operation to one of four
 * handlers. Each handler starts its own coroutine, calls OfficeApi on the IO dispatcher, then
 * switches to Main to emit into mutableStateFlow. A reply counts as success only when its success
 * flag is true; any other reply, and any thrown error, becomes an error event.
 */
package com.privira.ruiyun.mvi.schedule.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.schedule.model.AcceptScheduleParams
import com.privira.ruiyun.mvi.schedule.model.CancelScheduleParams
import com.privira.ruiyun.mvi.schedule.model.RefuseScheduleParams
import id.ScheduleDetailEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import schedule.ScheduleOperation

/**
 * The api is the only constructor dependency; actionFlow and mutableStateFlow are used here but
 * not declared in this class.
 */
class ScheduleDetailViewModel(val api: OfficeApi) : BaseDispatchViewModel<ScheduleDetailEvent, ScheduleOperation>() {

    init {
        // Route each incoming operation to its handler
        viewModelScope.launch {
            // collect suspends for the life of viewModelScope, but each handler launches its own
            // coroutine and returns at once. A slow request therefore never holds up the next
            // operation, and several requests can run at the same time and finish in any order.
            actionFlow.collect {
                when (it) {
                    is ScheduleOperation.ScheduleDetail2 -> loadScheduleDetail(it.id)
                    is ScheduleOperation.CancelSchedule -> cancelSchedule(it.id, it.cancelType)
                    is ScheduleOperation.AcceptSchedule -> acceptSchedule(it.id, it.acceptType)
                    is ScheduleOperation.RefuseSchedule -> refuseSchedule(it.id, it.refuseType)
                }
            }
        }
    }

    private fun acceptSchedule(id: Long, acceptType: Int) {
        viewModelScope.launch {
            try {
                // The request runs on IO, and the nested switch to Main below puts the emit on the
                // main thread.
                withContext(Dispatchers.IO) {
                    val result = api.acceptSchedule(AcceptScheduleParams(id, acceptType))
                    withContext(Dispatchers.Main) {
                        // A null result, a false success or a null success all take the else
                        // branch. The message falls back to the fixed retry text when either the
                        // result or its message is null.
                        if (result?.success == true) {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleAccepted(""))
                        } else {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(result?.message ?: "加载失败，请重试"))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Exceptions from the request or from the emit inside the try are mapped through
                // ErrorHandler. Only the mapped message reaches the screen, with the same fixed
                // fallback text when it has none.
                val error = ErrorHandler.instance.mapError(e)
                mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(error.message ?: "加载失败，请重试"))
            }
        }
    }

    private fun cancelSchedule(id: Long, cancelType: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.cancelSchedule(CancelScheduleParams(id, cancelType))
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            // Success carries an empty string, as it does in the accept and refuse
                            // handlers.
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleCanceled(""))
                        } else {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(result?.message ?: "加载失败，请重试"))
                        }
                    }
                }
            } catch (e: Throwable) {
                val error = ErrorHandler.instance.mapError(e)
                mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(error.message ?: "加载失败，请重试"))
            }
        }
    }

    private fun loadScheduleDetail(id: Long) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.getScheduleDetail(id)
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            // Both branches emit LoadScheduleDetailSuccess with result.data, so a
                            // successful reply with no data still reports success, carrying null.
                            if (null == result.data) {
                                mutableStateFlow.emit(ScheduleDetailEvent.LoadScheduleDetailSuccess(null))
                            } else {
                                mutableStateFlow.emit(ScheduleDetailEvent.LoadScheduleDetailSuccess(result.data))
                            }
                        } else {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(result?.message ?: "加载失败，请重试"))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Unlike the other three handlers, a thrown error here emits
                // LoadScheduleDetailError with the whole mapped error, while a failed reply above
                // still gives the generic error with a message.
                mutableStateFlow.emit(ScheduleDetailEvent.LoadScheduleDetailError(ErrorHandler.instance.mapError(e)))
            }
        }
    }

    private fun refuseSchedule(id: Long, refusedType: Int) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Follows the same pattern as acceptSchedule; refusedType is sent unchanged
                    // inside RefuseScheduleParams.
                    val result = api.refuseSchedule(RefuseScheduleParams(id, refusedType))
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleRefused(""))
                        } else {
                            mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(result?.message ?: "加载失败，请重试"))
                        }
                    }
                }
            } catch (e: Throwable) {
                val error = ErrorHandler.instance.mapError(e)
                mutableStateFlow.emit(ScheduleDetailEvent.ScheduleDetailGenericError(error.message ?: "加载失败，请重试"))
            }
        }
    }
}
