/*
 * Staff id with out start and end times; all three are required.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class CalcOutHourParams(
    val staffId: String,
    val outStartTime: String,
    val outEndTime: String
)
