/*
 * Turns each date-range action into a clock-record request and publishes a RecordsState.
 * loadRecord runs the API call on the IO dispatcher, then emits LoadRecordsSuccess with the data
 * or LoadRecordsFail with a message.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.AttendanceRangeAction
import app.error2.ErrorHandler
import attendance.state2.RecordsState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.ClockListRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class RecordDetailViewModel(val api: OfficeApi): BaseDispatchViewModel<RecordsState, AttendanceRangeAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect {
                when(it) {
                    is AttendanceRangeAction.AttendanceRange -> {
                        loadRecord(it.attendanceStartDate, it.attendanceEndDate)
                    }
                }
            }
        }
    }

    private fun loadRecord(startDate: String, endDate: String) {
        viewModelScope.launch {
            val result = runCatching {
                // viewModelScope runs on the main thread, so the request is moved to
                // Dispatchers.IO and only the emit happens back on the main thread.
                withContext(Dispatchers.IO) {
                    api.listClockRecords(ClockListRequestParams(startDate, endDate))
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // A reply flagged successful but with null data is also treated as a failure and
                // carries the server's message.
                if(response.success && response.data != null) {
                    mutableStateFlow.emit(RecordsState.LoadRecordsSuccess(response.data))
                } else {
                    mutableStateFlow.emit(RecordsState.LoadRecordsFail(response.message))
                }
            } else {
                // A thrown error is mapped to a message, with a fixed fallback text when that
                // message is null.
                val errorResp = ErrorHandler.instance.mapError(result.exceptionOrNull() !!)
                mutableStateFlow.emit(RecordsState.LoadRecordsFail(errorResp.message ?: "查询打卡明细失败"))
            }
        }
    }
}
