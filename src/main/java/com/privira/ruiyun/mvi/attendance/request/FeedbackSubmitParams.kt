package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.attendance.model.Adjustment
import com.privira.ruiyun.mvi.main.model.Attachment

/**
 * 考勤提交更改信息参数
 */
@Keep
data class FeedbackSubmitParams(
    var businessTravelProcessNo: String = "",//外出流程编号
    var businessTravelId: String? = null,//外出考勤id
    var applyStaffId: String? = null,//申请人ID
    var totalSubsidyAmount: String? = null,//外出汇总补助金额
    var attachmentList: List<Attachment>? = null,//附件列表
    var processDetail: FeedbackProcess? = null,//流程详情
    var summarize: String? = null,//反馈内容
    var totalDays: String? = null,//外出总天数
    var adjustment: Adjustment? = null,//员工调整信息
    var adjustmentList: List<Adjustment>? = null
)
