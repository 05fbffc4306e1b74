/*
 * Turns each save result from the view model into a toast on the activity it was built with:
 * SaveSuccess shows the success message and SaveFailure shows the failure message.
 */
package com.privira.ruiyun.mvi.imageparseresult.activity

import kotlinx.coroutines.flow.FlowCollector
import imageparseresult.ViewState

class ResultEventCollector(private val activity: ImageParseResultActivity) : FlowCollector<ViewState> {
    /**
     * This runs on the coroutine collecting in the activity's lifecycle scope, so the toasts come
     * from there.
     */
    override suspend fun emit(value: ViewState) = handleState(value)

    private fun handleState(resultState: ViewState) {
        when (resultState) {
            is ViewState.SaveSuccess -> notifySaveSucceeded(activity)
            is ViewState.SaveFailure -> notifySaveFailed(activity)
        }
    }

    private fun notifySaveSucceeded(activity: ImageParseResultActivity) {
        activity.showSaveSuccess()
    }

    private fun notifySaveFailed(activity: ImageParseResultActivity) {
        activity.showSaveFailure()
    }
}
