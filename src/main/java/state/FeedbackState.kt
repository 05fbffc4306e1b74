package state

import com.privira.ruiyun.mvi.feedback.model.FeedbackItem

/** What the quick-feedback launch page shows: the entries it may file under, or why they did not load. */
sealed class FeedbackState {
    data class Loaded(val data: List<FeedbackItem>?) : FeedbackState()

    data class Error(val msg: String?) : FeedbackState()
}
