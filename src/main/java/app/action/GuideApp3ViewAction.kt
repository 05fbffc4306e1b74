package app.action

/**
 * What the third guide screen asks GuideApp3ViewModel to do.
 */
sealed class GuideApp3ViewAction {
    /** The user agreed to the security agreement; userId is the logged-in user's id. */
    data class AgreeClicked(val userId: String) : GuideApp3ViewAction()
}
