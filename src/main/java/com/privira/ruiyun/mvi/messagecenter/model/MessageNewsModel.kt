/*
 * Holds the fields of one message-center entry, all nullable; only images is reassignable, and it
 * defaults to an empty list rather than null.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class MessageNewsModel(
    val publishTime: String? = null,
    val id: String? = null,
    val warn: String? = null,
    val title: String? = null,
    val coverImages: String? = null,
    val publishDepartment: String? = null,
    val type: Int? = null,
    val url: String? = null,
    var images: List<String>? = emptyList(),
)
