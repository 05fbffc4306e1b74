/*
 * Passes each LoadFileResult from the view model's flow to the activity. A success appends the
 * page and sets its end state through showFiles, a failure reopens loading more, and any other
 * result is ignored.
 */
package com.privira.ruiyun.mvi.chatfilelist.activity

import app.fileload.LoadFileResult
import kotlinx.coroutines.flow.FlowCollector
import com.chad.library.adapter4.loadState.LoadState

class FileStateCollector(private val activity: ChatFileListActivity) : FlowCollector<LoadFileResult> {
    override suspend fun emit(value: LoadFileResult) {
        collectState(value)
    }

    private suspend fun collectState(state: LoadFileResult) {
        if (state is LoadFileResult.LoadFileSuccess) {
            activity.showFiles(state.list, state.finish)
            return
        }

        if (state is LoadFileResult.LoadFileFail) {
            // NotLoading(false) clears the loading state without marking the end, so the footer
            // can request the page again.
            activity.mHelper.trailingLoadState = LoadState.NotLoading(false)
            return
        }
    }
}
