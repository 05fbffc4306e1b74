package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * The form fields an approval list row shows for its kind (formType tells leave, replace-card,
 * overtime, trip … apart): title, period, duration and reasons.
 */
@Keep
data class ApprovalData(
    var formType: String? = null,
    var title: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var durationValue: String? = null,
    var unit: String? = null,
    var leaveReason: String? = null,
    var reason: String? = null,
    var reissueTime: String? = null,
    var reissueReasons: String? = null,
    var otApplyDuration: String? = null,
    var otDepartment: String? = null,
    var headDepartment: String? = null,
    var destination: String? = null
)
