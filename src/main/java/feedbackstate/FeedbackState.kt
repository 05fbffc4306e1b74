package feedbackstate

import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem
import com.privira.ruiyun.mvi.feedback.model.ProblemType

/** What a feedback list (to handle, handled, filed, copied) shows after each request. */
sealed class FeedbackState {
    /** A first page; isEnd when no page follows. */
    data class ListLoaded(val list: List<FeedbackPageItem>, val isEnd: Boolean) : FeedbackState()

    /** A further page appended to the list. */
    data class MoreList(val list: List<FeedbackPageItem>, val isEnd: Boolean) : FeedbackState()

    /** An empty first page: the problem types the list was filtered by. */
    data class ProblemTypeIds(val ids: List<String>?) : FeedbackState()

    /** The problem types to filter by, "all" first. */
    data class ProblemTypes(val types: List<ProblemType>?) : FeedbackState()

    data class EvaluateSuccess(val id: String?, val position: Int) : FeedbackState()

    data class RevokeSuccess(val id: String?, val position: Int, val data: Any?) : FeedbackState()

    data class RevokeFailed(val msg: String?) : FeedbackState()

    data class ShowToast(val msg: String?) : FeedbackState()
}
