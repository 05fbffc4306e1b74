/*
 * Carries a paged keyword search inside one group session; size defaults to 20, but current must
 * always be passed.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
//搜索群消息
data class SearchGroupChatParams(
        val current: Int,
        val groupSessionId: String,		//群会话id
        val messageKeywords: String,		//消息关键字
        val size: Int = 20
)
