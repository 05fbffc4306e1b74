/*
 * Turns filter actions into office API calls and publishes the results as list states. The init
 * block routes ApplyFilter to room loading and ClearFilter to city loading. Each loader runs its
 * request on the IO dispatcher inside viewModelScope and emits into the shared mutable state flow.
 */
package com.privira.ruiyun.mvi.meetingselect.viewmodel

import androidx.lifecycle.viewModelScope
import app.meetingroom.state.MeetingRoomFilterAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.FilterMeetingRoomListRequestParams
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import state.MeetingRoomListState

class MeetingRoomListViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<MeetingRoomListState, MeetingRoomFilterAction>() {

    init {
        viewModelScope.launch {
            // Each handler only launches a coroutine and returns, so requests can overlap and
            // their states arrive in completion order.
            actionFlow.collect { action ->
                when (action) {
                    is MeetingRoomFilterAction.ApplyFilter -> loadRoomList(action.filterRequest)
                    is MeetingRoomFilterAction.ClearFilter -> loadCityList()
                }
            }
        }
    }


    fun loadCityList() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.listCityDetails()
                }
            }.onSuccess {
                val data = it.data
                // A thrown error, an unsuccessful response or null data emits nothing, so the
                // previous state stays on screen.
                if (it.success && data != null) {
                    mutableStateFlow.emit(
                        MeetingRoomListState.CityListLoaded(data)
                    )
                }
            }
        }
    }


    fun loadRoomList( filterRequest: FilterMeetingRoomListRequestParams) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {

                    // "全国" (nationwide) means no city filter
                    if (filterRequest.cityInfo.equals("全国", false)) {
                        // This clears the field on the passed object itself, so the caller also
                        // sees null afterwards.
                        filterRequest.cityInfo = null
                    }
                    api.listFilteredMeetingRooms(filterRequest)
                }
            }.onSuccess { resp ->
                if (resp.success) {
                    // Schedules from every room are merged into one list, e.g. rooms holding 2 and
                    // null schedules yield 2 entries.
                    val list = buildList {
                        resp.data?.forEach { vo ->
                            vo.meetingRoomScheduleVOList?.forEach { futureSchedule ->
                                add(futureSchedule)
                            }
                        }
                    }
                    mutableStateFlow.emit(MeetingRoomListState.RoomListLoaded(list))
                } else {
                    mutableStateFlow.emit(MeetingRoomListState.Failure("查询会议室失败"))
                }
            }.onFailure {
                // Thrown errors such as network failures are turned into a message for the Failure
                // state.
                val ex = ErrorHandler.instance.mapError(it)
                mutableStateFlow.emit(MeetingRoomListState.Failure(ex.msg))
            }
        }
    }
}
