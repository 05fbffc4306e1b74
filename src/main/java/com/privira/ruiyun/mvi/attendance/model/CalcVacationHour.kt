/*
 * Holds a computed leave duration and its description, both nullable.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class CalcVacationHour(
    val leaveDuration: Double?,
    val nonFixedTimeDesc: String?
)
