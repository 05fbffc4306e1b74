/*
 * Receives LoadAction values from MeetingSeatViewModel and returns Unit for each one, Load
 * included. As a singleton object, it keeps no state.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.LoadAction
import kotlinx.coroutines.flow.FlowCollector

internal object SeatStateCollector : FlowCollector<LoadAction> {

    override suspend fun emit(value: LoadAction) = handleState(value)

    private suspend fun handleState(action: LoadAction) = when (action) {
        is LoadAction.Load -> Unit
        else -> Unit
    }
}
