package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

/**
 * CompensateClockParams
 * @description 补卡申请提交参数
 */
@Keep
data class CompensateClockParams(
    val submitStaffId:String?="",
    val belongStaffId: String? = "",
    val compensateClockTime: String? = "",
    val reason: String? = "",
    var attachmentList: List<Attachment>? = null
)
