package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * 更改反馈流程
 */
@Keep
data class FeedbackProcess(
    var auditResult: Int? = null,//更改意见
)
