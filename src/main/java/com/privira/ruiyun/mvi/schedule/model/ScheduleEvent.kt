/*
 * Holds an event title and start time as plain strings; it is not Parcelable.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class ScheduleEvent(
    val title: String,
    val startTime: String
)
