package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

/**
 *出差流程发起实体
 */
@Keep
data class TripProcessInit(
        var businessTravelId: String? = null,
        var businessTravelProcessNo: String? = null,
        var applyStaffId: String? = null,
        var id: String? = null,
        var processNo: String? = null,
        var processTitle: String? = null,
        var summarize: String? = null,
        var totalSubsidyAmount: String? = null,
        var attachmentList: List<Attachment>? = null,
        var adjustment: Adjustment? = null,
        var adjustmentList: List<Adjustment>? = null
)
