/*
 * Loads meeting affairs for a meeting id and publishes the outcome as a MeetingAffairsState on the
 * base class's mutableStateFlow. Events flow from init into MeetingAffairsStateCollector, which
 * calls the public loadMeetingAffairs. That delegates to the private meetingAffairs, which fetches
 * on Dispatchers.IO and emits Loaded or Failed.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.intent.MeetingAffairsEvent
import app.meeting2.MeetingAffairsState
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class MeetingAffairsViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<MeetingAffairsState, MeetingAffairsEvent>() {
    init {
        // 集中处理事件
        viewModelScope.launch {
            actionFlow.collect(MeetingAffairsStateCollector(this@MeetingAffairsViewModel))
        }
    }

    companion object {
        /**
         * This is a private companion extension, so callers outside reach it only through
         * loadMeetingAffairs.
         */
        private suspend fun MeetingAffairsViewModel.meetingAffairs(id: String) {
            runCatching {
                // Only the request runs on IO. The emits after it run back in the caller's
                // context.
                withContext(Dispatchers.IO) {
                    api.listMeetingAffairsInfos(id)
                }
            }.onSuccess { it ->
                if (it.success && it.data != null) {
                    with(this) {
                        with(mutableStateFlow) {
                            emit(MeetingAffairsState.Loaded(it.data!!))
                        }
                    }
                } else {
                    with(this) {
                        with(mutableStateFlow) {
                            // Reached when success is false, and also when success is true but
                            // data is null.
                            emit(MeetingAffairsState.Failed(it.message))
                        }
                    }
                }

            }.onFailure {
                // Exceptions from the request are mapped by ErrorHandler and reported as Failed
                // with the mapped message.
                val error = ErrorHandler.instance.mapError(it)
                with(this) {
                    with(mutableStateFlow) {
                        emit(MeetingAffairsState.Failed(error.msg))
                    }
                }
            }
        }

        suspend fun MeetingAffairsViewModel.loadMeetingAffairs(id: String) = meetingAffairs(id)
    }
}
