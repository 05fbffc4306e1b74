package ge

/**
 * What the system settings screen asks of SystemSettingViewModel.
 */
sealed class SystemSettingAction {
    /** Ends the session on the server, then the screen returns to login. */
    object Logout : SystemSettingAction()

    /** Closes the account for good. */
    object Unregister : SystemSettingAction()
}
