/*
 * Statistics query in which staffId defaults to the logged-in user's code, or to an empty string
 * when there is no user or no code; the default is read on each construction that omits it.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import app.di2.UserSession

@Keep
data class StatisticsRequest(
        val staffId: String = UserSession.getLoginUserInfo()?.code?:"",
        val attendanceDate: String? =null
)
