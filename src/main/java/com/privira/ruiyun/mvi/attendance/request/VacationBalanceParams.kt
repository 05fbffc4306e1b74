/*
 * Pairs a staff id with a vacation type, both required and read-only.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class VacationBalanceParams
    (
    val staffId: String,
    val vacationType: String
)
