package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * CalcVacationDurationParams
 *
 * @description 计算开始、结束时间的请假时长
 */

@Keep
data class CalcVacationDurationParams(
    val staffId: String?,
    val vacationRuleId: String?,
    val beginDateTime: String? = null,
    val endDateTime: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val beginHalfDay: String? = null,
    val endHalfDay: String? = null,
    var vacationItemId:String? = null,
    var vacationItemName:String? = null,
    var vacationHour:String? = null
)
