package com.privira.ruiyun.mvi.searchchatrecord.model

import com.hyphenate.chat.EMMessage

/**
 * One found chat message, a row of the chat-record search.
 */
data class SearchChatMessage(val message: EMMessage)
