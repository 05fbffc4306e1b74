/*
 * Holds a schedule id with a cancel type code as one request value.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class CancelScheduleParams(
    var id: Long,
    var cancelType: Int
)
