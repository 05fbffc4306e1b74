package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * 审核人信息
 * @param [localCcTag] 0普通抄送人，1动态抄送人
 * @param [nodeStatus] 审核状态
 * @param [activityId] 流程节点id
 * @param [nodeType] 节点名字
 * @param [auditUserList] 审核人数组
 */

@Keep
data class ProcessAuditInfo(
    val localCcTag: Boolean = false,
    var nodeStatus: Int? = null,
    var activityId: String? = null,
    var nodeType: String? = null,
    var auditUserList: List<AuditUser>? = null
)
