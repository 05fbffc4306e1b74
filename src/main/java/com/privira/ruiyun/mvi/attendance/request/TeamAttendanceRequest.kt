/*
 * Holds a date range and an optional level as request data.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class TeamAttendanceRequest(
    var startDate: String,
    var endDate: String,
    var level: Int? = null
)
