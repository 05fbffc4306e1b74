package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

/**
 * Groups one day's weekday label, its today flag and that day's list of events.
 */
@Keep
data class ScheduleDay(
    val dayOfWeek: String, // 星期几 (如"周一")
    val isToday: Boolean, // 是否是今天
    val events: List<ScheduleEvent> // 当天事件列表
)
