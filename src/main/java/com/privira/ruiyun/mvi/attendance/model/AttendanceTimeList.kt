/*
 * Wraps one working-time description, empty by default, which getTimeDesc joins one per line.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class AttendanceTimeList(val description : String = "")
