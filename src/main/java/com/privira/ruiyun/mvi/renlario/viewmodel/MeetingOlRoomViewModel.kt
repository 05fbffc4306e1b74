/*
 * Looks up room reservations for a start and end time and publishes the outcome as a
 * RoomQueryResult. Action events go to OlRoomStateCollector, which calls queryOlMeetingRoom for
 * each QueryRoomInfo. That method checks the times, calls the API on the IO dispatcher, and emits
 * either the response data or a failure message.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.intent.RoomInfoEvent
import app.meeting2.RoomQueryResult
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.renlario.request.HwRoomRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class MeetingOlRoomViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<RoomQueryResult, RoomInfoEvent>() {

    init {
        viewModelScope.launch {
            actionFlow.collect(OlRoomStateCollector(this@MeetingOlRoomViewModel))
        }
    }


    suspend fun queryOlMeetingRoom(startTime: String?, endTime: String?) {
        // A null or empty bound fails at once with a fixed message and makes no API call.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            mutableStateFlow.emit(RoomQueryResult.QueryMeetingOlRoomFail("未选择会议开始或结束时间"))
            return
        }
        runCatching {
            withContext(Dispatchers.IO) {
                api.listHwRoomReservations(
                    HwRoomRequest(startTime = startTime, endTime = endTime)
                )
            }
        }.onSuccess { response ->
            if (response.success) {
                mutableStateFlow.emit(RoomQueryResult.QueryMeetingOlRoomSuccess(response.data))
            } else {
                mutableStateFlow.emit(RoomQueryResult.QueryMeetingOlRoomFail(response.message))
            }
        }.onFailure {
            // A thrown error becomes a failure whose text comes from ErrorHandler.mapError, rather
            // than being rethrown to the collector.
            mutableStateFlow.emit(RoomQueryResult.QueryMeetingOlRoomFail(ErrorHandler.mapError(it).msg))

        }
    }
}
