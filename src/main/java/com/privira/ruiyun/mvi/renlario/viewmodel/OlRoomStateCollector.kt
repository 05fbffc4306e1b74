/*
 * Forwards each QueryRoomInfo's start and end time to queryOlMeetingRoom, and ignores other
 * events.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.RoomInfoEvent
import kotlinx.coroutines.flow.FlowCollector

internal class OlRoomStateCollector(private val model: MeetingOlRoomViewModel) :
    FlowCollector<RoomInfoEvent> {

    override suspend fun emit(value: RoomInfoEvent) = handleState(value)

    /**
     * Because emit suspends until the query returns, the next event is not handled before the
     * current query finishes.
     */
    private suspend fun handleState(event: RoomInfoEvent) = when (event) {
        is RoomInfoEvent.QueryRoomInfo -> model.queryOlMeetingRoom(
            event.startTime,
            event.endTime
        )
        else -> Unit
    }
}
