/*
 * Mutable rule record; otRuleName defaults to an empty string and otUnitType to 0, while every
 * other field defaults to null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class OtRule(
    var allowOt: Int? = null,
    var id: String? = null,
    var otDayType: Int? = null,
    var otRuleName: String? = "",
    var otSettlementType: Int? = null,
    var otUnitType: Int? = 0
)
