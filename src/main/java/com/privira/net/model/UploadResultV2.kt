package com.privira.net.model

import androidx.annotation.Keep

/** Where an uploaded file now stands: the answer of OfficeApi.fileUpload, read by previews, reports and the web bridge. */
@Keep
data class UploadResultV2(
    val fileKey: String? = null,
    val fileName: String? = null,
    val filePath: String? = null,
    val url: String? = null,
    val bucket: String? = null,
    val fileSize: Long? = null
)
