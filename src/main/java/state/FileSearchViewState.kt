package state

import app.message.FileMessageItem

/**
 * What FileSearchViewModel reports to the chat file search screen.
 */
sealed class FileSearchViewState {
    /** The matches of a search: appended to the list when isAppend, isEnd when no history is left. */
    data class Result(val list: List<FileMessageItem>?, val isAppend: Boolean, val isEnd: Boolean) : FileSearchViewState()

    /** Loading is over with more left to load. */
    object Finished : FileSearchViewState()
}
