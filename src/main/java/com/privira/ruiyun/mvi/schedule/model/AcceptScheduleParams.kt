/*
 * Holds a schedule id with an accept type code as one request value.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class AcceptScheduleParams(
    var id: Long,
    var acceptType: Int
)
