package action

import com.privira.ruiyun.api.MeetingRoomTime
import com.privira.ruiyun.api.ScheduledInfo

/** What the room time screen's view model hands back: the clashes of a booking, or a room's taken times of a day. */
sealed class ScheduleAction {
    /** The days on which the asked booking clashes with one already made. */
    data class LoadSchedule(val scheduledInfos: List<ScheduledInfo>) : ScheduleAction()

    /** The room's bookings of the day: the user's own and everyone else's. */
    data class ScheduleLoaded(
        val myInvalidTime: List<MeetingRoomTime>?,
        val otherInvalidTime: List<MeetingRoomTime>?
    ) : ScheduleAction()
}
