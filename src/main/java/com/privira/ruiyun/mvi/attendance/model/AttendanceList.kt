/*
 * One attendance date with an abnormal flag that defaults to zero.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class AttendanceList(val attendanceDate : String,
                          val abnormalFlag : Int = 0)
