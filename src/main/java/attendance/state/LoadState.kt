package attendance.state

/**
 * What an approval search shows: the matching tasks and their count, nothing found (Loading, the
 * empty view), an error, or a task marked read.
 */
sealed class LoadState {
    object Loading : LoadState()

    data class LoadResult<T>(val results: List<T>) : LoadState()

    data class LoadResultCount(val count: Int) : LoadState()

    data class Error(val message: String) : LoadState()

    object MarkReadSuccess : LoadState()
}
