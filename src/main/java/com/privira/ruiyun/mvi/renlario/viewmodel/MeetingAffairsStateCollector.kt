/*
 * Routes each MeetingAffairs event to the view model's loadMeetingAffairs with the event's meeting
 * id, and ignores all other event types.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.MeetingAffairsEvent
import kotlinx.coroutines.flow.FlowCollector

class MeetingAffairsStateCollector(private val model: MeetingAffairsViewModel) :
    FlowCollector<MeetingAffairsEvent> {
    override suspend fun emit(value: MeetingAffairsEvent) {
        handleState(value)
    }

    private suspend fun handleState(event: MeetingAffairsEvent) {
        when (event) {
            is MeetingAffairsEvent.MeetingAffairs -> {
                with(model){
                    // The companion scope makes the extension callable. The call suspends this
                    // collector until the load has emitted, so queued events wait behind it.
                    with(MeetingAffairsViewModel){
                        loadMeetingAffairs(event.meetingId)
                    }
                }
            }

            else -> {

            }
        }
    }
}
