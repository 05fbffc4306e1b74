package com.privira.net.model

import androidx.annotation.Keep

/**
 * @param chatType 聊天类型
 * @param sessionId: 聊天session id
 * @param msgIds: 依据消息ID删除消息
 * @param beforeTimeStamp: 伴随时间戳，清除该时间戳早的消息
 */
@Keep
data class DeleteMsgParams(
    val chatType: Int,
    val sessionId: String,
    val msgIds: Array<String>? = null,
    val beforeTimeStamp: Long? = null
)
