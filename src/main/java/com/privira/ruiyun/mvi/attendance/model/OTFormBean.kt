/*
 * Mutable record of nullable strings plus two nullable Int fields; none has a default, so every
 * field must be passed when constructing it.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class OTFormBean(
    var firstAuditUser: String?,
    var id: String?,
    var otDate: String?,
    var otEndTime: String?,
    var otHour: String?,
    var otReason: String?,
    var otSettlementType: String?,
    var otStartTime: String?,
    var otType: String?,
    var secondAuditUser: String?,
    var staffName: String?,
    var thirdAuditUser: String?,
    var isOnDuty: Int?,
    var isSettleCompensation: Int?,
    var otProduce: String?
)
