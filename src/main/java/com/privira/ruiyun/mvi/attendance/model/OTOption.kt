/*
 * Wraps an optional list of OTReason entries, which defaults to null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class OTOption(
    val otReasonOptions: List<OTReason>? = null
)
