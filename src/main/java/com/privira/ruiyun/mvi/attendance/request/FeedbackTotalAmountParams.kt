package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.attendance.model.Adjustment

/**
 * 获取补贴金额
 */
@Keep
data class FeedbackTotalAmountParams(
    var applyStaffId: String = "",//申请人ID
    var totalSubsidyAmount: String? = null,//外出汇总补助金额
    var adjustment: Adjustment? = null,//员工调整信息
    var adjustmentList: List<Adjustment>? = null
)
