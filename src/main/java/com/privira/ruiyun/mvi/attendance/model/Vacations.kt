/*
 * Wraps a nullable list of Vacation entries, so null and empty stay distinct.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class Vacations(
    val vacations: List<Vacation>?,
)
