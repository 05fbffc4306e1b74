/*
 * Both values must be given at construction, cannot be null, and cannot be changed afterwards.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class OTRuleParams(
    val staffId: String,
    val otTime: String
)
