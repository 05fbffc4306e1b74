package com.privira.base.model

import androidx.annotation.Keep

/**
 *  前端消息发送额外拓展字段
 */
@Keep
data class MessageSendExt(
    val key: String,
    val value: String?
)
