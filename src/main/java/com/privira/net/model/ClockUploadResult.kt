package com.privira.net.model

import androidx.annotation.Keep

/**
 * Where the backend keeps a clock photo: the clock record's id, the file's name and its address.
 */
@Keep
data class ClockUploadResult(
    val id: String? = null,
    val fileName: String? = null,
    val url: String? = null
)
