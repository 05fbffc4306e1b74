/*
 * Request body for submitting an outing (外出) record: staff and approver ids, start, end and hour
 * values, reason, place and attachment list, all mutable and nullable.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class WorkOutSubmitParams(
    var staffId: String? = "",
    var approveStaffId: String? = "",
    var outStartTime: String? = "",
    var outEndTime: String? = "",
    var outHour: String? = null,
    var outReason: String? = "", // 外出原因
    var outPlace: String? = "",//外出地点
    var attachmentList: MutableList<Attachment>? = null//附件

)
