/*
 * Mutable record for one schedule entry; every field is nullable and source falls back to 0.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

/**
 * Kept from removal and renaming during shrinking.
 */
@Keep
data class ScheduleItem(
    var id: Long?,
    var meetingForm: Int?,
    var meetingType: Int?,
    var repeatType: Int?,
    var scheduleName: String?,
    var startTime: String?,
    var endTime: String?,
    var address: String?,
    var scheduleType: Int?,
    var read: Boolean?,
    var dateFormatToStr: String?,
    var relationId: String?,
    var source: Int? = 0,
)
