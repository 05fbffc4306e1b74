/*
 * Pairs a nullable key with a name; both default to null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class OTReason(
    val key: String? = null,
    val name: String? = null
)
