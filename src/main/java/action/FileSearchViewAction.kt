package action

/**
 * What the chat file search screen asks FileSearchViewModel to do.
 */
sealed class FileSearchViewAction {
    /** Search the conversation's file messages by name; loadMore pages on from the last match. */
    data class SearchFile(
        val isC2C: Boolean,
        val conversationId: String,
        val keyWord: String,
        val loadMore: Boolean = false
    ) : FileSearchViewAction()
}
