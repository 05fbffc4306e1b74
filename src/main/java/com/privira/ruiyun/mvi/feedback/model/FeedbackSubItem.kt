/*
 * An immutable holder of an optional description, numeric type, URL and icon string, all null by
 * default.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackSubItem(
    val desc: String? = null,
    val type: Int? = null,
    val url: String? = null,
    val icon: String? = null
)
