/*
 * Holds one day's attendance as immutable values, with matching clock-in and clock-out groups:
 * time, place, status, status set, description, type and scheduled shift time. Durations and flags
 * are nullable Ints. Counts, durations and strings default to 0 or "", while statuses,
 * descriptions, shift times and isWorkDay default to null, so an unset value stays distinct from
 * zero.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
// 日考勤
data class AttendanceDetail(

    val absenteeismDuration: Int? = 0,
    val actualHoursDuration: Int? = 0,
    val attendanceDate: String? = "",
    val attendanceType: Int? = 0,

    val businessTripDuration: Int? = 0,
    val classesDuration: String? = "",
    val clockEquipmentAbnormalNumber: Int? = 0,
    val clockInPlace: String? = "",
    val clockInStatus: Int? = null,
    val clockInStatusSet: List<Int>? = null,
    val clockInDesc: String? = null,
    val clockInTime: String? = "",
    val dutyClockInTime: String? = null,  // 班次早上打卡时间
    val clockInType: Int? = 0,

    val clockNum: Int? = 0,
    val clockOutPlace: String? = "",
    val clockOutTime: String? = "",   // 下午打卡时间
    val clockOutStatus: Int? = null,
    val clockOutStatusSet: List<Int>? = null,
    val clockOutDesc: String? = null,
    val dutyClockOutTime: String? = null,  // 班次下午打卡时间
    val clockOutType: Int? = 0,

    val clockPlaceAbnormalNumber: Int? = 0,
    val earlyLeaveDuration: Int? = 0,
    val goOutDuration: Int? = 0,
    val isEightHour: Int? = 0,
    val lateDuration: Int? = 0,
    val shouldHoursDuration: Int? = 0,
    val isWorkDay: Int? = null,  // 是否工作日
)
