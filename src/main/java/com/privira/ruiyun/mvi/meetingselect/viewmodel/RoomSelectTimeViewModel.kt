/*
 * Turns items from actionFlow into OfficeApi calls and publishes results on mutableStateFlow. The
 * init collector sends a LoadSchedule item to checkScheduledInfos and a ScheduleLoaded item to
 * getMeetingRoomTime. Each call gets its own coroutine on viewModelScope, so calls can overlap.
 * Calls run on Dispatchers.IO, and failed or unsuccessful responses emit nothing.
 */
package com.privira.ruiyun.mvi.meetingselect.viewmodel

import androidx.lifecycle.viewModelScope
import app.meetingroom.state.ScheduleState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.ScheduledInfoListRequestParams
import action.ScheduleAction
import office.api.OfficeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomSelectTimeViewModel(val api: OfficeApi) : BaseDispatchViewModel<ScheduleAction, ScheduleState>() {
    init {
        // The collector runs as long as viewModelScope does, and items of any type the when does
        // not match are ignored.
        viewModelScope.launch {
            actionFlow.collect {
                when(it){
                    is ScheduleState.LoadSchedule -> {
                        getMeetingScheduledInfo(it.request)
                    }

                    is ScheduleState.ScheduleLoaded -> {
                        getMeetingRoomTime(it.meetingRoomId, it.date)
                    }
                }
            }
        }
    }

    private fun getMeetingRoomTime(meetingRoomId: String, date: String) {
        viewModelScope.launch {
            // runCatching turns any thrown error into null, so a failed call is dropped without
            // emitting.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.getMeetingRoomTime(meetingRoomId, date)
                }
            }.getOrNull()

            result?.takeIf {
                it.success
            }?.let {
                mutableStateFlow.emit(ScheduleAction.ScheduleLoaded(it.data?.myInvalidTime, it.data?.otherInvalidTime))
            }
        }
    }

    private fun getMeetingScheduledInfo(request: ScheduledInfoListRequestParams) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.checkScheduledInfos(request)
                }
            }.getOrNull()

            result?.takeIf {
                it.success
            }?.let {
                // Unlike the room-time path, a successful response with null data emits nothing
                // here.
                it.data?.let {
                    mutableStateFlow.emit(ScheduleAction.LoadSchedule(it))
                }
            }
        }
    }
}
