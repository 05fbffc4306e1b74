package event

/**
 * EventBus event posted when the to-do screen switches to its workstand (launch) tab; tabIndex is
 * the approval tab name the screen holds, as ApprovalLaunchTabChange carries for the approval tab.
 */
class WorkstandTabChange(val tabIndex: String)
