/*
 * Models one approval process with its audit result, approvers, CC users and nested details; every
 * property has a default, which is null except isSponsorCanRevoke, which starts false.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class ProcessDetail(
    var auditResult: Int? = null,
    var ccPerson: List<UserInfo>? = null,
    var currentAuditUser: String? = null,//审核人
    var currentAuditUserId: String? = null,
    var taskId: String? = null,
    var processAuditInfo: List<ProcessAuditInfo>? = null,//流程审批人信息
    var isSponsorCanRevoke: Boolean? = false,
    var processDetails: NewProcessDetails? = null,//流程详情信息
)
