/*
 * Bundles a start time string and an end time string as one request value.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class ReadAllScheduleParams(
    var startTime: String,
    var endTime: String
)
