package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * Today's shift for the check-in screen: the set on/off times (clockIn/clockOut, or the latest
 * allowed maxClockIn/maxClockOut), the times actually clocked and their statuses (1 normal, 2
 * late or early, 3 missing), whether each was an outing clock (outClockIn/outClockOut = 1), a
 * rest day (isRest = 1) and the shift kind (attendanceType 2 = no fixed shift). clockInOutType 1
 * means the next clock is the clock-in.
 */
@Keep
data class ClockTime(
    val isRest: Int? = 0,
    val attendanceType: Int? = null,
    val clockIn: String? = null,
    val clockOut: String? = null,
    val maxClockIn: String? = null,
    val maxClockOut: String? = null,
    val clockInTime: String? = null,
    val clockOutTime: String? = null,
    val clockInStatus: Int? = null,
    val clockOutStatus: Int? = null,
    val outClockIn: Int? = 0,
    val outClockOut: Int? = 0,
    val clockInOutType: Int? = null
)
