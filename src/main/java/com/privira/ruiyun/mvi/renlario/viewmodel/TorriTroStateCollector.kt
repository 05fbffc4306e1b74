/*
 * Collector for PlaceholderAction that accepts every value and does nothing with it, because its
 * when has only an empty else branch.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.PlaceholderAction
import kotlinx.coroutines.flow.FlowCollector

object TorriTroStateCollector : FlowCollector<PlaceholderAction> {
    override suspend fun emit(value: PlaceholderAction) {
        handleState(value)
    }

    private suspend fun handleState(action: PlaceholderAction) {
        when (action) {
            else -> {}
        }
    }

}
