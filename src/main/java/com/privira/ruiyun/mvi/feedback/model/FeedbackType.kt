/*
 * Pairs an optional description string with an optional integer value, both null by default.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackType(
    val desc: String? = null,
    val value: Int? = null
)
