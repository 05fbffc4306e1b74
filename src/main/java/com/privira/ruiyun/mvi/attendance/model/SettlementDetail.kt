/*
 * Holds a monthly settlement's confirmation status and detail rows; each field defaults to null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class SettlementDetail(
    var confirmStatus: Int? = null,//状态
    var detailData: List<DetailData>? = null,
    var monthlySettlementId: String? = null,
)
