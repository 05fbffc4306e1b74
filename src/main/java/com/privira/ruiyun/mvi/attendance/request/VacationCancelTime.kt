/*
 * Pairs a cancellation time with its unit; both default to null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class VacationCancelTime(
    /**
     * 取消假期的时间
     */
    val cancelTime: String? = null,

    var unit: String? = null,
)
