/*
 * Holds the fields of one record, and only iconType has to be supplied.
 */
package com.privira.ruiyun.mvi.main.model

/**
 * Every other field is nullable and defaults to an empty string, an empty list or false, so an
 * explicit null can still be stored. fontSize is the only var, so it is the only field that can
 * change after construction.
 */
data class Record(
    val iconType: Int,
    val attachmentList: List<Attachment>? = ArrayList(),
    val attachmentSize: String? = "",
    val typeName: String? = "",
    val title: String? = "",
    val publishDepartment: String? = "",
    var fontSize: String? = "",
    val bulletinTitle: String? = "",
    val imageUrl: String? = "",
    val author: String? = "",
    val content: String? = "",
    val typeCode: String? = "",
    val scope: String? = "",
    val isTop: Boolean? = false,
    val downloadFlag: String? = "",
    val publishStatus: String? = "",
    val publishTime: String? = "",
    val remark: String? = "",
    val tenantId: String? = "",
    val updateTime: String? = "",
    val updateBy: String? = "",
    val id: String? = "",
    val createTime: String? = "",
    val createBy: String? = ""
)
