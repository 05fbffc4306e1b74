package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * 打卡规则类
 */
@Keep
data class ClockRule(
    val clockRuleName:String ?= null,//规则名称
    val isWorkDay:Int?= null,//是否为工作日
    var isSameWithWorkday:Int?= null,//是否与工作日相同
    val clockPlaceInfos: List<ClockPlaceInfos>?= null //打卡点,地点的信息
)
