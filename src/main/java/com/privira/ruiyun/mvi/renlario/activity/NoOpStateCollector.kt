package com.privira.ruiyun.mvi.renlario.activity

import state.MeetingSignState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes sign-in states without reacting, so collection runs but never changes the screen.
 */
internal object NoOpStateCollector : FlowCollector<MeetingSignState> {
    override suspend fun emit(value: MeetingSignState): Unit = Unit
}
