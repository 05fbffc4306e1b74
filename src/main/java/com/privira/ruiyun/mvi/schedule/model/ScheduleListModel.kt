/*
 * Schedule items plus redCount, defaulting to 0, and nullable sources.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class ScheduleListModel(
    var redCount: Int? = 0, val appSchedules: List<ScheduleItem>,
    val sources: Array<Int?>?
)
