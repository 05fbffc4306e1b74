package com.privira.ruiyun.mvi.credit.model

import java.util.ArrayList

/**
 * 投诉单的进度
 */

data class ComplaintProgressEntity(
    val complaintReason: String? = null,
    val auditList: ArrayList<AuditListEntity>? = null,
    val ccPerson: ArrayList<String>? = null,
    val showAudit: Boolean? = null,
    val showAuditRevoke: Boolean? = null,
    val showRevoke: Boolean? = null,
    val orderIndex: Int? = null,
    val integralChange: String? = null,//积分改变
    val pictureUrl: ArrayList<FileEntity>? = null,
    val fileUrl: ArrayList<FileEntity>? = null
)
