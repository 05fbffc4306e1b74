package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * ClockParams
 *
 */
@Keep
data class ClockParams(
    val staffId: String? = "",
    val city: String? = null,
    val log: String? = "",
    val lat: String? = ""   // 纬度

)
