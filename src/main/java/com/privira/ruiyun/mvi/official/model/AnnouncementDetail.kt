/*
 * Holds one announcement's title, publisher, body, attachments, read count and optional file
 * descriptor.
 */
package com.privira.ruiyun.mvi.official.model

/**
 * Only content can be reassigned; every parameter has a default, and only originLink is non-null.
 */
data class AnnouncementDetail(
    val bulletinTitle: String? = "",
    val publishDepartment: String? = "",
    var content: String? = "",
    val contentType: Int? = 0,
    val attachmentList: MutableList<Attachment> = mutableListOf(),
    val publishTime: String? = "",
    val readingVolume: Int? = 0,
    val downloadFlag: Boolean? = false,
    val announcementFileDTO: FileDTO? = null,
    val originLink: String = ""
)
