/*
 * Routes view actions to BaseMessageViewModel: list and load-more actions call loadList with their
 * source and the matching loadMore flag, GoThirdApp calls goThirdApp, and other actions are
 * ignored. Each handler launches its own coroutine, so emit returns without waiting for the work
 * to finish.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import app.action2.ThirdAppAction
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
        private val model: BaseMessageViewModel
) : FlowCollector<ThirdAppAction> {

    override suspend fun emit(value: ThirdAppAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(action: ThirdAppAction) {
        when (action) {
            is ThirdAppAction.LoadListSource -> {
                model.loadList(action.source, false)
            }
            is ThirdAppAction.LoadListMoreSource -> {
                model.loadList(action.source, true)
            }
            is ThirdAppAction.GoThirdApp -> {
                model.goThirdApp(action)
            }
            else -> {}
        }
    }

}
