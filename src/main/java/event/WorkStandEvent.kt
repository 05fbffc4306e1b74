package event

/**
 * What the workstand's view model (WorkStandViewModel.eventFlow) is told: Refresh reloads the work
 * tables.
 */
sealed class WorkStandEvent {
    object Refresh : WorkStandEvent()
}
