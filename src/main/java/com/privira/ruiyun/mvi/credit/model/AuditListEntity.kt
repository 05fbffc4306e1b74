package com.privira.ruiyun.mvi.credit.model

import java.util.ArrayList

/**
 * 审核列表
 */
data class AuditListEntity(
    val user: ArrayList<String>? = null,
    val auditStatus: Int? = null,
    val auditTime: String? = null,
    val remark: String? = null,
    val integralChange: String? = null,//积分改变
    val orderIndex: Int? = null,//审核顺序
)
