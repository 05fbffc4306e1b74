package app.schedule

/** Posted on the event bus when the schedules changed elsewhere (an Outlook account bound, a schedule cancelled): the schedule lists reload. */
class ScheduleRefreshEvent(val value: String = "")
