/*
 * Links one vacation form id to a list of attendance dates; both default to null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class VacationCancelCalcTime(
    val vacationFormId: String? = null,
    var attendanceDates: List<String>? = null
)
