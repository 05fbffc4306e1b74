/*
 * Holds notification settings as nullable fields, with no parsing or validation of its own.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class NotifyWay(
    val notifyType: Int?,
    val notifyUsers: List<String>?,
    val notifyWay: List<String>?,
    val surpassMinues: Int?,
    val timeAt: String?,
    val timeUnit: String?
)
