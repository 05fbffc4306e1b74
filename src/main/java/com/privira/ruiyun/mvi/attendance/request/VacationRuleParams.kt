/*
 * Carries a staff id and vacation time, both required and non-null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class VacationRuleParams(
    val staffId: String,
    val vacationTime: String,
)
