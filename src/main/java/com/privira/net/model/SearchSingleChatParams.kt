/*
 * Carries a paged keyword search inside one single-chat session; size defaults to 20, but current
 * has no default.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
//搜索单聊消息
data class SearchSingleChatParams(
        val current: Int,
        val singleSessionId: String,		//单聊会话id
        val messageKeywords: String,		//消息关键字
        val size: Int = 20
)
