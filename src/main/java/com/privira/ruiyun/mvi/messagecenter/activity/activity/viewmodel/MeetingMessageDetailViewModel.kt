/*
 * Turns each LoadDetail action into one meeting-message fetch and publishes a DetailLoaded state
 * with the returned data or a DetailLoadFailed state with a message; every other action is
 * ignored.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.detail.DetailEvent
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.meetingstate.MeetingDetailState

class MeetingMessageDetailViewModel(val api: OfficeApi) : BaseDispatchViewModel<MeetingDetailState, DetailEvent>() {
    init {
        viewModelScope.launch {
            // Actions are handled one at a time, so a new LoadDetail waits until the previous
            // fetch and emit finish.
            actionFlow.collect { value ->
                when (value) {
                    is DetailEvent.LoadDetail -> {
                        // A thrown error from the call ends up in onFailure instead of stopping
                        // the collector.
                        runCatching {
                            withContext(Dispatchers.IO) {
                                // A null messageId is replaced by an empty string and the request
                                // is still sent.
                                api.getMeetingMessage(value.messageId ?: "")
                            }
                        }.onSuccess {
                            // A response that arrives but reports no success still becomes a
                            // failure state.
                            if (it.success) {
                                mutableStateFlow.emit(
                                    MeetingDetailState.DetailLoaded(
                                        it.data
                                    )
                                )
                            } else {
                                mutableStateFlow.emit(MeetingDetailState.DetailLoadFailed(it.message))
                            }
                        }.onFailure {
                            // Thrown errors go through ErrorHandler so the state carries its
                            // mapped message.
                            mutableStateFlow.emit(
                                MeetingDetailState.DetailLoadFailed(
                                    ErrorHandler.instance.mapError(it).message
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
