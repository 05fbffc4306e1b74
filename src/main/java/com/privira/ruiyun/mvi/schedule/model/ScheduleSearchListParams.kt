/*
 * Required current value plus optional name and time-range search filters.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class ScheduleSearchListParams(
    val current: Int,
    val scheduleName:String?,
    val startTime:String?,
    val endTime:String?
)
