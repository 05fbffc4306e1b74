/*
 * Staff id plus overtime start and end, all required; otRuleId may be left null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class CalcOtHourParams(
    val staffId: String,
    val otStartTime: String,
    val otEndTime: String,
    val otRuleId: String? = null,
)
