/*
 * Loads, shares and deletes meeting video records through OfficeApi and publishes each outcome as
 * a MeetingShareState on mutableStateFlow. The init block hands actionFlow to
 * RecordIntentCollector, which calls one of the suspend request methods below for each action.
 * Every request method wraps its API call in runCatching, so a thrown exception becomes a state
 * carrying the message from ErrorHandler.mapError instead of ending the collecting coroutine. Each
 * method picks its own states for unsuccessful responses and for exceptions.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.VideoAction
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordItem
import com.privira.ruiyun.mvi.renlario.request.MeetingShareParams
import app.error2.ErrorHandler
import kotlinx.coroutines.launch
import office.api.OfficeApi
import app.meeting2.MeetingShareState

class MeetingRecordViewModel(private val api: OfficeApi) :
    BaseDispatchViewModel<MeetingShareState, VideoAction>() {

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared, and
        // because the collector suspends per action, actions are processed one after another.
        viewModelScope.launch {
            actionFlow.collect(RecordIntentCollector(this@MeetingRecordViewModel))
        }
    }

    suspend fun getMeetingRecord(meetingId: String) {
        // An unsuccessful response and a null or empty list both yield Empty; only a thrown
        // exception yields Failure.
        runCatching { api.listMeetingVideoRecords(meetingId) }.onSuccess { res ->
            if (res.success) {
                if (res.data.isNullOrEmpty()) {
                    mutableStateFlow.emit(MeetingShareState.Empty)
                } else {
                    mutableStateFlow.emit(MeetingShareState.RecordList(res.data as? MutableList<MeetingVideoRecordItem>))
                }
            } else {
                mutableStateFlow.emit(MeetingShareState.Empty)
            }
        }.onFailure { error ->
            mutableStateFlow.emit(MeetingShareState.Failure(ErrorHandler.mapError(error).msg))
        }
    }

    suspend fun getMeetingRecordDetail(recordId: String) {
        // Unlike the list request, an unsuccessful response, a missing payload and an exception
        // all report Error, the first two with the server message.
        runCatching { api.getMeetingVideoRecordDetail(recordId) }.onSuccess { res ->
            if (res.success) {
                if (res.data != null) {
                    mutableStateFlow.emit(MeetingShareState.DetailLoaded(res.data))
                } else {
                    mutableStateFlow.emit(MeetingShareState.Error(res.message))
                }
            } else {
                mutableStateFlow.emit(MeetingShareState.Error(res.message))
            }
        }.onFailure { error ->
            mutableStateFlow.emit(MeetingShareState.Error(ErrorHandler.mapError(error).msg))
        }
    }

    suspend fun getMeetingShareRecord(recordId: String) {
        runCatching { api.getMeetingRecordShare(recordId) }.onSuccess { res ->
            if (res.success) {
                val data = res.data
                // Empty is chosen only when a payload exists with no records; a null payload still
                // goes to ShareLoaded with null data.
                if (data != null && data.records.isNullOrEmpty()) {
                    mutableStateFlow.emit(MeetingShareState.Empty)
                } else {
                    mutableStateFlow.emit(MeetingShareState.ShareLoaded(res.data))
                }
            } else {
                mutableStateFlow.emit(MeetingShareState.Empty)
            }
        }.onFailure { error ->
            mutableStateFlow.emit(MeetingShareState.Failure(ErrorHandler.mapError(error).msg))
        }
    }

    suspend fun getMeetingVideoShare(recordIds: List<String>, optType: Int) {
        // optType is not sent to the server; it is only copied into ShareViewState so the receiver
        // can tell which operation asked for the share.
        runCatching { api.shareMeetingRecord(MeetingShareParams(recordIds = recordIds)) }.onSuccess {  res ->
            if (res.success) {
                mutableStateFlow.emit(MeetingShareState.ShareViewState(res.data, optType))
            } else {
                mutableStateFlow.emit(MeetingShareState.ShareError(res.message))
            }
        }.onFailure { error ->
            mutableStateFlow.emit(MeetingShareState.ShareError(ErrorHandler.mapError(error).msg))
        }
    }

    suspend fun meetingVideoDelete(recordIds: List<String>) {
        runCatching { api.deleteMeetingRecord(MeetingShareParams(recordIds = recordIds)) }.onSuccess {  res ->
            if (res.success) {
                // The state echoes the requested ids rather than anything from the response, so
                // the screen can drop exactly those items.
                mutableStateFlow.emit(MeetingShareState.DeleteSuccess(recordIds))
            } else {
                mutableStateFlow.emit(MeetingShareState.DeleteError(res.message))
            }
        }.onFailure { error ->
            mutableStateFlow.emit(MeetingShareState.DeleteError(ErrorHandler.mapError(error).msg))
        }
    }

}
