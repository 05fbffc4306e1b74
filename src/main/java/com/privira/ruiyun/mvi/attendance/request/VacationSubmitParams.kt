/*
 * Collects the inputs of a vacation request: staff and approver ids, rule and item, hours, reason,
 * and begin and end dates with times and half-days.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

/**
 * Every field defaults to null, so callers set only what applies; attachmentList alone is var.
 */
@Keep
data class VacationSubmitParams(
    val staffId: String? = null,
    val approveStaffId: String? = null,
    val vacationItemName: String? = null,
    val vacationRuleId: String? = null,
    val vacationItemId: String? = null,
    val vacationHour: String? = null,
    val vacationReason: String? = null,
    val dateNameRequired: String? = null,
    val specialDate: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val beginHalfDay: String? = null,
    val endHalfDay: String? = null,
    var attachmentList: List<Attachment>? = null,
)
