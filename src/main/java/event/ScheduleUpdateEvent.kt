package event

/**
 * Posted on EventBus when a schedule of the given start time ("yyyy-MM-dd HH:mm…", may be null)
 * was changed; ScheduleWeekFragment reloads its week on it.
 */
class ScheduleUpdateEvent(val value: String?)
