package intent

/** What the attendance rule screen asks its view model for. */
sealed class CheckInRuleIntent {
    /** The rule (times, replace-card rule, clock places) that applies to staffId. */
    data class LoadRule(val staffId: String) : CheckInRuleIntent()
}
