/*
 * Describes one attachment's file location, size, storage bucket and audit fields.
 */
package com.privira.ruiyun.mvi.official.model

/**
 * Only bucketAccess has no default, so every construction must pass it; fileFullUrl is a var and
 * can be set later.
 */
data class Attachment(
    val linkId: String? = "",
    val fileName: String? = "",
    val readingVolume: Int? = 0,
    val fileSize: String? = "",
    val fileUrl: String? = "",
    var fileFullUrl: String? = "",
    val tenantId: String? = "",
    val updateTime: String? = "",
    val updateBy: String? = "",
    val id: String? = "",
    val createTime: String? = "",
    val createBy: String? = "",
    val fileKey: String? = "",
    val fileBucket: String? = "",
    val bucketAccess: Int?
)
