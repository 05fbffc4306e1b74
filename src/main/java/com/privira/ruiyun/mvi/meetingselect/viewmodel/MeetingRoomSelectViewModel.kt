/*
 * Listens for incoming events and, depending on their type, asks the API for meeting room details
 * or for the city list on the IO dispatcher, then publishes the outcome as an action on
 * mutableStateFlow. A room query always ends in either a loaded list or an error message, while
 * the city query emits only on success. Every request runs in viewModelScope, so pending work
 * stops when the view model is cleared.
 */
package com.privira.ruiyun.mvi.meetingselect.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.MeetingRoomListRequestParams
import app.error2.ErrorHandler
import app.meetingroom.state.RoomListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.RoomListAction

class MeetingRoomSelectViewModel(val api:OfficeApi) :
    BaseDispatchViewModel<RoomListAction, RoomListState>() {

        init {
            viewModelScope.launch {
                // One collector started at construction handles events in arrival order; each
                // branch only launches a coroutine, so a slow request does not hold up the next
                // event, and events of other types are ignored.
                actionFlow.collect { event ->
                    when (event) {
                        is RoomListState.RoomItem -> loadRoomList(
                            event.roomId, event.roomName, event.date, event.capacity, event.startTime, event.status, event.remark
                        )
                        is RoomListState.RoomListEmpty -> loadCityList()
                    }
                }
            }
        }

    /**
     * Arguments are bound by position from the event fields in the call above, so that call's
     * order decides what each parameter receives.
     */
    private fun loadRoomList(startTime:String?,
                             endTime:String?,
                             city: String?,
                             repeatEnum: Int?,
                             definedEndDate: String?,
                             type:Int?,
                             meetingId:String?
                             ){
            if(startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return

            viewModelScope.launch {
                // runCatching turns any exception from the request, including one thrown inside
                // the IO context, into the onFailure branch, where ErrorHandler maps it to a
                // message.
                runCatching {
                    // "全国" (nationwide) means no city filter
                    val realDate = if (city == "全国") null else city
                    withContext(Dispatchers.IO) {
                        api.listMeetingRoomDetails(
                            MeetingRoomListRequestParams(startTime,endTime,realDate, repeatEnum, definedEndDate,type,meetingId)
                        )
                    }
                }.onSuccess { result ->
                    if(result.success){
                        mutableStateFlow.emit(
                            RoomListAction.RoomListLoaded(result.data)
                        )
                    }else{
                        // A response whose success flag is false gets this fixed text; nothing
                        // from the response body is used.
                        mutableStateFlow.emit(
                            RoomListAction.ErrorMessage("查询会议室失败")
                        )
                    }
                }.onFailure { error ->
                    mutableStateFlow.emit(
                        RoomListAction.ErrorMessage(ErrorHandler.mapError(error).msg)
                    )
                }
            }
    }

    private fun loadCityList(){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO){
                    api.listCityDetails()
                }
            }.onSuccess { result->
                val list = result.data
                // Both the success flag and a non-null list are needed; otherwise nothing is
                // emitted, just as when the request throws.
                if(result.success && list!=null){
                    mutableStateFlow.emit(RoomListAction.CityListLoaded(list))
                }
            }.onFailure {
                // failures while loading the city list are ignored
            }
        }
    }

}
