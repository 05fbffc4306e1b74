/*
 * Holds one attendance message record. Every field defaults to an empty string or null except
 * totalSubsidyAmount, which each caller must pass. The var fields, such as time, processNo and the
 * attendance counts, can be reassigned after construction.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class AttendanceMessageItem(
    val title: String = "",
    val content: String = "",
    val type: String = "",
    var time: String = "",
    var templateCode: String = "",
    val url: String? = "",
    var processNo: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val reason: String = "",
    val destination: String = "",
    val totalDays: String = "",
    val totalSubsidyAmount: String,
    val id: String = "",
    var attendanceDays: String? = null,
    var leaveEarlyTimes: String? = null,
    var lateTimes: String? = null,
    var lackTimes: String? = null,
    var list: String? = null,
    var listBean: List<AttendanceExcept>? = null,
    var attendanceMonth: String? = null,
)
