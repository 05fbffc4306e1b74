package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * 团队考勤概览
 */
@Keep
data class TeamAttendanceOverview(
        var absentCount: Int? = null,
        var askLeave: Int? = null,
        var businessTravel: Int? = null,
        var cityTaxi: Int? = null,
        var compensateClock: Int? = null,
        var errorPeopleCount: Int? = null,
        var goOut: Int? = null,
        var lackCardCount: Int? = null,
        var lateCount: Int? = null,
        var leaveCount: Int? = null,
        var normalPeopleCount: Int? = null,
        var otherErrorCount: Int? = null,
        var totalPeopleCount: Int? = null
)
