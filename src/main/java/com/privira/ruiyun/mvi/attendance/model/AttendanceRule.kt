package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * Each rule part may be null, so callers must handle its absence.
 */
@Keep
data class AttendanceRule(val attendanceTimeList : List<AttendanceTimeList>? = null,

                          val compensateClockRule : CompensateClockRule? = null,

                          val clockRule : ClockRule? = null)

/** The working times of the rule, one line each; empty when it names none. */
fun AttendanceRule.getTimeDesc(): String =
    attendanceTimeList?.joinToString("\n") { it.description } ?: ""
