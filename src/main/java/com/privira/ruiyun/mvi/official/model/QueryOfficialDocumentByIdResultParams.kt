/*
 * Holds the fields of one returned record in a data class; every field is nullable with a default,
 * so an instance can be built with no arguments.
 */
package com.privira.ruiyun.mvi.official.model

/**
 * Only id is var and can be reassigned after construction. Each instance gets its own empty
 * mutable attachmentList, and signStatus is the one field that defaults to null.
 */
data class QueryOfficialDocumentByIdResultParams(
    val attachmentList: MutableList<Attachment> = ArrayList(),
    val attachmentSize: String? = "",
    val typeName: String? = "",
    val fileFullUrl: String? = "",
    val readingVolume: Int? = 0,
    val title: String? = "",
    val imageUrl: String? = "",
    val author: String? = "",
    val content: String? = "",
    val typeCode: String? = "",
    val scope: String? = "",
    val isTop: String? = "",
    val downloadFlag: Boolean? = false,
    val signStatus: SignStatus? = null,
    val signDate: String? = "",
    val signatureImageUrl: String? = "",
    val publishStatus: String? = "",
    val publishTime: String? = "",
    val remark: String? = "",
    val tenantId: String? = "",
    val updateTime: String? = "",
    val updateBy: String? = "",
    var id: String? = "",
    val createTime: String? = "",
    val createBy: String? = ""
)
