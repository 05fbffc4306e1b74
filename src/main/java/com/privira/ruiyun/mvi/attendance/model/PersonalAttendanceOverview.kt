package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * PersonalAttendance——个人考勤返回实体类
 * @param normalDays 正常天数
 * @param abnormalDays 异常天数
 * @param lateTimes 迟到次数
 * @param leaveEarlyTimes 早退次数
 * @param [missingClockTimes] 忘打卡次数
 * @param [businessTravelTimes] 公出次数
 * @param [otherAbnormalTimes] 其他异常次数
 * @param leaveTimes 请假次数
 * @param cityTaxiTimes 市内派车次数
 * @param [goOutTimes] 外出次数
 * @param compensateClockTimes 需要补打卡的天数
 */
@Keep
data class PersonalAttendanceOverview(

    var abnormalDays: Int? = null,

    var businessTravelTimes: Int? = null,

    var cityTaxiTimes: Int? = null,

    var compensateClockTimes: Int? = null,

    var goOutTimes: Int? = null,

    var lackTimes: Int? = null,

    var lateTimes: Int? = null,

    var leaveEarlyTimes: Int? = null,

    var leaveTimes: Int? = null,

    var missingClockTimes: Int? = null,

    var normalDays: Int? = null,

    var otherAbnormalTimes: Int? = null,

    )
