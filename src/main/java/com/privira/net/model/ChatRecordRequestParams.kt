/*
 * Carries optional chat-record search filters: a keyword, a date range, and single and group
 * session IDs. Equality and hashing follow the contents of the two ID arrays, so requests built
 * with the same IDs compare and hash alike.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class ChatRecordRequestParams(
    val messageKeywords: String?,
    val startDate: String?,
    val endDate: String?,
    val singleChatSessionId: Array<String>?,
    val groupChatSessionId: Array<String>?,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatRecordRequestParams

        if (messageKeywords != other.messageKeywords) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // Two null arrays match, but a null array never matches a non-null one, even an empty one.
        if (!singleChatSessionId.contentEquals(other.singleChatSessionId)) return false
        if (!groupChatSessionId.contentEquals(other.groupChatSessionId)) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so a request with every field null hashes to 0.
        var result = messageKeywords?.hashCode() ?: 0
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + singleChatSessionId.contentHashCode()
        result = 31 * result + groupChatSessionId.contentHashCode()
        return result
    }
}
