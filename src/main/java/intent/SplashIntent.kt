package intent

/**
 * What the splash screen asks of SplashViewModel.
 */
sealed class SplashIntent {
    /** No payload: load the stored user's info and log in to IM and the meeting SDK. */
    object Empty : SplashIntent()
}
