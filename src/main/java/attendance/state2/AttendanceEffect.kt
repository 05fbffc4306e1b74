package attendance.state2

/**
 * One-off results of the attendance apply forms that are no approval-flow state: the work-out
 * form's duration, computed by the server from the chosen range (WorkOutViewModel.calcOutHour),
 * which the form shows and then asks the approval preview for.
 */
sealed class AttendanceEffect {
    data class ShowOutHour(val hour: String) : AttendanceEffect()
}
