package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.SignEvent
import kotlinx.coroutines.flow.FlowCollector

internal object EmptyStateCollector : FlowCollector<SignEvent> {

    /**
     * Returns Unit for every event, so collection never suspends here.
     */
    override suspend fun emit(value: SignEvent) = handleState(value)

    // Events are received but not handled yet
    private suspend fun handleState(event: SignEvent) = Unit
}
