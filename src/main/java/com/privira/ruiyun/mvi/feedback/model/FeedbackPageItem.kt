/*
 * Models one feedback entry in a list, with status, deadline, evaluation and link fields; only
 * canWithdrawal has a default, which is 0.
 */
package com.privira.ruiyun.mvi.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackPageItem(
    var handleDeadline: String?,//处理截止时间
    var handleStatus: Int?,//处理状态
    var canEvaluate: Int?,//是否可评价
    var type: Int?,
    val id: String?,
    val problemType: String?,//问题类型
    val feedbackType: FeedbackType?,
    val submitTime: String?,//提交时间
    val title: String?,
    var detailUrl: String?,//详情url
    val formNo: String?,//单号信息
    var canWithdrawal: Int? = 0,
)
