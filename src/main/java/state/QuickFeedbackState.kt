package state

/** The quick-feedback screen's own state; its view model publishes none of its own. */
sealed class QuickFeedbackState
