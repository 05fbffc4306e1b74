package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * 添加签批人参数
 */

@Keep
data class AddSignature(
    /**
     * 被加签人
     */
    var addUserId:String? = null,

    /**
     * 流程类型
     */
    var approvalMethod:Int? = null,

    /**
     * 任务类型
     */
    var tabType:Int? = null,

    /**
     * 任务id
     */
    var taskId:String? = null,

    /**
     * 流程评论，处理意见
     */
    var comment:String? = null

)
