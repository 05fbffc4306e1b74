/*
 * Holds the auto-clock setting as a non-null Int that defaults to 0.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class SaveAutoClockParam(
    var enableAutoClock: Int = 0,
)
