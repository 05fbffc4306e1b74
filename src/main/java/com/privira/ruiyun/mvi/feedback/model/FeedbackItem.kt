/*
 * Describes a named, typed feedback group with optional sub-items; every field defaults to null.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackItem(
    val details: List<FeedbackSubItem>? = null,
    val name: String? = null,
    val type: Int? = null
)
