/*
 * Routes each view event coming from the ViewModel's event flow to the matching load method on
 * that ViewModel.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import app.integral.IntegralViewEvent
import kotlinx.coroutines.flow.FlowCollector

class ViewActionCollector(private val model: MyCreditViewModel) :
    FlowCollector<IntegralViewEvent> {
    private suspend fun handleViewAction(viewAction: IntegralViewEvent) {
        // Each branch returns as soon as its load is launched, so the next event is handled
        // without waiting for the network call.
        when (viewAction) {
            is IntegralViewEvent.IntegralRefreshEvent -> model.loadInstructions()
            is IntegralViewEvent.IntegralSubmitEvent -> model.loadHasPublish()
            is IntegralViewEvent.IntegralCancelEvent -> model.loadIntegralAndRank()
        }
    }

    override suspend fun emit(value: IntegralViewEvent) {
        handleViewAction(value)
    }
}
