/*
 * Routes each ViewAction received from a flow to the matching loader on the search view model,
 * unpacking the action's fields as arguments.
 */
package com.privira.ruiyun.mvi.official.viewmodel

import document.ViewAction
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val model: OfficialDocumentSearchViewModel) : FlowCollector<ViewAction> {
    override suspend fun emit(value: ViewAction) {
        when (value) {
            is ViewAction.LoadList -> {
                // Arguments are positional, so their order must match the loader's parameter
                // order.
                model.loadOfficialDocument(
                    value.userId,
                    value.type,
                    value.limit,
                    value.loadMore,
                    value.keywords,
                    value.documentType
                )
            }
            is ViewAction.LoadTypes -> {
                model.loadDocumentTypes(value.type)
            }
        }
    }
}
