/*
 * Holds just a start and end time, both required non-null strings.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class CalcTravelHourParams(val startTime: String, val endTime: String)
