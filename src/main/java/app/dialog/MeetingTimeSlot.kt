package app.dialog

/**
 * One half-hour slot of a meeting room's day in the time picker: slotIndex is hour * 2 (+1 for
 * :30), usedBy who booked it, status its booking's approval state (1 pending, 2 booked, 0 the
 * user's own pick, -1 free).
 */
class MeetingTimeSlot(val slotIndex: Int, val usedBy: String?, val status: Int)
