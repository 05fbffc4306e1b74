/*
 * Pairs a message's timestamp with its news payload as one immutable record.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class MessageModel(
    val msgTime: Long,
    val data: MessageNewsModel
)
