/*
 * Both details default to null, so callers must null-check each one.
 */
package com.privira.ruiyun.mvi.official.model

data class DocumentsDetail(
    val officialDocumentsDetail: QueryOfficialDocumentByIdResultParams?=null,
    val announcementDetail: AnnouncementDetail?=null
)
