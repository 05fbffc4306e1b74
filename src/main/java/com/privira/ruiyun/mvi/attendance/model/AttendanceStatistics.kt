/*
 * Groups abnormal and handled counts with the per-day AttendanceList entries and two optional text
 * fields.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * The counts default to zero but still accept an explicit null.
 */
@Keep
data class AttendanceStatistics(val abnormalNum : Int? = 0,

                                val handleNum : Int? = 0,

                                val attendanceList : List<AttendanceList>?,

                                val generalRulesForAttendance : String?,

                                val operationManual : String?)
