/*
 * Hangs up a meeting in response to cancel events. The init block collects actionFlow in
 * viewModelScope and calls hangUpMeeting for each MeetingCallCancel, ignoring all other events.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.MeetingCallEvent
import app.meeting2.RecordAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class MeetingCallViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<RecordAction, MeetingCallEvent>() {

    init {
        viewModelScope.launch {
            actionFlow.collect { event ->
                when (event) {
                    is MeetingCallEvent.MeetingCallCancel -> {
                        // Any exception from hanging up is caught and dropped, so collection goes
                        // on for later events.
                        runCatching {
                            api.hangUpMeeting()
                        }

                    }


                }
            }
        }
    }
}
