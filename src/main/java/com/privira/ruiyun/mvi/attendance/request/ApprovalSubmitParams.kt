/*
 * Mutable holder of optional query fields: string filters default to empty strings, while lists,
 * numbers and templateGroupId default to null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class ApprovalSubmitParams(
    var templateGroupId: String? = null,
    var startDate: String? = "",
    var endDate: String? = "",
    var taskTypeEnum: String? = "",
    var flowStatusList: List<String>? = null,
    var alreadyRead: Int? = null,
    var flowStatus: Int? = null,
    var size: Int? = null,
    var current: Int? = null,
    var content: String? = "",
    var startUserIds: List<String>? = null,
    var appIdType: Int? = null,
    /** "1" my submissions, "2" tasks by type */
    var readFlag: String? = null,
    /** 1 pending, 2 processed, 3 copied to me */
    var type: Int? = null
)
