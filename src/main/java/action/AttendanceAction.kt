package action

import com.privira.ruiyun.api.OverviewDetailRequest
import com.privira.ruiyun.api.PersonFormRequest
import com.privira.ruiyun.api.PersonResultRequest

/**
 * What the team/personal attendance detail page asks CustomAttendanceDetailViewModel to load.
 */
sealed class AttendanceAction {
    /** The team overview of the period, one row a staff member. */
    data class OverviewDetail(val request: OverviewDetailRequest) : AttendanceAction()

    /** The user's own check-in results of the period. */
    data class PersonResult(val request: PersonResultRequest) : AttendanceAction()

    /** The user's own forms (leave, trips, replacement cards …) of the period. */
    data class PersonForm(val request: PersonFormRequest) : AttendanceAction()
}
