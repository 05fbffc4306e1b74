/*
 * Describes one uploaded file; fileKey defaults to null when omitted.
 */
package com.privira.browser.browser

import androidx.annotation.Keep

@Keep
data class UploadFileBean(
    val fileName: String?,
    val fileUrl: String?,
    val fileSize: Long,
    val fileKey: String? = null
)
