/*
 * Turns each FileSearchViewState into calls on the activity. A Result replaces or extends the
 * list, and Finished re-enables the load-more footer.
 */
package com.privira.ruiyun.mvi.filesearch.activity

import kotlinx.coroutines.flow.FlowCollector
import state.FileSearchViewState
import com.chad.library.adapter4.loadState.LoadState

class FileSearchStateCollector(private val activity: FileSearchActivity):FlowCollector<FileSearchViewState> {
    override suspend fun emit(value: FileSearchViewState) {
        handleState(value)
    }

    private suspend fun handleState(state: FileSearchViewState){
        when(state){
            is FileSearchViewState.Result -> {
                activity.updateList(state.list,state.isAppend,state.isEnd)
            }
            is FileSearchViewState.Finished -> {
                // A NotLoading(false) state leaves the list open to further page loads.
                activity.mHelper.trailingLoadState = LoadState.NotLoading(false)
            }
        }
    }
}
