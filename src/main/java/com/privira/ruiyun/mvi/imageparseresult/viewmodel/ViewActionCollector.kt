/*
 * Routes each dispatched action to the view model method that handles it; a DownloadImage action
 * passes its path to downloadImageFile.
 */
package com.privira.ruiyun.mvi.imageparseresult.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import imageparseresult.ViewAction

class ViewActionCollector(private val viewModel: ImageParseResultViewModel) : FlowCollector<ViewAction> {
    override suspend fun emit(value: ViewAction) = handleAction(value)

    private fun handleAction(action: ViewAction) {
        when (action) {
            is ViewAction.DownloadImage -> viewModel.downloadImageFile(action.path)
        }
    }
}
