/*
 * Describes one chat session in a chat-record result, with its latest time, optional messages and
 * single or group naming.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class ChatRecordResult(
    val singleChatSessionId: String,
    val groupChatSessionId: String,
    val groupSize: Int,
    val details: List<ChatRecordMsgDetail>?,
    val sessionLatestTime: String,
    val sessionUserName: String?,
    val sessionUserHeadImgUrl: String?,
    val groupName: String?
)
