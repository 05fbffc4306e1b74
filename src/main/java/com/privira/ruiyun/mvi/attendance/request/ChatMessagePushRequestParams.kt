package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

/**
 * ChatMessagePushRequestParams
 */
@Keep
data class ChatMessagePushRequestParams(
    var deviceType: Int = 1,
    var toAccount: List<String>? = null,
    var title: String? = null,
    var body: String? = null
)
