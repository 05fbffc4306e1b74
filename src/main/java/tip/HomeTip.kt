package tip

/**
 * The Outlook prompts: on the schedule home screen and on the meeting list's book button, the
 * account is not bound yet, or its sync failed.
 */
enum class HomeTip {
    HOME_UNSYNCED,
    HOME_FAIL_SYNCED,
    MEETING_UNSYNCED,
    MEETING_FAIL_SYNCED
}
