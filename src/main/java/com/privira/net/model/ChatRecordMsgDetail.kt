/*
 * Describes one chat-record message: its sender, send time, optional avatar URL and content.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class ChatRecordMsgDetail(
    val msgId: String,
    val sendMsgUserId: String,
    val sendMsgUserName: String,
    val sendMsgDateTime: String,
    val sendUserHeadImgUrl: String?,
    val msgContent: MsgContent,
)
