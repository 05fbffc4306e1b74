/*
 * Nullable user and time-range fields for requesting a schedule list.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class ScheduleListParams(
    val userId: String?,//用户id
    val startTime: String?,//开始时间
    val endTime: String?,//结束时间
)
