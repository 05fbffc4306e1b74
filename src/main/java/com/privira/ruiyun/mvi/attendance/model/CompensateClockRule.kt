/*
 * Plain holder for a rule's name and description, both defaulting to empty.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class CompensateClockRule(
    val compensateClockRuleName: String? = "",
    val description: String? = ""
)
