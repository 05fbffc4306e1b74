package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

/**
 * 拒绝接受邀请日程参数
 */
@Keep
data class RefuseScheduleParams(
    var id: Long,
    var refusedType: Int
)
